/*
 * Callback that reports a chosen position together with its text content.
 */
package com.valsavia.wechat.definterface;

public interface CommonIAndSListener {
    void onChoose(int position, String content);
}

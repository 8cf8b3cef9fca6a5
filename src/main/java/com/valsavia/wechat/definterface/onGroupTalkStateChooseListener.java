/*
 * Callback that delivers the chosen group talk state as an int.
 */
package com.valsavia.wechat.definterface;

public interface onGroupTalkStateChooseListener {
    void onStateChoose(int state);
}

/*
 * Callback that delivers the chosen pay proof type as an int code.
 */
package com.valsavia.wechat.definterface;

public interface PayProofTypeListener {
    void onPayProofTypeChoose(int type);
}

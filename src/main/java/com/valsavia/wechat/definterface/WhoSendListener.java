/*
 * Two-outcome callback, onMe or onOther, and neither outcome carries data.
 */
package com.valsavia.wechat.definterface;

public interface WhoSendListener
{
    void onMe();

    void onOther();
}

/*
 * Callback that hands back the contact chosen as the sender.
 */
package com.valsavia.wechat.definterface;

import com.valsavia.wechat.bean.WechatContactBean;

public interface GroupWhoSendListener
{
    void onChoose(WechatContactBean sender);
}

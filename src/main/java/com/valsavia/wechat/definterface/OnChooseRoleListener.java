/*
 * Three-outcome callback in which only onMeChoose carries data, the chosen contact.
 */
package com.valsavia.wechat.definterface;

import com.valsavia.wechat.bean.WechatContactBean;

public interface OnChooseRoleListener
{
    void onMeChoose(WechatContactBean me);

    void onOtherChoose();

    void onNewAdd();
}

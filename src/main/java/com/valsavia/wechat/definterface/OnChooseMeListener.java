/*
 * Callback that delivers the contact picked through onMeChoose.
 */
package com.valsavia.wechat.definterface;

import com.valsavia.wechat.bean.WechatContactBean;

public interface OnChooseMeListener {
    void onMeChoose(WechatContactBean me);
}

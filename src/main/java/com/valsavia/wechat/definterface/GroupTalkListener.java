/*
 * Reports a click with its relay count and sending contact, and a row drag with its view holder.
 */
package com.valsavia.wechat.definterface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.bean.WechatContactBean;

public interface GroupTalkListener {

    void onClick(int relayTimes, WechatContactBean sender);

    void onItemDrag(BaseViewHolder holder);

}

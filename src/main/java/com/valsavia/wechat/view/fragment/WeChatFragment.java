/*
 * Lists the WeChat screens as fifteen entries. Chat screens come first, then the money screens,
 * then settings, and each row opens its activity when tapped. Because addEntry appends rows,
 * moving a call moves its row on the page.
 */
package com.valsavia.wechat.view.fragment;

import com.valsavia.wechat.view.wechat.chat.WechatContactsActivity;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatGroupCallActivity;
import com.valsavia.wechat.view.wechat.chat.WechatPYQActivity;
import com.valsavia.wechat.view.wechat.chat.WechatQunliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatVideoCallActivity;
import com.valsavia.wechat.view.wechat.chat.WechatVoiceCallActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundChangeActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundPayProofActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundPaySucActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundRedPacketActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundTradeHistoryActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundWithdrawActivity;
import com.valsavia.wechat.view.wechat.money.WechatFundZhuanZhangActivity;
import com.valsavia.wechat.view.wechat.setting.WechatSettingActivity;

// 小微: the WeChat screens
public class WeChatFragment extends ModulePageFragment {

    @Override
    protected void addEntries() {
        // Chat and call screens: single chat, group chat, contacts, moments and the three kinds of
        // call.
        addEntry("单聊", WechatDanliaoActivity.class);
        addEntry("群聊", WechatQunliaoActivity.class);
        addEntry("通讯录", WechatContactsActivity.class);
        addEntry("朋友圈", WechatPYQActivity.class);
        addEntry("语音通话", WechatVoiceCallActivity.class);
        addEntry("视频通话", WechatVideoCallActivity.class);
        addEntry("群通话", WechatGroupCallActivity.class);
        // Money screens from change through to pay success, in this order on the page.
        addEntry("零钱", WechatFundChangeActivity.class);
        addEntry("红包", WechatFundRedPacketActivity.class);
        addEntry("转账", WechatFundZhuanZhangActivity.class);
        addEntry("提现", WechatFundWithdrawActivity.class);
        addEntry("交易记录", WechatFundTradeHistoryActivity.class);
        addEntry("支付凭证", WechatFundPayProofActivity.class);
        addEntry("支付成功", WechatFundPaySucActivity.class);
        // Settings is added last, so it sits at the bottom of the column.
        addEntry("设置", WechatSettingActivity.class);
    }
}

package com.valsavia.wechat.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.view.wechat.chat.WechatContactsActivity;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoActivity;
import com.valsavia.wechat.view.wechat.chat.WechatGroupCallActivity;
import com.valsavia.wechat.view.wechat.chat.WechatPYQAddActivity;
import com.valsavia.wechat.view.wechat.chat.WechatPYQDetailActivity;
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

import io.objectbox.Box;

// 小微: the WeChat screens
public class WeChatFragment extends ModulePageFragment {

    private static final int REQUEST_CODE_PYQ_ADD = 106;

    @Override
    protected void addEntries() {
        addEntry("单聊", WechatDanliaoActivity.class);
        addEntry("群聊", WechatQunliaoActivity.class);
        addEntry("通讯录", WechatContactsActivity.class);
        addEntry("发朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id below -1 opens the page for a new post.
                startActivityForResult(new Intent(getActivity(), WechatPYQAddActivity.class).putExtra("id", -2L), REQUEST_CODE_PYQ_ADD);
            }
        });
        addEntry("朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatPYQDetailActivity.start(getActivity(), getPYQBean().getId());
            }
        });
        addEntry("语音通话", WechatVoiceCallActivity.class);
        addEntry("视频通话", WechatVideoCallActivity.class);
        addEntry("群通话", WechatGroupCallActivity.class);
        addEntry("零钱", WechatFundChangeActivity.class);
        addEntry("红包", WechatFundRedPacketActivity.class);
        addEntry("转账", WechatFundZhuanZhangActivity.class);
        addEntry("提现", WechatFundWithdrawActivity.class);
        addEntry("交易记录", WechatFundTradeHistoryActivity.class);
        addEntry("支付凭证", WechatFundPayProofActivity.class);
        addEntry("支付成功", WechatFundPaySucActivity.class);
        addEntry("设置", WechatSettingActivity.class);
    }

    /**
     * A published post joins the moments page, which then opens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PYQ_ADD || resultCode != Activity.RESULT_OK || data == null) return;
        PYQTrendsBean post = (PYQTrendsBean) data.getSerializableExtra("data");
        PYQBean pyqBean = getPYQBean();
        pyqBean.getTrends().add(WechatStartApplication.getBoxStore().boxFor(PYQTrendsBean.class).get(post.getId()));
        WechatStartApplication.getBoxStore().boxFor(PYQBean.class).put(pyqBean);
        WechatPYQDetailActivity.start(getActivity(), pyqBean.getId());
    }

    /**
     * The one moments page, made on first use.
     */
    private PYQBean getPYQBean() {
        Box<PYQBean> box = WechatStartApplication.getBoxStore().boxFor(PYQBean.class);
        PYQBean pyqBean = box.query().build().findFirst();
        if (pyqBean == null) {
            pyqBean = new PYQBean();
            box.put(pyqBean);
        }
        return pyqBean;
    }
}

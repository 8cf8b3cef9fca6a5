/*
 * Shows the detail screen for a transfer chat message, choosing one of four layouts from two
 * flags: whether the contact's id is -1 and whether the message is marked as received. onCreate
 * reads both beans from the launching Intent, sets the flags and the layout, and only then calls
 * super.onCreate. initView fills the shared money and time views, then runs the same four-way
 * branch to fill views that exist only in the chosen layout. The two click handlers open
 * InputDialog to edit the Lingqiantong text lines. Those edits change only the on-screen
 * TextViews.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.widget.InputDialog;

import java.text.SimpleDateFormat;

/**
 * The four layouts all share the money, time, state and back-button ids, while the mark,
 * receive-time and Lingqiantong views differ from one layout to another.
 */
public class WechatFundZhuanZhangDetailActivity extends BaseActivity {

    /**
     * True when the contact's id is -1; this selects the "2me" layouts instead of the "2he" ones.
     */
    boolean isSend2Me;

    /**
     * Copied from the message in onCreate, so later changes to wechatMsgBean do not switch the
     * layout branch.
     */
    boolean isReceiveMoney;

    WechatContactBean receiveContactBean;

    WechatMsgBean wechatMsgBean;

    public WechatFundZhuanZhangDetailActivity() {
        super(R.layout.activity_fund_zhuanzhang_detail);
    }

    /**
     * The extra keys here must match the ones read in onCreate, and both beans must be
     * Serializable because onCreate reads them with getSerializableExtra.
     */
    public static void start(Activity context, WechatContactBean receiveContactBean, WechatMsgBean wechatMsgBean) {
        Intent starter = new Intent(context, WechatFundZhuanZhangDetailActivity.class);
        starter.putExtra("wechatContactBean", receiveContactBean);
        starter.putExtra("wechatMsgBean", wechatMsgBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // If the Activity is started without these extras, both fields are null and the next two
        // lines throw NullPointerException.
        receiveContactBean = (WechatContactBean) getIntent().getSerializableExtra("wechatContactBean");
        wechatMsgBean = (WechatMsgBean) getIntent().getSerializableExtra("wechatMsgBean");
        isSend2Me = receiveContactBean.getId() == -1;
        isReceiveMoney = wechatMsgBean.isReceiveMoney();
        // Together the four conditions cover every combination of the two booleans, so exactly one
        // layout is set.
        if (isSend2Me && !isReceiveMoney) {
            setResLayout(R.layout.activity_fund_zhuanzhang_detail_2me_1);
        } else if (isSend2Me && isReceiveMoney) {
            setResLayout(R.layout.activity_fund_zhuanzhang_detail_2me_2);
        } else if (!isSend2Me && !isReceiveMoney) {
            setResLayout(R.layout.activity_fund_zhuanzhang_detail_2he_1);
        } else if (!isSend2Me && isReceiveMoney) {
            setResLayout(R.layout.activity_fund_zhuanzhang_detail_2he_2);
        }
        // Runs after setResLayout so the layout is chosen before the base class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ffffff"));
        setNavigationColor(Color.parseColor("#f7f7f7"));

        // The typeface is loaded from assets each time initView runs and is shared by the amount
        // and its tag.
        Typeface assetsNumTypeface = Typeface.createFromAsset(getAssets(), "fonts/WeChatLqNumber.ttf");
        TextView tv_money_tag = findViewById(R.id.tv_money_tag);
        TextView tv_money = findViewById(R.id.tv_money);
        TextView tv_send_time = findViewById(R.id.tv_send_time);
        TextView tv_state = findViewById(R.id.tv_state);

        tv_money_tag.setTypeface(assetsNumTypeface);
        tv_money.setTypeface(assetsNumTypeface);
        tv_money.setText(MoneyFormat.formatMoney(wechatMsgBean.getMoney()));
        // Example: a message time of 5 March 2021 14:07:09 renders as "2021年03月05日 14:07:09".
        tv_send_time.setText(TimeUtils.date2String(wechatMsgBean.getMsgTime(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")));

        findViewById(R.id.iv_back).setOnClickListener((v) -> finish());
        // These branches must stay in step with onCreate, because findViewById returns null for
        // ids missing from the chosen layout and the setVisibility or setText calls would then
        // throw.
        if (isSend2Me && !isReceiveMoney) {
            // The mark row is hidden when the mark is null or empty, and the text is set to "" so
            // a null never reaches setText.
            findViewById(R.id.re_zhuanzhang_mark).setVisibility(TextUtils.isEmpty(wechatMsgBean.getZhuanZhangMark()) ? View.GONE : View.VISIBLE);
            ((TextView) findViewById(R.id.tv_zhuanzhang_mark)).setText(TextUtils.isEmpty(wechatMsgBean.getZhuanZhangMark()) ? "" : wechatMsgBean.getZhuanZhangMark());
        } else if (isSend2Me && isReceiveMoney) {
            // In this layout the Lingqiantong row is always hidden, and the receive time is shown
            // instead.
            findViewById(R.id.re_linqiantong).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_recieve_time)).setText(TimeUtils.date2String(wechatMsgBean.getReceiveTime(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")));
        } else if (!isSend2Me && !isReceiveMoney) {
            // With a contact named Li, this reads "待Li确认收款".
            tv_state.setText("待" + receiveContactBean.getName() + "确认收款");
            findViewById(R.id.re_zhuanzhang_mark).setVisibility(TextUtils.isEmpty(wechatMsgBean.getZhuanZhangMark()) ? View.GONE : View.VISIBLE);
            ((TextView) findViewById(R.id.tv_zhuanzhang_mark)).setText(TextUtils.isEmpty(wechatMsgBean.getZhuanZhangMark()) ? "" : wechatMsgBean.getZhuanZhangMark());
        } else if (!isSend2Me && isReceiveMoney) {
            tv_state.setText(receiveContactBean.getName() + "已收款");
            findViewById(R.id.re_zhuanzhang_mark).setVisibility(TextUtils.isEmpty(wechatMsgBean.getZhuanZhangMark()) ? View.GONE : View.VISIBLE);
            ((TextView) findViewById(R.id.tv_zhuanzhang_mark)).setText(TextUtils.isEmpty(wechatMsgBean.getZhuanZhangMark()) ? "" : wechatMsgBean.getZhuanZhangMark());
            ((TextView) findViewById(R.id.tv_recieve_time)).setText(TimeUtils.date2String(wechatMsgBean.getReceiveTime(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")));
        }
    }

    /**
     * Has the same effect as the iv_back listener registered in initView.
     */
    public void onBackClicked(View view) {
        finish();
    }

    public void onLingqiantongClicked(View view) {
        // The dialog opens prefilled with the rate stored in WechatAppInfoBean, but onOKClicked
        // never writes the edited value back to it.
        InputDialog.showInputDialog(this, "编辑零钱通的收益率", WechatAppInfoBean.getWechat(this).getLingqiantongRate(), 3, new InputDialog.OnInputDialogListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOKClicked(Dialog dialog, String data) {
                try {
                    // Empty input leaves the label as it is, yet the dialog is still dismissed.
                    if (!TextUtils.isEmpty(data)) {
                        WechatFundZhuanZhangDetailActivity.this.<TextView>findViewById(R.id.tv_lingqiantong_shouyilv).setText("零钱通 七日年化" + data + "%");
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong("输入格式错误！");
                }
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    public void onLingqiantongDescClicked(View view) {
        // The initial text is the same fixed string each time, not the label's current text.
        InputDialog.showInputDialog(this, "编辑零钱通的收益描述", "转入零钱通 省心赚收益", InputType.TYPE_CLASS_TEXT, new InputDialog.OnInputDialogListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOKClicked(Dialog dialog, String data) {
                try {
                    if (!TextUtils.isEmpty(data)) {
                        WechatFundZhuanZhangDetailActivity.this.<TextView>findViewById(R.id.tv_lingqiantong_desc).setText(data);
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

}

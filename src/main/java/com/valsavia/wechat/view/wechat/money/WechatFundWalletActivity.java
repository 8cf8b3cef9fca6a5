/*
 * Shows the lingqian and lingqiantong amounts and the lingqiantong rate stored in
 * WechatAppInfoBean, and lets the user edit each one in an input dialog. On OK, each edit reloads
 * the bean, parses the typed text as a double, and stores it formatted by MoneyFormat. It then
 * saves the bean with putOrUptate, dismisses the dialog and calls refresh. refresh runs on every
 * onResume, so values saved elsewhere appear when the screen comes back to the front.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.widget.InputDialog;

/**
 * @Description: 微信钱包 界面
 */
public class WechatFundWalletActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_linqian)
    ImageView ivLinqian;
    @BindView(R.id.tv_lingqian)
    TextView tvLinqian;
    @BindView(R.id.iv_arrow_linqian)
    ImageView ivArrowLinqian;
    @BindView(R.id.btn_linqian)
    RelativeLayout btnLinqian;
    @BindView(R.id.iv_linqiantong)
    ImageView ivLinqiantong;
    @BindView(R.id.tv_tag_lingqiantong)
    TextView tvTagLingqiantong;
    @BindView(R.id.tv_lingqiantong_shouyilv)
    TextView tvLingqiantongShouyilv;
    @BindView(R.id.tv_lingqiantong)
    TextView tvLingqiantong;
    @BindView(R.id.iv_arrow_linqiantong)
    ImageView ivArrowLinqiantong;
    @BindView(R.id.btn_linqiantong)
    RelativeLayout btnLinqiantong;
    @BindView(R.id.iv_yinhangka)
    ImageView ivYinhangka;
    @BindView(R.id.iv_qinshuka)
    ImageView ivQinshuka;
    @BindView(R.id.iv_anquanbaozhang)
    ImageView ivAnquanbaozhang;
    @BindView(R.id.tv_tip_bottom_1)
    TextView tvTipBottom1;

    public WechatFundWalletActivity() {
        super(R.layout.activity_fund_wallet);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from storage on each resume, not only once in initView.
        refresh();
    }

    @SuppressLint("SetTextI18n")
    private void refresh() {
        WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(WechatFundWalletActivity.this);
        // The stored value is a string and is shown after "¥" exactly as saved.
        tvLinqian.setText("¥" + wechatAppInfoBean.getLingqian());
        // If the stored lingqiantong text does not parse, isLQTisZero shows a toast and returns
        // false, so the unparsed text is still displayed.
        if (isLQTisZero(wechatAppInfoBean.getLingqiantong())) {//如果零钱通为0的话，就隐藏余额
            tvLingqiantong.setVisibility(View.GONE);
        } else {
            tvLingqiantong.setVisibility(View.VISIBLE);
            tvLingqiantong.setText("¥" + wechatAppInfoBean.getLingqiantong());
        }
        // The rate is shown as "收益率" followed by the stored value and "%".
        tvLingqiantongShouyilv.setText("收益率" + wechatAppInfoBean.getLingqiantongRate() + "%");
    }

    @OnClick({R.id.btn_linqian, R.id.btn_linqiantong, R.id.tv_lingqian, R.id.tv_lingqiantong_shouyilv})
    public void onViewClicked(View view) {
        // The lingqian row and its amount text share one case and open the same dialog. The
        // lingqiantong amount text is not in the @OnClick list, so only its row opens that dialog.
        switch (view.getId()) {
            case R.id.btn_linqian:
            case R.id.tv_lingqian:
                // The dialog is prefilled with the currently stored value.
                InputDialog.showInputDialog(this, "编辑零钱余额",
                        WechatAppInfoBean.getWechat(WechatFundWalletActivity.this).getLingqian(), 3,
                        new InputDialog.OnInputDialogListener() {
                            @Override
                            public void onOKClicked(Dialog dialog, String content) {
                                // If the content does not parse, nothing is set or saved. The
                                // dialog stays open and only a toast appears.
                                try {
                                    // Reads the bean again at OK time rather than reusing an older
                                    // copy, so only this one field changes and the other stored
                                    // values are kept.
                                    WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(WechatFundWalletActivity.this);
                                    wechatAppInfoBean.setLingqian(MoneyFormat.formatMoney(Double.parseDouble(content)));
                                    WechatAppInfoBean.putOrUptate(WechatFundWalletActivity.this, wechatAppInfoBean);
                                    // The dialog is dismissed only after a successful save, and
                                    // refresh then shows the new value.
                                    dialog.dismiss();
                                    refresh();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showLong("输入格式错误！");
                                }
                            }

                            // Cancel runs no code in this activity.
                            @Override
                            public void onCancelClicked() {

                            }
                        });
                break;
            case R.id.btn_linqiantong:
                InputDialog.showInputDialog(this, "编辑零钱通余额",
                        WechatAppInfoBean.getWechat(WechatFundWalletActivity.this).getLingqiantong(), 3,
                        new InputDialog.OnInputDialogListener() {
                            @Override
                            public void onOKClicked(Dialog dialog, String content) {
                                // The same parse, save, dismiss and refresh steps as the lingqian
                                // dialog, applied to lingqiantong.
                                try {
                                    WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(WechatFundWalletActivity.this);
                                    wechatAppInfoBean.setLingqiantong(MoneyFormat.formatMoney(Double.parseDouble(content)));
                                    WechatAppInfoBean.putOrUptate(WechatFundWalletActivity.this, wechatAppInfoBean);
                                    dialog.dismiss();
                                    refresh();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showLong("输入格式错误！");
                                }
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                break;
            case R.id.tv_lingqiantong_shouyilv:
                InputDialog.showInputDialog(this, "编辑零钱通的收益率",
                        WechatAppInfoBean.getWechat(WechatFundWalletActivity.this).getLingqiantongRate(), 3,
                        new InputDialog.OnInputDialogListener() {
                            @Override
                            public void onOKClicked(Dialog dialog, String content) {
                                try {
                                    WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(WechatFundWalletActivity.this);
                                    // The rate goes through the same parse and formatMoney as
                                    // the amounts before it is saved.
                                    wechatAppInfoBean.setLingqiantongRate(MoneyFormat.formatMoney(Double.parseDouble(content)));
                                    WechatAppInfoBean.putOrUptate(WechatFundWalletActivity.this, wechatAppInfoBean);
                                    dialog.dismiss();
                                    refresh();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showLong("输入格式错误！");
                                }
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                break;
        }
    }

    /**
     * 判断零钱通是否为0，为0的话，就只显示收益率
     */
    private boolean isLQTisZero(String lingqiantong) {
        // Example: "0.00" and "-0" parse to zero and return true. "12.5" returns false. A null or
        // non-numeric string throws, which is caught here, shows a short toast and falls through
        // to false.
        try {
            double lq = Double.parseDouble(lingqiantong);
            if (lq == 0) {
                return true;
            }
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
        }
        return false;
    }
}

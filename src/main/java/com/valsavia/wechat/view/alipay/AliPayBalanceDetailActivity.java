/*
 * Shows a money string handed over in the start intent and lets the user rewrite four note labels
 * in place. start puts the amount under the "money" extra; initView reads it back, colours the
 * status bar and applies a font from assets to the amount. Each of the four note views goes
 * through onViewClicked to showEditDialog with a type index 0 to 3 that only picks the dialog
 * title, and the confirmed text replaces that label's text. Nothing is stored, so edits last only
 * as long as the views do.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.widget.InputDialog;

/**
 * Describe ：支付宝个人余额信息
 * PackageName：com.valsavia.wechat.view.alipay
 */
public class AliPayBalanceDetailActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    public AliPayBalanceDetailActivity() {
        super(R.layout.activity_alipay_balance_detail);
        // Set in the constructor, before any lifecycle callback, so the base class already sees
        // false for this screen.
        isChangeStatusBarTxtColor = false;
    }

    public static void start(Activity context, String money) {
        Intent intent = new Intent(context, AliPayBalanceDetailActivity.class);
        // The "money" key must match the one read in initView.
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#0f54af"));
        String money = getIntent().getStringExtra("money");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/alipay_number.ttf");
        if (typeface != null) mTvMoney.setTypeface(typeface);
        // Started without the extra, money is null and the TextView shows empty text.
        mTvMoney.setText(money);
    }

    private void showEditDialog(int type, TextView view) {
        // A type outside 0 to 3 leaves the title empty.
        String title = "";
        switch (type) {
            case 0:
                title = "编辑转账备注信息";
                break;
            case 1:
                title = "编辑余额宝备注信息";
                break;
            case 2:
                title = "编辑集分宝备注信息";
                break;
            case 3:
                title = "编辑备用金备注信息";
                break;
        }
        // The dialog starts with the label's current trimmed text and takes plain text input.
        InputDialog.showInputDialog(this, title, view.getText().toString().trim(), InputType.TYPE_CLASS_TEXT,
                new InputDialog.OnInputDialogListener() {
                    @Override
                    public void onOKClicked(Dialog dialog, String result) {
                        try {
                            // The dialog closes before the text is set, so when setText fails only
                            // the toast is left on screen.
                            dialog.dismiss();
                            view.setText(result);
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

    @OnClick({R.id.tv_transfer_desc, R.id.tv_zryeb_desc, R.id.tv_jfb_desc, R.id.tv_byj_desc})
    public void onViewClicked(View view) {
        // The id picks the type index: tv_transfer_desc 0, tv_zryeb_desc 1, tv_jfb_desc 2,
        // tv_byj_desc 3. Each cast assumes that id is a TextView in the layout.
        final int i = view.getId();
        if (i == R.id.tv_transfer_desc) {
            showEditDialog(0, (TextView) view);
        } else if (i == R.id.tv_zryeb_desc) {
            showEditDialog(1, (TextView) view);
        } else if (i == R.id.tv_jfb_desc) {
            showEditDialog(2, (TextView) view);
        } else if (i == R.id.tv_byj_desc) {
            showEditDialog(3, (TextView) view);
        }
    }
}

/*
 * Takes a balance amount typed by the user, normalizes it and opens AliPayBalanceDetailActivity
 * with the formatted value. On start it shows the exemption prompt: cancelling finishes this
 * screen, while confirming leaves it open for input.
 */
package com.valsavia.wechat.view.alipay;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.R;

public class AliPayBalanceActivity extends BaseActivity {

    @BindView(R.id.et_balance)
    EditText mEtBalance;

    public AliPayBalanceActivity() {
        super(R.layout.activity_alipay_balance);
    }

    @Override
    protected void initView() {
        showExemption(new HintListener() {

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @OnClick(R.id.btn_preview)
    public void onViewClicked() {
        // Trimming first means input of only spaces counts as empty.
        String text = (mEtBalance.getText().toString()).trim();
        // Empty or unparsable input becomes 0, and any value below 0.01, including negatives, is raised to 0.01.
        // For example, "0.004" becomes "0.01".
        if(TextUtils.isEmpty(text)){
            text = "0";
        }else {
            try {
                if(Double.valueOf(text) < 0.01){
                    text = "0.01";
                }
            } catch (NumberFormatException e) {
                // Text such as "abc" fails to parse and ends up as "0".
                text = "0";
            }
        }
        // The normalized string goes through MoneyFormat.formatMoney, so empty input reaches the
        // detail screen as the formatted form of "0".
        AliPayBalanceDetailActivity.start(this, MoneyFormat.formatMoney(text));
    }
}

/*
 * Collects a screenshot and four text values, then opens AliPayYEBDetailActivity to display them.
 * On start it shows an exemption prompt: cancel closes the screen and confirm leaves it open.
 * Tapping the background area opens a picker for choosing and cropping one image, whose path is
 * stored in mScreenShot and shown in the cover view. Tapping preview checks the screenshot and
 * each field in turn, and passes them on only when all are present.
 */
package com.valsavia.wechat.view.alipay;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.yfzy.wxdhscq.R;

public class AliPayYEBActivity extends BaseActivity {
    @BindView(R.id.et_balance)
    EditText mEtBalance;
    @BindView(R.id.et_yesterday_earnings)
    EditText mEtYesterdayEarnings;
    @BindView(R.id.et_total_earnings)
    EditText mEtTotalEarnings;
    @BindView(R.id.et_seven_nh)
    EditText mEtSevenNh;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    /**
     * Path of the chosen image. It stays null until a pick returns a non-empty path, and the
     * preview step refuses to continue while it is empty.
     */
    private String mScreenShot;

    public AliPayYEBActivity() {
        super(R.layout.activity_alipay_yeb);
    }

    @Override
    protected void initView() {
        showExemption(new HintListener() {
            // Confirm does nothing, so the form stays usable; only cancel leaves the screen.
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_bg, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bg:
                // Only the first returned path is used; showResult ignores an empty one, which
                // keeps any earlier choice.
                PicChooseUtils.chooseOnePicWithCut(AliPayYEBActivity.this, imgs -> {
                    showResult(imgs[0]);
                });
                break;
            case R.id.btn_preview:
                // Checks run in a fixed order: screenshot, balance, yesterday's earnings, total
                // earnings, seven-day rate. The first missing item shows a short toast and stops,
                // so only one message appears per tap.
                if(TextUtils.isEmpty(mScreenShot)){
                    ToastUtils.showShort("请选择余额宝页面截屏");
                    return;
                }
                // Values are trimmed, so input made only of spaces counts as empty.
                String balance = mEtBalance.getText().toString().trim();
                if(TextUtils.isEmpty(balance)){
                    ToastUtils.showShort("请填写总金额");
                    return;
                }
                String yEarnings = mEtYesterdayEarnings.getText().toString().trim();
                if(TextUtils.isEmpty(yEarnings)){
                    ToastUtils.showShort("请填写昨日收益");
                    return;
                }
                String tEarnings = mEtTotalEarnings.getText().toString().trim();
                if(TextUtils.isEmpty(tEarnings)){
                    ToastUtils.showShort("请填写累计收益");
                    return;
                }
                String sevenNh = mEtSevenNh.getText().toString().trim();
                if(TextUtils.isEmpty(sevenNh)){
                    ToastUtils.showShort("请填写七日年化率");
                    return;
                }

                // The trimmed strings are passed on as they are, with no number check.
                AliPayYEBDetailActivity.start(this, mScreenShot, balance, yEarnings, tEarnings, sevenNh);
                break;
        }
    }

    private void showResult(String newPath) {
        if (TextUtils.isEmpty(newPath)) {
            return;
        }

        mScreenShot = newPath;
        PicLoadUtils.loadSdcardPic(newPath, mIvCover);
    }
}

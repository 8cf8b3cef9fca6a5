/*
 * Collects a cropped picture chosen from the device, a balance and a Q-coin amount, then opens
 * QQAccountDetailActivity with all three. On start a disclaimer dialog appears through
 * showExemption: cancelling it finishes the activity, and confirming does nothing more. Tapping
 * the background area starts picture selection. The chosen path is stored in mScreenShot and shown
 * in the cover image. The preview button goes on only when that path and both trimmed amounts are
 * non-empty.
 */
package com.valsavia.wechat.view.qq;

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

/**
 * 功能描述:QQ账户余额
 */
public class QQAccountActivity extends BaseActivity {

    private static final int REQUEST_CODE_ADD_SCREENSHOT = 0x07;

    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.et_balance)
    EditText mEtBalance;
    @BindView(R.id.et_q_bi)
    EditText mEtQBi;

    private String mScreenShot;

    public QQAccountActivity() {
        super(R.layout.activity_qq_account);
    }

    @Override
    protected void initView() {
        showExemption(new HintListener() {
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
                //截屏
                PicChooseUtils.chooseOnePicWithCut(this, (String[] paths) -> showResult(paths[0]));
                break;
            case R.id.btn_preview:
                //预览
                if (TextUtils.isEmpty(mScreenShot)) {
                    ToastUtils.showShort("请选择QQ账户截屏");
                    return;
                }
                // Input is trimmed, so text made only of spaces counts as empty.
                String strBalance = mEtBalance.getText().toString().trim();
                if (TextUtils.isEmpty(strBalance)) {
                    ToastUtils.showShort("请填写余额");
                    return;
                }
                String strQBi = mEtQBi.getText().toString().trim();
                if (TextUtils.isEmpty(strQBi)) {
                    ToastUtils.showShort("请填写Q币");
                    return;
                }

                // Amounts are passed as trimmed text and are not parsed, so any non-empty text
                // reaches the detail screen unchanged.
                QQAccountDetailActivity.start(this, mScreenShot, strBalance, strQBi);
                break;
        }
    }

    private void showResult(String resultPath) {
        // An empty or null path keeps the earlier screenshot and cover image.
        if (TextUtils.isEmpty(resultPath)) return;
        mScreenShot = resultPath;
        PicLoadUtils.loadSdcardPic (resultPath, mIvCover);
    }
}

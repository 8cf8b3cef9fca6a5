package com.valsavia.wechat.view.qq;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.definterface.HintListener;
import com.yfzy.wxdhscq.R;

/**
 * Form for a QQ-style transfer or receipt. Two tabs pick the mode, an amount is always required
 * and a nickname is required only in transfer mode, and preview hands these values to
 * QQTransferDetailActivity. The mode is held in mIsTransfer and changed only through
 * setTransferType, which also sets both tab selections and the nickname row's visibility so they
 * stay in step. initView starts in receipt mode and shows an exemption prompt, and cancelling that
 * prompt closes the screen.
 */
public class QQTransferActivity extends BaseActivity {
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_transfer)
    TextView mTvTransfer;
    @BindView(R.id.et_balance)
    EditText mEtBalance;
    @BindView(R.id.et_nickName)
    EditText mEtNickName;
    @BindView(R.id.ll_nickName)
    LinearLayout mLlNickName;
    /**
     * True in transfer mode and false in receipt mode. The preview branch reads it to decide
     * whether a nickname is required.
     */
    private boolean mIsTransfer;

    public QQTransferActivity() {
        super(com.valsavia.wechat.R.layout.activity_qq_transfer);
    }

    @Override
    protected void initView() {
        // Puts the screen in receipt mode, which selects the received tab and hides the nickname
        // row.
        setTransferType(false);
        // Confirming the prompt does nothing and leaves the form open; only cancel finishes the
        // activity.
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

    @OnClick({R.id.tv_received, R.id.tv_transfer, R.id.btn_preview})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.valsavia.wechat.R.id.tv_received) {
            setTransferType(false);
        } else if (id == com.valsavia.wechat.R.id.tv_transfer) {
            setTransferType(true);
        } else if (id == com.valsavia.wechat.R.id.btn_preview) {
            String balance = mEtBalance.getText().toString().trim();
            // The amount is trimmed first, so whitespace-only input counts as empty and blocks the
            // preview.
            if (TextUtils.isEmpty(balance)) {
                ToastUtils.showShort("请填写转账金额");
                return;
            }

            // In receipt mode the nickname stays empty even if the hidden field has text, so the
            // detail screen falls back to its generic wording.
            String nickName = "";
            if (mIsTransfer) {
                nickName = mEtNickName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShort("请填写对方昵称");
                    return;
                }
            }
            // The amount goes through as the trimmed raw string; any formatting happens on the
            // detail screen.
            QQTransferDetailActivity.start(this, mIsTransfer, balance, nickName);
        }
    }

    // 切换转账收款
    private void setTransferType(boolean isTransfer) {
        // Exactly one tab is selected at a time, since the two flags are always opposite.
        mTvReceived.setSelected(!isTransfer);
        mTvTransfer.setSelected(isTransfer);
        mIsTransfer = isTransfer;
        mLlNickName.setVisibility(isTransfer ? View.VISIBLE : View.GONE);
    }
}

/*
 * Collects a new bank card record and saves it to the ObjectBox store. One BankCardBean is created
 * in initView and filled in as the user works. Text watchers copy the trimmed number and remark
 * into it, and the bank picker dialog copies the avatar and bank names. Confirm can come from the
 * button or the title's right action. It checks the number and that a bank was picked, then puts
 * the bean and returns RESULT_OK so the list screen reloads.
 */
package com.valsavia.wechat.view.wechat.money;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.definterface.onBankCardChooseCallBack;
import com.valsavia.wechat.dialog.BankDialog;
import com.valsavia.wechat.widget.TitleLayout;
import com.yfzy.wxdhscq.R;

import io.objectbox.Box;

public class WechatFundBankCardAddActivity extends BaseActivity {

    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    /**
     * Created on the first tap of the bank row, reused on later taps, and dismissed in onDestroy.
     */
    private BankDialog mBankDialog;
    /**
     * The one bean that the watchers, the dialog callback and doConfirm all share.
     */
    private BankCardBean mBankCardBean;

    private Box<BankCardBean> mBankCardBeanBox;

    public WechatFundBankCardAddActivity() {
        super(R.layout.activity_fund_bank_card_add);
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WechatFundBankCardAddActivity.class), requestCode);
    }

    @Override
    protected void initView() {

        // The title's right action and the confirm button both end in doConfirm.
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm();
            }
        });

        mBankCardBeanBox = WechatStartApplication.getBoxStore(this).boxFor(BankCardBean.class);

        // Must exist before the watchers below are added, because they write into it on every
        // change.
        mBankCardBean = new BankCardBean();

        // The bean keeps the trimmed number. doConfirm checks the field's own text, not the bean.
        mEtNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String text) {
                mBankCardBean.setBankNumber(text.trim());
            }
        });
        mEtRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String text) {
                mBankCardBean.setRemark(text.trim());
            }
        });
    }

    @OnClick({R.id.btn_confirm, R.id.re_bank_card})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_confirm:
                doConfirm();
                break;
            case R.id.re_bank_card:
                if (mBankDialog == null) {
                    // Built only once, so later taps show the same dialog with the same callback.
                    mBankDialog = new BankDialog(this, new onBankCardChooseCallBack() {
                        @Override
                        public void onClick(BankCardBean bankCardBean) {
                            // The avatar and both bank names are copied from the chosen entry.
                            mBankCardBean.setAvatar(bankCardBean.getAvatar());
                            mBankCardBean.setBankName(bankCardBean.getBankName());
                            mBankCardBean.setFullBankName(bankCardBean.getFullBankName());
                            // The row shows the short bank name, which replaces the placeholder
                            // text that doConfirm checks for.
                            mTvBankCard.setText(bankCardBean.getBankName());
                        }

                        @Override
                        public void onLongClick(BankCardBean bankCardBean) {

                        }
                    });
                }
                mBankDialog.show();
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure, each with a toast. First the number must
     * not be empty. Then it must have at least 4 characters, so "123" fails and "1234" passes.
     * Last, the bank row must no longer show the placeholder. Only when all three pass is the bean
     * stored.
     */
    private void doConfirm() {
        String number = mEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("卡号不能为空");
            return;
        }
        if (number.length() < 4) {
            ToastUtils.showShort("卡号后位数不能少于4位");
            return;
        }
        String bankName = mTvBankCard.getText().toString().trim();
        if (TextUtils.equals(bankName, "请选择")) {
            ToastUtils.showShort("请选择储蓄卡");
            return;
        }

        mBankCardBeanBox.put(mBankCardBean);

        // The intent carries no data; the list screen checks only the result code and the request
        // code.
        setResult(RESULT_OK, new Intent());

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity. Setting the field
        // to null drops the reference.
        if (mBankDialog != null) {
            mBankDialog.dismiss();
            mBankDialog = null;
        }
    }
}

/*
 * Lists the saved bank card records from the ObjectBox store and lets the user pick, delete or add
 * one. Tapping a card returns it to the caller in the "result" extra and closes the screen. A long
 * press offers delete, which removes the record and reloads the list. The add button starts
 * WechatFundBankCardAddActivity for a result, and a RESULT_OK reply reloads the list as well.
 * refresh is the one path that fills the delegate from the box.
 */
package com.valsavia.wechat.view.wechat.money;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.definterface.onBankCardChooseCallBack;
import com.valsavia.wechat.delegate.BankCardDelegate;

import io.objectbox.Box;

import java.util.List;

public class WechatFundBankCardActivity extends BaseActivity {

    /**
     * Request code for the add screen; onActivityResult reloads only for replies that carry it.
     */
    private static final int REQUEST_CODE_ADD = 107;
    private BankCardDelegate mDelegate;

    private Box<BankCardBean> mBox;

    public WechatFundBankCardActivity() {
        super(R.layout.activity_fund_bank_card);
    }

    public static void startforResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WechatFundBankCardActivity.class), requestCode);
    }

    @Override
    protected void initView() {
        // The delegate must exist before refresh runs at the end of initView, since refresh writes
        // into it.
        mDelegate = new BankCardDelegate(this, new onBankCardChooseCallBack() {
            @Override
            public void onClick(BankCardBean bankCardBean) {
                Intent intent = new Intent();
                intent.putExtra("result", bankCardBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongClick(BankCardBean bankCardBean) {
                new AlertDialog.Builder(WechatFundBankCardActivity.this)
                        .setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // mBox was opened by the first refresh in initView, so it is
                                // non-null by the time a long press can happen.
                                mBox.remove(bankCardBean);
                                refresh();
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }
        });

        refresh();
    }

    /**
     * Opens the box on the first call only. It then queries all records, clears the delegate and
     * adds them. If the store is empty, addData is skipped and the delegate stays empty.
     */
    private void refresh() {
        if (mBox == null) {
            mBox = WechatStartApplication.getBoxStore(this).boxFor(BankCardBean.class);
        }
        List<BankCardBean> bankCardBeans = mBox.query().build().find();
        mDelegate.clearData();
        if (bankCardBeans.size() > 0) {
            mDelegate.addData(bankCardBeans);
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        WechatFundBankCardAddActivity.startForResult(this, REQUEST_CODE_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the add screen is cancelled, for example with the back key, the list is left
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD) {
            refresh();
        }
    }
}

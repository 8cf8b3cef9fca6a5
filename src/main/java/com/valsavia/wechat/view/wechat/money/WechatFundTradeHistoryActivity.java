/*
 * Lists trade history records stored in the ObjectBox box for TradeHistoryBean, shown through
 * TradeHistoryDelegate. refresh empties the delegate and reloads every stored record. The title's
 * right action asks for confirmation and then clears both the list and the store. The add button
 * picks a trade type and opens the add screen for a result, and any result with that request code
 * triggers refresh. The preview button opens the detail screen.
 */
package com.valsavia.wechat.view.wechat.money;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.delegate.TradeHistoryDelegate;
import com.valsavia.wechat.dialog.HintDialog;
import com.valsavia.wechat.helper.DataHelper;
import com.valsavia.wechat.widget.TitleLayout;

import java.util.List;

/**
 * 交易记录
 */
public class WechatFundTradeHistoryActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    /**
     * Sent with the add screen and matched in onActivityResult to decide when to reload.
     */
    private static final int REQUEST_CODE_ADD = 102;

    TradeHistoryDelegate mDelegate;
    /**
     * Created on the first clear request, reused afterwards, and dismissed in onDestroy.
     */
    private HintDialog mHintDialog;

    public WechatFundTradeHistoryActivity() {
        super(R.layout.activity_fund_trade_history);
    }

    @Override
    protected void initView() {
        mDelegate = new TradeHistoryDelegate(this);
        WechatFundTradeHistoryActivity activity = this;
        mTitleLayout.setRightClick(view -> {
            // An empty list shows a short toast instead of the confirmation dialog.
            if (activity.mDelegate.getData().size() > 0) {
                if (activity.mHintDialog == null) {
                    activity.mHintDialog = new HintDialog(activity, "确定清空数据?", new HintListener() {
                        @Override
                        public void onConfirm() {
                            // Clears the on-screen list and removes every persisted record, so the
                            // data does not return on the next refresh.
                            activity.mDelegate.clearData();
                            WechatStartApplication.getBoxStore().boxFor(TradeHistoryBean.class).removeAll();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                activity.mHintDialog.show();
            } else {
                ToastUtils.showShort("暂无数据");
            }
        });
        // Loads the stored records before the exemption prompt appears.
        refresh();
        // Cancelling the prompt closes this screen; confirming does nothing more.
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

    private void refresh(){
        // The list is emptied first so that adding every stored record does not duplicate rows
        // already shown.
        mDelegate.clearData();
        // A query with no conditions, so find returns all records in the box.
        List<TradeHistoryBean> all = WechatStartApplication.getBoxStore().boxFor(TradeHistoryBean.class).query().build().find();
        mDelegate.addData(all);
    }

    @OnClick({R.id.btn_add, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                showListDialog(DataHelper.getTradeType(), new CommonIAndSListener() {
                    @Override
                    public void onChoose(int position, String info) {
                        // The index of the chosen trade type is passed on, along with the request
                        // code used for the reload.
                        WechatFundTradeHistoryAddActivity.start(WechatFundTradeHistoryActivity.this,position, REQUEST_CODE_ADD);
                    }
                });
                break;
            case R.id.btn_preview:
                WechatFundTradeHistoryDetailActivity.start(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads even when the add screen returns
        // without saving.
        if (requestCode == REQUEST_CODE_ADD) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog, if one was created, as the activity is destroyed, and drops the
        // reference.
        if (mHintDialog!=null){
            mHintDialog.dismiss();
            mHintDialog = null;
        }
    }
}

/*
 * Lists bill records kept in the ObjectBox store, lets the user add records through a bill type
 * chooser or clear them all, and opens a preview screen. refresh reloads every stored record into
 * AlipayBillDelegate; it runs once in initView and again whenever the add screen returns under
 * REQUEST_CODE_ADD. The title bar's right action asks for confirmation before wiping both the
 * delegate's list and the store. After the first load the exemption prompt appears, and cancelling
 * it closes the screen.
 */
package com.valsavia.wechat.view.alipay;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.delegate.AlipayBillDelegate;
import com.valsavia.wechat.dialog.HintDialog;
import com.valsavia.wechat.helper.DataHelper;
import com.valsavia.wechat.widget.TitleLayout;

import java.util.List;

import io.objectbox.query.Query;

/**
 * Describe ：简易的支付宝账单
 */
public class AliPayBillActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    private static final int REQUEST_CODE_ADD = 102;

    @Override
    protected void initView() {
        // The delegate must exist before the right-click handler and refresh, which both use it.
        mDelegate = new AlipayBillDelegate(this);
        mTitleLayout.setRightClick(v -> {
            // With no rows loaded, only a toast appears and no dialog is built.
            if (mDelegate.getData().size() > 0) {
                // The dialog is built on first use and reused, so its listener is fixed at that
                // point.
                if (null == mHintDialog) {
                    mHintDialog = new HintDialog(this, "确定清空数据?", new HintListener() {
                        @Override
                        public void onConfirm() {
                            // Clearing both the list and the store is needed; emptying only the
                            // list would let the next refresh bring the rows back.
                            mDelegate.clearData();
                            WechatStartApplication.getBoxStore().boxFor(AliPayBillBean.class).removeAll();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                mHintDialog.show();
            } else {
                ToastUtils.showShort("暂无数据");
            }
        });

        refresh();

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

    AlipayBillDelegate mDelegate;

    private HintDialog mHintDialog;

    public AliPayBillActivity() {
        super(R.layout.activity_alipay_bill);
    }

    private void refresh() {
        // Clearing first stops a reload from doubling the list, for example 3 stored records
        // reload as 3 rows, not 6.
        mDelegate.clearData();
        Query<AliPayBillBean> query = WechatStartApplication.getBoxStore().boxFor(AliPayBillBean.class).query().build();
        List<AliPayBillBean> find = query.find();
        mDelegate.addData(find);
    }

    @OnClick({R.id.btn_add, R.id.btn_preview})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_add) {
            showListDialog(DataHelper.getBillTypeData(), new CommonIAndSListener() {
                @Override
                public void onChoose(int position, String data) {
                    // The index of the chosen bill type goes to the add screen, which is started
                    // for a result under REQUEST_CODE_ADD.
                    AliPayBillAddActivity.start(AliPayBillActivity.this, position, REQUEST_CODE_ADD);
                }
            });
        } else if (i == R.id.btn_preview) {
            AliPayBillDetailActivity.start(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the list reloads even when the add screen returns without
        // saving.
        switch (requestCode) {
            case REQUEST_CODE_ADD:
                refresh();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if one was built, so no dialog window outlives this activity.
        if (null != mHintDialog) {
            mHintDialog.dismiss();
            mHintDialog = null;
        }
    }
}

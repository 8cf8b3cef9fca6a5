/*
 * Lists saved payment-proof records and lets the user clear them, add new ones and preview them
 * over a chosen background. The records live in the application's ObjectBox store, and the
 * delegate only mirrors them. refresh rebuilds that mirror from the store on every resume and
 * after the add screen returns. The background is either the default drawable (mBg null) or a
 * picked file path held in mBg, and preview passes both mBg and the delegate's current list to the
 * detail screen.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PayProofBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.PicChooseWithOutCutCallBack;
import com.valsavia.wechat.definterface.onBgChooseListener;
import com.valsavia.wechat.delegate.PayProofDelegate;
import com.valsavia.wechat.dialog.BGSelectDailog;
import com.valsavia.wechat.helper.DataHelper;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.widget.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class WechatFundPayProofActivity extends BaseActivity {

    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R2.id.iv_bg)
    ImageView mIvBg;

    /**
     * Holds the on-screen copy of the records; refresh and every click path use it, so it is
     * created first thing in initView.
     */
    private PayProofDelegate mDelegate;
    private BGSelectDailog mBgSelectDialog;
    private static final int REQUEST_CODE_ADD = 107;
    private static final int REQUEST_CODE_IMAGE = 108;
    /**
     * Path of the user-picked background image, or null for the default one; passed unchanged to
     * the preview.
     */
    private String mBg;

    public WechatFundPayProofActivity() {
        super(R.layout.activity_fund_pay_proof);
    }

    @Override
    protected void initView() {
        mDelegate = new PayProofDelegate(this);
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both the delegate and the whole box keeps the list and the store in
                // step; clearing only the delegate would bring the records back at the next
                // refresh.
                mDelegate.clearData();
                WechatStartApplication.getBoxStore().boxFor(PayProofBean.class).removeAll();
            }
        });

        // Declining the disclaimer closes the screen; confirming leaves it open.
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

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        // Clearing before adding stops reloads from duplicating rows: returning from the add
        // screen runs onActivityResult and then onResume, so refresh runs twice in a row.
        mDelegate.clearData();
        List<PayProofBean> datas = WechatStartApplication.getBoxStore().boxFor(PayProofBean.class).query().build().find();
        mDelegate.addData(datas);
    }

    @OnClick({R2.id.btn_preview, R2.id.btn_add, R2.id.ll_bg})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_bg) {
            if (mBgSelectDialog == null) {
                mBgSelectDialog = new BGSelectDailog(this, new onBgChooseListener() {
                    @Override
                    public void onDefaultChoose() {
                        mBg = null;
                        Picasso.get().load(R.drawable.img_default_gray).into(mIvBg);
                    }

                    @SuppressLint("IntentReset")
                    @Override
                    public void onUserDefinedChoose() {
                        PicChooseUtils.chooseOnePicWithOutCut(WechatFundPayProofActivity.this, new PicChooseWithOutCutCallBack() {
                            @Override
                            public void onPicChoose(String... params) {
                                // An empty path means nothing was picked, so the previous
                                // background and mBg are kept.
                                if (TextUtils.isEmpty(params[0])){
                                    return;
                                }
                                mBg = params[0];
                                PicLoadUtils.loadSdcardPic(params[0], mIvBg);
                            }
                        });
                    }
                });
            }
            mBgSelectDialog.show();
        } else if (id == R.id.btn_add) {
            showListDialog(DataHelper.getPayProofTypeData(), new CommonIAndSListener() {
                @Override
                public void onChoose(int position, String string) {
                    // The position in the type list, not its label, tells the add screen which
                    // proof type to build.
                    WechatFundPayProofAddActivity.start(WechatFundPayProofActivity.this, position, REQUEST_CODE_ADD);
                }
            });
        } else if (id == R.id.btn_preview) {
            // The cast holds only while getData returns an ArrayList; otherwise it throws
            // ClassCastException.
            WechatFundPayProofDetailActivity.start(this, mBg, (ArrayList<PayProofBean>) mDelegate.getData());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, so a cancelled add also refreshes; this does no harm
        // because the store is the source.
        if (requestCode == REQUEST_CODE_ADD) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from staying attached to a destroyed activity.
        if (mBgSelectDialog != null){
            mBgSelectDialog.dismiss();
            mBgSelectDialog = null;
        }
    }
}

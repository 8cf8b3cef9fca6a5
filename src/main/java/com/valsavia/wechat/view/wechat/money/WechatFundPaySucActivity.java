package com.valsavia.wechat.view.wechat.money;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.OnChooseMeListener;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.entity.PaySuccessEntity;
import com.valsavia.wechat.helper.DataHelper;

public class WechatFundPaySucActivity extends BaseActivity {
    @BindView(R2.id.et_money)
    EditText mEtMoney;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.ll_gzh)
    LinearLayout mLlGZH;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R2.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R2.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R2.id.btn_save)
    Button mBtnSave;
    @BindView(R2.id.switch_gzh)
    Switch mSwitchGzh;
    @BindView(R2.id.et_gzh_name)
    EditText mEtGzhName;

    private PaySuccessEntity mPaySuccessEntity;
    private WechatContactBean mWechatContactBean;

    public WechatFundPaySucActivity() {
        super(R.layout.activity_fund_pay_suc);
    }


    @Override
    protected void initView() {
        mPaySuccessEntity = new PaySuccessEntity();
        mWechatContactBean = new WechatContactBean();
        mSwitchGzh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mEtGzhName.setVisibility(isChecked?View.VISIBLE:View.GONE);
            mPaySuccessEntity.setAttention(isChecked);
            checkIsAllSatisfy();
        });
        mEtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String str) {
                mPaySuccessEntity.setName(str);
                checkIsAllSatisfy();
            }
        });
        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String str) {
                mPaySuccessEntity.setMoney(str);
                checkIsAllSatisfy();
            }
        });
        mEtGzhName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String str) {
                mPaySuccessEntity.setGzhName(str);
                checkIsAllSatisfy();
            }
        });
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


    @OnClick({R2.id.ll_type, R2.id.btn_save, R2.id.re_receiver})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_type) {
            showListDialog(DataHelper.getPayTypeData(), ((position, str) -> {
                switch (position) {
                    case 0:
                        mReReceiver.setVisibility(View.GONE);
                        mEtName.setHint("设置商户名称");
                        mLlGZH.setVisibility(View.VISIBLE);
                        mEtGzhName.setVisibility(mSwitchGzh.isChecked()?View.VISIBLE:View.GONE);
                        mPaySuccessEntity.setPayType(2);
                        break;
                    case 1:
                        mReReceiver.setVisibility(View.VISIBLE);
                        mEtName.setHint("收款人真实姓名");
                        mLlGZH.setVisibility(View.GONE);
                        mEtGzhName.setVisibility(View.GONE);
                        mPaySuccessEntity.setPayType(1);
                        break;
                    case 2:
                        mReReceiver.setVisibility(View.GONE);
                        mEtName.setHint("收款人真实姓名");
                        mLlGZH.setVisibility(View.GONE);
                        mEtGzhName.setVisibility(View.GONE);
                        mPaySuccessEntity.setPayType(0);
                        break;
                }
                mTvType.setText(str);
                checkIsAllSatisfy();
            }));
        } else if (id == R.id.btn_save) {
            //跳转到显示页面，进行数据的传送
            WechatFundPaySucDetailActivity.start(this, mPaySuccessEntity, mWechatContactBean);
        } else if (id == R.id.re_receiver) {
            showRoleChooseReceiver(WechatFundPaySucActivity.this, true, true, new OnChooseMeListener() {
                @Override
                public void onMeChoose(WechatContactBean bean) {
                    checkAndInitValue(bean);
                }
            });
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_OTHER_RECEIVE://choose contact
            case REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE://choose contact
                if (data == null)
                    return;
                WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
                checkAndInitValue(contactBean);
                break;
            default:
                break;
        }
    }

    private void checkAndInitValue(WechatContactBean contactBean) {
        if (contactBean != null) {
            mWechatContactBean = contactBean;//hold在此
            WechatContactBean.setupAvatarIntoImageView(mWechatContactBean, mIvReceiver, 12);
            mTvReceiver.setText(TextUtils.isEmpty(mWechatContactBean.getName()) ? "" : mWechatContactBean.getName());
        }
        checkIsAllSatisfy();
    }


    private void checkIsAllSatisfy() {
        //  检查所有的条件，判断是否开启save
        String name = mEtName.getText().toString().trim();
        String money = mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mBtnSave.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(money)) {
            mBtnSave.setEnabled(false);
            return;
        }
        if (mPaySuccessEntity.getPayType()==1){//若为转账时需要
            String receiver = mTvReceiver.getText().toString().trim();
            if (TextUtils.isEmpty(receiver) || TextUtils.equals("请选择",receiver)) {
                mBtnSave.setEnabled(false);
                return;
            }
        }
        //公众号
        if (mPaySuccessEntity.getPayType()==2){//若为公众号，需要
            if (mPaySuccessEntity.isAttention()){
                String gzhName = mEtGzhName.getText().toString().trim();
                if (TextUtils.isEmpty(gzhName)) {
                    mBtnSave.setEnabled(false);
                    return;
                }
            }
        }

        mBtnSave.setEnabled(true);
    }

}

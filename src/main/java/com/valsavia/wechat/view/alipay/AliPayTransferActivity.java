/*
 * Collects the fields of a transfer record on a form and hands them to a detail screen for
 * preview. Toggle tabs, a state list, a time picker and a contact chooser update both the views
 * and one shared AliPayGatheringEntity as the user edits. The text fields are read only when
 * preview is pressed. doPreview checks the required inputs in order, stops at the first failure
 * with a toast, and fills blank optional fields with default wording. It then starts
 * AliPayTransferDetailActivity with the entity and display name. A chosen contact comes back
 * through onActivityResult and fills the receiver row and account.
 */
package com.valsavia.wechat.view.alipay;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.entity.AliPayGatheringEntity;
import com.valsavia.wechat.helper.DataHelper;
import com.valsavia.wechat.util.MoneyFormat;
import com.yfzy.wxdhscq.R;

import java.util.Date;
import java.util.Random;

/**
 * 转账
 */
public class AliPayTransferActivity extends BaseActivity {
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    @BindView(R.id.tv_transfer)
    TextView mTvTransfer;

    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.ll_real_name)
    LinearLayout mLlRealName;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;

    @BindView(R.id.et_account)
    EditText mEtAccount;

    @BindView(R.id.et_money)
    EditText mEtMoney;

    @BindView(R.id.tv_state)
    TextView mTvState;

    @BindView(R.id.tv_gathering_way_tag)
    TextView mTvGatheringWayTag;
    @BindView(R.id.et_gathering_way)
    EditText mEtGatheringWay;

    @BindView(R.id.et_remark)
    EditText mEtRemark;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.et_bill_type)
    EditText mEtBillType;
    @BindView(R.id.et_tag_and_remark)
    EditText mEtTagAndRemark;
    @BindView(R.id.et_order_num)
    EditText mEtOrderNum;

    /**
     * Created in initView; every click handler and doPreview write into this one instance, which
     * is then passed to the detail screen.
     */
    private AliPayGatheringEntity mEntity;

    public AliPayTransferActivity() {
        super(R.layout.activity_alipay_transfer);
    }

    @Override
    protected void initView() {
        // Must come first, since setState and showTime just below both write into the entity.
        mEntity=new AliPayGatheringEntity();
        setState(true);
        showTime(new Date());

        // Cancelling the prompt closes the form; confirming leaves it open and does nothing else.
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

    @OnClick({R.id.tv_received, R.id.tv_transfer,
            R.id.re_receiver, R.id.ll_state,R.id.ll_time,
            R.id.btn_preview})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_received) {//收款
            setState(true);
        } else if (viewId == R.id.tv_transfer) {//付款
            setState(false);
        } else if (viewId == R.id.re_receiver) {
            KeyboardUtils.hideSoftInput(this);
            showRoleChooseSender(this,false,1,false,null);
        } else if (viewId == R.id.ll_state) {//选择交易状态
            showListDialog(DataHelper.getTransferStateType(), new CommonIAndSListener() {
                @Override
                public void onChoose(int i, String result) {
                    // Index 0 of the state list gets orange text and every other index the grey
                    // colour. The entity stores both the index and its label.
                    if (i == 0) {
                        mTvState.setTextColor(Color.parseColor("#f9840d"));
                    } else {
                        mTvState.setTextColor(getResources().getColor(R.color.black_60));
                    }
                    mTvState.setText(result);
                    mEntity.setState(i);
                    mEntity.setTradeState(result);
                }
            });
        } else if (viewId == R.id.ll_time) {
            KeyboardUtils.hideSoftInput(this);
            // The type array turns on year, month, day, hour and minute and leaves out seconds,
            // matching the minute-level format showTime writes.
            TimePickerBuilder timePickerBuilder=new TimePickerBuilder(this, (date, v) -> {
                showTime(date);
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setCancelText("取消").setSubmitText("确定")
                    .setTitleSize(20)
                    .setTitleText("时间")
                    .setOutSideCancelable(true).isCyclic(true)
                    .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                    .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true);
            timePickerBuilder.build().show();
        } else if (viewId == R.id.btn_preview) {//预览
            doPreview();
        }
    }

    /**
     * true selects the received tab, labels the way field for receiving and hides the real-name
     * row. false selects the transfer tab and shows that row, which doPreview then requires.
     */
    private void setState(boolean isSICO){
        //设置收款/付款状态
        mTvReceived.setSelected(isSICO);
        mTvTransfer.setSelected(!isSICO);
        mEntity.setReceived(isSICO);
        /**
         * 收款则显示 收款方式
         * 付款则显示 付款方式
         */
        mTvGatheringWayTag.setText(isSICO?"收款方式":"付款方式");
        //付款时才显示真实姓名
        mLlRealName.setVisibility(isSICO ? View.GONE : View.VISIBLE);
    }

    /**
     * Values written to the entity before a failed check stay written. A later retry overwrites
     * them.
     */
    private void doPreview() {
        String payerName=mTvReceiver.getText().toString().trim();
        // -1 is treated as no payer chosen; showTransfer replaces it with the chosen contact's id.
        if (mEntity.getPayerId()==-1){
            ToastUtils.showShort("请选择付款对象");
            return;
        }
        //真实姓名
        String realName=mEtRealName.getText().toString().trim();
        if (!mEntity.isReceived()&&TextUtils.isEmpty(realName)){
            ToastUtils.showShort("请填写真实姓名");
            return;
        }
        // For a payment the display name gains the real name in brackets: a contact shown as A
        // with real name B becomes A(B).
        if (!mEntity.isReceived()){
            payerName+="("+realName+")";
        }
        //付款账号
        String payerAccount=mEtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(payerAccount)){
            ToastUtils.showShort("请填写付款账号");
            return;
        }
        // Stored as the display name, a space, then the account, e.g. A(B) 12345.
        mEntity.setPayerAccount(mEntity.isReceived()?payerName+" "+payerAccount:payerName+" "+payerAccount);
        //收款金额
        String money=mEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)){
            ToastUtils.showShort("请填写收款金额");
            return;
        }
        // An empty result means formatMoney threw for this text, as handled in parseMoney.
        String parsedMoney=parseMoney(money);
        if (TextUtils.isEmpty(parsedMoney)){
            ToastUtils.showShort("请填写正确的收款金额");
            return;
        }
        mEntity.setMoney(parsedMoney);
        //交易状态
        String tradeState = mTvState.getText().toString().trim();
        // The view still reading 请选择 means no state was picked from the list.
        if (TextUtils.isEmpty(tradeState)||TextUtils.equals(tradeState,"请选择")){
            ToastUtils.showShort("请选择交易状态");
            return;
        }
        mEntity.setTradeState(tradeState);

        //收款方式
        String gatheringWay = mEtGatheringWay.getText().toString().trim();
        // Blank optional fields get fixed default wording instead of failing, here and for the
        // remark, bill type and tag fields below.
        if (TextUtils.isEmpty(gatheringWay)){
            gatheringWay="余额";
        }
        mEntity.setGatheringWay(gatheringWay);
        //备注
        String reason = mEtRemark.getText().toString().trim();
        if (TextUtils.isEmpty(reason)){
            reason="转账";
        }
        mEntity.setReason(reason);

        //账单类型
        String billType = mEtBillType.getText().toString().trim();
        if (TextUtils.isEmpty(billType)){
            billType="转账充值";
        }
        mEntity.setBillType(billType);

        //标签与备注
        String tagAndRemark = mEtTagAndRemark.getText().toString().trim();
        if (TextUtils.isEmpty(tagAndRemark)){
            tagAndRemark="添加";
        }
        mEntity.setTagAndRemark(tagAndRemark);
        //订单编号
        String orderNum= mEtOrderNum.getText().toString().trim();
        if (TextUtils.isEmpty(orderNum)){
            // Generated only when the field is blank, so a typed order number is kept as entered.
            orderNum=getRandomOrderNum();
        }
        mEntity.setOrderNum(orderNum);
        // payerName is passed separately and carries the real-name suffix when paying.
        AliPayTransferDetailActivity.start(this,mEntity,payerName);
    }

    /**
     * Any exception from formatMoney is caught and turned into an empty string, which doPreview
     * reports as an invalid amount.
     */
    private String parseMoney(String result){
        try {
            String money=MoneyFormat.formatMoney(result);
            return money;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    private String getRandomOrderNum(){
        String currentDate = DateUtils.getCurDateByFormat("yyyyMMdd");
        // Twelve digits, each 0 to 9 from its own Random. The leading + "" makes the chain string
        // concatenation; otherwise the first two ints would be summed.
        String randomNum = new Random().nextInt(10) + "" + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10)
                + new Random().nextInt(10) + new Random().nextInt(10);

        // Joins the eight-digit date, the fixed twelve-character middle and the twelve random
        // digits, 32 characters in all.
        return currentDate+"200040011100"+randomNum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both sender request codes are handled alike; missing data or a missing result bean
        // leaves the form unchanged.
        if (requestCode==REQUEST_CODE_CHOOSE_OTHER_SEND||requestCode==REQUEST_CODE_CHOOSE_NEW_ADD_SEND){
            if (data==null){
                return;
            }
            WechatContactBean wechatContactBean=(WechatContactBean)data.getSerializableExtra("result");
            if (wechatContactBean==null){
                return;
            }
            showTransfer(wechatContactBean);
        }
    }

    private void showTransfer(WechatContactBean wechatContactBean){
        //联系人头像
        WechatContactBean.setupAvatarIntoImageView(wechatContactBean,mIvReceiver,12);
        //联系人名字
        mTvReceiver.setText(TextUtils.isEmpty(wechatContactBean.getName())?"":wechatContactBean.getName());
        //手机号
        mEtAccount.setText(getRandomPhoneNum(wechatContactBean.getName()));
        //设置付款对象id
        mEntity.setPayerId(wechatContactBean.getId());
    }

    private String getRandomPhoneNum(String name){
        if (TextUtils.isEmpty(name)){
            return "";
        }
        String phone="135******";
        // Takes the first two digits of the absolute hash: a hash of -4567 gives 45. A one-digit
        // hash falls back to 18.
        String s=String.valueOf(Math.abs(name.hashCode()));
        return s.length()>1?phone+s.substring(0,2):phone+"18";
    }

    /**
     * The entity's time is copied from the formatted view text, so both hold the same minute-level
     * string.
     */
    private void showTime(Date date){
        mTvTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm"));
            mEntity.setTime(mTvTime.getText().toString());
    }
}

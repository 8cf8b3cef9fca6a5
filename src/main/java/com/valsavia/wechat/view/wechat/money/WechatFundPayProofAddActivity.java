/*
 * Builds one PayProofBean record through a form whose visible rows, hints and input types depend
 * on a type code, 1 to 5, passed in the launching intent. Text watchers, time pickers, a cycling
 * expected-time label and a bank-card result screen each write straight into the shared
 * mPayProofBean as the user edits. When the title bar's right action is tapped,
 * checkValueAvaliable checks the fields that type needs, and for type 1 it turns the chosen label
 * into a concrete time. The bean is then stored, and the screen closes with RESULT_OK.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.PayProofBean;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.widget.TitleLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Started for a result through start; the caller gets RESULT_OK only after a record was saved, and
 * leaving any other way keeps the platform's default cancelled result.
 */
public class WechatFundPayProofAddActivity extends BaseActivity {

    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R2.id.tv_msg_time)
    TextView mTvMsgTime;
    @BindView(R2.id.tv_start_time_title)
    TextView mTvStartTimeTitle;
    @BindView(R2.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R2.id.ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R2.id.tv_finish_time_title)
    TextView mTvFinishTimeTitle;
    @BindView(R2.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R2.id.ll_finish_time)
    LinearLayout mLlFinishTime;
    @BindView(R2.id.tv_bank_card)
    TextView mTvBankCard;
    @BindView(R2.id.ll_bank_card)
    LinearLayout mLlBankCard;
    @BindView(R2.id.et_1)
    EditText mEt1;
    @BindView(R2.id.et_2)
    EditText mEt2;
    @BindView(R2.id.et_3)
    EditText mEt3;

    /**
     * The single record being edited; every listener changes it in place, and this same instance
     * is validated and then stored.
     */
    private PayProofBean mPayProofBean;
    /**
     * Read once in initView; it also decides which bean setter the second and third text fields
     * write to.
     */
    private int mType;//1-零钱提现发起 2-零钱提现到账 3-二维码收款到账 4-支付凭证(个人) 5-支付凭证(商户)

    /**
     * Request code that onActivityResult matches to recognise the reply from the bank-card screen.
     */
    private static final int REQUEST_BANK_CARD = 717;

    public WechatFundPayProofAddActivity() {
        super(R.layout.activity_fund_pay_proof_add);
    }

    /**
     * Launches the form with the type code under the "type" extra; requestCode belongs to the
     * caller and comes back in the caller's onActivityResult.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, WechatFundPayProofAddActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        mPayProofBean = new PayProofBean();
        // A missing extra yields 0, which matches no case below, so no optional rows are shown and
        // checkValueAvaliable later accepts the bean without any checks.
        mType = getIntent().getIntExtra("type", 0);
        mPayProofBean.setType(mType);
        // Only the rows a type needs are made visible. For types 4 and 5 the second and third
        // fields switch to plain text input; every other field keeps the input type from the
        // layout.
        switch (mType) {
            case 1:
                mPayProofBean.setTypeName("零钱提现发起");
                mTitleLayout.setTitle("零钱提现发起");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("发起时间");
                mLlFinishTime.setVisibility(View.VISIBLE);
                mTvFinishTimeTitle.setText("预计到账时间");
                mLlBankCard.setVisibility(View.VISIBLE);
                mEt1.setVisibility(View.VISIBLE);
                mEt1.setHint("提现金额");
                break;
            case 2:
                mPayProofBean.setTypeName("零钱提现到账");
                mTitleLayout.setTitle("零钱提现到账");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("发起时间");
                mLlFinishTime.setVisibility(View.VISIBLE);
                mTvFinishTimeTitle.setText("到账时间");
                mLlBankCard.setVisibility(View.VISIBLE);
                mEt1.setVisibility(View.VISIBLE);
                mEt1.setHint("提现金额");
                break;
            case 3:
                mPayProofBean.setTypeName("二维码收款到账");
                mTitleLayout.setTitle("二维码收款到账");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("支付时间");
                mEt1.setVisibility(View.VISIBLE);
                mEt1.setHint("本次收款金额");
                mEt2.setVisibility(View.VISIBLE);
                mEt2.setHint("今日累计笔数");
                mEt3.setVisibility(View.VISIBLE);
                mEt3.setHint("今日累计金额");
                break;
            case 4:
                mPayProofBean.setTypeName("支付凭证(个人)");
                mTitleLayout.setTitle("支付凭证(个人)");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("支付时间");
                mEt1.setVisibility(View.VISIBLE);
                mEt1.setHint("填写金额");
                mEt2.setVisibility(View.VISIBLE);
                mEt2.setHint("填写收款人姓名");
                mEt2.setInputType(InputType.TYPE_CLASS_TEXT);
                mEt3.setVisibility(View.VISIBLE);
                mEt3.setHint("填写支付方式");
                mEt3.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 5:
                mPayProofBean.setTypeName("支付凭证(商户)");
                mTitleLayout.setTitle("支付凭证(商户)");
                mLlStartTime.setVisibility(View.VISIBLE);
                mTvStartTimeTitle.setText("支付时间");
                mEt1.setVisibility(View.VISIBLE);
                mEt1.setHint("填写金额");
                mEt2.setVisibility(View.VISIBLE);
                mEt2.setHint("填写商家名称");
                mEt2.setInputType(InputType.TYPE_CLASS_TEXT);
                mEt3.setVisibility(View.VISIBLE);
                mEt3.setHint("填写支付方式");
                mEt3.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        // Save action. When a field is missing, validation shows a toast and returns null, so the
        // screen stays open. Otherwise the result is set, the bean is put into the box for
        // PayProofBean, and the activity finishes.
        mTitleLayout.setRightClick(v -> {
            PayProofBean bean = checkValueAvaliable();
            if (null == bean){
                return;
            }
            setResult(Activity.RESULT_OK, new Intent());
            WechatStartApplication.getBoxStore().boxFor(PayProofBean.class).put(bean);
            finish();
        });

        // Field one always maps to money, whatever the type.
        mEt1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String s) {
                mPayProofBean.setMoney(s);
            }
        });

        // Field two holds the day's count for type 3 and the payee or merchant name for types 4
        // and 5. For types 1 and 2 it is hidden and nothing is written.
        mEt2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String s) {
                if (mType == 3){
                    mPayProofBean.setCountNumber(s);
                }else if (mType == 4){
                    mPayProofBean.setReceiveName(s);
                }else if (mType == 5){
                    mPayProofBean.setReceiveName(s);
                }
            }
        });

        // Field three holds the day's total amount for type 3 and the payment method for types 4
        // and 5; it is ignored for other types.
        mEt3.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String s) {
                if (mType == 3){
                    mPayProofBean.setCountMoney(s);
                }else if (mType == 4 || mType == 5){
                    mPayProofBean.setPayType(s);
                }
            }
        });
    }

    /**
     * ll_msg_time is bound only as a click target; the binding class gives it no field.
     */
    @OnClick({R2.id.ll_msg_time, R2.id.ll_start_time, R2.id.ll_finish_time, R2.id.ll_bank_card})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_msg_time) {
            KeyboardUtils.hideSoftInput(this);
            showTimeChoose((date, v) -> {
                // Message time is kept as epoch milliseconds, so 0 is the "not chosen" value that
                // checkValueAvaliable tests. Start and finish times are kept as formatted strings
                // instead.
                mPayProofBean.setMsgTime(date.getTime());
                mTvMsgTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
            });
        } else if (i == R.id.ll_start_time) {
            KeyboardUtils.hideSoftInput(this);
            showTimeChoose((date, v) -> {
                // Start time is stored in the same yyyy-MM-dd HH:mm:ss form that
                // getRealExpectedTime later parses, so the two formats must stay in step.
                mPayProofBean.setStartTime(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
                mTvStartTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
            });
        } else if (i == R.id.ll_finish_time) {
            KeyboardUtils.hideSoftInput(this);
            // Type 1 shows no picker. Each tap shows finishTime[count] and then advances count,
            // wrapping from 3 back to 0, so taps cycle through the three labels in order. The
            // label stored here is replaced by a real time when the record is saved.
            if (mType == 1){

                mTvFinishTime.setText(finishTime[count]);
                mPayProofBean.setFinishTime(finishTime[count]);
                count++;
                if (count ==3){
                    count = 0;
                }
            }else{
                showTimeChoose((date, v) -> {
                    mPayProofBean.setFinishTime(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
                    mTvFinishTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
                });
            }
        } else if (i == R.id.ll_bank_card) {

            // The chosen card comes back in onActivityResult under REQUEST_BANK_CARD.
            WechatFundBankCardActivity.startforResult(this, REQUEST_BANK_CARD);
        }
    }

    /**
     * Builds and shows a fresh picker on every call; the listener receives the chosen Date, with
     * all six fields from year to second.
     */
    private void showTimeChoose( OnTimeSelectListener listener) {
        boolean[] type = {true, true, true, true, true, true};

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, listener)
                .setType(type)//年月日时分秒全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示

                .isCyclic(true)//是否循环滚动

                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色

                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true); //是否只显示中间选中项的label文字，false则每项item全部都带有label。

        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.show();
    }



    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with another request code or a non-OK result are ignored, so any card chosen
        // earlier stays in place.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BANK_CARD) {
            if (data == null) {
                return;
            }
            // Expects a BankCardBean under the "result" extra. The label is built as name(number),
            // so a bank name X with number 1234 gives X(1234); it is both shown and stored.
            BankCardBean bankCardBean = (BankCardBean) data.getSerializableExtra("result");
            String bankCard = bankCardBean.getBankName() + "(" + bankCardBean.getBankNumber() + ")";
            mTvBankCard.setText(bankCard);
            mPayProofBean.setBankCard(bankCard);
        }
    }

    /**
     * Checks only the fields the current type shows, in on-screen order, and returns null after a
     * toast for the first empty one. On success it returns the shared bean itself, not a copy.
     */
    private PayProofBean checkValueAvaliable() {

        switch (mType) {
            case 1:
                if (mPayProofBean.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getStartTime())) {
                    ToastUtils.showShort("请选择发起时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getFinishTime())) {
                    ToastUtils.showShort("请选择预计到账时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getBankCard())) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getMoney())) {
                    ToastUtils.showShort("请填写提现金额");
                    return null;
                }
                // count already points past the option currently shown
                mPayProofBean.setFinishTime(getRealExpectedTime((count + finishTime.length - 1) % finishTime.length));
                break;

            // Type 2 has the same checks as type 1, but keeps the finish time chosen in the picker
            // unchanged.
            case 2:
                if (mPayProofBean.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getStartTime())) {
                    ToastUtils.showShort("请选择发起时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getFinishTime())) {
                    ToastUtils.showShort("请选择到账时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getBankCard())) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getMoney())) {
                    ToastUtils.showShort("请填写提现金额");
                    return null;
                }
                break;

            case 3:
                if (mPayProofBean.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getStartTime())) {
                    ToastUtils.showShort("请选择支付时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getMoney())) {
                    ToastUtils.showShort("请填写收款金额");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getCountNumber())) {
                    ToastUtils.showShort("请填写累计笔数");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getCountMoney())) {
                    ToastUtils.showShort("请填写累计金额");
                    return null;
                }
                break;

            case 4:
                if (mPayProofBean.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getStartTime())) {
                    ToastUtils.showShort("请选择支付时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getMoney())) {
                    ToastUtils.showShort("请填写金额");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getReceiveName())) {
                    ToastUtils.showShort("请填写收款人姓名");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getPayType())) {
                    ToastUtils.showShort("请填写支付方式");
                    return null;
                }

                break;

            case 5:
                if (mPayProofBean.getMsgTime() == 0) {
                    ToastUtils.showShort("请选择消息时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getStartTime())) {
                    ToastUtils.showShort("请选择支付时间");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getMoney())) {
                    ToastUtils.showShort("请填写金额");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getReceiveName())) {
                    ToastUtils.showShort("请填写商家名称");
                    return null;
                }
                if (TextUtils.isEmpty(mPayProofBean.getPayType())) {
                    ToastUtils.showShort("请填写支付方式");
                    return null;
                }

                break;
        }


        return mPayProofBean;
    }

    /**
     * Index of the label that the next tap on the finish-time row will show for type 1; it stays
     * between 0 and 2.
     */
    private int count = 0;
    /**
     * Labels for type 1, ordered to match the cases of getRealExpectedTime: index 0 adds two
     * hours, 1 means end of the same day, 2 adds one day.
     */
    private String[] finishTime = new String[]{"两小时内","当日","次日"};
    @SuppressLint("SimpleDateFormat")
    private String getRealExpectedTime(int afterDay){
        String startTime = mPayProofBean.getStartTime();
        if (TextUtils.isEmpty(startTime)){
            return "";
        }
        switch (afterDay){
            case 0:
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime);
                    long time = parse.getTime();
                    // Adds two hours in milliseconds (7,200,000), so a start of 23:30:00 becomes
                    // 01:30:00 on the following date.
                    time =time + 2*60*60*1000;
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime);
                    // Keeps the start date and appends 24:00:00 as text rather than computing a
                    // time, so the result names the end of that same day.
                    return new SimpleDateFormat("yyyy-MM-dd ").format(parse)+"24:00:00";

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime);
                    long time = parse.getTime();
                    // Adds 86,400,000 ms, one full day, so the clock time of the start is kept on
                    // the next date.
                    time =time + 24*60*60*1000;
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
        return "";
    }
}

/*
 * Lets the user build one trade-history record and save it. start opens the screen for a result
 * with a record type from 1 to 5. initView labels the screen for that type and wires the amount
 * and content fields to a single TradeHistoryBean that every input writes into. Picking a contact,
 * a bank card, a picture or a time fills the same bean, either through onActivityResult or through
 * callbacks. The title's right action runs checkValueAvaliable, which either rejects incomplete
 * input with a toast or prefixes the content text; the bean is then put into the box store and the
 * screen closes with RESULT_OK.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.PicChooseWithOutCutCallBack;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.widget.TitleLayout;
import com.yfzy.wxdhscq.R;

import java.util.Date;

/**
 * 添加交易记录
 */
public class WechatFundTradeHistoryAddActivity extends BaseActivity {

    /**
     * Request code used to open the bank-card list; onActivityResult matches it to read a
     * BankCardBean back.
     */
    private static final int REQUEST_CODE_BANK_CARD = 103;
    /**
     * Record type from the launching intent. The branches below handle 1 to 5, and the value picks
     * the labels, the chooser in doTypeChoose, and the checks and content prefix in
     * checkValueAvaliable.
     */
    private int mType;
    /**
     * The one record that all inputs write into while the screen is open; it is what gets
     * validated and saved.
     */
    private TradeHistoryBean mTradeHistoryEntity;

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.et_type)
    EditText mEtType;
    @BindView(R.id.tv_expend)
    TextView mTvExpend;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_trade_time)
    TextView mTvTradeTime;
    @BindView(R.id.ll_trade_time)
    LinearLayout mLlTradeTime;
    @BindView(R.id.et_money)
    EditText mEtMoney;

    /**
     * Opens the screen with startActivityForResult, so the caller gets RESULT_OK once a record has
     * been saved; initView reads type back from the intent.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, WechatFundTradeHistoryAddActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    public WechatFundTradeHistoryAddActivity() {
        super(R.layout.activity_fund_trade_history_add);
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 5, the custom record type.
        mType = getIntent().getIntExtra("type", 5);
        mTradeHistoryEntity = new TradeHistoryBean();
        // The title's right action acts as the save button: validation first, then the result, the
        // store and the close.
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TradeHistoryBean tradeHistoryEntity = checkValueAvaliable();
                // A null return means a check failed and a toast was already shown, so the screen
                // stays open for the user to correct the input.
                if (tradeHistoryEntity == null) {
                    return;
                }
                // The result is set before finish so that it reaches the caller; the intent
                // carries no extras.
                setResult(RESULT_OK, new Intent());

                // Stores the bean, with its content already prefixed by checkValueAvaliable, in
                // the box store's box for TradeHistoryBean.
                WechatStartApplication.getBoxStore().boxFor(TradeHistoryBean.class).put(tradeHistoryEntity);
                finish();
            }
        });

        mEtMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String content) {
                // Empty text writes nothing to the bean.
                if (TextUtils.isEmpty(content)) {
                    return;
                }

                // Text that is not a number, such as a lone ".", shows a toast and leaves the
                // previous amount in place; for example "12.5" stores 12.5.
                try {
                    double money = Double.parseDouble(content);
                    mTradeHistoryEntity.setMoney(money);
                } catch (Exception e) {
                    ToastUtils.showShort("金额输入有误");
                    e.printStackTrace();
                }
            }
        });

        mEtType.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String content) {
                // The typed text becomes the record content; for type 5 this field is the only
                // source of content checked on save.
                mTradeHistoryEntity.setContent(content);
            }
        });

        // Starts on the expend side, so isExpend is set even if the user never taps either tab.
        setTradeState(true);
        mTradeHistoryEntity.setType(mType);
        // Each branch sets the placeholder, title, tab labels and default icon for its type. Types
        // 1, 3 and 4 differ only in title and tab labels.
        switch (mType) {
            case 1:
                mTvType.setText("请选择对象");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加红包记录");
                mTvExpend.setText("发送");
                mTvIncome.setText("接收");
                // The icon is loaded from a drawable id passed as a string with source type 2, the
                // same pairing that type 5 stores in the bean. For types 1 to 4 the bean gets no
                // icon here.
                PicLoadUtils.setupRoundPicIntoImageView(2,
                        String.valueOf(R.drawable.ic_wx_default_avatar),
                        mIvType);
                break;
            case 2:
                mTvType.setText("请选择银行卡");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加零钱交易记录");
                mTvExpend.setText("提现");
                mTvIncome.setText("充值");
                PicLoadUtils.setupRoundPicIntoImageView(2,
                        String.valueOf(R.drawable.img_default_gray),
                        mIvType);
                break;
            case 3:
                mTvType.setText("请选择对象");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加二维码收款记录");
                mTvExpend.setText("付款");
                mTvIncome.setText("收款");
                PicLoadUtils.setupRoundPicIntoImageView(2,
                        String.valueOf(R.drawable.ic_wx_default_avatar),
                        mIvType);
                break;
            case 4:
                mTvType.setText("请选择对象");
                mTvType.setTextColor(getResources().getColor(R.color.black_60));
                mTitleLayout.setTitle("添加转账记录");
                mTvExpend.setText("转出");
                mTvIncome.setText("转入");
                PicLoadUtils.setupRoundPicIntoImageView(2,
                        String.valueOf(R.drawable.ic_wx_default_avatar),
                        mIvType);
                break;
            case 5:
                mTvType.setText("自定义");
                mEtType.setHint("请输入商品名称");
                // Only the custom type makes the free-text content row visible here.
                mLlContent.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("添加自定义记录");
                PicLoadUtils.setupRoundPicIntoImageView(2,
                        String.valueOf(R.drawable.img_default_gray),
                        mIvType);
                // Custom records keep the gray default icon unless a picture is picked in
                // doTypeChoose.
                mTradeHistoryEntity.setIconUrl(String.valueOf(R.drawable.img_default_gray));
                mTradeHistoryEntity.setIconSourceType(2);
                break;
            default:
        }
    }

    /**
     * Handles the four clickable areas from the view binding: the type row opens a chooser, the
     * two tabs set the direction, and the time row opens a picker.
     */
    @OnClick({R.id.ll_type, R.id.tv_expend, R.id.tv_income, R.id.ll_trade_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                doTypeChoose();
                break;
            case R.id.tv_expend:
                setTradeState(true);
                break;
            case R.id.tv_income:
                setTradeState(false);
                break;
            case R.id.ll_trade_time:
                // The keyboard is hidden first so it does not stay over the picker.
                KeyboardUtils.hideSoftInput(this);
                WechatFundTradeHistoryAddActivity activity = this;
                // The picked time is stored as epoch milliseconds, which makes getTradeTime
                // non-zero for the save check, and is shown in yyyy-MM-dd HH:mm:ss form.
                showTimeChoose((Date date, View v) -> {
                    activity.mTradeHistoryEntity.setTradeTime(date.getTime());
                    activity.mTvTradeTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
                });
                break;
            default:
        }
    }

    /**
     * Starts the chooser that fits mType. Types 1, 3 and 4 share showRoleChooseSender, and
     * onActivityResult reads a contact for them. Type 2 opens the bank-card list, whose pick
     * returns under REQUEST_CODE_BANK_CARD. Type 5 picks a local picture through a callback.
     */
    @SuppressLint("IntentReset")
    private void doTypeChoose() {
        switch (mType) {
            case 1:
            case 3:
            case 4:
                showRoleChooseSender(this, false, false, null);
                break;
            case 2:
                WechatFundBankCardActivity.startforResult(this, REQUEST_CODE_BANK_CARD);
                break;
            case 5:
                PicChooseUtils.chooseOnePicWithOutCut(this, new PicChooseWithOutCutCallBack() {
                    @Override
                    public void onPicChoose(String... chooseResult) {
                        // An empty first path means no picture was chosen, so the current icon
                        // stays.
                        if (TextUtils.isEmpty(chooseResult[0])) {
                            return;
                        }
                        PicLoadUtils.loadSdcardPic(chooseResult[0], mIvType);
                        // Pairs source type 0 with a local file path, unlike the drawable id
                        // stored with 2 in initView.
                        mTradeHistoryEntity.setIconSourceType(0);
                        mTradeHistoryEntity.setIconUrl(chooseResult[0]);
                    }
                });
                break;
            default:
        }
    }

    /**
     * Keeps the two tabs mutually exclusive and the bean's direction in step with them;
     * checkValueAvaliable reads that direction when it builds the content prefix.
     */
    private void setTradeState(boolean isExpend) {
        mTvExpend.setSelected(isExpend);
        mTvIncome.setSelected(!isExpend);
        mTradeHistoryEntity.setExpend(isExpend);
    }

    /**
     * Builds and shows a picker with wheels from year down to second, cyclic wheels and centered
     * unit labels; tapping outside also closes it.
     */
    private void showTimeChoose(OnTimeSelectListener listener) {
        TimePickerView pickerView = new TimePickerBuilder(this, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pickerView.show();
    }

    /**
     * Runs the same three checks for every type in the same order (content, then time, then
     * amount), each rejecting with its own toast and a null return. Only when all three pass is
     * the content rewritten with a prefix for the type and direction, so a failed attempt leaves
     * the chosen name untouched for the next try. Example: type 4 with content X on the expend
     * side gives 转账-转给X, and on the income side 转账-来自X.
     */
    private TradeHistoryBean checkValueAvaliable() {
        switch (mType) {
            case 1:
                if (TextUtils.isEmpty(mTradeHistoryEntity.getContent())) {
                    ToastUtils.showShort("请选择红包对象");
                    return null;
                }
                // A time of 0 means the picker was never confirmed.
                if (mTradeHistoryEntity.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                // An amount never entered stays 0, and so does an entered 0, so both are rejected.
                if (mTradeHistoryEntity.getMoney() == 0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }

                mTradeHistoryEntity.setContent("微信红包-" + (mTradeHistoryEntity.isExpend() ? "发给" : "来自") + mTradeHistoryEntity.getContent());
                break;
            case 2:
                if (TextUtils.isEmpty(mTradeHistoryEntity.getContent())) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                if (mTradeHistoryEntity.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (mTradeHistoryEntity.getMoney() == 0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }

                // Example: bank content B(1234) on the expend side becomes 零钱提现-到B(1234).
                mTradeHistoryEntity.setContent("零钱" + (mTradeHistoryEntity.isExpend() ? "提现" : "充值") + "-" + (mTradeHistoryEntity.isExpend() ? "到" : "来自") + mTradeHistoryEntity.getContent());
                break;
            case 3:
                if (TextUtils.isEmpty(mTradeHistoryEntity.getContent())) {
                    ToastUtils.showShort("请选择二维码交易对象");
                    return null;
                }
                if (mTradeHistoryEntity.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (mTradeHistoryEntity.getMoney() == 0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }

                mTradeHistoryEntity.setContent((mTradeHistoryEntity.isExpend() ? "扫二维码付款-给" : "二维码收款-来自") + mTradeHistoryEntity.getContent());
                break;
            case 4:
                if (TextUtils.isEmpty(mTradeHistoryEntity.getContent())) {
                    ToastUtils.showShort("请选择转账对象");
                    return null;
                }
                if (mTradeHistoryEntity.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (mTradeHistoryEntity.getMoney() == 0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }

                mTradeHistoryEntity.setContent("转账-" + (mTradeHistoryEntity.isExpend() ? "转给" : "来自") + mTradeHistoryEntity.getContent());
                break;
            case 5:
                if (TextUtils.isEmpty(mTradeHistoryEntity.getContent())) {
                    ToastUtils.showShort("请填写交易内容");
                    return null;
                }
                if (mTradeHistoryEntity.getTradeTime() == 0) {
                    ToastUtils.showShort("请选择交易时间");
                    return null;
                }
                if (mTradeHistoryEntity.getMoney() == 0) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                // Custom content is saved as typed, with no prefix.
                break;
            // An unknown type skips every check and returns the bean as it is.
            default:
        }
        return mTradeHistoryEntity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data nothing is read, whatever the request; resultCode is not checked.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_BANK_CARD:
                BankCardBean bankCardBean = (BankCardBean) data.getSerializableExtra("result");
                if (bankCardBean != null) {
                    // Content takes the form name(number); it is shown now and prefixed on save.
                    String content = bankCardBean.getBankName() + "(" + bankCardBean.getBankNumber() + ")";
                    mTvType.setText(content);
                    // The card avatar loads through Picasso, with default_image shown if loading
                    // fails.
                    Picasso.get()
                            .load(bankCardBean.getAvatar())
                            .error(R.drawable.default_image)
                            .into(mIvType);
                    mTradeHistoryEntity.setContent(content);
                }
                break;
            // Both contact request codes return a WechatContactBean as result. Its avatar source
            // and URL become the record icon, and its name becomes the content.
            case REQUEST_CODE_CHOOSE_OTHER_SEND:
            case REQUEST_CODE_CHOOSE_NEW_ADD_SEND:
                WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
                if (contactBean != null) {
                    mTvType.setText(contactBean.getName());
                    PicLoadUtils.setupRoundPicIntoImageView(contactBean.getAvatarSrc(),
                            contactBean.getAvatar(),
                            mIvType);
                    mTradeHistoryEntity.setIconUrl(contactBean.getAvatar());
                    mTradeHistoryEntity.setIconSourceType(contactBean.getAvatarSrc());
                    mTradeHistoryEntity.setContent(contactBean.getName());
                }
                break;
            default:
        }
    }
}

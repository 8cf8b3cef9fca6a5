/*
 * Collects the fields for one bill entry through a form, then saves it as an AliPayBillBean in the
 * app's ObjectBox store. The integer "type" extra, read once in initView, picks the field group to
 * show, the title, the default category and the default icon. Click handlers, pickers and
 * onActivityResult each write straight into the one shared mBillBean as the user edits. On
 * confirm, checkValueAvaliable reads that type's fields, sets title and money, and returns the
 * same instance for doConfirm to store before the screen finishes.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.CommonIAndSListener;
import com.valsavia.wechat.dialog.CommonListDialog;
import com.valsavia.wechat.helper.DataHelper;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.view.wechat.money.WechatFundBankCardActivity;
import com.valsavia.wechat.widget.InputDialog;
import com.valsavia.wechat.widget.TitleLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Field groups for every type live in one layout. initView makes only the current type's group
 * visible, and the remaining fields stay unread by validation.
 */
public class AliPayBillAddActivity extends BaseActivity {
    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R2.id.iv_zdy_pic)
    ImageView mIvZdyPic;
    @BindView(R2.id.et_zdy_title)
    EditText mEtZdyTitle;

    @BindView(R2.id.ll_wg_platform)
    LinearLayout mLlWgPlatform;
    @BindView(R2.id.et_wg_name)
    EditText mEtWgName;
    @BindView(R2.id.et_wg_money)
    EditText mEtWgMoney;
    @BindView(R2.id.tv_wg_platform)
    TextView mTvWgPlatform;

    @BindView(R2.id.ll_tx_yhk)
    LinearLayout mLlTxYhk;
    @BindView(R2.id.tv_tx_yhk)
    TextView mTvTxYhk;

    @BindView(R2.id.ll_zz_object)
    LinearLayout mLlZzObject;
    @BindView(R2.id.iv_zz_object)
    ImageView mIvZzObject;
    @BindView(R2.id.tv_zz_object)
    TextView mTvZzObject;
    @BindView(R2.id.tv_zz_income)
    TextView mTvZzIncome;
    @BindView(R2.id.tv_zz_expend)
    TextView mTvZzExpend;
    @BindView(R2.id.et_zz_real_name)
    EditText mEtZzRealName;
    @BindView(R2.id.et_zz_money)
    EditText mEtZzMoney;

    @BindView(R2.id.et_cz_money)
    EditText mEtCzMoney;

    @BindView(R2.id.ll_type_zdy)
    LinearLayout mLlTypeZdy;
    @BindView(R2.id.ll_type_cz)
    LinearLayout mLlTypeCz;
    @BindView(R2.id.ll_type_wg)
    LinearLayout mLlTypeWg;
    @BindView(R2.id.ll_type_zz)
    LinearLayout mLlTypeZz;
    @BindView(R2.id.et_tx_money)
    EditText mEtTxMoney;
    @BindView(R2.id.ll_type_tx)
    LinearLayout mLlTypeTx;
    @BindView(R2.id.ll_type_hb)
    LinearLayout mLlTypeHb;
    @BindView(R2.id.et_hb_money)
    EditText mEtHbMoney;
    @BindView(R2.id.tv_hb_income)
    TextView mTvHbIncome;
    @BindView(R2.id.tv_hb_expend)
    TextView mTvHbExpend;

    @BindView(R2.id.ll_type_hbhk)
    LinearLayout mLlTypeHbhk;
    @BindView(R2.id.et_hbhk_title)
    EditText mEtHbhkTitle;
    @BindView(R2.id.et_hbhk_money)
    EditText mEtHbhbMoney;

    @BindView(R2.id.tv_bill_time)
    TextView mTvBillTime;
    @BindView(R2.id.tv_bill_classify)
    TextView mTvBillClassify;
    @BindView(R2.id.et_zdy_money)
    EditText mEtZdyMoney;
    @BindView(R2.id.sw_is_show_trade_state)
    Switch mSwIsShowTradeState;
    @BindView(R2.id.ll_bill_state_type)
    LinearLayout mLlBillStateType;
    @BindView(R2.id.ll_bill_state_value)
    LinearLayout mLlBillStateValue;
    @BindView(R2.id.et_bill_state_value)
    EditText mEtBillStateValue;
    @BindView(R2.id.tv_bill_state_type)
    TextView mTvBillStateType;

    /**
     * The one record under edit, created in initView; every setter in this class writes to it and
     * doConfirm stores this same instance.
     */
    private AliPayBillBean mBillBean;
    /**
     * Copied from the launch intent and never changed afterwards, so the layout chosen in initView
     * and the checks in checkValueAvaliable always agree.
     */
    private int mType;
    /**
     * Only read in onDestroy, where a held dialog is dismissed and released.
     */
    private CommonListDialog mDialog;

    /**
     * Passed to the bank card picker; onActivityResult matches on it to read the returned
     * BankCardBean.
     */
    private static final int REQUEST_CODE_BANK_CARD = 2;


    /**
     * The caller gets RESULT_OK back only after a bill has been saved. Backing out leaves the
     * result unset.
     */
    public static void start(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, AliPayBillAddActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The layout id goes to BaseActivity, which inflates it before initView is called.
     */
    public AliPayBillAddActivity() {
        super(R.layout.activity_alipay_bill_add);
    }

    @Override
    protected void initView() {
        // Confirm has two triggers, this title bar action and the preview button, and both run
        // doConfirm.
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm();
            }
        });

        // The listener uses mBillBean even though the bean is created below. It only fires on a
        // user toggle, which comes after initView has finished.
        mSwIsShowTradeState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLlBillStateType.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mLlBillStateValue.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Hiding the rows clears neither the chosen state type nor the typed text, but
                // checkValueAvaliable only reads them while this flag is true.
                mBillBean.setShowTradeState(isChecked);
            }
        });

        // The bean must exist before the switch, because showTag, setIcon and setHbState all write
        // into it.
        mBillBean = new AliPayBillBean();
        // A missing extra gives 0, so the form falls back to the custom type. For a value outside
        // 0 to 6 no group is shown, and title and money are saved as empty strings.
        mType = getIntent().getIntExtra("type", 0);
        mBillBean.setType(mType);
        switch (mType) {
            case 0:
                mLlTypeZdy.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("自定义");
                showTag("其他");
                break;
            case 1:
                mLlTypeWg.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("网购");
                mBillBean.setPlatformType("淘宝"); //默认淘宝
                showTag("服饰美容");

                mTvWgPlatform.setText("淘宝");
                // Source type 2 is always passed with a drawable resource id turned into a string;
                // the chosen platform string is also the default and can be changed in
                // onViewClicked.
                setIcon(2, String.valueOf(R.drawable.alipay_bill_taobao));
                break;
            case 2:
                mLlTypeTx.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("提现");
                showTag("转账充值");
                break;
            case 3:
                mLlTypeHb.setVisibility(View.VISIBLE);
                setHbState(true);
                mTitleLayout.setTitle("红包");
                showTag("人情往来");
                setIcon(2, String.valueOf(R.drawable.alipay_bill_hongbao));
                break;
            case 4:
                mLlTypeZz.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("转账");
                showTag("转账充值");
                break;
            case 5:
                mLlTypeCz.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("手机充值");
                showTag("通讯物流");
                setIcon(2, String.valueOf(R.drawable.alipay_bill_shouji));
                break;
            case 6:
                mLlTypeHbhk.setVisibility(View.VISIBLE);
                mTitleLayout.setTitle("花呗还款");
                // The yyyy年MM月 pattern fills in the current year with four digits and the month
                // with two. The user can still edit the title.
                mEtHbhkTitle.setText("主动还款-花呗" + new SimpleDateFormat("yyyy年MM月").format(new Date()) + "账单");
                showTag("信用借还");
                setIcon(2, String.valueOf(R.drawable.alipay_bill_huabei));
                break;
        }

        // This runs for every type, so expend starts true even where no direction toggle is shown.
        // For type 3 it repeats the value setHbState already set.
        setIsExpend(true);
        // The bill time starts at the current moment until the picker replaces it.
        showTime(new Date());
    }


    @OnClick({R2.id.ll_wg_platform, R2.id.ll_tx_yhk, R2.id.ll_zz_object
            , R2.id.tv_zz_expend, R2.id.tv_zz_income, R2.id.tv_hb_expend, R2.id.tv_hb_income
            , R2.id.ll_bill_time, R2.id.ll_bill_classify, R2.id.ll_bill_state_type, R2.id.ll_zdy_pic, R2.id.btn_preview})
    public void onViewClicked(View view) {
        // The ids are compared against R, not R2, because the view's runtime id comes from R. Each
        // branch either updates mBillBean at once or opens a picker whose callback or result does
        // so.
        int id = view.getId();
        if (id == R.id.ll_wg_platform) {
            showListDialog(DataHelper.getWgPLatformData(), new CommonIAndSListener() {
                @Override
                public void onChoose(int position, String s) {
                    // An empty choice leaves both the label and the bean unchanged.
                    if (TextUtils.isEmpty(s))
                        return;
                    mTvWgPlatform.setText(s);
                    mBillBean.setPlatformType(s);

                    // Any platform other than the default string gets the second drawable, so the
                    // icon choice is binary.
                    setIcon(2, String.valueOf(TextUtils.equals(s, "淘宝") ? R.drawable.alipay_bill_taobao : R.drawable.alipay_bill_tianmao));
                }
            });
        } else if (id == R.id.ll_tx_yhk) {
            // The chosen card comes back through onActivityResult under REQUEST_CODE_BANK_CARD.
            WechatFundBankCardActivity.startforResult(this, REQUEST_CODE_BANK_CARD);
        } else if (id == R.id.ll_zz_object) {
            // Opens the inherited contact chooser, whose pick is handled in onActivityResult under
            // one of the two send request codes.
            showRoleChooseSender(this, false, false, null);
        } else if (id == R.id.tv_zz_expend) {
            setIsExpend(true);
        } else if (id == R.id.tv_zz_income) {
            setIsExpend(false);
        } else if (id == R.id.tv_hb_expend) {
            setHbState(true);
        } else if (id == R.id.tv_hb_income) {
            setHbState(false);
        } else if (id == R.id.ll_bill_time) {
            showTimeChoose(new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    showTime(date);
                }
            });
        } else if (id == R.id.ll_bill_classify) {
            // The dialog text is accepted as entered and goes through showTag to both the label
            // and the bean.
            InputDialog.showInputDialog(this, "账单分类", "其他", 1, new InputDialog.OnInputDialogListener() {
                @Override
                public void onOKClicked(Dialog dialog, String text) {
                    dialog.dismiss();
                    showTag(text);
                }

                @Override
                public void onCancelClicked() {
                }
            });
        } else if (id == R.id.ll_bill_state_type) {
            showListDialog(DataHelper.getBillStateType(), new CommonIAndSListener() {
                @Override
                public void onChoose(int i, String s) {
                    if (TextUtils.isEmpty(s))
                        return;
                    mTvBillStateType.setText(s);

                    // Stores the list index as the state code and the label as its value. On
                    // confirm, the typed text in mEtBillStateValue replaces that value.
                    mBillBean.setTradeState(i);
                    mBillBean.setTradeStateValue(s);
                }
            });
        } else if (id == R.id.ll_zdy_pic) {
            // The crop is fixed at a 1:1 ratio and only the first returned path is used. Source
            // type 0 marks the icon as a local picture path, which is what the custom-type check
            // requires.
            PicChooseUtils.chooseOnePicWithCut(this, 1.0F, 1.0F, (s) -> {
                PicLoadUtils.loadSdcardPic(s[0], mIvZdyPic);
                setIcon(0, s[0]);
            });
        } else if (id == R.id.btn_preview) {
            doConfirm();
        }

    }

    /**
     * The pair must stay consistent, since the source type says how iconUrl is read: a resource id
     * string with 2, a picked file path with 0, a card avatar with -1, or the contact's own source
     * value.
     */
    private void setIcon(int type, String avatar) {
        mBillBean.setIconSourceType(type);
        mBillBean.setIconUrl(avatar);
    }

    /**
     * Keeps the shown category and the stored category identical.
     */
    private void showTag(String tag) {
        mTvBillClassify.setText(tag);
        mBillBean.setBillClassify(tag);
    }

    /**
     * Displays seconds precision and stores epoch milliseconds. A date picked at 14:05:09 shows as
     * that time and saves its getTime() value.
     */
    private void showTime(Date date) {
        mTvBillTime.setText(DateUtils.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
        mBillBean.setTradeTime(date.getTime());
    }

    /**
     * Exactly one of the two red packet labels is selected at a time, mirroring the expend flag.
     */
    private void setHbState(boolean isExpend) {
        mTvHbExpend.setSelected(isExpend);
        mTvHbIncome.setSelected(!isExpend);

        mBillBean.setExpend(isExpend);
    }

    /**
     * Same as setHbState but for the transfer labels. Both write the one expend field, so
     * whichever ran last decides the stored direction.
     */
    private void setIsExpend(boolean isExpend) {
        mTvZzExpend.setSelected(isExpend);
        mTvZzIncome.setSelected(!isExpend);

        mBillBean.setExpend(isExpend);
    }

    private void showTimeChoose(OnTimeSelectListener listener) {
        // All six fields, year down to second, are shown so the chosen Date keeps second precision
        // to match showTime's format.
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.show();
    }

    /**
     * Validation runs first; if it fails, a toast has already been shown and nothing is saved or
     * returned.
     */
    private void doConfirm() {
        AliPayBillBean bean = checkValueAvaliable();
        if (bean == null)
            return;

        // The result intent carries no data, so the caller only learns that something was saved.
        setResult(RESULT_OK, new Intent());
        // ObjectBox put inserts the bean, or updates it if it already has an id, synchronously on
        // the calling thread before finish.
        WechatStartApplication.getBoxStore().boxFor(AliPayBillBean.class).put(bean);
        finish();
    }

    /**
     * Each type checks only its own visible fields, showing a toast and returning null at the
     * first missing one. Fixed titles are used where the form has no title field.
     */
    private AliPayBillBean checkValueAvaliable() {
        String titleStr = "";
        String moneyStr = "";
        switch (mType) {
            case 0:
                if (TextUtils.isEmpty(mBillBean.getIconUrl())) {
                    ToastUtils.showShort("请选择交易类型图片");
                    return null;
                }
                titleStr = mEtZdyTitle.getText().toString().trim();
                if (TextUtils.isEmpty(titleStr)) {
                    ToastUtils.showShort("请填写交易标题");
                    return null;
                }
                moneyStr = mEtZdyMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写交易金额");
                    return null;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(mBillBean.getPlatformType())) {
                    ToastUtils.showShort("请选择平台类型");
                    return null;
                }
                titleStr = mEtWgName.getText().toString().trim();
                if (TextUtils.isEmpty(titleStr)) {
                    ToastUtils.showShort("请填写商品名称");
                    return null;
                }
                moneyStr = mEtWgMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写商品金额");
                    return null;
                }
                break;
            case 5:
                titleStr = "手机充值";
                moneyStr = mEtCzMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写充值金额");
                    return null;
                }
                break;
            case 4:
                String objStr = mTvZzObject.getText().toString().trim();
                // The label still showing the 请选择 placeholder counts as not chosen, the same as an
                // empty label.
                if (TextUtils.isEmpty(objStr) || TextUtils.equals("请选择", objStr)) {
                    ToastUtils.showShort("请选择转账对象");
                    return null;
                }
                String realNameStr = mEtZzRealName.getText().toString().trim();
                // The real name is optional. With object A and name B the title becomes 转账-A(B);
                // without a name it is 转账-A.
                if (TextUtils.isEmpty(realNameStr)) {
                    titleStr = "转账-" + objStr;
                } else {
                    titleStr = "转账-" + objStr + "(" + realNameStr + ")";
                }
                moneyStr = mEtZzMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写转账金额");
                    return null;
                }
                break;
            case 2:
                String bankCardStr = mTvTxYhk.getText().toString().trim();
                // The bank card row uses the same placeholder test as the transfer object.
                if (TextUtils.isEmpty(bankCardStr) || TextUtils.equals("请选择", bankCardStr)) {
                    ToastUtils.showShort("请选择银行卡");
                    return null;
                }
                titleStr = "余额提现";
                moneyStr = mEtTxMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写提现金额");
                    return null;
                }
                break;
            case 3:
                titleStr = "发送普通红包";
                moneyStr = mEtHbMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写红包金额");
                    return null;
                }
                break;
            case 6:
                titleStr = mEtHbhkTitle.getText().toString().trim();
                if (TextUtils.isEmpty(titleStr)) {
                    ToastUtils.showShort("请填写花呗标题");
                    return null;
                }
                moneyStr = mEtHbhbMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请填写还款金额");
                    return null;
                }
                break;
        }

        //检查交易状态
        if (mBillBean.isShowTradeState()) {
            // These checks run only when the trade state switch is on; the label must be
            // non-empty, so a state type has to be picked first.
            String stateTypeStr = mTvBillStateType.getText().toString().trim();
            if (TextUtils.isEmpty(stateTypeStr)) {
                ToastUtils.showShort("请选择交易状态类型");
                return null;
            }

            String stateValue = mEtBillStateValue.getText().toString().trim();
            if (TextUtils.isEmpty(stateValue)) {
                ToastUtils.showShort("请填写交易状态内容");
                return null;
            }
            // The typed content replaces the list label that the state type picker stored as the
            // value.
            mBillBean.setTradeStateValue(stateValue);
        }

        // Money is kept as the trimmed text; this form only rejects an empty amount and never
        // parses it as a number.
        mBillBean.setTitle(titleStr);
        mBillBean.setMoney(moneyStr);
        return mBillBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so the bean and labels keep their earlier values.
        if (null == data) return;
        if (requestCode == REQUEST_CODE_BANK_CARD) {
            // Both pickers return their pick as a Serializable under the "result" key.
            BankCardBean card = (BankCardBean) data.getSerializableExtra("result");
            if (null == card) return;

            // The label joins the bank name and number, for example name X and number 1234 give
            // X(1234). Its only role in validation is to move the label off the placeholder.
            String str = card.getBankName() + "(" + card.getBankNumber() + ")";
            mTvTxYhk.setText(str);

            // Source -1 is passed with the card's own avatar value as the icon.
            setIcon(-1, card.getAvatar());
        } else if ((requestCode == REQUEST_CODE_CHOOSE_OTHER_SEND || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_SEND)) {
            // result of the role chooser opened by showRoleChooseSender
            WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
            if (null == contactBean) return;
            // Setting the name here is what lets the transfer check pass the placeholder test.
            mTvZzObject.setText(contactBean.getName());
            PicLoadUtils.setupRoundPicIntoImageView(contactBean.getAvatarSrc(), contactBean.getAvatar(), mIvZzObject);

            // The contact's avatar source and avatar are stored as they are, so the saved icon
            // matches the picture loaded into mIvZzObject.
            setIcon(contactBean.getAvatarSrc(), contactBean.getAvatar());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no dialog was ever held; clearing the field drops
        // the reference once it is dismissed.
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}

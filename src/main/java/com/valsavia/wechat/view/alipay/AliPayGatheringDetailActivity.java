/*
 * Shows one payment record read-only. start() packs the entity and a display name into the intent,
 * and initView reads them back under the same keys. The payer id is looked up in the local object
 * store to load the avatar, while the name shown comes from the extra. The amount is prefixed with
 * "+" for a received record and "-" for a sent one. The state colour and the visibility of the way
 * row follow the same state-0 rule as the form.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.entity.AliPayGatheringEntity;
import com.valsavia.wechat.util.PicLoadUtils;

public class AliPayGatheringDetailActivity extends BaseActivity {

    @BindView(R2.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R2.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.tv_trade_state)
    TextView mTvTradeState;
    @BindView(R2.id.tv_gathering_way_tag)
    TextView mTvGatheringWayTag;
    @BindView(R2.id.tv_gathering_way)
    TextView mTvGatheringWay;
    @BindView(R2.id.tv_gathering_reason)
    TextView mTvGatheringReason;
    @BindView(R2.id.tv_opposite_account)
    TextView mTvOppositeAccount;
    @BindView(R2.id.tv_set_up_time)
    TextView mTvSetUpTime;
    @BindView(R2.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R2.id.ll_order_num)
    LinearLayout mLlOrderNum;
    @BindView(R2.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R2.id.tv_bill_type)
    TextView mTvBillType;
    @BindView(R2.id.tv_tag_remark)
    TextView mTvTagRemark;
    @BindView(R2.id.ll_gathering_way)
    LinearLayout mLLGatheringWay;

    public AliPayGatheringDetailActivity() {
        super(R.layout.activity_alipay_gathering_detail);
    }

    /**
     * The extra keys "data" and "realName" must match the reads in initView. The caller passes the
     * combined display name, for example "nick(real)", as trueName.
     */
    public static void start(Activity context,AliPayGatheringEntity entity, String trueName) {
        Intent intent = new Intent(context, AliPayGatheringDetailActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("realName", trueName);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The bar colours are set before the entity check, so they apply even when the screen
        // returns early with no data.
        setStatusBarColor(Color.parseColor("#b0b0b0"));
        setNavigationColor(Color.parseColor("#ffffff"));

        AliPayGatheringEntity entity = (AliPayGatheringEntity) getIntent().getSerializableExtra("data");
        // Without an entity, every view keeps its layout default.
        if(entity == null){
            return;
        }
        // Avatar
        WechatContactBean receiver = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).query().equal(WechatContactBean_.id,
                entity.getPayerId()).build().findUnique();
        // findUnique gives null when no contact has the stored id, for example if it was deleted
        // since it was chosen; the avatar then keeps its layout default.
        if (receiver != null) {
            PicLoadUtils.setupRoundPicIntoImageView(receiver.getAvatarSrc(), receiver.getAvatar(), mIvAvatar);
        }
        String trueName = getIntent().getStringExtra("realName");
        // Uses the name passed by the form, not the contact's stored name, so a sent record shows
        // the real name in brackets.
        mTvAvatar.setText(TextUtils.isEmpty(trueName) ? "" : trueName);

        // Money
        mTvMoney.setText(TextUtils.isEmpty(entity.getMoney()) ? "" : (entity.isReceived() ? "+" : "-") + entity.getMoney());

        // State
        mTvTradeState.setText(TextUtils.isEmpty(entity.getTradeState()) ? "" : entity.getTradeState());
        // State 0 is orange and hides the way row below; any other state is grey and shows it.
        mTvTradeState.setTextColor(entity.getState() == 0 ? Color.parseColor("#f9840d") : getResources().getColor(R.color.black_60));

        mLLGatheringWay.setVisibility(entity.getState() == 0 ? View.GONE : View.VISIBLE);

        // The wording of the label depends only on the direction of the record, the same way
        // setState labels the form.
        mTvGatheringWayTag.setText(entity.isReceived() ? "收款方式" : "付款方式");
        mTvGatheringWay.setText(TextUtils.isEmpty(entity.getGatheringWay()) ? "" : entity.getGatheringWay());
        mTvGatheringReason.setText(TextUtils.isEmpty(entity.getReason()) ? "" : entity.getReason());

        mTvOppositeAccount.setText(TextUtils.isEmpty(entity.getPayerAccount()) ? "" : entity.getPayerAccount());


        mTvSetUpTime.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
        mTvOrderNum.setText(TextUtils.isEmpty(entity.getOrderNum()) ? "" : entity.getOrderNum());


        mTvBillType.setText(TextUtils.isEmpty(entity.getBillType()) ? "" : entity.getBillType());
        mTvTagRemark.setText(TextUtils.isEmpty(entity.getTagAndRemark()) ? "" : entity.getTagAndRemark());

    }


    /**
     * Back closes the screen. "More" hides itself and shows the order number row; nothing on this
     * screen hides that row again.
     */
    @OnClick({R2.id.iv_back, R2.id.ll_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_more) {
            mLlMore.setVisibility(View.GONE);
            mLlOrderNum.setVisibility(View.VISIBLE);
        }
    }
}

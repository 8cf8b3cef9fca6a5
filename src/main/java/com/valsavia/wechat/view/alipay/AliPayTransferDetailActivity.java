/*
 * Displays one transfer record that a caller passes in through intent extras. start() packs the
 * entity under "data" and a display name under "realName". initView() reads both back, looks up
 * the payer's contact in the object store to show an avatar, and fills each text view. The
 * record's direction flag chooses the amount's sign, the payment-method label and whether the
 * complaint row shows. Tapping the "more" row swaps it for the order-number row.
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

import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.entity.AliPayGatheringEntity;
import com.valsavia.wechat.util.PicLoadUtils;
import com.yfzy.wxdhscq.R;

public class AliPayTransferDetailActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_trade_state)
    TextView mTvTradeState;
    @BindView(R.id.tv_gathering_way_tag)
    TextView mTvGatheringWayTag;
    @BindView(R.id.tv_gathering_way)
    TextView mTvGatheringWay;
    @BindView(R.id.tv_gathering_reason)
    TextView mTvGatheringReason;
    @BindView(R.id.tv_opposite_account)
    TextView mTvOppositeAccount;
    @BindView(R.id.tv_set_up_time)
    TextView mTvSetUpTime;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.ll_order_num)
    LinearLayout mLlOrderNum;
    @BindView(R.id.tv_bill_type)
    TextView mTvBillType;
    @BindView(R.id.tv_tag_remark)
    TextView mTvTagRemark;
    @BindView(R.id.ll_complain)
    LinearLayout mLlComplain;

    public AliPayTransferDetailActivity() {
        super(R.layout.activity_alipay_transfer_detail);
        isChangeStatusBarTxtColor = false;
    }

    /**
     * The extra keys used here must match the ones read in initView(). Because the entity is read
     * back with getSerializableExtra, it must be Serializable.
     */
    public static void start(Activity activity, AliPayGatheringEntity entity, String accountName) {
        Intent intent = new Intent(activity, AliPayTransferDetailActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("realName", accountName);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Bar colours are applied before the null check, so they still take effect when no entity
        // was passed.
        setStatusBarColor(Color.parseColor("#b0b0b0"));
        setNavigationColor(Color.parseColor("#ffffff"));

        AliPayGatheringEntity entity = (AliPayGatheringEntity) getIntent().getSerializableExtra("data");
        // Without an entity, every view keeps its layout default and no store query runs.
        if (entity == null) {
            return;
        }
        // The store is queried for the contact whose id equals the record's payer id; only the
        // avatar comes from this lookup.
        WechatContactBean bean = WechatStartApplication.getBoxStore()
                .boxFor(WechatContactBean.class)
                .query()
                .equal(WechatContactBean_.id, entity.getPayerId())
                .build()
                .findUnique();
        // When no contact matches, the layout's default avatar stays.
        if (bean != null) {
            PicLoadUtils.setupRoundPicIntoImageView(bean.getAvatarSrc(), bean.getAvatar(), mIvAvatar);
        }
        String name = getIntent().getStringExtra("realName");
        mTvAvatar.setText(TextUtils.isEmpty(name) ? "" : name);
        // A received "12.50" shows "+12.50" and a paid one shows "-12.50"; an empty amount shows
        // nothing, not even a sign.
        mTvMoney.setText(TextUtils.isEmpty(entity.getMoney()) ? "" : ((entity.isReceived() ? "+" : "-") + entity.getMoney()));
        mTvTradeState.setText(TextUtils.isEmpty(entity.getTradeState()) ? "" : entity.getTradeState());
        // State 0 gets the orange highlight; every other state value gets the black_60 colour.
        mTvTradeState.setTextColor(entity.getState() == 0 ? Color.parseColor("#f9840d")
                : getResources().getColor(R.color.black_60));
        // The complaint row is shown only for outgoing records and hidden for received ones.
        mLlComplain.setVisibility(entity.isReceived()?View.GONE:View.VISIBLE);
        mTvGatheringWayTag.setText(entity.isReceived() ? "收款方式" : "付款方式");
        mTvGatheringWay.setText(TextUtils.isEmpty(entity.getGatheringWay()) ? "" : entity.getGatheringWay());
        mTvGatheringReason.setText(TextUtils.isEmpty(entity.getReason()) ? "" : entity.getReason());
        mTvOppositeAccount.setText(TextUtils.isEmpty(entity.getPayerAccount()) ? "" : entity.getPayerAccount());
        mTvSetUpTime.setText(TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime());
        mTvOrderNum.setText(TextUtils.isEmpty(entity.getOrderNum()) ? "" : entity.getOrderNum());
        mTvBillType.setText(TextUtils.isEmpty(entity.getBillType()) ? "" : entity.getBillType());
        mTvTagRemark.setText(TextUtils.isEmpty(entity.getTagAndRemark()) ? "" : entity.getTagAndRemark());
    }

    @OnClick(R.id.ll_more)
    public void onViewClicked() {
        mLlMore.setVisibility(View.GONE);
        mLlOrderNum.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows a read-only withdrawal detail screen filled from an AliPayWithdrawEntity that start puts
 * in the launching intent. The static start method and initView share the "data" extra key, so
 * both must change together. initView copies each text field from the entity into its bound view
 * and substitutes an empty string for empty values. It reformats the start and finish times
 * through getWithDrawTime. The back button just finishes the activity.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nil.sdk.utils.DateUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.entity.AliPayWithdrawEntity;
import com.yfzy.wxdhscq.R;

public class AliPayWithdrawDetailActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTvAvatar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_target_bank)
    TextView mTvTargetBank;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_start_time1)
    TextView mTvStartTime1;
    @BindView(R.id.tv_start_time2)
    TextView mTvStartTime2;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;

    public AliPayWithdrawDetailActivity() {
        super(R.layout.activity_alipay_withdraw_detail);
    }

    public static void start(Activity activity, AliPayWithdrawEntity entity){
        Intent intent = new Intent(activity, AliPayWithdrawDetailActivity.class);
        // The entity travels as a Serializable extra, which initView reads back with
        // getSerializableExtra under the same key.
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        AliPayWithdrawEntity entity = (AliPayWithdrawEntity) getIntent().getSerializableExtra("data");
        // When launched without the extra, the screen keeps whatever the layout shows by default.
        if(entity == null){
            return;
        }

        // If the image fails to load, Picasso shows default_image in its place.
        Picasso.get().load(entity.getBankAvatar()).error(R.drawable.default_image).into(mIvAvatar);
        mTvAvatar.setText(TextUtils.isEmpty(entity.getBank()) ? "" : entity.getBank());
        mTvMoney.setText(TextUtils.isEmpty(entity.getMoney()) ? "" : entity.getMoney());
        mTvServiceCharge.setText(TextUtils.isEmpty(entity.getServiceCharge()) ? "" : entity.getServiceCharge());
        // When the card is non-empty, the name is appended after a single space; the name is not
        // checked on its own.
        mTvTargetBank.setText(TextUtils.isEmpty(entity.getBankCard()) ? "" : entity.getBankCard() + " " + entity.getName());
        mTvStartTime.setText(TextUtils.isEmpty(entity.getStartTime()) ? "" : entity.getStartTime());
        mTvOrderNum.setText(TextUtils.isEmpty(entity.getOrderNum()) ? "" : entity.getOrderNum());
        // The start time appears in three views: unchanged in mTvStartTime, and shortened here and
        // on the next line.
        mTvStartTime1.setText(getWithDrawTime(entity.getStartTime()));
        mTvStartTime2.setText(getWithDrawTime(entity.getStartTime()));
        mTvFinishTime.setText(getWithDrawTime(entity.getFinishTime()));
    }

    /**
     * Returns an empty string for null or empty input. Otherwise it parses the text with the
     * pattern yyyy-MM-dd HH:mm and prints it back with MM-dd HH:mm, so the year is dropped and the
     * month, day, hour and minute are kept. Input in any other form is handed to DateUtils as is.
     */
    private String getWithDrawTime(String passTime){
        if(TextUtils.isEmpty(passTime)){
            return "";
        }else{
            return DateUtils.getStringByFormat(DateUtils.getDateByFormat(passTime, "yyyy-MM-dd HH:mm"), "MM-dd HH:mm");
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

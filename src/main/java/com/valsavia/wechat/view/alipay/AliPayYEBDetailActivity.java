/*
 * Displays a balance summary built from the five string extras that AliPayYEBActivity sends
 * through start: a background image plus money, yesterday's earnings, total earnings and seven-day
 * rate. initView sets the bar colors and reads every extra by the same keys start writes. It fills
 * only the views whose value is non-empty, so a missing extra leaves the layout's default.
 * Yesterday's earnings get enlarged, colored styling over the number, and a font from the assets
 * folder is applied to all four number views.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.util.PicLoadUtils;
import com.yfzy.wxdhscq.R;

public class AliPayYEBDetailActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_earnings)
    TextView mTvEarnings;
    @BindView(R.id.tv_total_earnings)
    TextView mTvTotalEarnings;
    @BindView(R.id.tv_seven_nh)
    TextView mTvSevenNh;

    public AliPayYEBDetailActivity() {
        super(R.layout.activity_alipay_yeb_detail);
        // Set in the constructor so the base class sees it before any lifecycle method runs.
        isChangeStatusBarTxtColor = false;
    }

    public static void start(Activity activity, String screenShot, String balance, String yEarnings, String tEarnings, String sevenNh) {
        Intent intent = new Intent(activity, AliPayYEBDetailActivity.class);
        intent.putExtra("screenShot", screenShot);
        intent.putExtra("balance", balance);
        intent.putExtra("yEarnings", yEarnings);
        intent.putExtra("tEarnings", tEarnings);
        intent.putExtra("sevenNh", sevenNh);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Colors are parsed from fixed hex strings, and parseColor throws at runtime on a string
        // it cannot read.
        setStatusBarColor(Color.parseColor("#b04700"));
        setNavigationColor(Color.parseColor("#fcfcfc"));

        String screenShot = getIntent().getStringExtra("screenShot");
        String balance = getIntent().getStringExtra("balance");
        String yEarnings = getIntent().getStringExtra("yEarnings");
        String tEarnings = getIntent().getStringExtra("tEarnings");
        String sevenNh = getIntent().getStringExtra("sevenNh");

        if(!TextUtils.isEmpty(screenShot)){
            PicLoadUtils.loadSdcardPic(screenShot, mIvBg);
        }

        if(!TextUtils.isEmpty(balance)){
            mTvMoney.setText(balance);
        }

        if(!TextUtils.isEmpty(yEarnings)){
            // The prefix is four characters and a space, so index 4 is that space and 5 +
            // yEarnings.length() is the end of the number. For "1.23" the spans cover indexes 4 to
            // 9, which are the space and the number, and they leave the trailing space and unit
            // plain.
            SpannableString spannableString = new SpannableString("昨日收益 " + yEarnings + " 元");
            // Exclusive-inclusive means text inserted at the span's end would take its style,
            // while text inserted at its start would not. Both spans use the same range, so size
            // and color stay aligned.
            spannableString.setSpan(new RelativeSizeSpan(1.3f), 4, 5 + yEarnings.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6700")), 4, 5 + yEarnings.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvEarnings.setText(spannableString);
        }

        if(!TextUtils.isEmpty(tEarnings)){
            mTvTotalEarnings.setText(tEarnings);
        }

        if(!TextUtils.isEmpty(sevenNh)){
            mTvSevenNh.setText(sevenNh);
        }

        // The asset is loaded once and reused for the four views below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/alipay_number.ttf");
        if(typeface != null){
            mTvMoney.setTypeface(typeface);
        }

        if(typeface != null){
            mTvEarnings.setTypeface(typeface);
        }

        if(typeface != null){
            mTvTotalEarnings.setTypeface(typeface);
        }

        if(typeface != null){
            mTvSevenNh.setTypeface(typeface);
        }
    }
}

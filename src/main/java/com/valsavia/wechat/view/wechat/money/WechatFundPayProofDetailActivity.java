package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PayProofBean;
import com.valsavia.wechat.delegate.PayProofDetailDelegate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WechatFundPayProofDetailActivity extends BaseActivity {

    @BindView(R2.id.iv_bg)
    ImageView mIvBg;

    private PayProofDetailDelegate mDelegate;


    public static void start(Activity activity, String path, ArrayList<PayProofBean> data) {
        Intent intent = new Intent(activity, WechatFundPayProofDetailActivity.class);
        intent.putExtra("bg", path);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    public WechatFundPayProofDetailActivity() {
        super(R.layout.activity_fund_pay_proof_detail);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        mDelegate = new PayProofDetailDelegate(this);
        ArrayList<PayProofBean> data = getIntent().getParcelableArrayListExtra("data");
        if (data != null && data.size() > 0)
            sortData(data);
        String path = getIntent().getStringExtra("bg");
        if (path != null) {
            Picasso.get().load("file://"+path).into(mIvBg);
        }
    }

    private void sortData(ArrayList<PayProofBean> payProofBeans) {
        ArrayList<PayProofBean> newList = new ArrayList<>();
        PayProofBean last = null;
        for (PayProofBean payProofBean : payProofBeans) {
            if (last != null) {
                if (!isDateSame(last, payProofBean)) {
                    //当前的属于新的一个日期
                    PayProofBean temp = new PayProofBean();
                    temp.setMsgTime(payProofBean.getMsgTime());
                    newList.add(temp);
                }
            } else {
                //整一个空的，然后时间放在此
                PayProofBean temp = new PayProofBean();
                temp.setMsgTime(payProofBean.getMsgTime());
                newList.add(temp);
            }
            newList.add(payProofBean);
            last = payProofBean;
        }
        mDelegate.addData(newList);
    }

    @SuppressLint("SimpleDateFormat")
    private boolean isDateSame(PayProofBean payProofBean1, PayProofBean payProofBean2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time1 = simpleDateFormat.format(new Date(payProofBean1.getMsgTime()));
        String time2 = simpleDateFormat.format(new Date(payProofBean2.getMsgTime()));
        return TextUtils.equals(time1, time2);
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

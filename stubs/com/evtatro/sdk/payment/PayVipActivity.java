// Stand-in for the payment SDK's VIP purchase screen: shows the offer from the VIP config. Billing
// is not rebuilt, so buying never grants VIP.
package com.evtatro.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.evtatro.sdk.payment.vo.ViPConfigVO;
import com.nil.sdk.ui.BaseAppCompatActivity;

import java.util.List;

public class PayVipActivity extends BaseAppCompatActivity {
    public static void start(Activity activity) {
        start(activity, "开通VIP");
    }

    public static void start(Activity activity, String title) {
        activity.startActivity(new Intent(activity, PayVipActivity.class).putExtra("title", title));
    }

    public static void popViPInfoDlg(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("VIP会员").setMessage("您已是VIP会员").setPositiveButton("确定", null).show();
    }

    /** The VIP config is read afresh from the online config each time: nothing is cached here. */
    public static void removeViPConfigVOCache() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpay_vip);
        setTitle(getIntent().getStringExtra("title"));
        setDisplayHomeAsUpEnabled(true);
        StringBuilder offer = new StringBuilder();
        List<ViPConfigVO.ViPItem> vips = ViPConfigVO.getAllViPConfig().getVips();
        if (vips != null) {
            for (ViPConfigVO.ViPItem item : vips) {
                offer.append(item.getName()).append("    ").append(item.getPrice()).append('\n');
            }
        }
        ((TextView) findViewById(R.id.x_tv_vip_items)).setText(offer.length() > 0 ? offer : "暂无会员套餐");
        findViewById(R.id.x_btn_vip_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong("暂不支持在线支付，未开通VIP");
            }
        });
    }
}

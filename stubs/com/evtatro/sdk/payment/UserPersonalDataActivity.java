// Stand-in for the payment SDK's personal data screen: the logged-in user, the VIP state, log-out.
package com.evtatro.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.vo.UserVO;
import com.nil.sdk.ui.BaseAppCompatActivity;

public class UserPersonalDataActivity extends BaseAppCompatActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserPersonalDataActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_personal_data);
        setTitle("个人资料");
        setDisplayHomeAsUpEnabled(true);
        UserVO user = UserDb.get();
        ((TextView) findViewById(R.id.x_tv_user_name)).setText("账号：" + (user == null ? "" : user.getName()));
        ((TextView) findViewById(R.id.x_tv_user_vip)).setText("会员：" + (OrderBeanV2.hasViP() ? "VIP会员" : "未开通"));
        findViewById(R.id.x_btn_buy_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayVipActivity.start(getActivity());
            }
        });
        findViewById(R.id.x_btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserLoginDb.setLogin(false);
                ToastUtils.showShort("已退出登录");
                finish();
            }
        });
    }
}

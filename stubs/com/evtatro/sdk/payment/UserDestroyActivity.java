// Stand-in for the payment SDK's account removal screen: confirming clears the local account.
package com.evtatro.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.nil.sdk.ui.BaseAppCompatActivity;

public class UserDestroyActivity extends BaseAppCompatActivity {
    public static void start(Activity activity, String title) {
        activity.startActivity(new Intent(activity, UserDestroyActivity.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_destroy);
        setTitle(getIntent().getStringExtra("title"));
        setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.x_btn_destroy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserDb.hasUserInfo()) {
                    ToastUtils.showShort("当前没有可注销的账号");
                    return;
                }
                UserDb.clear();
                UserLoginDb.setLogin(false);
                ToastUtils.showShort("账号已注销");
                finish();
            }
        });
    }
}

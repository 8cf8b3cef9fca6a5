// Stand-in for the payment SDK's login screen: checks the form against the user kept by UserDb.
package com.evtatro.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.OpenMtaSDK.R;
import com.android.core.XSEUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.DataCheckUtils;
import com.evtatro.sdk.payment.vo.UserVO;
import com.nil.sdk.ui.BaseAppCompatActivity;

public class UserLoginActivity extends BaseAppCompatActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserLoginActivity.class));
    }

    /** Logs out and opens the login screen. */
    public static void logoutToLoginUI() {
        UserLoginDb.setLogin(false);
        ActivityUtils.startActivity(UserLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuser_login);
        setTitle("登录");
        setDisplayHomeAsUpEnabled(true);
        final EditText etName = findViewById(R.id.x_et_login_name);
        final EditText etPsk = findViewById(R.id.x_et_login_psk);
        UserVO kept = UserDb.get();
        if (kept != null) {
            etName.setText(kept.getName());
        }
        findViewById(R.id.x_btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString();
                if (!DataCheckUtils.isValidMobile(name)) {
                    etName.setError("请输入正确的手机号");
                    DataCheckUtils.requestFocus(etName);
                    return;
                }
                UserVO user = UserDb.get();
                String psk = XSEUtils.mtaEncode(etPsk.getText().toString());
                if (user == null || !user.getName().equals(name) || !user.getPsk().equals(psk)) {
                    etPsk.setError("手机号或密码错误");
                    DataCheckUtils.requestFocus(etPsk);
                    return;
                }
                UserLoginDb.setLogin(true);
                ToastUtils.showShort("登录成功");
                UserPersonalDataActivity.start(getActivity());
                finish();
            }
        });
    }
}

/*
 * Launch screen that lets the user in only after privacy consent, then initialises online config,
 * ads, stats, orders and the VIP switch before opening the main UI. Without consent,
 * DoubleAgreementActivity is started for a result: OK continues through next, and a cancel
 * finishes this activity. next runs the initialisation on the UI thread, either at once or after
 * 1000 ms when the online config has expired.
 */
package com.valsavia.screenshot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.android.vy.SplashUI;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.nil.sdk.ui.BaseUtils;
import com.nil.sdk.utils.AppUtils;
import com.nil.vvv.utils.Mtas;
import com.valsavia.mta.util.XmbOnlineConfigAgent;
import com.valsavia.wechat.util.WechatVIPUtil;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.evtatro.sdk.payment.vo.ViPConfigVO;
import com.evtatro.sdk.payment.web.PayWebAPI;
import com.evtatro.sdk.payment.web.PayWebApiCallback;

import okhttp3.Call;
import okhttp3.Response;

public class WelcomeActivity extends AppCompatActivity {
    private static final String TAG = "WelcomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because requestWindowFeature fails
        // once content has been added.
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        hideActionBar();
        if (!AppUtils.hasAgreePrivacyPolicy()) {
            DoubleAgreementActivity.startForResult(this);
        } else {
            next();
        }
        // Runs on every create, whichever consent branch was taken. On the expired path,
        // updateOnlineConfig runs three times in all: here, in next's check, and in the delayed
        // task.
        XmbOnlineConfigAgent.updateOnlineConfig();
    }

    public void hideActionBar() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFullScreen() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DoubleAgreementActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                next();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    public void next() {
        long delay = 0;
        // Example: an expired config refreshes now and sets delay to 1000 ms. Otherwise delay
        // stays 0 and the task is simply posted to the UI thread.
        if (XmbOnlineConfigAgent.isExpire(XmbOnlineConfigAgent.getAppKey())) {
            XmbOnlineConfigAgent.updateOnlineConfig();
            BaseUtils.initAdInfo(getActivity());
            delay = 1000;
        }
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                XmbOnlineConfigAgent.updateOnlineConfig();
                BaseUtils.initAdInfo(getActivity());
                Mtas.init(getActivity());
                OrderBeanV2.updateOrderBean();
                loadData();
                // loadData only starts an asynchronous request, so the main UI can open before the
                // VIP switch is updated.
                BaseUtils.gotoMainUI(getActivity());
            }
        }, delay);
    }

    public void loadData() {
        PayWebAPI.loadViPConfig(new PayWebApiCallback<ViPConfigVO>() {
            @Override
            public void onResponse(ViPConfigVO result, Call call, Response response) {
                // A null result, like a failure, leaves the VIP switch at its previous value.
                if (result != null) {
                    WechatVIPUtil.setVIPSwitch(Utils.getApp(), result.isPaySwitch());
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
        SplashUI.preInitGdt(this);
    }

    /**
     * Lets the anonymous Runnable above pass this activity without writing WelcomeActivity.this.
     */
    public Activity getActivity() {
        return this;
    }
}

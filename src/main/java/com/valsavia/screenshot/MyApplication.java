/*
 * At startup, after the parent class initialises, it initialises XSEUtils, logs the result, and
 * registers an activity monitor whose bootSplash hook opens SplashUI on the activity it is given.
 */
package com.valsavia.screenshot;

import android.app.Activity;
import android.app.Application;

import com.android.vy.SplashUI;
import com.android.vy.XSEUtils;
import com.blankj.utilcode.util.LogUtils;
import com.nil.crash.utils.ActivityMonitor;
import com.valsavia.wechat.application.WechatStartApplication;

public class MyApplication extends WechatStartApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.dTag("MyApplication", "init is " + XSEUtils.init(this));

        // When bootSplash is called, and for which activity, is decided inside ActivityMonitor.
        ActivityMonitor.getInstance(this).addActivityMonitor(new ActivityMonitor.DefActivityMonitor() {
            @Override
            public void bootSplash(Application application, Activity activity) {
                SplashUI.start(activity, true);
            }
        });
    }


}

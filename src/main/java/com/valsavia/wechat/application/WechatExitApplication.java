package com.valsavia.wechat.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the module's open screens so that exit() can close them all at once.
 */
public class WechatExitApplication {

    private static final WechatExitApplication instance = new WechatExitApplication();
    private final List<Activity> mActivities = new ArrayList<>();

    public static WechatExitApplication getInstance() {
        return instance;
    }

    /**
     * Screens already finished are dropped here, so the list holds only open ones.
     */
    public void addActivity(Activity activity) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).isFinishing() || mActivities.get(i).isDestroyed()) {
                mActivities.remove(i);
            }
        }
        mActivities.add(activity);
    }

    /**
     * Finishes every module screen; the next start of the module reads the settings afresh.
     */
    public void exit() {
        for (Activity activity : mActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}

// Stand-in for the maker's SDK UI helpers: navigation, copy, share, toasts and a background task
// runner. Ads, ratings and event reports are plain (none here).
package com.nil.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.nil.sdk.utils.ACache;
import com.nil.sdk.utils.ACacheUtils;
import com.thirdcodes.andbase.AbTaskListener;
import com.valsavia.screenshot.MainActivity;

import org.json.JSONObject;

public class BaseUtils {
    /** Opens the main screen (anew, on top of the task) and closes act. */
    public static void gotoMainUI(Activity act) {
        act.startActivity(new Intent(act, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        act.finish();
    }

    public static void gotoActivity(Activity act, String className) {
        act.startActivity(new Intent().setClassName(act, className));
    }

    public static void openCopy(Context context, String text, String msg) {
        ClipboardUtils.copyText(text);
        ToastUtils.showLong(msg);
    }

    /** Shares the "content" of a share_config JSON ({"title", "content"}), or the text as it is. */
    public static void openShare(Context context, String json) {
        String title = null;
        String content = json;
        try {
            JSONObject o = new JSONObject(json);
            title = o.optString("title", null);
            content = o.optString("content", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void popMyToast(Context context, String msg) {
        ToastUtils.showLong(msg);
    }

    /** Shows the app's own details: version, package and machine code. */
    public static void showInnerLog(Activity act) {
        String log = "版本: " + AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"
                + "\n包名: " + AppUtils.getAppPackageName()
                + "\n机器码: " + ACacheUtils.getCode();
        new AlertDialog.Builder(act).setTitle("内部日志").setMessage(log).setPositiveButton("确定", null).show();
    }

    /** Leaves the app by finishing every activity (the process is left alone). */
    public static void onAutoExit(Activity act, boolean exit) {
        ActivityUtils.finishAllActivities();
    }

    public static void clearXmbCache() {
        ACache.get(Utils.getApp()).clear();
    }

    /** The rating gate: no rating is asked for here, so it never stops a click. */
    public static boolean hasGoodRate(Activity act) {
        return false;
    }

    public static boolean getIsDebug(Context context) {
        return AppUtils.isAppDebug();
    }

    /** Runs listener.get() off the UI thread, then listener.update() on it. */
    public static void doAbTask(final AbTaskListener listener) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                listener.get();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                listener.update();
            }
        });
    }

    public static void initAdInfo(Activity act) {
    }

    public static void reportEvent(String event, String value) {
    }
}

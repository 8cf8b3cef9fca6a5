// Stand-in for the maker's elder-mode setting, kept in shared preferences.
package com.patch.oldmanmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class APPMode {
    private static final String KEY = "old_man_mode";

    /** Read from the current app each time, so a restarted app (a new test) starts from its own file. */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("APPMode", Context.MODE_PRIVATE);
    }

    public static boolean isOldManMode() {
        return sp().getBoolean(KEY, false);
    }

    public static void setOldManMode(boolean on) {
        sp().edit().putBoolean(KEY, on).apply();
    }
}

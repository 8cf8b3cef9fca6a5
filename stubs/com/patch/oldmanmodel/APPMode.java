// Stand-in for the maker's elder-mode setting, kept in shared preferences.
package com.patch.oldmanmodel;

import com.blankj.utilcode.util.SPUtils;

public class APPMode {
    private static final String KEY = "old_man_mode";

    public static boolean isOldManMode() {
        return SPUtils.getInstance("APPMode").getBoolean(KEY);
    }

    public static void setOldManMode(boolean on) {
        SPUtils.getInstance("APPMode").put(KEY, on);
    }
}

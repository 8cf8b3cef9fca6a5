// Stand-in for the maker's Spu: small flags in shared preferences; a key is "on" when it holds "suc".
package com.nil.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class Spu {
    public enum VSpu {
        agreement
    }

    /** Read from the current app each time, so a restarted app (a new test) starts from its own file. */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("Spu", Context.MODE_PRIVATE);
    }

    public static void saveV(Context context, String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean isSucK(String key) {
        return "suc".equals(sp().getString(key, null));
    }
}

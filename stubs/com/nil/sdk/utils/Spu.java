// Stand-in for the maker's Spu: small flags in shared preferences; a key is "on" when it holds "suc".
package com.nil.sdk.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

public class Spu {
    public enum VSpu {
        agreement
    }

    private static SPUtils sp() {
        return SPUtils.getInstance("Spu");
    }

    public static void saveV(Context context, String key, String value) {
        sp().put(key, value);
    }

    public static boolean isSucK(String key) {
        return "suc".equals(sp().getString(key));
    }
}

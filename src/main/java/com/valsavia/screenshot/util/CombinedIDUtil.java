/*
 * Static pass-through to ACacheUtils: each method forwards to it, so the combined ID, the code,
 * key-value cache entries and the cache path all come from there. The CombinedID accessors use the
 * fixed key "CombinedID".
 */
package com.valsavia.screenshot.util;

import android.annotation.SuppressLint;

import com.nil.sdk.utils.ACacheUtils;

public class CombinedIDUtil {
    private static final String TAG = "CombinedIDUtil";

    @SuppressLint("MissingPermission")
    public static String getCombinedID() {
        return ACacheUtils.getCombinedID();
    }

    @SuppressLint("MissingPermission")
    public static String getCode() {
        return ACacheUtils.getCode();
    }

    public static void setCacheCombinedID(String value) {
        setCacheValue("CombinedID", value);
    }

    public static String getCacheCombinedID() {
        return getCacheValue("CombinedID");
    }


    public static void setCacheValue(String key, String value) {
        ACacheUtils.setCacheValue(key, value);
    }

    public static String getCacheValue(String key) {
        return ACacheUtils.getCacheValue(key);
    }

    /**
     * 获取创建缓存文件的路径
     */
    public static String getCachePath() {
        return ACacheUtils.getCachePath();
    }


}

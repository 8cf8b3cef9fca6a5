// Stand-in for the maker's ACacheUtils: values and objects in the app's ACache, and the install's
// combined id and machine code.
package com.nil.sdk.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

public class ACacheUtils {
    private static ACache cache() {
        return ACache.get(Utils.getApp());
    }

    public static Object getCacheObject(String key) {
        return cache().getAsObject(key);
    }

    public static Object getAppFileCacheObject(String key) {
        return cache().getAsObject(key);
    }

    public static void setAppFileCacheObject(String key, Serializable value) {
        cache().put(key, value);
    }

    public static void setCacheValue(String key, String value) {
        cache().put(key, value);
    }

    public static String getCacheValue(String key) {
        Object value = cache().getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    /** A random id made once for this install and kept under "CombinedID". */
    public static String getCombinedID() {
        String id = getCacheValue("CombinedID");
        if (StringUtils.isNullStr(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            setCacheValue("CombinedID", id);
        }
        return id;
    }

    /** The machine code users quote to support: the first 12 digits of the combined id. */
    public static String getCode() {
        return getCombinedID().substring(0, 12).toUpperCase(Locale.ROOT);
    }

    public static String getCachePath() {
        return new File(Utils.getApp().getCacheDir(), ACache.DIR_NAME).getAbsolutePath();
    }
}

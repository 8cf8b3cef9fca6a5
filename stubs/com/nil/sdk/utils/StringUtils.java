// Stand-in for the maker's StringUtils: null-safe string checks.
package com.nil.sdk.utils;

public class StringUtils {
    public static boolean isNullStr(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean noNullStr(String s) {
        return !isNullStr(s);
    }

    /** value, or def when value is empty. */
    public static String getValue(String value, String def) {
        return noNullStr(value) ? value : def;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}

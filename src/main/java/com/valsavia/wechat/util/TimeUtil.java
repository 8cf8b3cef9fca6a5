package com.valsavia.wechat.util;

import java.util.Locale;

public class TimeUtil {
    /**
     * Formats a duration given in milliseconds as "m:ss", e.g. "65000" gives "1:05".
     */
    public static String formatString2S(String millis) {
        long seconds = Math.round(Double.parseDouble(millis) / 1000);
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }
}

// Stand-in for the maker's DateUtils: formatting and parsing with SimpleDateFormat patterns.
package com.nil.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /** date in the pattern; "" for no date. */
    public static String getStringByFormat(Date date, String format) {
        return date == null ? "" : new SimpleDateFormat(format).format(date);
    }

    public static String getCurDateByFormat(String format) {
        return getStringByFormat(new Date(), format);
    }

    /** The date text parsed by the pattern, or null when it does not match. */
    public static Date getDateByFormat(String text, String format) {
        try {
            return new SimpleDateFormat(format).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}

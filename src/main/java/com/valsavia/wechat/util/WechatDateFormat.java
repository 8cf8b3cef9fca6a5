/*
 * Builds chat-style time labels from a Date or from epoch milliseconds, relative to the device's
 * current time. The list and chat formatters both pick a pattern by year, month gap and
 * day-of-year gap. The chat formatter adds a clock time, in 12-hour form with a Chinese period
 * prefix through get24FormatTime and getPreFix. All patterns go through getTime, which builds a
 * new SimpleDateFormat in the default locale and time zone on every call.
 */
package com.valsavia.wechat.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.nil.sdk.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WechatDateFormat {

    /**
     * 微信外量面对话列表，格式化时间
     */
    public static String formatOutsideMsgList(Date date) {
        // Null returns an empty label instead of failing.
        if (date == null) {
            return "";
        }
        return formatOutsideMsgList(date.getTime());
    }

    /**
     * Today gives "HH:mm", yesterday gives "昨天 ", and 2 to 6 days back gives the weekday. Anything
     * older gives "M月d日", and another year gives "yyyy年M月d日". Days are counted across months of
     * the same year, so if today is 3月1日, a message from 2月28日 shows "昨天 ". A later time this
     * year gives a negative difference and lands in default.
     */
    public static String formatOutsideMsgList(Long lTime) {
        String timeString = "";
        // Indexed by Calendar.DAY_OF_WEEK minus one, because Sunday is 1. A message on a Wednesday
        // (4) therefore reads 星期三.
        String[] weekdays = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar today = Calendar.getInstance();
            Calendar msgDate = Calendar.getInstance();
            msgDate.setTimeInMillis(lTime);
            if (today.get(Calendar.YEAR) == msgDate.get(Calendar.YEAR)) {
                // A month gap of more than one goes straight to M月d日. A gap of one or less still
                // needs the day count below.
                if (today.get(Calendar.MONTH) - msgDate.get(Calendar.MONTH) <= 1) {
                    switch (today.get(Calendar.DAY_OF_YEAR) - msgDate.get(Calendar.DAY_OF_YEAR)) {
                        case 0:
                            timeString = getTime(lTime, "HH:mm");
                            break;
                        case 1:
                            timeString = "昨天 ";
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            timeString = weekdays[msgDate.get(Calendar.DAY_OF_WEEK) - 1] + " ";
                            break;
                        default:
                            timeString = getTime(lTime, "M月d日");
                            break;
                    }
                } else {
                    timeString = getTime(lTime, "M月d日");
                }
            } else {
                timeString = getTime(lTime, "yyyy年M月d日");
            }
        } catch (Exception e) {
            // On any exception the label stays empty and the message is logged.
            Log.e("getTimeString", e.getMessage());
        }
        return timeString;
    }

    /**
     * 微信内部聊天消息，格式化时间，23:02
     */
    public static String formatInsideChat(Date date, Context mContext) {
        // date is dereferenced without a null check, so callers must pass a non-null Date.
        return formatInsideChat(date.getTime(), mContext);
    }

    /**
     * Works like the list formatter, but every label carries a clock time. Today and yesterday
     * follow the device's 24-hour setting. Older dates pass false to get24FormatTime, so they
     * always use the 12-hour form with a period prefix.
     */
    public static String formatInsideChat(Long lTime, Context mContext) {
        String timeString = "";
        String[] weekdays = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar today = Calendar.getInstance();
            Calendar msgDate = Calendar.getInstance();
            msgDate.setTimeInMillis(lTime);
            if (today.get(Calendar.YEAR) == msgDate.get(Calendar.YEAR)) {
                if (today.get(Calendar.MONTH) - msgDate.get(Calendar.MONTH) <= 1) {
                    switch (today.get(Calendar.DAY_OF_YEAR) - msgDate.get(Calendar.DAY_OF_YEAR)) {
                        case 0:
                            if (!DateFormat.is24HourFormat(mContext)) {
                                // 12-hour path: 08:30 gives "08:30" from hh:mm, the leading zero
                                // is dropped to "8:30", and hour 08 maps to 早上, so the label reads
                                // 早上8:30.
                                String time = getTime(lTime, "hh:mm");
                                if (time.startsWith("0")) {
                                    time = time.substring(1);
                                }
                                timeString = getPreFix(getTime(lTime, "HH")) + time;
                            } else {
                                timeString = getTime(lTime, "HH:mm");
                            }
                            break;
                        case 1:
                            timeString = "昨天 " + get24FormatTime(DateFormat.is24HourFormat(mContext), lTime, "HH:mm");
                            break;
                        default:
                            // Example: a message from 3月5日 at 20:10 gives 3月5日 晚上8:10.
                            timeString = getTime(lTime, "M月d日") + " " + get24FormatTime(false, lTime, "HH:mm");
                            break;
                    }
                } else {
                    timeString = getTime(lTime, "M月d日") + " " + get24FormatTime(false, lTime, "HH:mm");
                }
            } else {
                // The same 12-hour form applies to other years, with the year in front of the
                // date.
                timeString = getTime(lTime, "yyyy年M月d日") + " " + get24FormatTime(false, lTime, "HH:mm");
            }
        } catch (Exception e) {
            Log.e("getTimeString", e.getMessage());
        }
        return timeString;
    }

    /**
     * When is24Hour is false, one leading zero is dropped and the prefix comes from the 24-hour
     * hour. The hour digits are put in 12-hour form, so with "HH:mm", 14:05 becomes "下午2:05".
     */
    private static String get24FormatTime(boolean is24Hour, Long lTime, String format) {
        String time = "";
        if (!is24Hour) {
            //默认的原始时间是24小时制。
            time = getTime(lTime, format.replace("HH", "hh"));
            if (time.startsWith("0")) {
                time = time.substring(1);
            }
            time = getPreFix(getTime(lTime, "HH")) + time;
        } else {
            time = getTime(lTime, format);
        }
        return time;
    }

    /**
     * 按小时返回时段前缀
     */
    private static String getPreFix(String hour) {
        // Hour bands in 24-hour time: 0–6 凌晨, 7–8 早上, 9–11 上午, 12 中午, 13–17 下午, 18–23 晚上. hour
        // must be numeric; the callers always pass a two-digit HH string.
        if (Integer.parseInt(hour) < 7) {
            return "凌晨";
        } else if (Integer.parseInt(hour) < 9) {
            return "早上";
        } else if (Integer.parseInt(hour) < 12) {
            return "上午";
        } else if (Integer.parseInt(hour) < 13) {
            return "中午";
        } else if (Integer.parseInt(hour) < 18) {
            return "下午";
        } else {
            return "晚上";
        }
    }

    /**
     * 按格式格式化时间戳
     */
    private static String getTime(long when, String fmt) {
        return dateFormat(new Date(when), fmt);
    }

    private static String dateFormat(Date d, String fmt) {
        return new SimpleDateFormat(fmt).format(d);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatRedPacketTime(Date date, SimpleDateFormat sdf) {
        String timeString = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Date today = new Date();
            String todayDate = DateUtils.getStringByFormat(today, "yyyy/MM/dd");
            String resultTime = DateUtils.getStringByFormat(calendar.getTime(), "yyyy/MM/dd");
            if (todayDate.equalsIgnoreCase(resultTime)) {
                sdf = new SimpleDateFormat("HH:mm");
                timeString = sdf.format(date);
            } else {
                timeString = sdf.format(date);
            }

            if (timeString.startsWith("0")) {
                timeString = timeString.substring(1);
            }
        } catch (Exception e) {
            Log.e("getTimeString", e.getMessage());
        }
        return timeString;
    }

    /**
     * Within the same calendar year the year is dropped: 14:05 on 3月7日 gives 03-07 14:05. Another
     * year gives the full yyyy-MM-dd HH:mm.
     */
    public static String formatWithOutYear(long date) {
        Calendar today = Calendar.getInstance();
        Calendar msgDate = Calendar.getInstance();
        msgDate.setTimeInMillis(date);
        if (today.get(Calendar.YEAR) == msgDate.get(Calendar.YEAR)) {
            return getTime(date, "MM-dd HH:mm");
        }
        return getTime(date, "yyyy-MM-dd HH:mm");
    }
}

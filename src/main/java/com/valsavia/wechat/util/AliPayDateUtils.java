/*
 * Formats a millisecond timestamp as "MM-dd  HH:mm" in the default time zone, or as 今天 (today) /
 * 昨天 (yesterday) plus HH:mm when it falls on today or the day before within the current month of
 * the current year.
 */
package com.valsavia.wechat.util;

import com.nil.sdk.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class AliPayDateUtils {
    public static String getMonthDate(long time){

        String monthDay = DateUtils.getStringByFormat(new Date(time),"MM-dd");
        String HH =  DateUtils.getStringByFormat(new Date(time),"HH:mm");
        String str=monthDay+"  "+HH;

        //支付宝的显示规则
        Calendar nowCA =Calendar.getInstance();
        Calendar timeCA =Calendar.getInstance();
        timeCA.setTimeInMillis(time);
        if(nowCA.get(Calendar.YEAR) == timeCA.get(Calendar.YEAR)){// 今年
            if(nowCA.get(Calendar.MONTH) == timeCA.get(Calendar.MONTH)){//本月
                // Day-of-month difference, e.g. now the 15th and time the 14th gives 1, so "昨天
                // HH:mm"; the last day of the previous month fails the month check and keeps the
                // date form, as do future or older days.
                switch (nowCA.get(Calendar.DAY_OF_MONTH)-timeCA.get(Calendar.DAY_OF_MONTH)){
                    case 0:
                        str="今天 "+HH;
                        break;
                    case 1:
                        str="昨天 "+HH;
                        break;
                    default:
                        break;
                }
            }
        }
        return str;
    }
}

/*
 * Formats amounts with two fixed decimals and at least one integer digit, e.g. 5 gives "5.00" and
 * 0.5 gives "0.50".
 */
package com.valsavia.wechat.util;

import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;

public class MoneyFormat {

    public static String formatMoney(double money) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(money);
    }
    public static String formatMoney(String s) {
        try {
            // Parses once only to validate; a null or non-numeric string shows the toast 金额输入有误
            // ("amount input error") and returns "".
            Double.parseDouble(s);
        }catch (Exception e){
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
            return "";
        }
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(Double.parseDouble(s));
    }



}

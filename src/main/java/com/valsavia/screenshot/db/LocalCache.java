/*
 * Works out the user's paid status from two sources: a one-hour developer VIP flag in ACache,
 * which is also passed to WechatVIPUtil, and the purchase state held by OrderBeanV2. isVIP checks
 * the cached flag before OrderBeanV2, and isUnlockViP combines that result with hasPay;
 * getAppConfigVO just delegates to AppConfigVO.
 */
package com.valsavia.screenshot.db;

import android.content.Context;

import com.nil.sdk.utils.ACache;
import com.valsavia.screenshot.vo.AppConfigVO;
import com.valsavia.wechat.util.WechatVIPUtil;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

public class LocalCache {
    private static final String TAG = "LocalCache";

    public static AppConfigVO getAppConfigVO(Context context) {
        return AppConfigVO.getAppConfigByVIP();
    }

    /**
     * 设置内购权限(缓存一小时)
     */
    public static void setDevVIP(Context context, Boolean isVip) {
        // The entry lives 3600 seconds, and WechatVIPUtil receives the same value with the same
        // lifetime.
        ACache.get(context).put("setDevVIP", isVip, 3600);
        WechatVIPUtil.setVIP(context, isVip, 3600);
    }

    /**
     * 获取内购是否解锁
     */
    public static boolean getDevVIP(Context context) {
        ACache aCache = ACache.get(context);
        Boolean isVip = (Boolean) aCache.getAsObject("setDevVIP");
        // Null means no flag is stored and counts as not unlocked; returning it unboxed would
        // throw.
        if (isVip == null) {
            return false;
        }
        return isVip;
    }

    /**
     * 是否VIP (有权限使用所有功能)
     */
    public static boolean isVIP(Context context) {
        if (getDevVIP(context)) {
            return true;
        }
        return OrderBeanV2.hasViP();
    }

    /**
     * 是否购买
     */
    public static boolean hasPay() {
        return OrderBeanV2.hasPay();
    }

    /**
     * (是否VIP还是解锁vip)
     */
    public static boolean isUnlockViP(Context context) {
        boolean pay = hasPay();
        boolean vip = isVIP(context);
        // True when no purchase exists or the user is VIP, so only a paid non-VIP user gets false:
        // pay=true, vip=false gives false.
        if (!pay || vip) {
            return true;
        }
        return false;
    }
}

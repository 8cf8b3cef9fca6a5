package com.valsavia.wechat.util;

import android.content.Context;

import com.nil.sdk.utils.ACache;

/**
 * The VIP flag and the VIP switch (pay switch) that the WeChat module's screens read. Both are
 * kept in ACache; the flag may be set for a number of seconds only.
 */
public class WechatVIPUtil {
    private static final String KEY_VIP = "wechat_vip";
    private static final String KEY_VIP_SWITCH = "wechat_vip_switch";

    public static void setVIP(Context context, boolean isVip) {
        setVIP(context, isVip, 0);
    }

    /** seconds <= 0 keeps the flag until it is set again. */
    public static void setVIP(Context context, boolean isVip, int seconds) {
        ACache.get(context).put(KEY_VIP, isVip, seconds);
    }

    public static boolean isVIP(Context context) {
        return Boolean.TRUE.equals(ACache.get(context).getAsObject(KEY_VIP));
    }

    public static void setVIPSwitch(Context context, boolean isOn) {
        ACache.get(context).put(KEY_VIP_SWITCH, isOn);
    }

    public static boolean isVIPSwitch(Context context) {
        return Boolean.TRUE.equals(ACache.get(context).getAsObject(KEY_VIP_SWITCH));
    }
}

/*
 * Reads the online "share_config" value, both to tell whether sharing is configured and to pass it
 * unchanged to BaseUtils.openShare when the user taps share.
 */
package com.valsavia.screenshot.util;

import android.content.Context;

import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.Mtas;

public class ShareAPP2FriendUtil {

    /**
     * 是否设置了分享配置
     */
    public static boolean isSetUpOnlineConfig(Context context) {
        String json = Mtas.getOnlineValue(context, "share_config");
        // A null value and an empty value both count as not configured.
        return !(json == null || json.length() == 0);
    }

    /**
     * 用户点击了分享按钮
     */
    public static void onClickShare(Context act) {
        String json = Mtas.getOnlineValue(act, "share_config");
        BaseUtils.openShare(act, json);
    }
}

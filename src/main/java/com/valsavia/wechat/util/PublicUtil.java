package com.valsavia.wechat.util;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.valsavia.wechat.R;

/**
 * App facts shown on the agreement and web pages.
 */
public class PublicUtil {
    /** The privacy policy page, from the privacy_policy_url setting. */
    public static String getPrivacyPolicyUrl() {
        return Utils.getApp().getString(R.string.privacy_policy_url);
    }

    public static String getAppName() {
        return AppUtils.getAppName();
    }
}

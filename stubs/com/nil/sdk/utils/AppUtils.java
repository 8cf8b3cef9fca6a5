// Stand-in for the maker's AppUtils: app facts and the agreement / storage checks.
package com.nil.sdk.utils;

import android.Manifest;
import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

public class AppUtils {
    public static String getVersionName(Context context) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean hasSDCardPermission(Context context) {
        return PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** True once the agreement screen has saved its consent. */
    public static boolean hasAgreePrivacyPolicy() {
        return Spu.isSucK(Spu.VSpu.agreement.name());
    }
}

// Stand-in for the maker's MobileInfoUtil: lists the maker's apps installed on the phone.
package com.nil.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class MobileInfoUtil {
    private final Context mContext;

    private MobileInfoUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static MobileInfoUtil getInstance(Context context) {
        return new MobileInfoUtil(context);
    }

    /** Package names of installed apps under com.nil., comma separated. */
    public String getNilApp() {
        StringBuilder sb = new StringBuilder();
        for (PackageInfo info : mContext.getPackageManager().getInstalledPackages(0)) {
            if (info.packageName.startsWith("com.nil.")) {
                sb.append(sb.length() == 0 ? "" : ",").append(info.packageName);
            }
        }
        return sb.toString();
    }
}

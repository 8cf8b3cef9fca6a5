// Stand-in for the maker's XMBPermissionUtil: runs the callback once the permissions are granted.
package com.nil.sdk.utils;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class XMBPermissionUtil {
    public interface PermissionCallback {
        void whenGrant();
    }

    public static void doRequestPermissions(final PermissionCallback callback, Activity act, String... permissions) {
        if (PermissionUtils.isGranted(permissions)) {
            callback.whenGrant();
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.whenGrant();
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("未获得所需权限");
            }
        }).request();
    }
}

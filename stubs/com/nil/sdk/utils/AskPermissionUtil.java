// Stand-in for the maker's AskPermissionUtil: explains, then asks for the storage permission
// through utilcode's PermissionUtils.
package com.nil.sdk.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class AskPermissionUtil {
    public static void popPermissionTipDlg(Activity act, String title, final DefFullCallback callback) {
        new AlertDialog.Builder(act)
                .setTitle(title)
                .setMessage("读取和保存图片需要存储权限，请在接下来的系统弹窗中允许。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.permission(PermissionConstants.STORAGE).callback(callback).request();
                    }
                })
                .show();
    }

    public static abstract class DefFullCallback implements PermissionUtils.FullCallback {
        @Override
        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        }
    }
}

/*
 * Lets an Activity pick a video from external storage. chooseVideo first makes sure the read and
 * write storage permissions are granted, then launches the system picker for a result. It also
 * stores the caller's VideoChooseCallBack on the BaseActivity. doPermissionsRequest calls
 * onSuccess at once when every permission is already granted; otherwise it asks the user and
 * routes the outcome to onSuccess or onDenied.
 */
package com.valsavia.wechat.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.definterface.PermissionRequestCallBack;
import com.valsavia.wechat.definterface.VideoChooseCallBack;

import java.util.List;

public class VideoChooseUtils {

    @SuppressLint("IntentReset")
    public static void chooseVideo(Activity context, VideoChooseCallBack videoChooseCallBack) {

        doPermissionsRequest(new PermissionRequestCallBack() {
            @Override
            public void onSuccess() {
                //选择视频
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("video/*");
                    context.startActivityForResult(intent, BaseActivity.REQUEST_CODE_CHOOSE_VIDEO);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("权限未开启");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        // The callback is stored right after the permission call. The picker's result arrives
        // later and asynchronously, so the callback is in place even when permissions were already
        // granted and the picker started synchronously.
        try {
            ((BaseActivity) context).setVideoCallBack(videoChooseCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @SuppressLint("WrongConstant")
    private static void doPermissionsRequest(PermissionRequestCallBack callBack, String[] arrays) {
        // isGranted covers the whole array, so one missing permission sends the entire set into a
        // request.
        boolean isGranted = PermissionUtils.isGranted(arrays);
        if (!isGranted) {
            PermissionUtils.permission(arrays).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    callBack.onSuccess();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // When permission is refused, onSuccess is not called. The toast appears only
                    // if at least one permission is denied forever; otherwise onDenied is called.
                    if (permissionsDeniedForever.size() > 0) {
                        ToastUtils.showShort("检测到有权限未开启,部分功能可能无法使用");
                    } else {
                        callBack.onDenied();
                    }
                }

            }).request();
        } else {
            // Everything is already granted, so onSuccess runs synchronously before this method
            // returns.
            callBack.onSuccess();
        }
    }
}

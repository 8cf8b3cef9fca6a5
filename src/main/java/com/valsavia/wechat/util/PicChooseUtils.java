/*
 * Starts image selection after making sure the storage read and write permissions are granted, and
 * leaves the result to the calling activity's onActivityResult. Single-picture requests go to the
 * system gallery with a crop or no-crop request code and park the callback and crop ratio on
 * BaseActivity. Moments pictures go to PickerActivity with a cap on how many can be picked.
 * doPermissionsRequest is the shared gate: each launch runs only inside its success callback.
 */
package com.valsavia.wechat.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.definterface.PermissionRequestCallBack;
import com.valsavia.wechat.definterface.PicChooseCallBack;
import com.valsavia.wechat.definterface.PicChooseWithCutCallBack;
import com.valsavia.wechat.definterface.PicChooseWithOutCutCallBack;

import java.util.List;

/**
 * 图片选择工具类
 */
public class PicChooseUtils {

    /**
     * 选择一张图片，支持剪切
     * @param activity activity对象
     * @param callBack 图片选择回调
     */
    public static void chooseOnePicWithCut(Activity activity, PicChooseWithCutCallBack callBack) {
        // Passes 0 and 0 as the aspect values; the crop request code is what marks this pick for
        // cropping in the result handler.
        choosePic(activity, BaseActivity.REQUEST_CODE_CHOOSE_PIC_WITH_CUT, callBack, 0, 0);//需要剪切的请求码
    }
    /**
     * 选择一张图片，支持剪切
     * @param activity activity对象
     * @param callBack 图片选择回调
     */
    public static void chooseOnePicWithCut(Activity activity, float aspectXFord, float aspectYForg, PicChooseWithCutCallBack callBack) {
        choosePic(activity, BaseActivity.REQUEST_CODE_CHOOSE_PIC_WITH_CUT, callBack, aspectXFord, aspectYForg);
    }

    /**
     * 选择一张图片，不需要剪切
     * @param activity activity对象
     * @param callBack 图片选择回调
     */
    public static void chooseOnePicWithOutCut(Activity activity, PicChooseWithOutCutCallBack callBack) {
        // Same launch as the crop variant; only the request code differs, and the result handler
        // reads it to decide whether to crop.
        choosePic(activity, BaseActivity.REQUEST_CODE_CHOOSE_PIC_WITHOUT_CUT, callBack, 0, 0);//不需要剪切的请求码
    }

    /**
     * 选择一张图片
     * @param activity  activity对象
     * @param requestCode 请求码
     * @param callBack 回调接口
     * @param aspectXForg 剪切框X方向参数
     * @param aspectYForg 剪切框Y方向参数
     */
    private static void choosePic(final Activity activity, final int requestCode, PicChooseCallBack callBack, float aspectXForg, float aspectYForg) {
        doPermissionsRequest(new PermissionRequestCallBack() {
            @Override
            public void onSuccess() {//开启相册
                // An exception from building or starting the pick intent is printed and swallowed,
                // and the callback is never invoked in that case.
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*"); //开启图片选择
                    activity.startActivityForResult(intent, requestCode);//进入相册
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("权限未开启");
            }
        }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        // Runs right after the permission request starts, whatever its outcome, so the callback is
        // stored before any pick result can arrive; when permissions were already granted, the
        // gallery was launched synchronously just before this line. An activity that is not a
        // BaseActivity fails the cast, which is caught, and no callback is stored.
        try {
            ((BaseActivity) activity).setPicCallBack(callBack, aspectXForg, aspectYForg);//回调保存为全局，在onActivityResult中获取使用
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 选择朋友圈的图片
     * @param activity  activity对象
     * @param requestCode 请求码
     * @param pycBeanList 当前页面已经选了的图片集合对象
     */
    public static void choosePyqPics(final Activity activity, final int requestCode, final List<PYQPicBean> pycBeanList) {
        doPermissionsRequest(new PermissionRequestCallBack() {
            @Override
            public void onSuccess() {//开启相册
                // Reads the last element, so the list needs at least one entry. The cap is 9 minus
                // the list size, plus one when the last entry has an empty picture: 4 entries
                // ending in an empty placeholder give 9 - 4 + 1 = 6 more picks.
                int length = pycBeanList.size();
                int selectCount = 9 - pycBeanList.size();
                PYQPicBean picBean = pycBeanList.get(length-1);
                if (TextUtils.isEmpty(picBean.getPic())){//最后一个元素是添加相片按钮
                    selectCount = selectCount + 1;
                }
                Intent intent = new Intent(activity, PickerActivity.class);
                intent.putExtra("select_mode", 100);//选择模式
                intent.putExtra("max_select_count",selectCount);//最大选择图片数量
                activity.startActivityForResult(intent,requestCode);
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("权限未开启");
            }
        }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});

    }



    /**
     * 动态权限申请
     *  @param requestCallBack 权限申请结果回调
     * @param permissions 需要申请的权限
     */
    @SuppressLint("WrongConstant")
    private static void doPermissionsRequest(final PermissionRequestCallBack requestCallBack, String[] permissions) {
        // onSuccess runs only when every listed permission is granted, either already or after the
        // request. A denial shows a toast when some permission was denied forever, and calls
        // onDenied otherwise.
        if (!PermissionUtils.isGranted(permissions)){//如没有所有权限则申请权限
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    requestCallBack.onSuccess();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // When some permission is denied forever, only the toast appears and neither
                    // onSuccess nor onDenied runs, so the caller hears nothing back.
                    if (permissionsDeniedForever.size() > 0){//仅仅提示有权限未开启，但是部分功能仍旧可以使用
                        ToastUtils.showShort("检测到有权限未开启,部分功能可能无法使用");
                    } else {
                        requestCallBack.onDenied();
                    }
                }
            }).request();
        } else {
            // Here onSuccess runs synchronously, before doPermissionsRequest returns.
            requestCallBack.onSuccess();
        }
    }
}

/*
 * Offers an in-app update driven by the online "update_config" JSON value. checkUpdate parses it,
 * compares its versionCode with the installed one and shows a dialog. Confirming requests storage
 * write permission, then downloadAndInstall fetches the APK asynchronously with OkHttp into
 * external storage. Before installing, isSignedLikeCurrentApp requires the archive to carry this
 * app's package name and the same signature set; otherwise the file is deleted. UpdateConfigBean
 * is the Gson target for the config.
 */
package com.valsavia.screenshot.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.annotation.Keep;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.nil.sdk.utils.XMBPermissionUtil;
import com.nil.vvv.utils.Mtas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AutoUpdateUtil {

    /**
     * autoCheck true is a background check that stays silent when no update exists and prompts
     * only if the config sets isAutoTip; false is a user-started check that always shows either
     * the update dialog or the up-to-date message.
     */
    public static void checkUpdate(Activity act, boolean autoCheck) {

        String configStr = Mtas.getOnlineValue(act, "update_config");
        // An absent online value gives a null bean, which falls through to the up-to-date branch.
        UpdateConfigBean configBean = GsonUtils.fromJson(configStr, UpdateConfigBean.class);
        // Installed code 5 with config code 6 shows the prompt; equal codes count as current.
        if (configBean != null && AppUtils.getAppVersionCode() < configBean.getVersionCode()) {
            if (autoCheck && !configBean.isAutoTip()) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(act)
                    .setTitle("发现新版本")
                    .setMessage(configBean.getDes())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The download starts only once the write permission is granted,
                            // because the APK is written to the external storage root.
                            XMBPermissionUtil.doRequestPermissions(new XMBPermissionUtil.PermissionCallback() {
                                @Override
                                public void whenGrant() {
                                    ToastUtils.showLong("下载中，请稍后...");
                                    downloadAndInstall(configBean.getApkUrl());
                                }
                            }, act, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    });
            // A forced update has no cancel button and cannot be dismissed with back or an outside
            // touch, so the dialog closes only through the update button.
            if (configBean.isForceUpdate()) {
                builder.setCancelable(false);
            } else {
                builder.setCancelable(true);
                builder.setNegativeButton("取消", null);
            }
            builder.show();
        } else {
            if (!autoCheck) {
                new AlertDialog.Builder(act).setMessage("当前已经是最新版本")
                        .setPositiveButton("确定", null)
                        .show();
            }
        }

    }

    private static void downloadAndInstall(String url) {
        // A config without apkUrl does nothing, not even a toast.
        if (url == null) {
            return;
        }
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        Call call = httpClient.newCall(request);
        // enqueue runs these callbacks on an OkHttp worker thread, so the file copy and the
        // signature check stay off the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showLong("下载失败，请重试！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = response.body().byteStream();
                // Every download writes to the same fixed file name in the external storage root,
                // replacing the previous one.
                String desApkFile = Environment.getExternalStorageDirectory() + File.separator + "banmi_330.apk";
                File file = new File(desApkFile);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    byte buffer[] = new byte[1024];
                    int len = -1;
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    // Closing the response also releases the body stream, and the file stream is
                    // closed even when a write fails; such an exception leaves before the
                    // signature check.
                    response.close();
                    if (fos != null) {
                        fos.close();
                    }
                }
                // Only an APK that passes the check against the installed app is handed to the
                // installer.
                if (!isSignedLikeCurrentApp(file)) {
                    file.delete();
                    ToastUtils.showLong("下载失败，请重试！");
                    return;
                }
                AppUtils.installApp(file);
            }
        });
    }

    /**
     * True only when the archive parses, names this app's package and carries a signature set
     * equal to the installed one; any missing data or a failed lookup gives false.
     */
    private static boolean isSignedLikeCurrentApp(File apk) {
        Context context = Utils.getApp();
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Comparing HashSets ignores the order and duplicates of signatures; Signature
            // equality compares the raw signature bytes.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Keep
    public class UpdateConfigBean implements Serializable {
        private int versionCode;
        private String apkUrl;
        private boolean isAutoTip;

        private boolean isForceUpdate;
        private String des;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public boolean isAutoTip() {
            return isAutoTip;
        }

        public void setAutoTip(boolean autoTip) {
            isAutoTip = autoTip;
        }

        public boolean isForceUpdate() {
            return isForceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            isForceUpdate = forceUpdate;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}

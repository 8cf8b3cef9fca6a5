package com.valsavia.wechat.util;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The app's private folder for cropped pictures, created if missing.
     */
    public static String getImageCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

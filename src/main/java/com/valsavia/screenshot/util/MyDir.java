/*
 * Builds the image export folder path under the public DCIM directory, named by the img_export_dir
 * string resource, and creates the folder if absent before returning the path.
 */
package com.valsavia.screenshot.util;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valsavia.screenshot.R;

import java.io.File;

public class MyDir {
    public static String getImgExportDir(Context context) {
        String dir = PathUtils.getExternalDcimPath() + File.separator + context.getString(R.string.img_export_dir);
        FileUtils.createOrExistsDir(dir);
        return dir;
    }
}

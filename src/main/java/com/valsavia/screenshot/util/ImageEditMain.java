package com.valsavia.screenshot.util;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.Matisse;

/**
 * Entry to the image tools: the picker answers the fragment as request 1314 and the editor as
 * request 21.
 */
public class ImageEditMain {

    public static void startChoiceImage(Fragment fragment) {
        Matisse.from(fragment).forResult(1314);
    }

    /**
     * func: 1 doodle, 2 sticker, 3 filter, 4 crop, 6 text watermark, -1 lets the user choose.
     */
    public static void start(Fragment fragment, String path, int func) {
        Intent intent = new Intent(fragment.getActivity(), ImageEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("func", func);
        fragment.startActivityForResult(intent, 21);
    }
}

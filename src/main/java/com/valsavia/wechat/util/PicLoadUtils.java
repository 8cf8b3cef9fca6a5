/*
 * Loads pictures into ImageViews with Picasso, choosing the source from a type code or a path
 * prefix. The two round loaders apply a circular transform, while the file and background loaders
 * scale with a transform built from the screen width. Each method substitutes a bundled drawable
 * when the path is empty, and the same drawable serves as Picasso's error image whenever a file,
 * asset, resource or plain path is loaded.
 */
package com.valsavia.wechat.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.picasso.PicassoCircularTransform;
import com.valsavia.wechat.picasso.PicassoSizeFitTransform;

/**
 * 图片加载工具类
 */

public class PicLoadUtils {
    /**
     * 加载圆形图片
     * @param formType 数据来源类型：0:sdcard;1:assets;2:R;
     * @param path 加载路径
     * @param imageView 图片控件
     */
    public static void setupRoundPicIntoImageView(int formType, String path, ImageView imageView) {
        if (TextUtils.isEmpty(path)) {//为空使用默认遮盖图标
            Picasso.get().load(R.drawable.default_image).transform(new PicassoCircularTransform()).into(imageView);
        } else {
            switch (formType) {
                case 0:
                    Picasso.get().load("file://" + path).error(R.drawable.default_image).transform(new PicassoCircularTransform()).into(imageView);
                    break;
                case 1:
                    path = "file:///android_asset/avatars/" + path;
                    Picasso.get().load(path).error(R.drawable.default_image).transform(new PicassoCircularTransform()).into(imageView);
                    break;
                case 2:
                    // path must hold a decimal integer here; anything else makes Integer.parseInt
                    // throw NumberFormatException, which this method does not catch.
                    Picasso.get().load(Integer.parseInt(path)).error(R.drawable.default_image).transform(new PicassoCircularTransform()).into(imageView);
                    break;
                default:
                    Picasso.get().load(path).error(R.drawable.default_image).transform(new PicassoCircularTransform()).into(imageView);
                    break;
            }
        }
    }

    /**
     * 加载圆形头像
     *
     * @param formType  数据来源类型：0:sdcard;1:assets;2:R;
     * @param path      加载路径
     * @param imageView 头像控件
     */
    public static void setupRoundAvatarIntoImageView(int formType, String path, ImageView imageView) {
        // Same source mapping as setupRoundPicIntoImageView, including the integer rule for type
        // 2; only the fallback and error drawable differ.
        if (TextUtils.isEmpty(path)) {//为空使用默认遮盖图标
            Picasso.get().load(R.drawable.ic_wx_default_avatar).transform(new PicassoCircularTransform()).into(imageView);
        } else {
            switch (formType) {
                case 0:
                    Picasso.get().load("file://" + path).error(R.drawable.ic_wx_default_avatar).transform(new PicassoCircularTransform()).into(imageView);
                    break;
                case 1:
                    path = "file:///android_asset/avatars/" + path;
                    Picasso.get().load(path).error(R.drawable.ic_wx_default_avatar).transform(new PicassoCircularTransform()).into(imageView);
                    break;
                case 2:
                    Picasso.get().load(Integer.parseInt(path)).error(R.drawable.ic_wx_default_avatar).transform(new PicassoCircularTransform()).into(imageView);
                    break;
                default:
                    Picasso.get().load(path).error(R.drawable.ic_wx_default_avatar).transform(new PicassoCircularTransform()).into(imageView);
                    break;
            }
        }
    }

    /**
     * 加载本地（Sdcard中）图片
     * @param sdcardPath 加载SDCard路径
     * @param imageView 控件
     */
    public static void loadSdcardPic(String sdcardPath, ImageView imageView) {
        loadSdcardPic(sdcardPath, R.drawable.default_image, imageView);
    }

    /**
     * 加载本地（Sdcard中）图片
     * @param sdcardPath 加载SDCard路径
     * @param defaultPic 默认图片
     * @param imageView 控件
     */
    public static void loadSdcardPic(String sdcardPath, int defaultPic, ImageView imageView) {
        // An empty path loads defaultPic itself; otherwise the path gets a "file:" prefix, so
        // "/sdcard/a.jpg" becomes "file:/sdcard/a.jpg", and defaultPic is shown on error.
        if (TextUtils.isEmpty(sdcardPath)) {//为空使用默认遮盖图标
            Picasso.get().load(defaultPic).transform(new PicassoSizeFitTransform(ScreenUtils.getScreenWidth())).into(imageView);
        } else {
            Picasso.get().load("file:" + sdcardPath).transform(new PicassoSizeFitTransform(ScreenUtils.getScreenWidth())).error(defaultPic).into(imageView);
        }
    }

    /**
     * 加载背景图
     * @param bgPath 加载路径（default使用默认背景）
     * @param imageView 控件
     */
    public static void loadChatBg(String bgPath, ImageView imageView) {
        // Both an empty path and the exact, case-sensitive string "default" show the gray
        // drawable; "Default" would be treated as a file path and would reach gray only through
        // the error image.
        if (TextUtils.isEmpty(bgPath)) {//为空使用默认背景
            Picasso.get().load(R.drawable.img_default_gray).transform(new PicassoSizeFitTransform(ScreenUtils.getScreenWidth())).into(imageView);
        } else{
            if (TextUtils.equals("default",bgPath)){//使用默认背景
                Picasso.get().load(R.drawable.img_default_gray).transform(new PicassoSizeFitTransform(ScreenUtils.getScreenWidth())).into(imageView);
            } else {
                Picasso.get().load("file:" + bgPath).transform(new PicassoSizeFitTransform(ScreenUtils.getScreenWidth())).error(R.drawable.img_default_gray).into(imageView);
            }
        }
    }

}

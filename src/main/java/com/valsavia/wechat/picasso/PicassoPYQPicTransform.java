/*
 * Makes a square thumbnail by cropping the picture's centred square and scaling that to size by
 * size pixels.
 */
package com.valsavia.wechat.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * A cell of a moment's picture grid: the centred square of the picture, scaled to size px.
 */
public class PicassoPYQPicTransform implements Transformation {

    private final int size;

    public PicassoPYQPicTransform(int size) {
        this.size = size;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        // For a 300x200 picture, side is 200 and the crop starts at x 50, y 0; with size 100 the
        // result is 100x100.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap result = Bitmap.createScaledBitmap(square, size, size, true);
        // Either step may return its input unchanged, so a bitmap is recycled only if it is not
        // the one returned.
        if (square != result && square != source) square.recycle();
        if (source != result) source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Including size keeps thumbnails of different sizes apart in Picasso's cache.
        return "pyqPic" + size;
    }
}

/*
 * Rescales a picture, keeping its ratio, so that its longer edge becomes maxSize; pictures smaller
 * than that are enlarged.
 */
package com.valsavia.wechat.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales the picture, keeping its ratio, so that its longer edge is maxSize px.
 */
public class PicassoSizeFitTransform implements Transformation {

    private final int maxSize;

    public PicassoSizeFitTransform(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // For 400x300 with maxSize 200, scale is 0.5 and the result is 200x150.
        float scale = (float) maxSize / Math.max(source.getWidth(), source.getHeight());
        // The floor of 1 keeps very thin pictures valid: 1000x1 at maxSize 100 would round to a
        // height of 0.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        // Returning source unchanged without recycling it is how Picasso is told that no new
        // bitmap was made.
        if (width == source.getWidth() && height == source.getHeight()) return source;
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "sizeFit" + maxSize;
    }
}

/*
 * Glide bitmap transformation that draws the loaded image into a pooled ARGB_8888 bitmap clipped
 * to a rounded rectangle. The corner radius is a fraction of the output width. transform hands off
 * to the static roundedCorners. That method converts the source to ARGB_8888 when needed, paints
 * it through a clamping BitmapShader, and returns any temporary copy to the pool. equals, hashCode
 * and updateDiskCacheKey all derive from roundingRadius, so cache keys differ per radius.
 */
package com.valsavia.wechat.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class DefRoundedCorners extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Not pixels but a fraction of the output width: 0.1f on a 200 px wide output gives a 20 px
     * corner radius.
     */
    private final float roundingRadius;
    public DefRoundedCorners(float roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    /**
     * The pool or context argument is ignored; the int radius is widened to float and used as the
     * same width fraction, so 1 means a radius equal to the full width.
     */
    @Deprecated
    public DefRoundedCorners(BitmapPool bitmapPool, int roundingRadius) {
        this(roundingRadius);
    }

    @Deprecated
    public DefRoundedCorners(Context context, int roundingRadius) {
        this(roundingRadius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundedCorners(pool, toTransform, outWidth, outHeight, roundingRadius);
    }

    public static Bitmap roundedCorners(
            @NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int outWidth, int outHeight,
            float roundingRadius) {
        // Both output dimensions must be positive; Preconditions throws IllegalArgumentException
        // otherwise, before anything is taken from the pool.
        Preconditions.checkArgument(outWidth > 0, "width must be greater than 0.");
        Preconditions.checkArgument(outHeight > 0, "height must be greater than 0.");

        Bitmap inPlayBitmap = getAlphaSafeBitmap(pool, inBitmap);
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);

        // corner radius is a fraction of the output width
        int roundRadius = Float.valueOf(outWidth * roundingRadius).intValue();
        // A bitmap reused from the pool may carry hasAlpha false, which would turn the transparent
        // corners opaque.
        bitmap.setHasAlpha(true);
        BitmapShader shader =
                new BitmapShader(inPlayBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        // The shader has no matrix, so the source is not scaled: a smaller source has its edge
        // pixels stretched by CLAMP, a larger one is cropped from its top-left corner.
        RectF rect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());

        try {
            //创建画布
            Canvas canvas = new Canvas(bitmap);
            // Pooled bitmaps can hold old pixels, so the whole output is wiped to transparent
            // before the rounded shape is drawn.
            canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
            // Detaches the output bitmap from the canvas.
            clear(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a copy made by getAlphaSafeBitmap goes back to the pool; the caller's own bitmap is
        // left untouched.
        if (!inPlayBitmap.equals(inBitmap)) {
            pool.put(inPlayBitmap);
        }
        return bitmap;
    }

    private static Bitmap getAlphaSafeBitmap(@NonNull BitmapPool pool,
                                             @NonNull Bitmap maybeAlphaSafe) {
        // An ARGB_8888 source is returned as is; any other config is copied onto a same-sized
        // pooled ARGB_8888 bitmap at the origin.
        if (Bitmap.Config.ARGB_8888.equals(maybeAlphaSafe.getConfig())) {
            return maybeAlphaSafe;
        }

        Bitmap argbBitmap =
                pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(argbBitmap);
        canvas.drawBitmap(maybeAlphaSafe, 0, 0, null);

        return argbBitmap;
    }

    private static void clear(Canvas canvas) {
        canvas.setBitmap(null);
    }

    @Override
    public boolean equals(Object o) {
        // Exact float comparison, so radii must match bit for bit to count as equal.
        return o instanceof DefRoundedCorners && ((DefRoundedCorners) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        // The radius is scaled by 1000 and truncated, e.g. 0.1f gives 100; radii differing by less
        // than 0.001 can hash alike.
        return ID.hashCode() + Float.valueOf(roundingRadius * 1000).intValue();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // Same scaled value as hashCode, written as a 4-byte big-endian int (ByteBuffer's default
        // order).
        byte[] radiusBytes = ByteBuffer.allocate(4).putInt(Float.valueOf(roundingRadius * 1000).intValue()).array();
        messageDigest.update(radiusBytes);
    }
}

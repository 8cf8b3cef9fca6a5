// Stand-in for CombineBitmap's WechatLayoutManager: tiles up to nine avatars in a grid, partial rows centred.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class WechatLayoutManager {

    /** One bitmap fills the square, 2 to 4 use a 2x2 grid, 5 to 9 a 3x3 grid; extra bitmaps are dropped, null ones leave a blank tile. */
    public Bitmap combine(int size, int gap, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#DDDDDD"));
        int count = Math.min(bitmaps.length, 9);
        if (count == 0) {
            return result;
        }
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        float cell = (size - gap * (columns + 1f)) / columns;
        float top = (size - rows * cell - (rows - 1) * gap) / 2;
        // The first row takes the remainder, as in a group avatar with 3, 5, 7 or 8 members.
        int firstRow = count - (rows - 1) * columns;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < count; i++) {
            int row = i < firstRow ? 0 : 1 + (i - firstRow) / columns;
            int inRow = row == 0 ? firstRow : columns;
            int column = row == 0 ? i : (i - firstRow) % columns;
            float left = (size - inRow * cell - (inRow - 1) * gap) / 2 + column * (cell + gap);
            float y = top + row * (cell + gap);
            Bitmap bitmap = bitmaps[i];
            if (bitmap == null) {
                continue;
            }
            // The middle square of the bitmap, so that avatars are not stretched.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            int x0 = (bitmap.getWidth() - side) / 2;
            int y0 = (bitmap.getHeight() - side) / 2;
            canvas.drawBitmap(bitmap, new Rect(x0, y0, x0 + side, y0 + side), new RectF(left, y, left + cell, y + cell), paint);
        }
        return result;
    }
}

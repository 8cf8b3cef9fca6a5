/*
 * Image editor that loads the file named by the "path" extra into a mutable bitmap and shows it in
 * an inner view. It applies the tool given by the "func" extra, or the one picked from a dialog
 * when that extra is -1. Filter and crop replace the bitmap at once, doodle and sticker draw into
 * it on touch, and the watermark is added only when saving. Save writes the bitmap as a PNG to the
 * export folder and finishes with RESULT_OK; a failed write leaves the editor open.
 */
package com.valsavia.screenshot.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.Arrays;

/**
 * Editor started by ImageEditMain.start. It applies one function to the image at the "path" extra;
 * the save button writes the result as a new PNG in the export folder and returns RESULT_OK.
 */
public class ImageEditActivity extends AppCompatActivity {
    /**
     * Arrays.binarySearch in apply needs these codes in ascending order. Each index also picks the
     * matching entry of FUNC_NAMES, so the two arrays must stay the same length and in the same
     * order.
     */
    private static final int[] FUNCS = {1, 2, 3, 4, 6};
    private static final String[] FUNC_NAMES = {"涂鸦", "贴图", "滤镜", "裁剪", "文字水印"};

    private Bitmap bitmap;
    private int func;
    private EditView editView;
    private EditText etText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image is decoded within 2048 by 2048 pixels; a file that cannot be decoded shows a
        // toast and closes the editor.
        Bitmap src = ImageUtils.getBitmap(new File(getIntent().getStringExtra("path")), 2048, 2048);
        if (src == null) {
            ToastUtils.showShort("图片读取失败");
            finish();
            return;
        }
        // A mutable copy is needed because EditView draws strokes and stickers straight into this
        // bitmap through a Canvas.
        bitmap = src.copy(Bitmap.Config.ARGB_8888, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        editView = new EditView(this);
        root.addView(editView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        etText = new EditText(this);
        etText.setHint("输入水印文字");
        etText.setVisibility(View.GONE);
        root.addView(etText);
        Button btnSave = new Button(this);
        btnSave.setText("保存");
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        root.addView(btnSave);
        setContentView(root);

        // Only -1 opens the chooser. Cancelling the chooser closes the editor, since no tool would
        // be active.
        int f = getIntent().getIntExtra("func", -1);
        if (f != -1) {
            apply(f);
            return;
        }
        new AlertDialog.Builder(this).setTitle("选择功能")
                .setItems(FUNC_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apply(FUNCS[which]);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                }).show();
    }

    /**
     * Filter and crop change the image at once; doodle and sticker wait for touches, the watermark
     * for typed text.
     */
    private void apply(int func) {
        this.func = func;
        // A code not in FUNCS, such as 5, gives a negative index; the title is then left as it is,
        // but the code is still stored.
        int i = Arrays.binarySearch(FUNCS, func);
        if (i >= 0) {
            setTitle(FUNC_NAMES[i]);
        }
        etText.setVisibility(func == 6 ? View.VISIBLE : View.GONE);
        if (func == 3) {
            bitmap = ImageUtils.toGray(bitmap);
        } else if (func == 4) {
            // Crop keeps the largest centred square. For example, 1000x600 gives a size of 600, x
            // (1000-600)/2 = 200 and y 0.
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = ImageUtils.clip(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        }
        editView.invalidate();
    }

    private void save() {
        Bitmap out = bitmap;
        if (func == 6) {
            String text = etText.getText().toString();
            if (text.length() == 0) {
                ToastUtils.showShort("请输入水印文字");
                return;
            }
            // The text size is a fifteenth of the width, but at least 12. A width of 1500 gives
            // 100, drawn at x 50 and y height-200; a width of 150 gives 12.
            int size = Math.max(bitmap.getWidth() / 15, 12);
            out = ImageUtils.addTextWatermark(bitmap, text, size, Color.RED, size / 2f, bitmap.getHeight() - size * 2f);
        }
        // The millisecond timestamp keeps names apart, so earlier exports are not overwritten.
        File file = new File(MyDir.getImgExportDir(this), "IMG_" + System.currentTimeMillis() + ".png");
        if (ImageUtils.save(out, file, Bitmap.CompressFormat.PNG)) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Shows the image fitted and centred; in doodle mode a finger draws red lines on it, in sticker
     * mode a tap places a sticker.
     */
    private class EditView extends View {
        private final Matrix matrix = new Matrix();
        private final Matrix inverse = new Matrix();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float lastX, lastY;

        EditView(Context context) {
            super(context);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The matrix is rebuilt on each draw, so it follows the view size and any new bitmap
            // after a filter or crop.
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            // The inverse maps view points back to bitmap pixels. It holds the mapping of the last
            // frame drawn, so touches use the scale seen on screen.
            matrix.invert(inverse);
            canvas.drawBitmap(bitmap, matrix, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false for other tools lets the touch pass on and avoids redrawing.
            if (func != 1 && func != 2) {
                return false;
            }
            float[] p = {event.getX(), event.getY()};
            inverse.mapPoints(p);
            Canvas canvas = new Canvas(bitmap);
            // Sizes scale with the image: a 2048-pixel side gives a unit of 20.48, so the stroke
            // is 20.48 wide and a sticker radius is 8 units, 163.84 pixels.
            float unit = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 100f;
            if (func == 1) {
                // Each stroke starts at the down point, so the first segment has no length and no
                // line joins it to the previous stroke.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = p[0];
                    lastY = p[1];
                }
                paint.setColor(Color.RED);
                paint.setStrokeWidth(unit);
                canvas.drawLine(lastX, lastY, p[0], p[1], paint);
                lastX = p[0];
                lastY = p[1];
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.YELLOW);
                canvas.drawCircle(p[0], p[1], unit * 8, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.RED);
                paint.setStrokeWidth(unit);
                canvas.drawCircle(p[0], p[1], unit * 8, paint);
            }
            invalidate();
            return true;
        }
    }
}

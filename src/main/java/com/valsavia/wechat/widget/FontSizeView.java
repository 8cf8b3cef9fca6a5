/*
 * Draws a slider of nine evenly spaced ticks with a filled green circle on the selected tick. The
 * geometry is recomputed from the current width and height on every draw and touch, so nothing is
 * cached across size changes. A touch maps its x to the nearest tick and calls the listener only
 * when the level changes, while setDefaultPosition moves the thumb silently.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider of nine font levels (0 to 8): a line with a tick per level and a round thumb that
 * snaps to the nearest tick when touched or dragged.
 */
public class FontSizeView extends View {

    /**
     * Nine ticks make eight equal gaps.
     */
    private static final int LEVEL_COUNT = 9;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPosition;
    private OnChangeCallbackListener mListener;

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.GRAY);
        // The stroke width is 2dp, converted to pixels with the screen density.
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mThumbPaint.setColor(Color.parseColor("#07C160"));
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        mListener = listener;
    }

    /**
     * Moves the thumb without calling the listener.
     */
    public void setDefaultPosition(int position) {
        // Out-of-range input is clamped: 12 becomes 8 and -3 becomes 0.
        mPosition = Math.max(0, Math.min(LEVEL_COUNT - 1, position));
        invalidate();
    }

    private float radius() {
        // The thumb's diameter is half the view height; the end ticks are inset by this radius so
        // the thumb is not cut off at the edges.
        return getHeight() / 4f;
    }

    private float tickX(int level) {
        float start = radius();
        // For example, width 400 and height 80 give a radius of 20, a span of 360 and a step of
        // 45, so level 4 sits at 20 + 180 = 200.
        return start + (getWidth() - 2 * start) * level / (LEVEL_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float tick = radius() / 2;
        canvas.drawLine(tickX(0), cy, tickX(LEVEL_COUNT - 1), cy, mLinePaint);
        for (int i = 0; i < LEVEL_COUNT; i++) {
            canvas.drawLine(tickX(i), cy - tick, tickX(i), cy + tick, mLinePaint);
        }
        canvas.drawCircle(tickX(mPosition), cy, radius(), mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = (tickX(LEVEL_COUNT - 1) - tickX(0)) / (LEVEL_COUNT - 1);
        // Continuing the example, x = 130 gives (130 - 20) / 45 = 2.44, which rounds to level 2;
        // every action type is handled the same way, so down, move and up all snap.
        int level = Math.round((event.getX() - tickX(0)) / step);
        level = Math.max(0, Math.min(LEVEL_COUNT - 1, level));
        if (level != mPosition) {
            mPosition = level;
            invalidate();
            if (mListener != null) mListener.onChangeListener(level);
        }
        // Returning true for the down event keeps the rest of the gesture coming to this view,
        // which dragging needs.
        return true;
    }

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }
}

/*
 * Vertical A to Z and # index drawn in equal cells between an adjustable top and bottom padding. A
 * touch or slide turns the finger's y into a cell index and reports each new letter to the
 * listener. The same letter is shown in an optional TextView, which is hidden again, with
 * onLetterGone called, when the finger lifts or the gesture is cancelled.
 */
package com.valsavia.wechat.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Vertical letter index beside the contact list. Touching or sliding over it reports the letter
 * under the finger, and shows it in the bound TextView until the finger lifts.
 */
public class QuickIndexBar extends View {
    /**
     * These 27 entries set the number of cells; onDraw, the cell height and the index clamp all
     * follow from the array length.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextView;
    private OnLetterChangedListener mListener;
    private int mPaddingTop;
    private int mPaddingBottom;
    /**
     * -1 means no letter is held, so the first touch always reports a letter.
     */
    private int mTouchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#555555"));
        mPaint.setTextSize(SizeUtils.sp2px(11));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The view that shows the touched letter in large print while the finger is down.
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    /**
     * Space in dp kept free above the first letter.
     */
    public void setPaddingTop(int dp) {
        // Stored in pixels, since cell heights and touch positions are in pixels.
        mPaddingTop = SizeUtils.dp2px(dp);
        invalidate();
    }

    public void setPaddingBottom(int dp) {
        mPaddingBottom = SizeUtils.dp2px(dp);
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    private float getCellHeight() {
        // The height left after padding is shared equally: 560 px with 10 px at each end gives 540
        // / 27 = 20 px per cell.
        return (getHeight() - mPaddingTop - mPaddingBottom) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getCellHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyph is centred in its cell. With cells of 20 px and no padding,
            // letter index 2 is centred at y 50.
            float y = mPaddingTop + cell * (i + 0.5f) - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With no top padding and 20 px cells, y 105 gives index 5, the letter F. Touches
                // above or below the letters are clamped to A or #.
                int index = (int) ((event.getY() - mPaddingTop) / getCellHeight());
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Only a change of cell is reported, so a slide within one cell calls the listener
                // once.
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mTextView != null) {
                        mTextView.setText(LETTERS[index]);
                        mTextView.setVisibility(VISIBLE);
                    }
                    if (mListener != null) {
                        mListener.onLetterChanged(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The reset lets the next touch report a letter again, even one in the cell just
                // left.
                mTouchIndex = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(GONE);
                }
                if (mListener != null) {
                    mListener.onLetterGone();
                }
                break;
        }
        // Always true, so the view keeps receiving the move and up events of a gesture it began.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);

        void onLetterGone();
    }
}

/*
 * Draws a vertical status column: a green circle at the top, a line of small green dots down to an
 * image centred in the view, then gray dots down to a gray circle at the bottom. The paints, sizes
 * and image are set up once at construction. onSizeChanged works out the centre x and the image
 * rectangle, and onDraw reads both, so drawing depends on a size change having happened first.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.valsavia.wechat.R;

/**
 * 微信提现进度条
 */
public class WeChatWithDrawBar extends View {

    /**
     * Horizontal centre shared by every shape; circle_y is a scratch cursor reused by both dot
     * loops.
     */
    private int circle_x;
    private int circle_y;
    private int mHalfImageWidth;
    private RectF mRectF;
    private int mHeight;
    private Paint mGreenCirclePaint;
    private Bitmap mBitmap;
    private int mDistance;
    private int mSmallDistance;
    private Paint mGrayCirclePaint;
    private int circleRadius;
    private int smallCircleRadius;
    private Paint mBitmapPaint;


    public WeChatWithDrawBar(Context context) {
        this(context, null);
    }

    public WeChatWithDrawBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeChatWithDrawBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        circleRadius = SizeUtils.dp2px(6.5f);
        smallCircleRadius = SizeUtils.dp2px(0.9f);
        // Half the 34dp side of the square the image is scaled into, centred on the view.
        mHalfImageWidth = SizeUtils.dp2px(34f) / 2;
        mDistance = SizeUtils.dp2px(8f);
        mSmallDistance = SizeUtils.dp2px(2f);
        mGreenCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGreenCirclePaint.setColor(getResources().getColor(R.color.green));
        mGreenCirclePaint.setStyle(Paint.Style.FILL);
        mGrayCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGrayCirclePaint.setColor(getResources().getColor(R.color.black_35));
        mGrayCirclePaint.setStyle(Paint.Style.FILL);
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kinda_wxp_transfer_status_delay_wait);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle_x = getWidth() / 2;
        mHeight = getHeight();
        // Built here rather than in onDraw, so it is recomputed only when the view size changes.
        mRectF = new RectF(circle_x - mHalfImageWidth, mHeight / 2 - mHalfImageWidth,
                circle_x + mHalfImageWidth, mHeight / 2 + mHalfImageWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //top circle
        int topCircleY = circleRadius + getPaddingTop();
        canvas.drawCircle(circle_x, topCircleY, circleRadius, mGreenCirclePaint);
        //small dot
        circle_y = topCircleY + mDistance;
        // Steps are 2 * smallCircleRadius + mSmallDistance, leaving a gap of mSmallDistance
        // between dot edges; a dot centred just above the image top can overlap it by up to its
        // radius.
        while (circle_y < mRectF.top) {
            canvas.drawCircle(circle_x, circle_y, smallCircleRadius, mGreenCirclePaint);
            circle_y += 2 * smallCircleRadius + mSmallDistance;
        }
        //bitmap
        canvas.drawBitmap(mBitmap, null, mRectF, mBitmapPaint);
        //bottom circle
        int bottomCircleY = mHeight - getPaddingBottom() - circleRadius;
        canvas.drawCircle(circle_x, bottomCircleY, circleRadius, mGrayCirclePaint);
        //small dot
        circle_y = Float.valueOf(mRectF.bottom).intValue() + 2 * smallCircleRadius;
        // Dots stop at least mDistance above the bottom circle's centre, mirroring the top gap.
        while (circle_y < bottomCircleY - mDistance) {
            canvas.drawCircle(circle_x, circle_y, smallCircleRadius, mGrayCirclePaint);
            circle_y += 2 * smallCircleRadius + mSmallDistance;
        }
    }
}

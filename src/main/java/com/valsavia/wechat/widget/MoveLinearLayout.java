/*
 * A LinearLayout that drags with the finger and turns brief presses into a callback. A touch's
 * DOWN stores the local touch point and the time. Each MOVE shifts the view by the offset from
 * that point, limits its top to at least mTopMargin and its bottom to at most mBottom minus
 * mBottomMargin, and applies the result with layout(). UP compares its time with the DOWN time to
 * decide on a click. mBottom is derived once from the screen height minus the navigation and
 * status bar heights.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 可以拖动移动的线性布局 默认只上下移动
 */

public class MoveLinearLayout extends LinearLayout {
    private static final String TAG = "MoveLinearLayout";

    /**
     * This is fixed at construction, and the clamp in onTouchEvent keeps the view's bottom edge at
     * or above it minus mBottomMargin.
     */
    private int mBottom; //可移动区域的底部边界
    private long actionDownTime; //按下的系统时间
    private long actionUpTime;   //抬起的系统时间
    private onClickListener onClickListener; //自定义的点击的回调
    private int previousX;          // 按下时的x坐标
    private int previousY;          // 按下时的y坐标
    /**
     * With the default of true, the horizontal offset is ignored and left and right stay
     * unchanged.
     */
    private boolean isOnlyVerticalMove = true;  //是否仅仅上下移动
    private int mTopMargin = 0;    //Top限制
    private int mBottomMargin = 0; //bottom

    public MoveLinearLayout(Context context) {
        this(context, null);
    }

    public MoveLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFiled();
    }

    /**
     * 初始化
     */
    private void initFiled() {
        // 全屏高度 - 导航栏高度 - 状态栏高度
        mBottom = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
    }

    /**
     * 设置自定义的监听
     *
     * @param clickListener
     */
    public void setOnClickListener(onClickListener clickListener) {
        // The parameter type is this class's own interface, so this is an overload that sits
        // beside View's setOnClickListener and does not replace it.
        this.onClickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取当前手指的坐标
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();

        /**
         * 移动流程：
         * 在DOWN事件记录按下的坐标 Move事件中计算本次坐标相对按下点的移动距离
         * 限定在允许的范围内后 调用layout设置到对应的位置
         */

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // getX and getY are relative to this view, and the view moves by the same offset
                // the finger did. Afterwards the finger sits at this local point again, so the
                // stored point stays valid for the next MOVE.
                previousX = currentX;
                previousY = currentY;

                actionDownTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                // 本次Move事件的位置 计算到按下点的偏移
                int diffY = currentY - previousY;

                // 距离父布局的y方向的位置
                int top = getTop() + diffY;

                // 新位置超出上下限制时，以限制的位置为基准
                if (top < mTopMargin)
                    top = mTopMargin;

                int height = getHeight();
                // The top limit is applied first and the bottom limit second, so when the view is
                // taller than the allowed band, the bottom limit wins. Example: limits 0 and 500
                // with a height of 600 give a top of -100.
                if ((top + height) > (mBottom - mBottomMargin))
                    top = (mBottom - mBottomMargin - height);

                if (isOnlyVerticalMove) {
                    layout(getLeft(), top, getRight(), top + height);
                } else {
                    // x方向上的偏移
                    int diffX = currentX - previousX;
                    layout(getLeft() + diffX, top, getRight() + diffX, top + height);
                }
                break;

            case MotionEvent.ACTION_UP:
                actionUpTime = System.currentTimeMillis();
                // A drag that ends in under 200 ms also counts as a click, because movement is not
                // checked. For example, 180 ms between DOWN and UP fires onClick.
                if (actionUpTime - actionDownTime < 200) {
                    //点击事件
                    onClickListener.onClick();
                }
                break;

            default:
                break;
        }
        // The view consumes every event, which keeps the MOVE and UP events of a gesture coming to
        // it after DOWN.
        return true;
    }

    /**
     * 自定义的点击事件的回调
     */
    public interface onClickListener {
        void onClick();
    }
}

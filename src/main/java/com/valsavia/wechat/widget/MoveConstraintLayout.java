/*
 * A ConstraintLayout that the user can drag with a finger and that reports short taps through its
 * own callback. onTouchEvent stores the press point and time on DOWN. On each MOVE it repositions
 * the view with layout(), clamped between a top limit and a bottom limit. On UP it fires the
 * callback if the press was brief. The bottom limit is the screen height minus the navigation and
 * status bars, computed once in the constructor.
 */
package com.valsavia.wechat.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class MoveConstraintLayout extends ConstraintLayout {
    private static final String TAG = "MoveLinearLayout";

    /**
     * This is set only at construction, so later screen or bar changes do not update it.
     */
    private int mBottom; //可移动区域的底部边界
    private long actionDownTime; //按下的系统时间
    private long actionUpTime;   //抬起的系统时间
    private onClickListener onClickListener; //自定义的点击的回调
    private int previousX;          // 按下时的x坐标
    private int previousY;          // 按下时的y坐标
    /**
     * While this is true, MOVE changes only the top and bottom edges and keeps left and right as
     * they are.
     */
    private boolean isOnlyVerticalMove = true;  //是否仅仅上下移动
    private int mTopMargin = 0;    //Top限制
    private int mBottomMargin = 0; //bottom

    public MoveConstraintLayout(Context context) {
        this(context, null);
    }

    public MoveConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // This overloads View.setOnClickListener rather than overriding it, because its parameter
        // is this class's own interface. The callback runs from the ACTION_UP branch of
        // onTouchEvent.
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
                // Event coordinates are local to this view. Each MOVE shifts the view by the
                // finger's offset, which brings the finger back to this local point, so the point
                // does not need updating on every MOVE.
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
                // Example: with mBottom 1800, a bottom margin of 0, a height of 200 and a proposed
                // top of 1700, the bottom would be 1900, so top becomes 1600.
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
                // Only the press duration is tested, so a drag released quickly still counts as a
                // tap. For example, down at 1000 ms and up at 1150 ms fires the callback.
                if (actionUpTime - actionDownTime < 200) {
                    //点击事件
                    onClickListener.onClick();
                }
                break;

            default:
                break;
        }
        // Returning true for every action, DOWN included, is what makes this view receive the
        // following MOVE and UP events.
        return true;
    }

    /**
     * 自定义的点击事件的回调
     */
    public interface onClickListener {
        void onClick();
    }
}

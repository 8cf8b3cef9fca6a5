// Stand-in for FloatingView's FloatingMagnetView: a view that can be dragged and snaps to the nearer side edge when let go.
package com.imuxuan.floatingview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * A TextView in this stub, whereas the library's FloatingMagnetView is a FrameLayout.
 */
public class FloatingMagnetView extends TextView {
    private MagnetViewListener mListener;
    private float mDownRawX;
    private float mDownRawY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public FloatingMagnetView(Context context) {
        super(context);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = getX();
                mDownY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), mDownX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), mDownY + dy)));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    View parent = (View) getParent();
                    boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                    animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                } else if (mListener != null) {
                    mListener.onClick(this);
                }
                break;
        }
        return true;
    }
}

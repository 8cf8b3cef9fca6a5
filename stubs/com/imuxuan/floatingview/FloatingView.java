// Stand-in for FloatingView's FloatingView: one shared floating "VIP" button, shown in whichever activity is attached.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class FloatingView {
    private static FloatingView sInstance;
    private FloatingMagnetView mView;
    private WeakReference<FrameLayout> mContainer;
    private MagnetViewListener mListener;
    private boolean mShown;

    public static FloatingView get() {
        if (sInstance == null) {
            sInstance = new FloatingView();
        }
        return sInstance;
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    /** Shows the button in the attached activity, now or once one is attached. */
    public FloatingView add() {
        mShown = true;
        show(getContainer());
        return this;
    }

    private static int dp(FrameLayout container, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, container.getResources().getDisplayMetrics());
    }

    private void show(FrameLayout container) {
        if (!mShown || container == null) {
            return;
        }
        // A new application (a new test run in the same process) gets a new button.
        if (mView == null || mView.getContext() != container.getContext().getApplicationContext()) {
            mView = new FloatingMagnetView(container.getContext().getApplicationContext());
            // The library's FloatingView shows an image icon set through icon(), while this stub
            // draws a fixed orange VIP circle and has no icon or customView methods.
            mView.setText("VIP");
            mView.setTextColor(Color.WHITE);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mView.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(Color.parseColor("#F0A020"));
            mView.setBackground(background);
            int size = dp(container, 48);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            params.setMargins(0, 0, dp(container, 12), dp(container, 120));
            mView.setLayoutParams(params);
            mView.setMagnetViewListener(mListener);
        }
        if (mView.getParent() == container) {
            return;
        }
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        container.addView(mView);
    }

    public FloatingView remove() {
        mShown = false;
        if (mView != null) {
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            if (mListener != null) {
                mListener.onRemove(mView);
            }
            mView = null;
        }
        return this;
    }

    /** The button moves into this activity's content view. */
    public FloatingView attach(Activity activity) {
        FrameLayout container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        mContainer = new WeakReference<>(container);
        show(container);
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (mView != null && mView.getParent() == container) {
            container.removeView(mView);
        }
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener listener) {
        mListener = listener;
        if (mView != null) {
            mView.setMagnetViewListener(listener);
        }
        return this;
    }
}

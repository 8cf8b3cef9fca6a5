/*
 * Relative layout that is clickable as soon as it is inflated and drops to 60% opacity while
 * pressed, going back to full opacity on release.
 */
package com.valsavia.screenshot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Clickable tile that dims while pressed.
 */
public class XMBSelectorRelativeLayout extends RelativeLayout {

    public XMBSelectorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets the layout take touches itself and so receive the pressed state
        // that drives the dimming.
        setClickable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}

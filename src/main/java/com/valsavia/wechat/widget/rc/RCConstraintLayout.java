package com.valsavia.wechat.widget.rc;

import android.content.Context;
import android.graphics.Outline;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A ConstraintLayout whose children are clipped to round corners (a tenth of the shorter side),
 * as avatars are shown.
 */
public class RCConstraintLayout extends ConstraintLayout {

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        Math.min(view.getWidth(), view.getHeight()) * 0.1f);
            }
        });
        setClipToOutline(true);
    }
}

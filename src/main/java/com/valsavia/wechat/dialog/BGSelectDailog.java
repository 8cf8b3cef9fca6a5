/*
 * Shows a bottom sheet offering two background choices, default or user-defined. Either choice is
 * reported to the optional listener and then the dialog closes itself. The constructor without a
 * title uses a fixed Chinese title, and the other takes the caller's title. The window spans the
 * full screen width, sits at the bottom and dims what is behind it by half.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.definterface.onBgChooseListener;

import java.util.Objects;

public class BGSelectDailog extends Dialog {

    public BGSelectDailog(@NonNull Context context, onBgChooseListener listener) {
        super(context, R.style.PopupDialog);
        initView(context, "背景选择", listener);
    }

    public BGSelectDailog(@NonNull Context context, String title, onBgChooseListener listener) {

        super(context, R.style.PopupDialog);
        initView(context, title, listener);
    }

    private void initView(Context context, String title, onBgChooseListener listener) {
        BGSelectDailog dialog = this;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bg_choose, null, false);

        view.findViewById(R.id.ll_default).setOnClickListener((v) -> {
            // The listener may be null; the dialog still closes on either choice.
            if (listener != null)
                listener.onDefaultChoose();
            dialog.dismiss();
        });
        view.findViewById(R.id.ll_user_defined).setOnClickListener((v) -> {
            if (listener != null)
                listener.onUserDefinedChoose();
            dialog.dismiss();
        });

        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(title);

        setContentView(view);
        // requireNonNull throws if the dialog has no window; the calls after it reuse the same
        // window.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.dimAmount = 0.5f;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // FLAG_DIM_BEHIND is what makes the dimAmount above take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

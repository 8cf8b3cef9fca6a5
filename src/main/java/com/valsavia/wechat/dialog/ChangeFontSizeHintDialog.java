/*
 * Small dimmed dialog asking whether the change is for the other party or for me. It calls onOther
 * or onMe on the optional listener and then closes. Its size is left to the layout and style, and
 * only the dim is set.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.valsavia.wechat.R;
import com.valsavia.wechat.definterface.WhoSendListener;

import java.util.Objects;

/**
    变更字体大小提示对话框
 */
public class ChangeFontSizeHintDialog extends Dialog {

    public ChangeFontSizeHintDialog(@NonNull Context context, WhoSendListener listener) {
        super(context, R.style.PopupDialog);
        initView(context, listener);
    }

    private void initView(Context context, WhoSendListener listener) {
        ChangeFontSizeHintDialog dialog = this;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_font_size_hint, null, false);
        view.findViewById(R.id.tv_other).setOnClickListener((v) -> {
            // With a null listener, either button still closes the dialog.
            if (listener != null)
                listener.onOther();
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_me).setOnClickListener((v) -> {
            if (listener != null)
                listener.onMe();
            dialog.dismiss();
        });

        setContentView(view);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        // A half dim, made effective by FLAG_DIM_BEHIND below.
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

/*
 * Asks whether to save on leaving. The confirm button forwards its click to the caller's
 * View.OnClickListener, passing the confirm button view, and then closes; the cancel button only
 * closes.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.valsavia.wechat.R;

import java.util.Objects;

//离开时提示弹框
public class OnLeaveHintDialog extends Dialog {


    public OnLeaveHintDialog(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context, R.style.PopupDialog);
        initView(context, onClickListener);
    }

    private void initView(Context context, View.OnClickListener onClickListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_on_leave_hint, null, false);

        //保存
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            dismiss();
        });
        //取消保存
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // No callback runs here, so the caller cannot tell this apart from a back-key
            // dismissal.
            dismiss();
        });





        //显示内容
        setContentView(inflate);


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.dimAmount = 0.5f;
        // Two thirds of the screen width, e.g. 720 px on a 1080 px screen.
        params.width = 2 * ScreenUtils.getScreenWidth() / 3;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }
}

/*
 * Shows a modal notice with two buttons; cancel and confirm each report to an optional
 * HintListener and then close the dialog. The constructor inflates the layout and sizes the window
 * in one pass, so the dialog only needs show() once it is built.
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
import com.valsavia.wechat.definterface.HintListener;

import java.util.Objects;

//使用说明弹框
public class ExemptionDialog extends Dialog {


    /**
     * Uses the PopupDialog theme, and all view setup runs here rather than in onCreate.
     */
    public ExemptionDialog(@NonNull Context context, HintListener hintListener) {
        super(context, R.style.PopupDialog);
        initView(context, hintListener);
    }




    private void initView(Context context, HintListener hintListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_exemption, null, false);

        //取消
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (hintListener != null) {
                hintListener.onCancel();
            }
            dismiss();
        });
        //确定
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (hintListener != null) {
                hintListener.onConfirm();
            }
            dismiss();
        });

        //显示内容
        setContentView(inflate);


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.dimAmount = 0.5f;
        // Multiplying before dividing keeps integer rounding to one step: on a 1080x1920 screen
        // the window is 864 wide and 1152 high.
        params.width = 4 * ScreenUtils.getScreenWidth() / 5;
        params.height = 3 * ScreenUtils.getScreenHeight() / 5;

        getWindow().setAttributes(params);
        // Neither an outside touch nor the back key closes it, so the dialog can only be left
        // through one of its two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }
}

/*
 * Confirm-or-cancel prompt with a title the caller supplies. Each button calls the matching
 * HintListener method, if one was given, and then closes the dialog.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.definterface.HintListener;

import java.util.Objects;

//提示弹框
public class HintDialog extends Dialog {


    public HintDialog(@NonNull Context context, String msg, HintListener hintListener) {
        super(context, R.style.PopupDialog);
        initView(context, msg, hintListener);
    }


    private void initView(Context context, String msg, HintListener hintListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null, false);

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


        TextView stateTv = inflate.findViewById(R.id.tv_title);
        //标题
        if (!TextUtils.isEmpty(msg)) {
            stateTv.setText(msg);
        }

        //显示内容
        setContentView(inflate);


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        // Dividing first truncates before doubling: a 1080 px screen gives 360*2 = 720, but a 1000
        // px screen gives 333*2 = 666 rather than 667.
        params.width = (ScreenUtils.getScreenWidth() / 3 * 2);
        // A lighter dim than the 0.5 used by the other dialogs.
        params.dimAmount = 0.3f;

        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }
}

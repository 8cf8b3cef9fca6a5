/*
 * Two-choice picker for which side of a chat a message comes from. Tapping either option calls
 * onOther or onMe on the optional listener and then closes the dialog. Sizing and dimming are
 * applied in the constructor, so it only needs show().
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
import com.valsavia.wechat.definterface.WhoSendListener;

import java.util.Objects;

//选择哪一方说话
public class WhoSendDialog extends Dialog {


    public WhoSendDialog(@NonNull Context context, WhoSendListener whoSendListener) {
        super(context, R.style.PopupDialog);
        initView(context, whoSendListener);
    }



    private void initView(Context context, WhoSendListener whoSendListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_who_send, null, false);

        //对方
        inflate.findViewById(R.id.tv_other).setOnClickListener(v -> {
            // With a null listener, both buttons only close the dialog.
            if (whoSendListener != null) {
                whoSendListener.onOther();
            }
            dismiss();
        });
        //我方
        inflate.findViewById(R.id.tv_me).setOnClickListener(v -> {
            if (whoSendListener != null) {
                whoSendListener.onMe();
            }
            dismiss();
        });


        //显示内容
        setContentView(inflate);


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.dimAmount = 0.5f;
        // Two thirds of the screen width, e.g. 720 px on a 1080 px screen. Outside touches and the
        // back key still dismiss it, and no callback is sent.
        params.width = 2 * ScreenUtils.getScreenWidth() / 3;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }
}

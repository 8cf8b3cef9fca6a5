/*
 * Offers three call states for a group chat and passes the chosen one to the listener as an int
 * code before closing. Each button has a fixed code: 0 for connecting, 1 for the duration call and
 * 2 for in-call, so receivers must map the codes in that order. An outside touch or the back key
 * can still dismiss it, and then no code is sent.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.definterface.onGroupTalkStateChooseListener;

import java.util.Objects;

//更改聊天框的通话状态
public class GroupCallStateDialog extends Dialog {


    public GroupCallStateDialog(Context context, onGroupTalkStateChooseListener onGroupTalkStateChooseListener) {
        super(context, R.style.PopupDialog);
        initView(context, onGroupTalkStateChooseListener);
    }



    private void initView(Context context, onGroupTalkStateChooseListener onGroupTalkStateChooseListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_group_talk_state, null, false);

        //接通中
        inflate.findViewById(R.id.btn_connecting).setOnClickListener(v -> {
            if (onGroupTalkStateChooseListener != null) {
                // The listener is optional, and with null the button only closes the dialog.
                onGroupTalkStateChooseListener.onStateChoose(0);

            }
            dismiss();
        });
        //时长通话
        inflate.findViewById(R.id.btn_normal).setOnClickListener(v -> {

            if (onGroupTalkStateChooseListener != null) {
                onGroupTalkStateChooseListener.onStateChoose(1);

            }
            dismiss();
        });
        //通话中
        inflate.findViewById(R.id.btn_talking).setOnClickListener(v -> {

            if (onGroupTalkStateChooseListener != null) {
                onGroupTalkStateChooseListener.onStateChoose(2);

            }
            dismiss();
        });




        //显示内容
        setContentView(inflate);


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.dimAmount = 0.5f;
        // This later assignment decides the width, four fifths of the screen width, e.g. 864 px on
        // a 1080 px screen.
        params.width = 4 * ScreenUtils.getScreenWidth() / 5;
        // Centred on screen, and the height is whatever the layout and theme give.
        params.gravity = Gravity.CENTER;

        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }
}

/*
 * Bottom sheet for choosing a chat role: the user themself, another existing contact, or a newly
 * created one. Each choice is sent to OnChooseRoleListener before the dialog closes. Only the "me"
 * choice carries data, the bean last given to setMineValue, so that setter must run before the tap
 * for the listener to receive it.
 */
package com.valsavia.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.OnChooseRoleListener;

import java.util.Objects;

//选择，创建角色成员
public class RoleChooseDialog extends Dialog {


    private ImageView mIvMine;
    /**
     * Read when the row is tapped, not when the dialog is built, and null until setMineValue is
     * called.
     */
    private WechatContactBean mineContactBean;
    private LinearLayout mLlMmine;

    public RoleChooseDialog(@NonNull Context context, OnChooseRoleListener onChooseRoleListener) {
        super(context, R.style.PopupDialog);
        initView(context, onChooseRoleListener);
    }



    private void initView(Context context, OnChooseRoleListener onChooseRoleListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_role_choose, null, false);

        //我

        mLlMmine = inflate.findViewById(R.id.ll_mine);



        mLlMmine.setOnClickListener(v -> {
            if (onChooseRoleListener != null) {
                // Passes null if setMineValue was never called.
                onChooseRoleListener.onMeChoose(mineContactBean);
            }
            dismiss();
        });
        //别人
        inflate.findViewById(R.id.ll_other).setOnClickListener(v -> {
            if (onChooseRoleListener != null) {
                onChooseRoleListener.onOtherChoose();
            }
            dismiss();
        });
        //新建
        inflate.findViewById(R.id.ll_edit).setOnClickListener(v -> {
            if (onChooseRoleListener != null) {
                onChooseRoleListener.onNewAdd();
            }
            dismiss();
        });

        mIvMine = inflate.findViewById(R.id.iv_mine);

        //显示内容
        setContentView(inflate);


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        // Full screen width anchored to the bottom edge gives the sheet layout.
        params.width = ScreenUtils.getScreenWidth();
        params.dimAmount = 0.5f;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }

    /**
     * Can be called after construction, even while the dialog is showing, because the click lambda
     * reads the field only when tapped.
     */
    public void setMineValue(WechatContactBean bean) {
        this.mineContactBean = bean;
    }

    /**
     * GONE removes the "me" row and frees its space, leaving only the other two choices.
     */
    public void hideMe() {
        if (mLlMmine != null) {
            mLlMmine.setVisibility(View.GONE);
        }
    }
}

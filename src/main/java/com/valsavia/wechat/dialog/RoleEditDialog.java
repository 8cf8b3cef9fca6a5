/*
 * Bottom sheet offering edit, replace and remove actions for one role in a list. The caller picks
 * the target with setCurrentPosition and setCurrentItem before showing. The click lambdas read
 * those fields when tapped, so one dialog instance can serve different rows. Edit passes both the
 * index and the bean, while replace and remove pass only the index.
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
import com.valsavia.wechat.definterface.OnEditRoleListener;

import java.util.Objects;

//角色编辑
public class RoleEditDialog extends Dialog {


    private ImageView mIvMine;
    private WechatContactBean mineContactBean;
    private LinearLayout mLlMmine;
    /**
     * Defaults to 0, so without setCurrentPosition every action targets the first position.
     */
    private int indexOf;


    public RoleEditDialog(@NonNull Context context, OnEditRoleListener onEditRoleListener) {
        super(context, R.style.PopupDialog);
        initView(context, onEditRoleListener);
    }


    /**
     * Only the edit action reads this field, and it stays null until setCurrentItem is called.
     */
    private WechatContactBean editBean;

    private void initView(Context context, OnEditRoleListener onEditRoleListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_role_edit, null, false);

        //修改


        mLlMmine = inflate.findViewById(R.id.ll_edit);
        // Edit sends both the index and whatever bean is held when the row is tapped.
        mLlMmine.setOnClickListener(v -> {
            if (onEditRoleListener != null) {
                onEditRoleListener.onEdit(indexOf, editBean);
            }
            dismiss();
        });


        //切换
        inflate.findViewById(R.id.ll_replace).setOnClickListener(v -> {
            if (onEditRoleListener != null) {
                onEditRoleListener.onReplace(indexOf);
            }
            dismiss();
        });

        //删除
        inflate.findViewById(R.id.ll_remove).setOnClickListener(v -> {
            if (onEditRoleListener != null) {
                onEditRoleListener.onRemove(indexOf);
            }
            dismiss();
        });


        mIvMine = inflate.findViewById(R.id.iv_mine);

        //显示内容
        setContentView(inflate);


        //适配宽高
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        // Same bottom-sheet sizing as the role chooser: full width, bottom gravity and half dim.
        params.width = ScreenUtils.getScreenWidth();
        params.dimAmount = 0.5f;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }

    /**
     * Must be set before a tap, and nothing checks it against the bounds of the list.
     */
    public void setCurrentPosition(int indexOf) {
        this.indexOf = indexOf;
    }

    public void setCurrentItem(WechatContactBean bean) {
        this.editBean = bean;
    }
}

package com.valsavia.wechat.view.wechat.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds WechatMyInfoActivity's views; back (view_placeholder), switch, avatar and save taps all
 * go to onViewClicked.
 */
public class WechatMyInfoActivity_ViewBinding implements Unbinder {
    private WechatMyInfoActivity target;

    private View[] clickViews;

    @UiThread
    public WechatMyInfoActivity_ViewBinding(WechatMyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatMyInfoActivity_ViewBinding(final WechatMyInfoActivity target, View source) {
        this.target = target;

        target.btnPickAvatar = Utils.findRequiredViewAsType(source, R.id.btn_pick_avatar, "field 'btnPickAvatar'", RelativeLayout.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        clickViews = new View[]{
                Utils.findRequiredView(source, R.id.view_placeholder, "method 'onViewClicked'"),
                target.ivMore, target.btnPickAvatar, target.btnSave};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatMyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPickAvatar = null;
        target.btnSave = null;
        target.ivArrow = null;
        target.tvId = null;
        target.tvName = null;
        target.etName = null;
        target.etId = null;
        target.ivAvatar = null;
        target.ivBack = null;
        target.ivMore = null;

        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}

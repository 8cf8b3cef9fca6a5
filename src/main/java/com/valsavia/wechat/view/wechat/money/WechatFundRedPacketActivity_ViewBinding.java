/*
 * Binds the red-packet screen's views into fields of its activity and sends clicks on six views to
 * onViewClicked, then undoes both in unbind. Five of the clicked views are also activity fields;
 * re_sender only gets a listener. Each clicked view is kept in a private field so unbind can
 * remove its listener later. Clicks pass through ButterKnife's DebouncingOnClickListener, which
 * suppresses rapid repeat clicks.
 */
package com.valsavia.wechat.view.wechat.money;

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

public class WechatFundRedPacketActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private WechatFundRedPacketActivity target;

    /**
     * Each of these keeps one clicked view so unbind can detach its listener.
     */
    private View viewBtnSave;
    private View viewTvReceived;
    private View viewTvUnreceived;
    private View viewReReceiver;
    private View viewReTime;
    private View viewReSender;

    @UiThread
    public WechatFundRedPacketActivity_ViewBinding(WechatFundRedPacketActivity target) {
        // The activity's content view must already be set, otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatFundRedPacketActivity_ViewBinding(WechatFundRedPacketActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn, so it is stored in its own field right after
        // lookup.
        View view;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mIvSender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'mIvSender'", ImageView.class);
        target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // The view is looked up once and then cast, so the same object becomes both the field and
        // the click source; the message names both uses for a clear error if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method, which branches on the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
        target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
        viewTvReceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'mTvUnreceived' and method 'onViewClicked'");
        target.mTvUnreceived = Utils.castView(view, R.id.tv_unreceived, "field 'mTvUnreceived'", TextView.class);
        viewTvUnreceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
        target.mReReceiver = Utils.castView(view, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
        viewReReceiver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_time, "field 'mReTime' and method 'onViewClicked'");
        target.mReTime = Utils.castView(view, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
        viewReTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no activity field, only the click method, so it is looked up without a
        // cast.
        view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
        viewReSender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatFundRedPacketActivity target = this.target;
        // A second unbind on the same binding throws here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mIvSender = null;
        target.mTvSender = null;
        target.mEtMoney = null;
        target.mEtRemark = null;
        target.mIvReceiver = null;
        target.mTvReceiver = null;
        target.mTvTime = null;
        target.mBtnSave = null;
        target.mTvReceived = null;
        target.mTvUnreceived = null;
        target.mReReceiver = null;
        target.mReTime = null;

        // The anonymous listeners capture target, so they are detached to stop the views from
        // holding the activity after unbinding.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewTvReceived.setOnClickListener(null);
        viewTvReceived = null;
        viewTvUnreceived.setOnClickListener(null);
        viewTvUnreceived = null;
        viewReReceiver.setOnClickListener(null);
        viewReReceiver = null;
        viewReTime.setOnClickListener(null);
        viewReTime = null;
        viewReSender.setOnClickListener(null);
        viewReSender = null;
    }
}

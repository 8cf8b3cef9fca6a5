/*
 * Connects the form activity to its layout. The constructor looks up each field's view by id,
 * casting it where a typed field is needed, and gives the four clickable rows debouncing click
 * listeners that forward to onViewClicked. References to those rows are kept so that unbind can
 * detach their listeners and clear every field. After unbind, a second call is refused.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

/**
 * One instance serves one activity; the target field doubles as the flag that the bindings are
 * still live.
 */
public class WechatFundPayProofAddActivity_ViewBinding implements Unbinder {
    private WechatFundPayProofAddActivity target;

    /**
     * Clickable rows are kept here only so that unbind can remove their listeners.
     */
    private View llStartTimeView;
    private View llFinishTimeView;
    private View llBankCardView;
    private View llMsgTimeView;

    @UiThread
    public WechatFundPayProofAddActivity_ViewBinding(WechatFundPayProofAddActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatFundPayProofAddActivity_ViewBinding(final WechatFundPayProofAddActivity target, View source) {
        this.target = target;

        // Required lookups fail at once if an id is missing from the layout, naming the field in
        // the message.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
        target.mTvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'mTvStartTimeTitle'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        // Lookup and cast are done in separate steps because the same view is needed both as a
        // field and as a click target.
        View view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'mLlStartTime' and method 'onViewClicked'");
        target.mLlStartTime = Utils.castView(view, R.id.ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
        llStartTimeView = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a quick double tap cannot open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvFinishTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_finish_time_title, "field 'mTvFinishTimeTitle'", TextView.class);
        target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_finish_time, "field 'mLlFinishTime' and method 'onViewClicked'");
        target.mLlFinishTime = Utils.castView(view2, R.id.ll_finish_time, "field 'mLlFinishTime'", LinearLayout.class);
        llFinishTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'mLlBankCard' and method 'onViewClicked'");
        target.mLlBankCard = Utils.castView(view3, R.id.ll_bank_card, "field 'mLlBankCard'", LinearLayout.class);
        llBankCardView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'mEt1'", EditText.class);
        target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'mEt2'", EditText.class);
        target.mEt3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'mEt3'", EditText.class);
        // The message-time row has no field in the activity; it is looked up only to attach its
        // click.
        View view4 = Utils.findRequiredView(source, R.id.ll_msg_time, "method 'onViewClicked'");
        llMsgTimeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatFundPayProofAddActivity target = this.target;
        // Guards against a second unbind, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mTvMsgTime = null;
        target.mTvStartTimeTitle = null;
        target.mTvStartTime = null;
        target.mLlStartTime = null;
        target.mTvFinishTimeTitle = null;
        target.mTvFinishTime = null;
        target.mLlFinishTime = null;
        target.mTvBankCard = null;
        target.mLlBankCard = null;
        target.mEt1 = null;
        target.mEt2 = null;
        target.mEt3 = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity.
        llStartTimeView.setOnClickListener(null);
        llStartTimeView = null;
        llFinishTimeView.setOnClickListener(null);
        llFinishTimeView = null;
        llBankCardView.setOnClickListener(null);
        llBankCardView = null;
        llMsgTimeView.setOnClickListener(null);
        llMsgTimeView = null;
    }
}

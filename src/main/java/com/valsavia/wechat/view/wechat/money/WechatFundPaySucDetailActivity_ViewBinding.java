/*
 * Wires the views of the payment-success detail screen into fields of its activity and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root, so the layout must already be inflated before either
 * runs. Each lookup fails with an exception naming the field if the id is missing or the view has
 * another type. unbind may run only once per binding.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundPaySucDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards is how a repeated unbind is detected.
     */
    private WechatFundPaySucDetailActivity target;

    @UiThread
    public WechatFundPaySucDetailActivity_ViewBinding(WechatFundPaySucDetailActivity target) {
        // Searching the decor view only works once the activity's content view has been set,
        // otherwise every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatFundPaySucDetailActivity_ViewBinding(WechatFundPaySucDetailActivity target, View source) {
        this.target = target;

        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvMoneyTag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'mTvMoneyTag'", TextView.class);
        target.mReShop = Utils.findRequiredViewAsType(source, R.id.re_shop, "field 'mReShop'", RelativeLayout.class);
        target.mRePerson = Utils.findRequiredViewAsType(source, R.id.re_person, "field 'mRePerson'", RelativeLayout.class);
        target.mTvMoneyTagShop = Utils.findRequiredViewAsType(source, R.id.tv_money_tag_shop, "field 'mTvMoneyTagShop'", TextView.class);
        target.mTvMoneyShop = Utils.findRequiredViewAsType(source, R.id.tv_money_shop, "field 'mTvMoneyShop'", TextView.class);
        target.mTvReceiverShop = Utils.findRequiredViewAsType(source, R.id.tv_receiver_shop, "field 'mTvReceiverShop'", TextView.class);
        target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mTvGzh = Utils.findRequiredViewAsType(source, R.id.tv_gzh, "field 'mTvGzh'", TextView.class);
        target.mLlGzh = Utils.findRequiredViewAsType(source, R.id.ll_gzh, "field 'mLlGzh'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local before the field is nulled, so its view fields can
        // still be cleared below.
        WechatFundPaySucDetailActivity target = this.target;
        // A second unbind on the same binding lands here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree after
        // unbinding.
        target.mTvMoney = null;
        target.mTvMoneyTag = null;
        target.mReShop = null;
        target.mRePerson = null;
        target.mTvMoneyTagShop = null;
        target.mTvMoneyShop = null;
        target.mTvReceiverShop = null;
        target.mIvReceiver = null;
        target.mTvReceiver = null;
        target.mTvGzh = null;
        target.mLlGzh = null;
    }
}

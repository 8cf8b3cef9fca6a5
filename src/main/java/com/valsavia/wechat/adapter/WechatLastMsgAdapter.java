/*
 * Binds last-message rows with BaseQuickAdapter: message text with emoji spans, an unread badge,
 * the formatted time, and the talker's name and avatar. The contact comes from the ObjectBox
 * contact box opened in the constructor, looked up by talkerID once per bound row.
 */
package com.valsavia.wechat.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.util.SpanStringUtils;
import com.valsavia.wechat.util.WechatDateFormat;

import io.objectbox.Box;

import java.util.List;

public class WechatLastMsgAdapter extends BaseQuickAdapter<WechatLastMsgBean, BaseViewHolder> {
    private Box<WechatContactBean> mWechatContactBeanBox;

    public WechatLastMsgAdapter(Context mContext, int layoutResId, @Nullable List<WechatLastMsgBean> data) {
        super(layoutResId, data);
        // mContext is inherited from BaseQuickAdapter; convert uses it to render emoji in the
        // message text.
        this.mContext = mContext;
        // The contact box is fetched once here and reused for the lookup in each row.
        mWechatContactBeanBox = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WechatLastMsgBean bean) {
        if (bean == null) return;

        baseViewHolder.setText(R.id.content, SpanStringUtils.getOnlyEmotion(mContext, (TextView) baseViewHolder.getView(R.id.content), bean.getMsgContent()));
        // Counts 1 to 99 show as text, 100 or more hide the text and show the iv_msg_count image,
        // and 0 hides both: 5 shows "5", 120 shows the image.
        baseViewHolder.setText(R.id.tv_msg_count, bean.getUnReadCount() + "");
        baseViewHolder.setVisible(R.id.tv_msg_count, bean.getUnReadCount() > 0 && bean.getUnReadCount() < 100);
        baseViewHolder.setVisible(R.id.iv_msg_count, bean.getUnReadCount() >= 100);
        baseViewHolder.setText(R.id.time, WechatDateFormat.formatOutsideMsgList(bean.getTime()));
        // findUnique expects at most one contact with this id. With none, the name and avatar are
        // cleared, since views are reused.
        WechatContactBean wechatContactBean = mWechatContactBeanBox.query().equal(WechatContactBean_.id, bean.getTalkerID()).build().findUnique();
        if (wechatContactBean == null) {
            baseViewHolder.setText(R.id.name, "");
            ((ImageView) baseViewHolder.getView(R.id.iv_avatar)).setImageDrawable(null);
            return;
        }
        baseViewHolder.setText(R.id.name, wechatContactBean.getName());
        WechatContactBean.setupAvatarIntoImageView(wechatContactBean.getAvatarSrc(), null, wechatContactBean.getAvatar(), (ImageView) baseViewHolder.getView(R.id.iv_avatar), 12);

    }
}

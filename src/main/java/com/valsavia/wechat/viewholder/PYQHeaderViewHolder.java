/*
 * Builds the header view shown above a feed of posts: the constructor inflates the layout, binds
 * its child views and fills them from one PYQBean. init sets the cover, then the owner's name and
 * avatar, then an optional unread-message strip, in that order. It then sizes the header and cover
 * as fractions of the screen height, depending on whether the strip is shown.
 */
package com.valsavia.wechat.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.widget.rc.RCConstraintLayout;

public class PYQHeaderViewHolder {

    private Context context;
    public View headerView;
    /**
     * Used as the owner only when the bean's owner id is -1; any other id is looked up afresh.
     */
    private WechatContactBean wechatContactBean; //ownerId为-1时显示的联系人

    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_change_cover)
    TextView mTvChangeCover;
    @BindView(R.id.rc_owner)
    RCConstraintLayout mRcOwner;
    @BindView(R.id.iv_owner)
    ImageView mIvOwner;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.iv_unread)
    ImageView mIvUnread;
    @BindView(R.id.tv_unread)
    TextView mTvUnread;
    @BindView(R.id.gp_unread)
    Group mGpUnread;

    public PYQHeaderViewHolder(Activity activity, PYQBean bean, WechatContactBean contactBean) {
        this.context = activity;
        this.wechatContactBean = contactBean;
        // Inflated with no parent, so the layout's own root params are dropped and the params set
        // later in init decide the header's size.
        headerView = LayoutInflater.from(context).inflate(R.layout.head_pyq, null, false);
        // Must run before init, since binding is what fills the annotated view fields that init
        // writes to.
        ButterKnife.bind(this, headerView);
        init(bean);
    }

    private void init(PYQBean bean) {
        // With no bean nothing is filled and no layout params are set on the header.
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getCover())) {
            mTvChangeCover.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.friendactivity_mycover_bg).into(mIvCover);
        } else {
            mTvChangeCover.setVisibility(View.GONE);
            // The cover is a local path, so it gets the file scheme prefix for Picasso to load it
            // from storage.
            Picasso.get().load("file:"+bean.getCover()).into(mIvCover);
        }

        WechatContactBean contact = null;
        if (bean.getOwnerId() == -1) {
            contact = wechatContactBean;
        } else {
            contact = WechatContactBean.getWechatContactBean(context, bean.getOwnerId(), false);
        }
        // If no contact is found, the name and avatar are left as the layout defines them.
        if (contact != null) {
            mTvOwner.setText(TextUtils.isEmpty(contact.getName()) ? "" : contact.getName());
            WechatContactBean.setupAvatarIntoImageView(contact,mIvOwner);
        }

        if (bean.isShowUnreadMsg()) {
            WechatContactBean unReadContact = WechatContactBean.getWechatContactBean(context, bean.getUnReaderId(), false);
            if (unReadContact != null) {
                WechatContactBean.setupAvatarIntoImageView(unReadContact,mIvUnread);
                // An unread count of 5 gives the text "5条新消息"; an empty count leaves the text
                // blank. The text and avatar are set only when the sender is found, but the strip
                // is shown either way.
                mTvUnread.setText(TextUtils.isEmpty(bean.getUnReadNum()) ? "" : bean.getUnReadNum() + "条新消息");
            }
            mGpUnread.setVisibility(View.VISIBLE);
            // Width -1 is match-parent; on a 2000 px tall screen the header is 1116 px high with
            // the strip shown, against 908 px without it.
            headerView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) (ScreenUtils.getScreenHeight() * 0.558)));
        } else {
            mGpUnread.setVisibility(View.GONE);
            headerView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) (ScreenUtils.getScreenHeight() * 0.454)));
            // Without the strip the cover shrinks to 39.5% of the screen height (790 px on a 2000
            // px screen), and the owner block is biased toward the cover's lower edge.
            ViewGroup.LayoutParams layoutParams = mIvCover.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.395);
            mIvCover.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams lpOwner = (ConstraintLayout.LayoutParams) mRcOwner.getLayoutParams();
            lpOwner.verticalBias = 0.9f;
            mRcOwner.setLayoutParams(lpOwner);
        }
    }

}

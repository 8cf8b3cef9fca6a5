/*
 * Binds stored chat messages to row layouts in a list. Each message gets a layout by a signed item
 * type: positive numbers are the user's own messages and negative numbers the other side's. For
 * each row, convert first rescales text and sub-views by a font-scale level read once from
 * preferences, then fills in the content, then sets the avatar and, in group chats, the sender's
 * nickname. Tapping or long-pressing any row opens a menu whose actions write to the ObjectBox
 * store. Afterwards they either update the adapter's own list or call back to the owner to reload.
 * A background-picture flag set from outside gives the time, system-tip and receive-notice rows
 * dark text on a light backing.
 */
package com.valsavia.wechat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.common.Constant;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.lsn.OnRefreshListener;
import com.valsavia.wechat.lsn.SendMsgCenter;
import com.valsavia.wechat.picasso.PicassoRoundByPercentTransform;
import com.valsavia.wechat.picasso.PicassoSizeFitTransform;
import com.valsavia.wechat.transform.DefRoundedCorners;
import com.valsavia.wechat.util.MediaUtils;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.SpanStringUtils;
import com.valsavia.wechat.util.WechatDateFormat;

import io.objectbox.Box;
import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Starts with an empty list; data is supplied later through the base adapter. Item types double as
 * layout keys registered in the constructor. Their sign is read by convert and setAvatar to tell
 * own messages from the contact's.
 */
public class ChatMsgAdapter extends BaseMultiItemQuickAdapter<WechatMsgBean, BaseViewHolder> {

    /**
     * Keys 776 to 780 lie outside the registered item types. They are passed to adjustViewSize
     * only to pick the scale table for a sub-view (nickname, small icons, tag text, card image)
     * rather than for a whole row.
     */
    private static final int MSG_TYPE_NICK_NAME = 776;
    private static final int MSG_TYPE_RED_PKG_SMALL_ICON = 777;
    private static final int MSG_TYPE_ZHUAN_ZHANG_SMALL_ICON = 778;
    private static final int MSG_TYPE_ZHUAN_ZHANG_TV_TAG = 779;
    private static final int MSG_TYPE_BUSINESS_CARDS_IV = 780;
    private Activity ctx;
    private WechatAppInfoBean mMyInfoBean;
    /**
     * Group members keyed by contact id, filled only for group chats; it stays null in a
     * one-to-one chat, where mCurrentContactBean is used instead.
     */
    private HashMap<Long, WechatContactBean> mHashMap;
    private boolean isRoomChat;
    /**
     * The single chat partner; left null for group chats, where avatars and names come from
     * mHashMap.
     */
    private WechatContactBean mCurrentContactBean;
    /**
     * Typeface from the app's assets, applied only to the amount text of type 9 rows.
     */
    private Typeface mTf;
    private boolean mIsShowNickName;
    /**
     * Index into the scale tables in Constant. It is read once in the constructor with a default
     * of 2, so a later change to the preference is not seen until a new adapter is built.
     * adjustViewSize skips all scaling for levels above 7.
     */
    private int mFontScaleLevel;
    /**
     * Set through setIsHasBgPic and read only at bind time.
     */
    private boolean isHasBgPic;
    /**
     * Owner callback used after actions that change stored data without touching getData(), so the
     * owner can reload the list.
     */
    private OnRefreshListener mRefreshLsn;

    /**
     * groupTalkBean must be non-null when isRoomChat is true, since its member list is read here;
     * bean is kept only when isRoomChat is false.
     */
    public ChatMsgAdapter(Activity ctx, boolean isRoomChat, WechatContactBean bean, GroupTalkBean groupTalkBean, OnRefreshListener listener) {
        super(new ArrayList<>());
        this.ctx = ctx;
        this.isRoomChat = isRoomChat;
        mRefreshLsn = listener;
        mMyInfoBean = WechatAppInfoBean.getWechat(ctx);
        if (isRoomChat) {
            ToMany<WechatContactBean> list = groupTalkBean.getGroupMembersList();
            mHashMap = new HashMap<>();
            // A duplicate member id overwrites the earlier entry, so each id maps to exactly one
            // contact.
            for (WechatContactBean wechatContactBean : list) {
                mHashMap.put(wechatContactBean.getId(), wechatContactBean);
            }
            mIsShowNickName = groupTalkBean.isShowNickName();
        } else {
            this.mCurrentContactBean = bean;
        }
        // Each message kind is registered once per side. Types 5, 6 and 10 use one layout for both
        // signs, so their rows look the same whoever the sender is.
        addItemType(1, R.layout.wechat_msg_item_string_byme);
        addItemType(-1, R.layout.wechat_msg_item_string_bycontact);
        addItemType(3, R.layout.wechat_msg_item_voice_byme);
        addItemType(-3, R.layout.wechat_msg_item_voice_bycontact);
        addItemType(2, R.layout.wechat_msg_item_img_byme);
        addItemType(-2, R.layout.wechat_msg_item_img_bycontact);
        addItemType(5, R.layout.wechat_msg_item_time);
        addItemType(-5, R.layout.wechat_msg_item_time);
        addItemType(7, R.layout.wechat_msg_item_video_call_byme);
        addItemType(-7, R.layout.wechat_msg_item_video_call_bycontact);
        addItemType(8, R.layout.wechat_msg_item_voice_call_byme);
        addItemType(-8, R.layout.wechat_msg_item_voice_call_bycontact);
        addItemType(4, R.layout.wechat_msg_item_redpkg_byme);
        addItemType(-4, R.layout.wechat_msg_item_redpkg_bycontact);
        addItemType(6, R.layout.wechat_msg_item_systip);
        addItemType(-6, R.layout.wechat_msg_item_systip);
        addItemType(9, R.layout.wechat_msg_item_zhuanzhang_byme);
        addItemType(-9, R.layout.wechat_msg_item_zhuanzhang_bycontact);
        addItemType(10, R.layout.wechat_msg_item_redpkg_receive);
        addItemType(-10, R.layout.wechat_msg_item_redpkg_receive);
        addItemType(11, R.layout.wechat_msg_item_business_cards_byme);
        addItemType(-11, R.layout.wechat_msg_item_business_cards_bycontact);
        addItemType(12, R.layout.wechat_msg_item_video_byme);
        addItemType(-12, R.layout.wechat_msg_item_video_bycontact);
        addItemType(13, R.layout.wechat_msg_item_link_byme);
        addItemType(-13, R.layout.wechat_msg_item_link_bycontact);
        // Loaded once per adapter rather than on every bind.
        mTf = Typeface.createFromAsset(ctx.getAssets(), "fonts/WeChatLqNumber.ttf");
        mFontScaleLevel = SPUtils.getInstance().getInt("sp_key_font_scale_level", 2);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, final WechatMsgBean vo) {
        // The holder's item type, not a field of the message, drives the switch here and again in
        // doItemLongClick.
        final int viewType = holder.getItemViewType();
        switch (viewType) {
            case -1:
            case 1:
                // Text rows size the bubble text from the common table, then size the nickname
                // from its own table, but only on the contact side.
                adjustViewSize(0, 1, holder.getView(R.id.tv_content), 16);
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                holder.setText(R.id.tv_content, SpanStringUtils.getEmotionContent(ctx, (TextView) holder.getView(R.id.tv_content), vo.getContent()));
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -2:
            case 2:
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                ImageView iv = holder.getView(R.id.iv_img);
                // Content holds a local file path. The image goes through PicassoSizeFitTransform
                // with getScaleMaxSize as its limit and is then rounded. The error drawable is
                // shown if the load fails.
                Picasso.get().load("file:" + vo.getContent()).transform(new PicassoSizeFitTransform(getScaleMaxSize())).transform(new PicassoRoundByPercentTransform(40)).error(R.drawable.mis_default_error).into(iv);
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -5:
            case 5:
                // Time rows use the time table for their text size, and their text comes from the
                // message timestamp.
                adjustViewSize(0, 5, holder.getView(R.id.tv_content), 12);
                holder.setText(R.id.tv_content, buildTimeString(vo, ctx));
                // With a background picture the label gets black text on the light gray shape
                // drawable.
                if (isHasBgPic) {
                    holder.setTextColor(R.id.tv_content, ctx.getResources().getColor(R.color.black));
                    holder.setBackgroundRes(R.id.tv_content, R.drawable.shape_light_gray_2);
                }
                break;
            case -3:
            case 3:
                adjustViewSize(0, 3, holder.getView(R.id.tv_content), 14);
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                // Content is the voice length as text; buildVoiceByLength sets both the label and
                // the bubble width from it.
                buildVoiceByLength(vo, holder.getView(R.id.tv_content));
                // The unread dot is toggled only for messages not sent by the user; other rows
                // keep the layout's default visibility for it.
                if (!vo.isMySend()) {
                    holder.setVisible(R.id.iv_unread, !vo.isRead());
                }
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -7:
            case 7:
                adjustViewSize(0, 7, holder.getView(R.id.tv_content), 16);
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                // Types 7 and 8 show the same label, a fixed duration prefix followed by the
                // content.
                holder.setText(R.id.tv_content, "聊天时长 " + vo.getContent());
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -8:
            case 8:
                adjustViewSize(0, 8, holder.getView(R.id.tv_content), 16);
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                holder.setText(R.id.tv_content, "聊天时长 " + vo.getContent());
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -4:
            case 4:
                // Text sizes come from the red-packet table shared by types 4 and 9. The
                // background and small icon are sized from the screen width.
                adjustViewSize(0, 4, holder.getView(R.id.tv_content), 14);
                adjustViewSize(0, 4, holder.getView(R.id.tv_remark), 12);
                adjustViewSize(0, 4, holder.getView(R.id.tv_tag), 10);

                adjustViewSize(1, 4, holder.getView(R.id.iv_bg), 0);
                adjustViewSize(1, MSG_TYPE_RED_PKG_SMALL_ICON, holder.getView(R.id.iv_small_icon), 0);

                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                holder.setText(R.id.tv_content, vo.getMoneyRemark());
                // Once the money is marked received, the small icon and the bubble background both
                // switch to their opened variants.
                holder.setBackgroundRes(R.id.iv_small_icon, vo.isReceiveMoney() ? R.drawable.wechat_hongbao_opened : R.drawable.wechat_hongbao_intact_new);
                // When received, the own side shows an all-claimed caption and the contact side a
                // claimed caption. Otherwise both sides hide the caption and restore the normal
                // tag colour, which also resets a recycled row.
                if (holder.getItemViewType() > 0) {
                    holder.setBackgroundRes(R.id.iv_bg, vo.isReceiveMoney() ? R.drawable.wechat_redpkg_right_yilingqu : R.drawable.wechat_redpkg_right);
                    TextView tvSub = holder.getView(R.id.tv_remark);
                    TextView tvTag = holder.getView(R.id.tv_tag);
                    if (vo.isReceiveMoney()) {
                        tvSub.setText("已被领完");
                        tvSub.setVisibility(View.VISIBLE);
                        tvTag.setTextColor(ctx.getResources().getColor(R.color.red_packet_));
                    } else {
                        tvSub.setVisibility(View.GONE);
                        tvTag.setTextColor(ctx.getResources().getColor(R.color.red_packet));
                    }
                } else {
                    holder.setBackgroundRes(R.id.iv_bg, vo.isReceiveMoney() ? R.drawable.wechat_redpkg_left_yilingqu : R.drawable.wechat_redpkg_left);
                    TextView tvSub = holder.getView(R.id.tv_remark);
                    TextView tvTag = holder.getView(R.id.tv_tag);
                    if (vo.isReceiveMoney()) {
                        tvSub.setText("已领取");
                        tvSub.setVisibility(View.VISIBLE);
                        tvTag.setTextColor(ctx.getResources().getColor(R.color.red_packet_));
                    } else {
                        tvSub.setVisibility(View.GONE);
                        tvTag.setTextColor(ctx.getResources().getColor(R.color.red_packet));
                    }
                }
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -6:
            case 6:
                adjustViewSize(0, 6, holder.getView(R.id.tv_content), 13);
                holder.setText(R.id.tv_content, vo.getContent());
                if (isHasBgPic) {
                    holder.setTextColor(R.id.tv_content, ctx.getResources().getColor(R.color.black));
                    holder.setBackgroundRes(R.id.tv_content, R.drawable.shape_light_gray_2);
                }
                break;
            case -9:
            case 9:
                adjustViewSize(0, 9, holder.getView(R.id.tv_content), 14);
                adjustViewSize(0, 9, holder.getView(R.id.tv_remark), 12);
                adjustViewSize(0, MSG_TYPE_ZHUAN_ZHANG_TV_TAG, holder.getView(R.id.tv_tag), 10);

                adjustViewSize(1, 9, holder.getView(R.id.iv_bg), 0);
                adjustViewSize(1, MSG_TYPE_ZHUAN_ZHANG_SMALL_ICON, holder.getView(R.id.iv_small_icon), 0);

                // The amount uses the loaded typeface, with a yuan sign before MoneyFormat's
                // output.
                TextView tvCont = holder.getView(R.id.tv_content);
                tvCont.setTypeface(mTf);
                tvCont.setText("¥" + MoneyFormat.formatMoney(vo.getMoney()));
                holder.setText(R.id.tv_remark, vo.getMoneyRemark());
                holder.setBackgroundRes(R.id.iv_small_icon, vo.isReceiveMoney() ? R.drawable.ic_shouqian : R.drawable.ic_zhuanzhang);
                if (holder.getItemViewType() > 0) {
                    //适配直接使用holder的用户的自身消息
                    holder.setBackgroundRes(R.id.iv_bg, vo.isReceiveMoney() ? R.drawable.wechat_redpkg_right_yilingqu : R.drawable.wechat_redpkg_right);
                } else {
                    holder.setBackgroundRes(R.id.iv_bg, vo.isReceiveMoney() ? R.drawable.wechat_redpkg_left_yilingqu : R.drawable.wechat_redpkg_left);
                }
                // The tag colour is the same for both states and both sides here, unlike type 4.
                holder.setTextColor(R.id.tv_tag, this.ctx.getResources().getColor(R.color.red_packet_));
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -10:
            case 10:
                // Receive-notice rows size the small icon from a dp base of 13 instead of the
                // screen width; see case 10 in adjustViewSize.
                adjustViewSize(0, 10, holder.getView(R.id.tv_money_remark), 12);
                adjustViewSize(0, 10, holder.getView(R.id.tv_money_remark_tag), 12);
                adjustViewSize(1, 10, holder.getView(R.id.iv_small_icon), 13);

                holder.setText(R.id.tv_money_remark, vo.getMoneyRemark());
                // The suffix is cleared when not finished, so a recycled row does not keep the
                // text of an earlier message.
                if (vo.isReceiveFinish()) {
                    holder.setText(R.id.tv_money_remark1, "，你的红包已被领完");
                } else {
                    holder.setText(R.id.tv_money_remark1, "");
                }
                if (isHasBgPic) {
                    holder.setTextColor(R.id.tv_money_remark, ctx.getResources().getColor(R.color.black));
                    holder.setTextColor(R.id.tv_money_remark1, ctx.getResources().getColor(R.color.black));
                    holder.setTextColor(R.id.tv_money_remark_tag, ctx.getResources().getColor(R.color.red_packet_has_bg));
                    holder.setBackgroundRes(R.id.ll_content, R.drawable.shape_light_gray_2);
                }
                break;
            case -11:
            case 11:
                adjustViewSize(0, 11, holder.getView(R.id.tv_b_cards), 16);
                adjustViewSize(0, 11, holder.getView(R.id.tv_small), 10);

                adjustViewSize(1, 11, holder.getView(R.id.iv_bg), 0);
                adjustViewSize(1, MSG_TYPE_BUSINESS_CARDS_IV, holder.getView(R.id.iv_b_cards), 0);
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                long businessCardsId = vo.getBusinessCardsId();
                // The card's contact is looked up by id on every bind. If none is found, the name
                // and image keep whatever the layout or a previous bind set.
                WechatContactBean cardsBean = WechatStartApplication.getBoxStore(ctx).boxFor(WechatContactBean.class).query()
                        .equal(WechatContactBean_.id, businessCardsId).build().findUnique();
                if (cardsBean != null) {
                    holder.setText(R.id.tv_b_cards, cardsBean.getName());
                    WechatContactBean.setupAvatarIntoImageView(cardsBean, holder.getView(R.id.iv_b_cards), 12);
                }
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -12:
            case 12:
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                holder.setText(R.id.tv_duration, MediaUtils.getPlayTime(vo.getContent()));
                ImageView ivVideo = holder.getView(R.id.iv_img);
                // The Glide target from this view's previous bind is kept in a tag keyed by the
                // view's id. Clearing it first stops an earlier, slower load from landing in a
                // recycled row after the new one.
                Object lastTarget = ivVideo.getTag(R.id.iv_img);
                if (lastTarget instanceof SimpleTarget) {
                    Glide.with(Utils.getApp()).clear((SimpleTarget<?>) lastTarget);
                }
                // The frame goes into a custom target rather than straight into the ImageView, so
                // the container can be resized to the frame's aspect ratio before the drawable is
                // shown.
                SimpleTarget<Drawable> videoTarget = Glide.with(Utils.getApp()).load("file:" + vo.getContent())
                        .apply(new RequestOptions().transform(new DefRoundedCorners(0.045f)).error(R.drawable.mis_default_error))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                                // Aspect ratio as width over height. Adding 0f forces float
                                // division, so 720 by 1280 gives 0.5625 rather than 0.
                                float scale = drawable.getIntrinsicWidth() / (drawable.getIntrinsicHeight() + 0f);
                                float targetWidth;
                                // Portrait frames get 16.5% of the screen width and others 36%,
                                // with height as width over the ratio. On a 1080px screen a
                                // 720x1280 frame becomes 178x316 after truncation, and a 1920x1080
                                // frame becomes 388x218.
                                if (scale < 1) {
                                    targetWidth = ScreenUtils.getScreenWidth() * 0.165f;
                                } else {
                                    targetWidth = ScreenUtils.getScreenWidth() * 0.36f;
                                }

                                float targetHeight = targetWidth / scale;

                                ConstraintLayout cl = holder.getView(R.id.cl_img);
                                ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
                                layoutParams.width = Float.valueOf(targetWidth).intValue();
                                layoutParams.height = Float.valueOf(targetHeight).intValue();
                                cl.setLayoutParams(layoutParams);
                                ImageView iv = holder.getView(R.id.iv_img);
                                iv.setImageDrawable(drawable);
                            }
                        });
                // Stored after the request starts so that the next bind of this view can clear it.
                ivVideo.setTag(R.id.iv_img, videoTarget);
                setAvatar(holder, vo.getMsgSenderID());
                break;
            case -13:
            case 13:
                // Link rows are filled by showLink; apart from the nickname, no text scaling is
                // applied to them.
                showLink(holder, vo);
                if (viewType < 0) {
                    adjustViewSize(0, MSG_TYPE_NICK_NAME, holder.getView(R.id.tv_nick_name), 12);
                }
                setAvatar(holder, vo.getMsgSenderID());
                break;
        }

        // Long press returns true to consume the event, and a plain click opens the same menu, so
        // both gestures behave alike. Both listeners are set again on each bind because holders
        // are reused for other messages.
        holder.itemView.setOnLongClickListener(v -> {
            doItemLongClick(holder, vo);
            return true;
        });
        holder.itemView.setOnClickListener(v -> doItemLongClick(holder, vo));
    }

    /**
     * Builds the menu items from the row type and the received state, then maps the chosen index
     * back to an action. Index 0 re-checks isReceiveMoney because, when only the delete item is
     * listed, position 0 means delete.
     */
    private void doItemLongClick(BaseViewHolder holder, WechatMsgBean vo) {
        final int viewType = holder.getItemViewType();
        // 撤回删除
        switch (viewType) {
            case 4:
            case -4: {
                String[] items;
                if (vo.isReceiveMoney()) {
                    items = new String[]{"删除"};
                } else {
                    // Group chats can only mark the packet as claimed locally. One-to-one chats go
                    // through SendMsgCenter, which is also given the chat partner.
                    items = isRoomChat ? new String[]{"标记已领完", "删除"} : new String[]{"领取红包", "删除"};
                }
                new AlertDialog.Builder(ctx)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        if (vo.isReceiveMoney()) {
                                            deleteMsg(vo);
                                        } else {
                                            if (isRoomChat) {
                                                // vo is the same object held in getData(), so saving
                                                // it and calling notifyDataSetChanged redraws the
                                                // row with the opened look.
                                                vo.setReceiveMoney(true);
                                                WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(vo);
                                                notifyDataSetChanged();
                                            } else {
                                                // On success the owner reloads through mRefreshLsn.
                                                // Errors are ignored and the row stays as it was.
                                                SendMsgCenter.confirmReceiveSingleRedpkg(new SendMsgCenter.SendMsgListener() {
                                                    @Override
                                                    public void onSendSuc() {
                                                        ToastUtils.showShort("已领取红包");
                                                        mRefreshLsn.refresh();
                                                    }

                                                    @Override
                                                    public void onSendError(String error) {

                                                    }
                                                }, vo, mCurrentContactBean);
                                            }
                                        }
                                        break;
                                    case 1:
                                        deleteMsg(vo);
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
            break;

            case 9:
            case -9: {
                String[] items;
                if (vo.isReceiveMoney()) {
                    items = new String[]{"删除"};
                } else {
                    // Unlike type 4, a transfer offers the same confirm action in group and
                    // one-to-one chats.
                    items = new String[]{"确认收款", "删除"};
                }
                new AlertDialog.Builder(ctx)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        if (vo.isReceiveMoney()) {
                                            // Received transfers are deleted together with their
                                            // paired record; see deleteZhuanZhang.
                                            deleteZhuanZhang(vo);
                                        } else {
                                            SendMsgCenter.confirmReceiveZhuanZhang(new SendMsgCenter.SendMsgListener() {
                                                @Override
                                                public void onSendSuc() {
                                                    ToastUtils.showShort("已确认收款");
                                                    mRefreshLsn.refresh();
                                                }

                                                @Override
                                                public void onSendError(String error) {

                                                }
                                            }, vo);
                                        }
                                        break;
                                    case 1:
                                        deleteZhuanZhang(vo);
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
            break;

            // Only type -3 gets the read toggle, with a label that reflects the current state;
            // type 3 falls through to the default menu.
            case -3: {
                String[] items = new String[]{vo.isRead() ? "设置为未读（显示小红点）" : "设置为已读（去掉小红点）", "撤回消息", "删除"};
                new AlertDialog.Builder(ctx)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // Flipping the flag and saving makes the next bind in
                                        // convert show or hide the unread dot.
                                        vo.setRead(!vo.isRead());
                                        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(vo);
                                        notifyDataSetChanged();
                                        break;
                                    case 1:
                                        backMsg(vo);
                                        break;
                                    case 2:
                                        deleteMsg(vo);
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
            break;

            // Every other row type, including the time, system-tip and receive-notice rows, offers
            // recall and delete.
            default: {
                String[] items = new String[]{"撤回消息", "删除"};
                new AlertDialog.Builder(ctx)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        backMsg(vo);
                                        break;
                                    case 1:
                                        deleteMsg(vo);
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
            break;

        }
    }

    /**
     * 删除转账
     */
    private void deleteZhuanZhang(WechatMsgBean vo) {
        // Transfer records are linked through pid. A non-zero pid holds the partner's id, while a
        // zero pid means another record may hold this one's id as its pid.
        Box<WechatMsgBean> msgBoxTmp = WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class);
        if (vo.getPid() != 0) {
            WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).remove(vo.getPid());
        } else {
            try {
                // get(0) throws when no record points back, and that exception is swallowed so the
                // message itself is still removed. If several records point back, only the first
                // is removed.
                WechatMsgBean need = msgBoxTmp.query().equal(WechatMsgBean_.pid, vo.getId()).build().find().get(0);
                msgBoxTmp.remove(need);
            } catch (Exception e) {
                //ignore
            }
        }
        // Neither this record nor its partner is removed from getData(), so the refresh listener
        // is what updates the shown list.
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).remove(vo);
        mRefreshLsn.refresh();
    }

    /**
     * Recalls a message by rewriting it in place as a system tip naming the sender, rather than
     * removing it.
     */
    private void backMsg(WechatMsgBean vo) {
        WechatContactBean who;
        if (isRoomChat) {
            // In a group the sender is looked up among the members; a sender outside the group
            // leaves the message untouched.
            who = mHashMap.get(vo.getMsgSenderID());
        } else {
            who = mCurrentContactBean;
        }
        if (who == null) {
            //找不到发送者对应的联系人，不处理
            return;
        }
        vo.setMsgType(WechatMsgBean.MSG_TYPE_SYS_TIP);
        // Own messages read as recalled by "you"; the others use the contact's name in quotes.
        vo.setContent((vo.isMySend() ? "你" : "\"" + who.getName() + "\"") + "撤回了一条消息");
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).put(vo);
        // vo is the instance held in getData(), so a full refresh is enough to bind it again with
        // its new content.
        notifyDataSetChanged();
    }

    /**
     * Removes the message from both the store and the adapter's list before refreshing, so no
     * owner reload is needed, unlike deleteZhuanZhang.
     */
    private void deleteMsg(WechatMsgBean vo) {
        WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).remove(vo);
        getData().remove(vo);
        notifyDataSetChanged();
    }

    /**
     * With type 0, the text size in sp is baseSize times the entry for mFontScaleLevel in the
     * table chosen by viewType. With type 1, the layout params are rewritten, mostly as fractions
     * of the screen width. The level is used directly as an array index, so each table needs
     * entries for levels 0 to 7.
     */
    private void adjustViewSize(int type /*0:TextView字号  1:View尺寸*/, int viewType, View view, int baseSize) {
        //字体适配 保证通讯尺寸UI的正常、统一
        if (mFontScaleLevel > 7) {
            //自己设置的个性字体大小，不作适配
            return;
        }
        if (type == 0) {
            //textview
            TextView tv = (TextView) view;
            float size;
            switch (viewType) {
                case MSG_TYPE_NICK_NAME:
                    size = baseSize * Constant.mChatNickNameScale[mFontScaleLevel];
                    break;
                case 1:
                    size = baseSize * Constant.mChatCommonTvScale[mFontScaleLevel];
                    break;
                case 4:
                case 9:
                    size = baseSize * Constant.mRedPacketTvScale[mFontScaleLevel];
                    break;
                case MSG_TYPE_ZHUAN_ZHANG_TV_TAG:
                    size = baseSize * Constant.mRedPacketTvScale[mFontScaleLevel];
                    // The cast requires the tag view to sit in a ConstraintLayout. Only the bottom
                    // margin gets a value; the other three are set to zero.
                    ConstraintLayout.LayoutParams zzParams = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
                    zzParams.setMargins(0, 0, 0, getMarginBottomValue(mFontScaleLevel));
                    tv.setLayoutParams(zzParams);
                    break;
                case 5:
                    size = baseSize * Constant.mChatTimeTvScale[mFontScaleLevel];
                    break;
                case 3:
                    size = baseSize * Constant.mChatVoiceTvScale[mFontScaleLevel];
                    break;
                case 7:
                case 8:
                    size = baseSize * Constant.mChatCallTvScale[mFontScaleLevel];
                    break;
                case 6:
                case 10:
                case 11:
                    size = baseSize * Constant.mChatCommonTvScale[mFontScaleLevel];
                    break;
                default:
                    // Unknown keys fall back to a fixed 12sp and ignore baseSize.
                    size = 12F;
                    break;
            }
            // setTextSize(float) takes sp units, so the result is also scaled by the system font
            // setting.
            tv.setTextSize(size);
        } else {
            //view尺寸
            ViewGroup.LayoutParams params = view.getLayoutParams();
            switch (viewType) {
                case MSG_TYPE_RED_PKG_SMALL_ICON:
                    // Only the width is set; the height stays as the layout declares it.
                    params.width = Float.valueOf(Constant.mRedPacketInnerIvWidth[mFontScaleLevel] * ScreenUtils.getScreenWidth()).intValue();
                    break;
                case MSG_TYPE_ZHUAN_ZHANG_SMALL_ICON:
                    params.width = Float.valueOf(Constant.mZhuanZhangInnerIvWidth[mFontScaleLevel] * ScreenUtils.getScreenWidth()).intValue();
                    break;
                case 10: {
                    // Only this case reads baseSize, as a dp value. convert passes 13, so the
                    // width is 13dp in pixels times the table entry, and the height is 1.2 times
                    // that.
                    float width = SizeUtils.dp2px(baseSize) * Constant.mRedPacketReceivedIvWidth[mFontScaleLevel];
                    float height = width * 1.2f;
                    params.width = Float.valueOf(width).intValue();
                    params.height = Float.valueOf(height).intValue();
                }
                break;
                case MSG_TYPE_BUSINESS_CARDS_IV:
                    // The card image is square and uses the same width table as the avatars in
                    // setAvatar.
                    params.width = params.height = Float.valueOf(Constant.mChatIconWidth[mFontScaleLevel] * ScreenUtils.getScreenWidth()).intValue();
                    break;
                case 4:
                case 11: {
                    // Types 4 and 11 share the width table and the aspect ratio, with the height
                    // as the width divided by the ratio.
                    float width3 = ScreenUtils.getScreenWidth() * Constant.mRedPacketWidth[mFontScaleLevel];
                    float height3 = width3 / Constant.mRedPacketDimensionRatio[mFontScaleLevel];
                    params.width = Float.valueOf(width3).intValue();
                    params.height = Float.valueOf(height3).intValue();
                }
                break;

                case 9: {
                    // Same width as type 4, but the height uses a ratio table of its own.
                    float width = ScreenUtils.getScreenWidth() * Constant.mRedPacketWidth[mFontScaleLevel];
                    float height = width / Constant.mZhuanZhangDimensionRatio[mFontScaleLevel];
                    params.width = Float.valueOf(width).intValue();
                    params.height = Float.valueOf(height).intValue();
                }
                break;
            }
            // Applied even when no case matched, which leaves the params as they were.
            view.setLayoutParams(params);
        }
    }

    /**
     * The bottom margin for the tag text drops 1dp every two levels, from 5dp at levels 0 and 1 to
     * 2dp at levels 6 and 7. For example, level 3 gives 4dp, and any level outside 0 to 7 gets
     * 5dp.
     */
    private int getMarginBottomValue(int level) {
        int result;
        switch (level) {
            case 0:
                result = SizeUtils.dp2px(5);
                break;
            case 1:
                result = SizeUtils.dp2px(5);
                break;
            case 2:
                result = SizeUtils.dp2px(4);
                break;
            case 3:
                result = SizeUtils.dp2px(4);
                break;
            case 4:
                result = SizeUtils.dp2px(3);
                break;
            case 5:
                result = SizeUtils.dp2px(3);
                break;
            case 6:
                result = SizeUtils.dp2px(2);
                break;
            case 7:
                result = SizeUtils.dp2px(2);
                break;
            default:
                result = SizeUtils.dp2px(5);
                break;
        }
        return result;
    }

    private void setAvatar(BaseViewHolder holder, long uid) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The avatar is a square whose side is the level's icon-width fraction times the screen
        // width.
        params.width = params.height = Float.valueOf(Constant.mChatIconWidth[mFontScaleLevel] * ScreenUtils.getScreenWidth()).intValue();
        imageView.setLayoutParams(params);
        // Non-negative types are my own messages and always show my avatar. The avatar is sized
        // first, so the early returns below still leave it sized.
        if (holder.getItemViewType() >= 0) {
            Picasso.get().load("file://" + mMyInfoBean.getAvatar())
                    .placeholder(R.drawable.ic_wx_default_avatar).error(R.drawable.ic_wx_default_avatar)
                    .transform(new PicassoRoundByPercentTransform(12)).into(imageView);
        } else {
            if (isRoomChat) {
                // Avatars for other members come from the group map built in the constructor.
                WechatContactBean contactBean = mHashMap.get(uid);
                if (contactBean == null) {
                    //发送者不在群成员中，不作处理
                    return;
                }
                //该item是群聊
                WechatContactBean.setupAvatarIntoImageView(contactBean, imageView, 12);
                // The nickname is shown only when the group allows it and the layout has the view.
                // An empty name falls back to an empty string, and text turns white over a
                // background picture.
                if (!mIsShowNickName) {
                    return;
                }
                TextView tvNickName = holder.getView(R.id.tv_nick_name);
                if (tvNickName == null) {
                    return;
                }
                tvNickName.setVisibility(View.VISIBLE);
                if (isHasBgPic) {
                    tvNickName.setTextColor(Color.parseColor("#ffffff"));
                }
                tvNickName.setText(TextUtils.isEmpty(contactBean.getName()) ? "" : contactBean.getName());
            } else {
                //该item是单聊
                WechatContactBean.setupAvatarIntoImageView(mCurrentContactBean, imageView, 12);
            }
        }
    }

    /**
     * Hides the title when it is empty. Uses the bundled link icon when no icon path is set or the
     * file fails to load. Shows the lower source block only when the message asks for it.
     */
    private void showLink(BaseViewHolder holder, WechatMsgBean vo) {
        if (vo == null) {
            return;
        }
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setVisibility(TextUtils.isEmpty(vo.getLinkTitle()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(vo.getLinkTitle())) {
            tvTitle.setText(vo.getLinkTitle());
        }
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(TextUtils.isEmpty(vo.getLinkContent()) ? "" : vo.getLinkContent());
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        if (TextUtils.isEmpty(vo.getLinkIcon())) {
            Picasso.get().load(R.mipmap.link).into(ivIcon);
        } else {
            Picasso.get().load("file://" + vo.getLinkIcon()).error(R.mipmap.link).into(ivIcon);
        }
        // Visibility is set on every bind, so a recycled row hides a block left over from an
        // earlier message.
        holder.getView(R.id.re_msg_res).setVisibility(vo.isShowLinkMsgRes() ? View.VISIBLE : View.GONE);
        if (vo.isShowLinkMsgRes()) {
            ImageView ivMsgRes = holder.getView(R.id.iv_msg_icon);
            Picasso.get().load("file://" + vo.getLinkMsgIcon()).error(R.mipmap.link).into(ivMsgRes);
            TextView tvMsgName = holder.getView(R.id.tv_msg_name);
            tvMsgName.setText(TextUtils.isEmpty(vo.getLinkMsgName()) ? "" : vo.getLinkMsgName());
        }
    }

    @SuppressLint("SetTextI18n")
    private void buildVoiceByLength(WechatMsgBean contactBean, TextView tv) {
        // Content must be a decimal integer; anything else makes Integer.parseInt throw
        // NumberFormatException out of the bind.
        int voiceLength = Integer.parseInt(contactBean.getContent());
        int px;
        // Up to 2 gives 68dp, and 3 to 10 grows 10dp per step from 70dp, so 5 gives 60 + 10 × 3 =
        // 90dp. Longer lengths use fixed widths in bands of ten, reaching 184dp from 60 on.
        if (voiceLength <= 2) {
            px = ConvertUtils.dp2px(68);
        } else if (voiceLength <= 10) {
            px = ConvertUtils.dp2px(60 + 10 * (voiceLength - 2));
        } else if (voiceLength < 20) {
            px = ConvertUtils.dp2px(137);
        } else if (voiceLength < 30) {
            px = ConvertUtils.dp2px(145);
        } else if (voiceLength < 40) {
            px = ConvertUtils.dp2px(153);
        } else if (voiceLength < 50) {
            px = ConvertUtils.dp2px(161);
        } else if (voiceLength < 60) {
            px = ConvertUtils.dp2px(170);
        } else {
            px = ConvertUtils.dp2px(184);
        }
        // Two apostrophes follow the number, so a length of 5 shows as 5''.
        tv.setText(contactBean.getContent() + "''");
        tv.setWidth(px);
    }

    /**
     * Pixel limit for image rows: the screen width times 0.372 times the level's picture factor,
     * truncated to an int.
     */
    private int getScaleMaxSize() {
        return Float.valueOf(Constant.mChatPicWithScale[mFontScaleLevel] * ScreenUtils.getScreenWidth() * 0.372f).intValue();
    }

    private String buildTimeString(WechatMsgBean vo, Context context) {
        return WechatDateFormat.formatInsideChat(vo.getMsgTime(), context);
    }

    /**
     * Affects only later binds; rows already shown keep their look until the adapter binds them
     * again.
     */
    public void setIsHasBgPic(boolean isHasBgPic) {
        this.isHasBgPic = isHasBgPic;
    }

}

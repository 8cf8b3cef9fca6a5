/*
 * Builds the group chat list. Each row shows a composite avatar made from up to nine member
 * avatars, the group name, and the latest room message with its sender and time. The constructor
 * takes the last-message box from the caller and opens the contact box from the application's
 * store. convert queries the first box for the group's last message, and getMsgContent queries the
 * second to prefix the sender's name. getGroupAvatars sorts members by group order and decodes
 * each avatar, with loadBitmap downsampling sd-card images to about one tile's size; tapping a row
 * opens that group's detail screen.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.common.Constant.SourceType;
import com.valsavia.wechat.util.SpanStringUtils;
import com.valsavia.wechat.view.wechat.chat.WechatQunliaoDetailActivity;

import io.objectbox.Box;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupTalkDelegate extends BaseRecyclerViewManager {

    /**
     * Source of each group's latest message. When null, rows show only the avatar and name and
     * keep whatever content and time a recycled row held.
     */
    private Box<WechatLastMsgBean> mWechatLastMsgBeanBox;
    private Box<WechatContactBean> mWechatContactBeanBox;
    /**
     * Used to open asset avatars; taken once from the activity's resources.
     */
    private AssetManager mManager;

    public GroupTalkDelegate(Activity context, Box<WechatLastMsgBean> box) {
        super(context);
        mManager = context.getResources().getAssets();
        this.mWechatLastMsgBeanBox = box;
        mWechatContactBeanBox = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class);
    }

    public BaseQuickAdapter initAdapter() {

        BaseQuickAdapter adapter = new BaseQuickAdapter<GroupTalkBean, BaseViewHolder>(R.layout.item_group_talk, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, GroupTalkBean item) {
                ImageView imageView = helper.getView(R.id.iv_avatar);
                // Member avatars are decoded synchronously on every bind and combined into one
                // image with the grid layout. The default avatar is used as the placeholder.
                CombineBitmap.init(context)
                        .setLayoutManager(new WechatLayoutManager())
                        .setSize(45)
                        .setGap(1)
                        .setPlaceholder(R.drawable.ic_wx_default_avatar)
                        .setBitmaps(getGroupAvatars(item.getGroupMembersList()))
                        .setImageView(imageView)
                        .build();

                helper.setText(R.id.name, TextUtils.isEmpty(item.getGroupName()) ? "" : item.getGroupName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WechatQunliaoDetailActivity.start(context, item);
                    }
                });

                if (mWechatLastMsgBeanBox == null) {
                    return;
                }
                // Matches room-chat messages whose talker is this group's id; one such record per
                // group is expected.
                WechatLastMsgBean entity = mWechatLastMsgBeanBox.query()
                        .equal(WechatLastMsgBean_.isRoomChat,true)
                        .equal(WechatLastMsgBean_.talkerID,item.getId())
                        .build().findUnique();

                if (entity != null) {
                    // An empty message clears the content text, while the time below is still
                    // set.
                    if (!TextUtils.isEmpty(entity.getMsgContent())) {
                        String sendMsg = getMsgContent(entity.getSenderID(), entity.getMsgContent());
                        helper.setText(R.id.content, SpanStringUtils.getOnlyEmotion(mContext, (TextView) helper.getView(R.id.content), sendMsg));
                    } else {
                        helper.setText(R.id.content, "");
                    }

                    // The time is shown as 24-hour hours and minutes, with no date.
                    helper.setText(R.id.time, TimeUtils.date2String(entity.getTime(), new SimpleDateFormat("HH:mm")));
                } else {
                    helper.setText(R.id.content, "");
                    helper.setText(R.id.time, "");
                }
            }
        };
        return adapter;
    }

    /**
     * Returns the content prefixed by the sender's contact name; for example, sender 5 named "A"
     * with content "hi" gives "A: hi". Null or empty content becomes "". Sender ids 0 and -1, a
     * missing contact box, or a contact with no name give the content alone.
     */
    private String getMsgContent(long senderID, String msgContent) {

        if (TextUtils.isEmpty(msgContent)) {
            msgContent = "";
        }
        if (mWechatContactBeanBox == null || senderID == 0 || senderID == -1) {
            return msgContent;
        }

        WechatContactBean contactBean = mWechatContactBeanBox.query().equal(WechatContactBean_.id, senderID).build().findUnique();
        if (contactBean != null && !TextUtils.isEmpty(contactBean.getName())) {
            return contactBean.getName() + ": " + msgContent;
        } else {
            return msgContent;
        }
    }

    /**
     * Returns an empty array for a null or empty member list. Otherwise it returns one bitmap per
     * member, capped at nine.
     */
    public Bitmap[] getGroupAvatars(List<WechatContactBean> list) {
        if (list == null) {
            return new Bitmap[0];
        }
        if (list.size() == 0) {
            return new Bitmap[0];
        }

        // Sorting a copy keeps the caller's member list in its original order.
        List<WechatContactBean> arrayList = new ArrayList<>(list);
        Collections.sort(arrayList, new Comparator<WechatContactBean>() {
            @Override
            public int compare(WechatContactBean o1, WechatContactBean o2) {
                return o1.getGroupSort() - o2.getGroupSort();
            }
        });

        // With 12 members the array has 9 slots, filled from the 9 lowest group-sort values.
        Bitmap[] bitmaps = new Bitmap[Math.min(arrayList.size(), 9)];
        Bitmap bitmap = null;
        for (int i = 0; i < bitmaps.length; i++) {
            WechatContactBean bean = arrayList.get(i);
            // A null member still takes a slot and shows the default avatar.
            if (bean == null) {
                bitmaps[i] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_wx_default_avatar);
                continue;
            }

            // A member whose source is neither sd card nor assets leaves its slot null.
            if (bean.getAvatarSrc() == SourceType.AVATAR_SRC_SDCARD) {
                try {
                    bitmap = loadBitmap(bean.getAvatar());
                    bitmaps[i] = bitmap;
                } catch (FileNotFoundException e) {
                    bitmaps[i] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_wx_default_avatar);
                    e.printStackTrace();
                }
            } else if (bean.getAvatarSrc() == SourceType.AVATAR_SRC_APP_INNER_ASSETS) {
                try {
                    if (mManager == null) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_wx_default_avatar);
                    } else {
                        // The stream is closed in finally even when decoding fails. Any exception
                        // from opening or decoding lands on the default avatar.
                        InputStream in = mManager.open("avatars/" + bean.getAvatar());
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                    }
                    // decodeStream returns null for data it cannot decode, and that is replaced by
                    // the default avatar.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_wx_default_avatar);
                    }
                    bitmaps[i] = bitmap;
                } catch (Exception e) {
                    bitmaps[i] = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_wx_default_avatar);
                    e.printStackTrace();
                }
            }


        }

        return bitmaps;
    }


    /**
     * Decodes an image file scaled down so its longer side lands near the 45dp tile size. It
     * throws FileNotFoundException when nothing can be decoded.
     */
    public static Bitmap loadBitmap(String picturePath) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // read only the image size first
        BitmapFactory.decodeFile(picturePath, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;

        int dp = SizeUtils.dp2px(45);
        int ratio = 1;
        options.inSampleSize = ratio;

        // The longer side sets the sample size. On a density-3 screen the tile is 135px, so a
        // 1080x720 image gets 1080/135 = 8 and decodes at 135x90. Images already within the tile
        // keep a sample size of 1.
        if (outWidth > outHeight && outWidth > dp) {
            ratio = outWidth / dp;
            options.inSampleSize = ratio;
        }

        if (outWidth <= outHeight && outHeight > dp) {
            ratio = outHeight / dp;
            options.inSampleSize = ratio;
        }
        // This must be cleared before the real decode; otherwise decodeFile would return null, as
        // it did in the bounds pass.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
        if (bitmap == null) {
            throw new FileNotFoundException("Couldn't open " + picturePath);
        }

        return bitmap;

    }




}

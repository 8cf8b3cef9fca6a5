/*
 * Screen for composing a video message. initView builds the sender list from the local "me"
 * contact plus either the one chat partner or all group members taken from the start intent.
 * onViewClicked toggles that list, opens the video chooser or sends. The chosen sender, the chat
 * target and pickVideoPath are shared state read by onClickSend, which passes them to
 * SendMsgCenter.sendVideo and closes the screen only on success. Sender choice is single-select:
 * ContactAdapter clears every flag before onSenderChange marks the new sender.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.VideoChooseCallBack;
import com.valsavia.wechat.lsn.SendMsgCenter;
import com.valsavia.wechat.util.VideoChooseUtils;
import com.yfzy.wxdhscq.R;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddVideoActivity extends BaseActivity {

    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.btn_pick_img)
    RelativeLayout btnPickImg;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Built over list, so the adapter rows, the selection flags and sender refer to the same
     * contact objects.
     */
    private ContactAdapter adapter;
    //所有联系人列表
    private List<WechatContactBean> list;
    /**
     * Starts as the "me" contact set in initView; its id is sent as the message author.
     */
    private WechatContactBean sender;
    private boolean isRoomChat;
    public static final int IMAGE_PICKER = 100;

    /**
     * Remains null until a chosen path passes the file-existence check in the chooser callback.
     */
    private String pickVideoPath;
    //当isRoomChat=false时
    private WechatContactBean mWechatContactBean;
    //当isRoomChat=true时
    private GroupTalkBean mGroupTalkBean;

    public WechatChatAddVideoActivity() {
        super(R.layout.wechat_activity_chat_send_video);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // onSenderChange runs before the intent is read, so "me" is the default sender and the
        // first list row. It touches the bound views, so those must already be set when initView
        // runs.
        WechatContactBean meInfo = WechatContactBean.instanceNewContactMe(this);
        onSenderChange(meInfo);
        list.add(meInfo);
        //拿到页面初始参数
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        // The flag defaults to false, so an intent without it is treated as a one-to-one chat and
        // the contact extra is read.
        if (!isRoomChat) {
            mWechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            // In a one-to-one chat the list holds two entries: me, then the partner.
            list.add(mWechatContactBean);
        } else {
            mGroupTalkBean = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            // In a group chat the members follow me, in the order the group bean returns them.
            list.addAll(mGroupTalkBean.getGroupMembersList());
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, list);
        rv.setAdapter(adapter);
    }

    /**
     * Each start overload writes the boolean and the one serializable extra that initView reads
     * for that mode, so the pair has to stay consistent.
     */
    public static void start(Activity activity, WechatContactBean wechatContactBean) {
        Intent i = new Intent(activity, WechatChatAddVideoActivity.class);
        i.putExtra("isRoomChat", false);
        i.putExtra("WechatContactBean", wechatContactBean);
        activity.startActivity(i);
    }

    public static void start(Context context, GroupTalkBean groupTalkBean) {
        Intent i = new Intent(context, WechatChatAddVideoActivity.class);
        i.putExtra("isRoomChat", true);
        i.putExtra("GroupTalkBean", groupTalkBean);
        context.startActivity(i);
    }

    @OnClick({R.id.btn_pick_sender, R.id.btn_pick_img, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                // Toggles the sender list; choosing a contact closes it again through
                // onSenderChange.
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_pick_img:
                VideoChooseUtils.chooseVideo(this,
                        new VideoChooseCallBack() {
                            @Override
                            public void onVideoChoose(String videoPath) {
                                // A path that does not exist only shows a toast, leaving
                                // pickVideoPath and the preview as they were.
                                if (!FileUtils.isFileExists(videoPath)) {
                                    ToastUtils.showShort("文件选择失败！");
                                    return;
                                }
                                pickVideoPath = videoPath;
                                // Glide loads a still frame from the local video file into the
                                // preview, over a gray background.
                                ivImg.setBackgroundColor(Color.LTGRAY);
                                Glide.with(WechatChatAddVideoActivity.this).load(videoPath).into(ivImg);
                            }
                        });
                break;
            case R.id.btn_save:
                //发送消息
                onClickSend();
                break;
        }
    }

    /**
     * The chat id is the group's id for group chats and the partner's id otherwise; the field for
     * the other mode stays null. The current sender's id and pickVideoPath go with it.
     */
    private void onClickSend() {
        //发送视频消息
        SendMsgCenter.sendVideo(new SendMsgCenter.SendMsgListener() {
            @Override
            public void onSendSuc() {
                // Success closes the screen. An error only shows its message and leaves the
                // choices in place, so the user can try again.
                WechatChatAddVideoActivity.this.finish();
            }

            @Override
            public void onSendError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, sender.getId(), isRoomChat, isRoomChat ? mGroupTalkBean.getId() : mWechatContactBean.getId(), pickVideoPath);
    }

    /**
     * Called for the initial default and for every row click. It also hides the contact list, so
     * the picker closes after each choice.
     */
    private void onSenderChange(WechatContactBean con) {
        //单选
        con.setSelected(true);
        sender = con;
        //隐藏弹出的联系人
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(con, ivAvatar, 12);
        tvSenderName.setText(con.getName());
    }

    /**
     * Non-static inner class so row clicks can reach the activity's onSenderChange.
     */
    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {
        public ContactAdapter(int res, List listData) {
            super(res, listData);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WechatContactBean vo) {
            helper.setText(R.id.name, vo.getName());
            ImageView iv = helper.getView(R.id.iv_avatar);
            WechatContactBean.setupAvatarIntoImageView(vo, iv, 12);
            helper.setChecked(R.id.rb, vo.isSelected());
            // The click clears every contact's flag and redraws all rows from those flags, leaving
            // only the clicked contact selected once onSenderChange marks it.
            helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选
                    for (WechatContactBean con : getData()) {
                        con.setSelected(false);
                    }
                    notifyDataSetChanged();
                    onSenderChange(vo);
                }
            });
        }
    }

}

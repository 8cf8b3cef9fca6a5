/*
 * Screen for composing a voice message. The user picks a sender, sets a duration in seconds with a
 * seek bar and, for senders whose id is not -1, whether the voice counts as read. initView builds
 * the sender list from the "me" contact plus the chat partner or every group member taken from the
 * start intent, and wires the seek bar to its label. onViewClicked toggles the sender list or
 * calls SendMsgCenter.sendVoice with the sender id, chat id, duration and read flag, and closes
 * the screen on success.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.lsn.SendMsgCenter;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddVoiceActivity extends BaseActivity {

    /**
     * Built over the same contact objects as list, whose selection flags drive the row radio
     * buttons.
     */
    private ContactAdapter adapter;
    @BindView(com.yfzy.wxdhscq.R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(com.yfzy.wxdhscq.R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(com.yfzy.wxdhscq.R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(com.yfzy.wxdhscq.R.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(com.yfzy.wxdhscq.R.id.rv)
    RecyclerView rv;
    @BindView(com.yfzy.wxdhscq.R.id.seekBar)
    SeekBar seekBar;
    @BindView(com.yfzy.wxdhscq.R.id.tv_voice)
    TextView tvVoice;
    @BindView(com.yfzy.wxdhscq.R.id.cb_is_read)
    CheckBox cbIsRead;
    @BindView(com.yfzy.wxdhscq.R.id.layout_is_read)
    RelativeLayout layoutIsRead;
    @BindView(com.yfzy.wxdhscq.R.id.tv_name)
    TextView tvName;
    @BindView(com.yfzy.wxdhscq.R.id.tv_id)
    TextView tvId;
    //所有联系人列表
    private List<WechatContactBean> list;
    /**
     * Starts as the "me" contact; each row click replaces it, and its id decides whether the read
     * option is shown.
     */
    private WechatContactBean sender;
    private boolean isRoomChat;
    //当isRoomChat=false时
    private WechatContactBean mWechatContactBean;
    //当isRoomChat=true时
    private GroupTalkBean mGroupTalkBean;

    public WechatChatAddVoiceActivity() {
        super(R.layout.wechat_activity_chat_send_voice);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // "Me" is selected before the intent is read, so it is the default sender and first row.
        // onSenderChange also hides the list and sets the read-option visibility for it.
        WechatContactBean meInfo = WechatContactBean.instanceNewContactMe(this);
        onSenderChange(meInfo);
        list.add(meInfo);
        //拿到页面初始参数
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        // A missing isRoomChat extra means false, so the one-to-one contact extra is read.
        if (!isRoomChat) {
            mWechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(mWechatContactBean);
        } else {
            mGroupTalkBean = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            list.addAll(mGroupTalkBean.getGroupMembersList());
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, list);
        rv.setAdapter(adapter);
        //seekbar拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label never shows 0: dragging to 0 shows "1秒" and 15 shows "15秒", the same
                // clamp used when sending. Until the first change the label keeps whatever text it
                // started with.
                if (progress == 0) {
                    progress = 1;
                }
                tvVoice.setText(progress + "秒");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * The two start overloads set isRoomChat and the matching serializable extra that initView
     * reads.
     */
    public static void start(Context c, WechatContactBean con) {
        Intent i = new Intent(c, WechatChatAddVoiceActivity.class);
        i.putExtra("isRoomChat", false);
        i.putExtra("WechatContactBean", con);
        c.startActivity(i);
    }

    public static void start(Context c, GroupTalkBean groupTalkBean) {
        Intent i = new Intent(c, WechatChatAddVoiceActivity.class);
        i.putExtra("isRoomChat", true);
        i.putExtra("GroupTalkBean", groupTalkBean);
        c.startActivity(i);
    }

    private void onSenderChange(WechatContactBean con) {
        //单选
        con.setSelected(true);
        sender = con;
        //隐藏弹出的联系人
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(con, ivAvatar, 12);
        tvSenderName.setText(con.getName());
        // A sender id of -1 hides the read option and any other id shows it; cbIsRead is still
        // read on save while hidden.
        if (con.getId() == -1L) {
            layoutIsRead.setVisibility(View.GONE);
        } else {//好友发的语音，需要考虑是否设置已读
            layoutIsRead.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({com.yfzy.wxdhscq.R.id.btn_pick_sender, com.yfzy.wxdhscq.R.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_pick_sender) {
            if (rv.getVisibility() == View.VISIBLE) {
                rv.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_save) {
            // Same clamp as the label, so a progress of 0 is sent as a duration of 1 second.
            int progress = seekBar.getProgress();
            if (progress == 0) {
                progress = 1;
            }
            final int finalProgress = progress;
            //发送语音消息
            SendMsgCenter.sendVoice(new SendMsgCenter.SendMsgListener() {
                // On success the screen finishes. The chat id comes from the group or the partner
                // depending on isRoomChat, and the checkbox state is passed as the read flag.
                @Override
                public void onSendSuc() {
                    WechatChatAddVoiceActivity.this.finish();
                }

                @Override
                public void onSendError(String errorMsg) {
                }
            }, sender.getId(), isRoomChat, isRoomChat ? mGroupTalkBean.getId() : mWechatContactBean.getId(), finalProgress, cbIsRead.isChecked());
        }
    }

    /**
     * Single-select adapter: a row click clears every contact's flag, refreshes all rows, then
     * hands the clicked contact to onSenderChange.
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
            // The whole row is clickable. onSenderChange also updates the read-option visibility
            // for the newly chosen sender.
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

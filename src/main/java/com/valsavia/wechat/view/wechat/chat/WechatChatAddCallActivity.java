/*
 * Lets the user add a voice or video call entry to a one-to-one or group chat, as if sent by a
 * chosen sender, with a duration picked from minute and second spinners. The start overloads pass
 * the chat kind, the contact or group, and a video flag. initView sets the title, builds the
 * sender list with the local user first, and makes that user the sender. Save turns the spinner
 * choices into an mm:ss string and passes it, with the sender id, chat id and video flag, to
 * SendMsgCenter.sendCall; the screen closes on success.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.lsn.SendMsgCenter;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddCallActivity extends BaseActivity {


    @BindView(R2.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R2.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.spinner_min)
    Spinner spinnerMin;
    @BindView(R2.id.spinner_second)
    Spinner spinnerSecond;


    /**
     * True for a group chat. It decides which initial bean is set and whose id becomes the call's
     * target.
     */
    private boolean isRoomChat;
    private GroupTalkBean mInitGroupTalk;
    private WechatContactBean mInitWechatContact;
    /**
     * Sender picker rows. The local user is always at index 0, followed by the partner or the
     * group members.
     */
    private List<WechatContactBean> list;
    private ContactAdapter adapter;
    /**
     * Current sender. initView sets it before any click can reach onClickSend, so it is never null
     * there.
     */
    private WechatContactBean sender;
    /**
     * Chooses the title text and is passed unchanged to sendCall.
     */
    private boolean isVideoCall;

    public WechatChatAddCallActivity() {
        super(R.layout.wechat_activity_chat_send_voice_video_call);
    }

    /**
     * Opens the screen for a one-to-one chat. The contact is passed as a Serializable extra.
     */
    public static void start(Activity activity, WechatContactBean activityBean,boolean isVideoCall) {
        Intent i = new Intent(activity, WechatChatAddCallActivity.class);
        i.putExtra("isRoomChat", false);
        i.putExtra("WechatContactBean", activityBean);
        i.putExtra("isVideoCall", isVideoCall);
        activity.startActivity(i);
    }

    /**
     * Opens the screen for a group chat. initView then lists every member as a possible sender.
     */
    public static void start(Activity activity, GroupTalkBean groupTalk ,boolean isVideoCall) {
        Intent i = new Intent(activity, WechatChatAddCallActivity.class);
        i.putExtra("isRoomChat", true);
        i.putExtra("GroupTalkBean",groupTalk);
        i.putExtra("isVideoCall", isVideoCall);
        activity.startActivity(i);
    }

    @Override
    protected void initView() {
        isVideoCall = getIntent().getBooleanExtra("isVideoCall", false);
        // The title text depends on isVideoCall.
        tvTitle.setText(isVideoCall?"视频通话":"语音通话");
        list = new ArrayList<>();
        // The local user is made the default sender before the intent is read.
        WechatContactBean wechatContactBean = WechatContactBean.instanceNewContactMe(this);
        onSenderChange(wechatContactBean);
        list.add(wechatContactBean);
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!isRoomChat){
            //单聊
            mInitWechatContact = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(mInitWechatContact);
        }else {
            //群聊
            mInitGroupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            list.addAll(mInitGroupTalk.getGroupMembersList());
        }
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter=new ContactAdapter(R.layout.wechat_select_sender_contact_item,list);
        rv.setAdapter(adapter);
    }

    @OnClick({R2.id.btn_pick_sender, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The sender row only toggles the list. Choosing a sender happens in the adapter's row
        // listener.
        if (id == R.id.btn_pick_sender) {
            if (rv.getVisibility() == View.VISIBLE) {
                rv.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_save) {
            onClickSend();
        }
    }

    private void onClickSend() {
        // Each spinner item must be a number followed by its unit character. Removing the unit
        // leaves digits for parseInt; any other text makes it throw NumberFormatException.
        String minStr = (String) spinnerMin.getSelectedItem();
        String secondStr = (String) spinnerSecond.getSelectedItem();
        int min = Integer.parseInt(minStr.replace("分", ""));
        int second = Integer.parseInt(secondStr.replace("秒", ""));
        // Only a total of zero is refused. A call with only minutes or only seconds is allowed.
        if (second==0&&min==0){
            ToastUtils.showShort("通话时长不能为0");
            return;
        }
        // Seconds are padded to two digits: 7 becomes "07", while 45 stays "45".
        String secondStr2;
        if (second<10){
            secondStr2="0"+second;
        }else {
            secondStr2=second+"";
        }
        String callStr;
        // Minutes are padded the same way. For example, 3 min 7 s gives "03:07" and 12 min 45 s
        // gives "12:45"; minutes of three or more digits are kept whole.
        if (min<10){
            callStr="0"+min+":"+secondStr2;
        }else {
            callStr=min+":"+secondStr2;
        }
        // The target is the group id in a group chat and the contact id otherwise. The screen
        // closes only on success, and an error leaves it open.
        SendMsgCenter.sendCall(new SendMsgCenter.SendMsgListener() {
            @Override
            public void onSendSuc() {
                finish();
            }

            @Override
            public void onSendError(String des) {

            }
        }, sender.getId(),isRoomChat,isRoomChat?mInitGroupTalk.getId():mInitWechatContact.getId(),isVideoCall,callStr);


    }

    /**
     * Selects the contact, makes it the sender, hides the list and updates the sender row. Other
     * rows' flags must already be cleared, as the row listener does.
     */
    private void onSenderChange(WechatContactBean wechatContactBean) {
        wechatContactBean.setSelected(true);
        sender = wechatContactBean;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(wechatContactBean,ivAvatar,12);
        tvSenderName.setText(wechatContactBean.getName());
    }




    /**
     * A non-static inner class, so a row tap can refresh the activity's adapter and call
     * onSenderChange.
     */
    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {

        public ContactAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WechatContactBean vo) {
            helper.setText(R.id.name, vo.getName());
            WechatContactBean.setupAvatarIntoImageView(vo,(ImageView) helper.getView(R.id.iv_avatar),12);
            helper.setChecked(R.id.rb,vo.isSelected());
            // A tap clears every row, refreshes the list, then selects this row, so only one
            // sender stays checked.
            helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (WechatContactBean wechatContactBean : getData()) {
                        wechatContactBean.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    onSenderChange(vo);
                }
            });
        }
    }
}

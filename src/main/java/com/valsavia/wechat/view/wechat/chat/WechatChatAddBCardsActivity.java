/*
 * Lets the user send a contact card into a one-to-one or group chat, as if sent by a chosen
 * sender. A start overload puts a chat-kind flag and either the contact or the group into the
 * intent. initView reads these back and builds the sender list: the local user's own contact
 * first, then the chat partner or every group member. Tapping the card row calls
 * showRoleChooseSender, and onActivityResult keeps a contact returned under either of two request
 * codes as the card. Save passes the sender id, chat kind, chat id and card to
 * SendMsgCenter.sendBuinessCards.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

public class WechatChatAddBCardsActivity extends BaseActivity {


    @BindView(R2.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R2.id.tv_sender)
    TextView mTvSender;
    @BindView(R2.id.rv)
    RecyclerView mRv;
    @BindView(R2.id.iv_b_cards)
    ImageView mIvBCards;
    @BindView(R2.id.tv_b_cards)
    TextView mTvBCards;



    /**
     * True for a group chat. It decides which of mInitGroupTalk or mInitWechatContact is filled
     * in, and whose id is sent as the target.
     */
    private boolean isRoomChat;
    private GroupTalkBean mInitGroupTalk;
    private WechatContactBean mInitWechatContact;
    /**
     * Rows of the sender picker. Index 0 is always the local user's own contact, because it is
     * added before anything from the intent.
     */
    private ArrayList<WechatContactBean> list;
    private ContactAdapter adapter;
    /**
     * Current sender. initView sets it to the local user, and each row tap in the adapter replaces
     * it.
     */
    private WechatContactBean mSender;
    /**
     * Contact to send as the card. It stays null until onActivityResult receives one, and save
     * refuses to send while it is null.
     */
    private WechatContactBean mBusinessCards;

    public WechatChatAddBCardsActivity() {
        super(R.layout.wechat_activity_chat_add_b_cards);
    }

    /**
     * Opens the screen for a one-to-one chat. The bean is stored as a Serializable extra under the
     * same key that initView reads back.
     */
    public static void start(Context activity, WechatContactBean activityBean) {
        Intent i = new Intent(activity, WechatChatAddBCardsActivity.class);
        i.putExtra("isRoomChat", false);
        i.putExtra("WechatContactBean", activityBean);
        activity.startActivity(i);
    }

    /**
     * Opens the screen for a group chat. initView then offers every member of the group as a
     * possible sender.
     */
    public static void start(Context activity, GroupTalkBean groupTalk) {
        Intent i = new Intent(activity, WechatChatAddBCardsActivity.class);
        i.putExtra("isRoomChat", true);
        i.putExtra("GroupTalkBean", groupTalk);
        activity.startActivity(i);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // The local user becomes the default sender before the intent is read, so mSender already
        // has a value whenever save runs.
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
            // Group members follow the local user in the list, in the order getGroupMembersList
            // returns them.
            list.addAll(mInitGroupTalk.getGroupMembersList());
        }
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter=new ContactAdapter(R.layout.wechat_select_sender_contact_item,list);
        mRv.setAdapter(adapter);
    }

    @OnClick({R2.id.ll_sender, R2.id.ll_b_cards, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The sender row only shows or hides the picker list. Choosing a sender happens in the
        // adapter's row listener.
        if (id == R.id.ll_sender) {
            if (mRv.getVisibility() == View.VISIBLE) {
                mRv.setVisibility(View.GONE);
            } else {
                mRv.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.ll_b_cards) {
            // Starts the card choice. The chosen contact is only applied later, in
            // onActivityResult.
            showRoleChooseSender(this,false,false,null);
        } else if (id == R.id.btn_save) {
            // A card is required before saving. The sender needs no such check because initView
            // always sets one.
            if (mBusinessCards==null){
                ToastUtils.showShort("请选择要发送的名片");
                return;
            }
            // The target id is the group's id in a group chat and the contact's id otherwise. The
            // screen closes only when the send reports success; on error it stays open with the
            // choices kept.
            SendMsgCenter.sendBuinessCards(new SendMsgCenter.SendMsgListener() {
                @Override
                public void onSendSuc() {
                    finish();
                }

                @Override
                public void onSendError(String des) {

                }
            }, mSender.getId(),isRoomChat,isRoomChat?mInitGroupTalk.getId():mInitWechatContact.getId(),mBusinessCards);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // contact picked as the business card to send
        if (requestCode==REQUEST_CODE_CHOOSE_OTHER_SEND||requestCode==REQUEST_CODE_CHOOSE_NEW_ADD_SEND){
            // A cancelled or empty result returns early and leaves any earlier card in place.
            if (data==null){
                return;
            }
            WechatContactBean result = (WechatContactBean) data.getSerializableExtra("result");
            if (result==null){
                return;
            }
            mBusinessCards=result;
            WechatContactBean.setupAvatarIntoImageView(mBusinessCards,mIvBCards,12);
            // A null or empty name is shown as an empty label.
            mTvBCards.setText(TextUtils.isEmpty(mBusinessCards.getName())?"":mBusinessCards.getName());
        }
    }

    /**
     * Marks the contact selected, makes it the sender, collapses the list and shows its avatar and
     * name in the sender row. Callers must clear the other rows' flags first, as the row listener
     * does, or several rows stay checked.
     */
    private void onSenderChange(WechatContactBean wechatContactBean) {
        wechatContactBean.setSelected(true);
        mSender=wechatContactBean;
        mRv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(wechatContactBean,mIvAvatar,12);
        mTvSender.setText(wechatContactBean.getName());
    }




    /**
     * A non-static inner class, so row taps can reach the activity's adapter field and
     * onSenderChange. Each row shows a name, an avatar and a check state taken from isSelected.
     */
    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {

        public ContactAdapter(int layoutResId, @Nullable List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WechatContactBean vo) {
            helper.setText(R.id.name, vo.getName());
            WechatContactBean.setupAvatarIntoImageView(vo,(ImageView)helper.getView(R.id.iv_avatar),12);
            helper.setChecked(R.id.rb,vo.isSelected());
            // A row tap clears every row's flag, refreshes the list, then selects this row, so
            // exactly one sender stays checked.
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

/*
 * Lets the user choose who sends a link and fill in the link, then passes both to
 * SendMsgCenter.sendLink for a one-to-one or group chat. The two start methods put an isRoomChat
 * flag and either a contact or a group into the intent, and initView builds the sender list from
 * them with "me" first. The link comes back from WechatChatAddLinkDetailActivity through
 * onActivityResult, which stores it in mLink and updates a status label. Sending is refused while
 * mLink is null; otherwise the screen finishes on success or toasts the error.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.LinkMsgBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.lsn.SendMsgCenter;
import com.yfzy.wxdhscq.R;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddLinkActivity extends BaseActivity {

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
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.btn_pick_img)
    RelativeLayout btnPickImg;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_link_add_state)
    TextView mTvLinkAddState;

    /**
     * Sender candidates: "me", then the contact or every group member; shared with the adapter.
     */
    private List<WechatContactBean> list;
    private ContactAdapter adapter;
    /**
     * Null until the link screen returns RESULT_OK with data; a later return replaces it.
     */
    private LinkMsgBean mLink;
    /**
     * Starts as "me" and changes only through onSenderChange.
     */
    private WechatContactBean sender;
    /**
     * Chooses which of the two fields below is filled; the other stays null and onClickSend reads
     * only the matching one.
     */
    private boolean isRoomChat;
    private WechatContactBean mWechatContactBean;
    private GroupTalkBean mGroupTalkBean;

    /**
     * One-to-one variant; extra keys must match those read in initView.
     */
    public static void start(Activity activity, WechatContactBean mWechatContactBean) {
        Intent intent = new Intent(activity, WechatChatAddLinkActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", mWechatContactBean);
        activity.startActivity(intent);
    }

    /**
     * Group variant; isRoomChat true makes initView list the group's members.
     */
    public static void start(Context context, GroupTalkBean mGroupTalkBean) {
        Intent intent = new Intent(context, WechatChatAddLinkActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", mGroupTalkBean);
        context.startActivity(intent);
    }

    public WechatChatAddLinkActivity() {
        super(R.layout.wechat_activity_chat_send_link);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // Selecting "me" while the list is still empty means no other flag needs clearing.
        final WechatContactBean me = WechatContactBean.instanceNewContactMe(this);
        onSenderChange(me);
        list.add(me);

        // Missing extra means false, so the one-to-one branch runs.
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!isRoomChat) {
            mWechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(mWechatContactBean);
        } else {
            mGroupTalkBean = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            // For a group of 3 members the list ends up with 4 rows.
            list.addAll(mGroupTalkBean.getGroupMembersList());
        }

        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv.setLayoutManager(lm);

        adapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, list);
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.btn_pick_sender, R.id.btn_pick_img, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                // Toggles the sender list; choosing a row collapses it again.
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            // Despite its id, this button opens the link screen for a result instead of an image
            // picker.
            case R.id.btn_pick_img:
                // request code for the link detail screen
                WechatChatAddLinkDetailActivity.start(this, REQUEST_CODE_CHOOSE_LINK);
                break;
            case R.id.btn_save:
                onClickSend();
                break;
        }
    }

    public static final int IMAGE_PICKER = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled link screen or a result for another request leaves mLink and the label
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_LINK) {
            if (data == null) {
                return;
            }
            // The label is updated and mLink replaced by the link from the "link" parcel extra.
            mTvLinkAddState.setText("已添加");
            mLink = data.getParcelableExtra("link");
        }
    }

    private void onClickSend() {
        // Sending stops here with a toast while no link has come back.
        if (mLink == null) {
            ToastUtils.showShort("链接信息为空");
            return;
        }
        // The target id follows isRoomChat: the group id for a room chat, otherwise the contact
        // id; the screen closes only on success.
        SendMsgCenter.sendLink(new SendMsgCenter.SendMsgListener() {
            @Override
            public void onSendSuc() {
                finish();
            }

            @Override
            public void onSendError(String error) {
                ToastUtils.showShort(error);
            }
        }, sender.getId(), isRoomChat, isRoomChat ? mGroupTalkBean.getId() : mWechatContactBean.getId(), mLink);
    }

    /**
     * Rows show name, avatar and a radio button from the bean's selected flag; tapping a row makes
     * it the sender.
     */
    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {

        public ContactAdapter(int layoutResId, @Nullable List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WechatContactBean vo) {
            helper.setText(R.id.name, vo.getName());
            WechatContactBean.setupAvatarIntoImageView(vo, (ImageView) helper.getView(R.id.iv_avatar),
                    12);
            helper.setChecked(R.id.rb, vo.isSelected());
            helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All flags are cleared before onSenderChange selects the tapped entry,
                    // keeping exactly one selected; the rebind is only scheduled, so it shows the
                    // new flag.
                    for (WechatContactBean wechatContactBean : getData()) {
                        wechatContactBean.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    onSenderChange(vo);
                }
            });
        }
    }

    /**
     * Selects vo, stores it as sender, hides the list and updates the header; it clears no other
     * flag, so callers clear first.
     */
    private void onSenderChange(WechatContactBean vo) {
        vo.setSelected(true);
        sender = vo;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(vo, ivAvatar, 12);
        tvSenderName.setText(vo.getName());
    }

}

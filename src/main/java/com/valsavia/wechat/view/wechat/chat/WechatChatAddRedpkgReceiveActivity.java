/*
 * Lets the user build a "red packet received" event for a group chat. One picker chooses who sent
 * the packet and a second chooses who received it, and both draw from the same list: "me" followed
 * by the group's members. The picks are held in mSender and mReceiver and shown in the two header
 * rows. On save they go to SendMsgCenter.sendRedpkgReceive with the group id and the state of the
 * "fully claimed" switch, and the screen closes only when that call reports success.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.lsn.SendMsgCenter;
import com.yfzy.wxdhscq.R;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddRedpkgReceiveActivity extends BaseActivity {


    /**
     * Current sender pick, set by onSenderChange. The sender picker's rows compare against it to
     * decide which radio button is checked.
     */
    private WechatContactBean mSender;
    private WechatContactBean mReceiver;
    /**
     * Both adapters receive this same list object, so the two RecyclerViews show the very same
     * beans. A row clicked in one picker changes the selected flag of the bean that the other
     * picker also shows.
     */
    private ArrayList<WechatContactBean> list;
    /**
     * Must be in the launching intent, as start() puts it there. initView reads its member list
     * and save reads its id.
     */
    private GroupTalkBean mInitGroupTalk;

    /**
     * The extra key used here must match the one initView reads back.
     */
    public static void start(Activity activity, GroupTalkBean groupTalkBean) {
        Intent intent = new Intent(activity, WechatChatAddRedpkgReceiveActivity.class);
        intent.putExtra("GroupTalkBean", groupTalkBean);
        activity.startActivity(intent);
    }

    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.switch_is_finish)
    Switch mSwitchIsFinish;


    /**
     * Mirrors the switch; it starts false and changes only when the user toggles it.
     */
    private boolean isReceiveFinish;

    public WechatChatAddRedpkgReceiveActivity() {
        super(R.layout.wechat_activity_chat_add_redpacket_receive);
    }

    @Override
    protected void initView() {
        list = new ArrayList<WechatContactBean>();

        //设置默认发送人为我
        WechatContactBean instanceNewContactMe = WechatContactBean.instanceNewContactMe(this);
        // Both calls reuse one "me" bean, so by default the sender and the receiver are the same
        // contact and both header rows show "me".
        onSenderChange(instanceNewContactMe, true);

        onSenderChange(instanceNewContactMe, false);

        // "Me" is always the first row, ahead of the group members.
        list.add(instanceNewContactMe);
        // 最后要传来一个相关群聊
        mInitGroupTalk = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
        //初始化要显示群聊的成员列表
        list.addAll(mInitGroupTalk.getGroupMembersList());

        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The boolean decides which stored choice, mSender or mReceiver, the rows compare against
        // to draw their check mark.
        mRv.setAdapter(new ContactAdapter(R.layout.wechat_select_sender_contact_item, list, true));

        mRv2.setLayoutManager(new LinearLayoutManager(this));
        mRv2.setAdapter(new ContactAdapter(R.layout.wechat_select_sender_contact_item, list, false));


        //是否已经被领完了
        mSwitchIsFinish.setOnCheckedChangeListener((compoundButton, b) -> isReceiveFinish = b);

    }

    @OnClick({R.id.ll_sender, R.id.ll_receiver, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sender:
                // Tapping the header row toggles the sender list open or shut; picking a row also
                // shuts it, through onSenderChange.
                if (mRv.getVisibility() == View.VISIBLE) {
                    mRv.setVisibility(View.GONE);
                } else {
                    mRv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_receiver:
                if (mRv2.getVisibility() == View.VISIBLE) {
                    mRv2.setVisibility(View.GONE);
                } else {
                    mRv2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save:// 储存
                // Hands off the current sender, receiver and switch state. The activity finishes
                // only in onSendSuc, so on error it stays open with the picks intact.
                SendMsgCenter.sendRedpkgReceive(new SendMsgCenter.SendMsgListener() {
                    @Override
                    public void onSendSuc() {
                        WechatChatAddRedpkgReceiveActivity.this.finish();
                    }

                    @Override
                    public void onSendError(String msg) {

                    }
                }, mInitGroupTalk.getId(), mSender, mReceiver, isReceiveFinish);
                break;
            default:
                break;
        }
    }

    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {

        private boolean isSender;

        public ContactAdapter(int layoutResId, List list, boolean isSender) {
            super(layoutResId, list);
            this.isSender = isSender;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WechatContactBean vo) {
            baseViewHolder.setText(R.id.name, vo.getName());
            WechatContactBean.setupAvatarIntoImageView(vo, (ImageView) baseViewHolder.getView(R.id.iv_avatar), 12);
            // The check compares by reference with the stored pick, so only the exact bean object
            // held in mSender or mReceiver is drawn as checked.
            baseViewHolder.setChecked(R.id.rb, vo == (isSender ? mSender : mReceiver));

            final ContactAdapter adapter = ContactAdapter.this;
            baseViewHolder.getView(R.id.vg).setOnClickListener(view -> {

                // Clears every row first. Because the beans are shared, this also clears the flag
                // on beans shown in the other picker; each picker draws its mark from its stored choice.
                for (WechatContactBean model : adapter.getData()) {
                    model.setSelected(false);
                }
                adapter.notifyDataSetChanged();

                // Runs after notifyDataSetChanged, but the rebind happens on the next layout pass,
                // so the newly stored choice is still what gets drawn.
                onSenderChange(vo, ContactAdapter.this.isSender);

            });
        }
    }

    /**
     * Records a pick for one side: it marks the bean selected, stores it, collapses that side's
     * list and shows that side's avatar and name. It is called from initView for the defaults and
     * from each row click.
     */
    private void onSenderChange(WechatContactBean instanceNewContactMe, boolean isSender) {

        instanceNewContactMe.setSelected(true);

        if (isSender) {
            mSender = instanceNewContactMe;
            mRv.setVisibility(View.GONE);
            WechatContactBean.setupAvatarIntoImageView(instanceNewContactMe, mIvAvatar, 12);
            mTvSender.setText(instanceNewContactMe.getName());
        } else {
            mReceiver = instanceNewContactMe;
            mRv2.setVisibility(View.GONE);
            WechatContactBean.setupAvatarIntoImageView(instanceNewContactMe, mIvReceiver, 12);
            mTvReceiver.setText(instanceNewContactMe.getName());
        }

    }

}

/*
 * Lets the user compose a system tip line for either a one-to-one chat or a group chat and save
 * it. A radio group picks a tip template. Where a template contains the 【对象】 placeholder, it is
 * replaced with "我" when the sender is the "me" contact and with the chosen contact's name
 * otherwise, and the result is shown in tvPreview. The sender picker lists "me" followed by the
 * contact or the group members, and each pick re-renders the preview. Saving sends exactly the
 * preview text with the chat id to SendMsgCenter.sendSystip and finishes on success.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

public class WechatChatAddSystipActivity extends BaseActivity {


    /**
     * One-to-one entry: it sets isRoomChat false, so initView reads the contact extra and save
     * uses the contact's id.
     */
    public static void start(Activity activity, WechatContactBean wechatContactBean) {

        Intent intent = new Intent(activity, WechatChatAddSystipActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", wechatContactBean);
        activity.startActivity(intent);

    }

    /**
     * Group entry: it sets isRoomChat true, so initView reads the group extra and save uses the
     * group id.
     */
    public static void start(Context context, GroupTalkBean groupTalkBean) {

        Intent intent = new Intent(context, WechatChatAddSystipActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", groupTalkBean);
        context.startActivity(intent);

    }


    @BindView(R.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(R.id.rv)
    RecyclerView rv;


    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rb_dazhaohu)
    RadioButton rbDazhaohu;
    @BindView(R.id.rb_tianjiahaoyou)
    RadioButton rbTianjiahaoyou;
    @BindView(R.id.rb_chehui)
    RadioButton rbChehui;
    @BindView(R.id.rb_moshengren)
    RadioButton rbMoshengren;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.rb_weizhigongxiang)
    RadioButton rbWeizhigongxiang;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rg)
    RadioGroup rg;

    private WechatContactBean sender;
    private WechatContactBean mWechatContactBean;
    private List<WechatContactBean> list;
    /**
     * The text put in place of 【对象】: "我" while the sender is the "me" contact, otherwise the
     * sender's name.
     */
    private String objUser = "我";
    /**
     * The current template before substitution. The default matches the first radio option and has
     * no placeholder.
     */
    private String tipTemple = "以上是打招呼的内容";
    private boolean isRoomChat;
    private GroupTalkBean mGroupTalkBean;
    private ContactAdapter adapter;

    public WechatChatAddSystipActivity() {
        super(R.layout.wechat_activity_chat_send_systip);
    }

    @Override
    protected void initView() {
        list = new ArrayList<WechatContactBean>();

        //设置默认发送人为我
        WechatContactBean instanceNewContactMe = WechatContactBean.instanceNewContactMe(this);
        onSenderChange(instanceNewContactMe);

        list.add(instanceNewContactMe);
        // isRoomChat 是否群聊
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);

        // Only one of mWechatContactBean and mGroupTalkBean is read from the intent, chosen by
        // isRoomChat. Save checks the same flag to pick which one's id to send.
        if (!isRoomChat) {// 不是群聊
            mWechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(mWechatContactBean);
        } else {// 群聊
            // 最后要传来一个相关群聊
            mGroupTalkBean = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            //初始化要显示群聊的成员列表
            list.addAll(mGroupTalkBean.getGroupMembersList());

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        adapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, list);
        rv.setAdapter(adapter);

    }


    @OnClick({R.id.rb_dazhaohu, R.id.rb_tianjiahaoyou, R.id.rb_chehui, R.id.rb_moshengren, R.id.rb_weizhigongxiang, R.id.btn_pick_sender, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_dazhaohu:
                // Only the two templates that mention a contact show the sender picker; the others
                // hide it, since the sender does not change their text.
                setTipTemple("以上是打招呼的内容");
                setSenderSelectViewVisible(false);
                break;
            case R.id.rb_tianjiahaoyou:
                setTipTemple("你已添加了【对象】，现在可以开始聊天了。");
                setSenderSelectViewVisible(true);
                break;
            case R.id.rb_chehui:
                // Example: with "me" as sender this yields 我撤回了一条消息, and with a contact named A it
                // yields "A"撤回了一条消息, the quotes coming from the template chosen here.
                setTipTemple(objUser.equals("我") ? "【对象】撤回了一条消息" : "\"【对象】\"撤回了一条消息");
                setSenderSelectViewVisible(true);
                break;
            case R.id.rb_moshengren:
                setTipTemple("如果陌生人主动添加你为朋友，请谨慎核实对方身份");
                setSenderSelectViewVisible(false);
                break;
            case R.id.rb_weizhigongxiang:
                setTipTemple("位置共享已经结束");
                setSenderSelectViewVisible(false);
                break;
            case R.id.btn_save:
                // Sends what is on screen, so the saved text always equals the last rendered
                // preview.
                String preview = tvPreview.getText().toString();
                SendMsgCenter.sendSystip(new SendMsgCenter.SendMsgListener() {
                    @Override
                    public void onSendSuc() {
                        WechatChatAddSystipActivity.this.finish();
                    }

                    @Override
                    public void onSendError(String msg) {

                    }
                }, isRoomChat, isRoomChat ? mGroupTalkBean.getId() : mWechatContactBean.getId(), preview);

                break;
            default:
                break;
        }
    }


    private void setSenderSelectViewVisible(boolean b) {
        btnPickSender.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    /**
     * Storing the template and then re-rendering keeps tvPreview in step with it.
     */
    private void setTipTemple(String string) {

        tipTemple = string;
        updatePreviewShow();
    }

    private void updatePreviewShow() {

        // String.replace swaps every occurrence, and a template without the placeholder comes
        // through unchanged.
        String replace = tipTemple.replace("【对象】", objUser);
        tvPreview.setText(replace);
    }

    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {


        public ContactAdapter(int layoutResId, List list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WechatContactBean vo) {
            baseViewHolder.setText(R.id.name, vo.getName());
            WechatContactBean.setupAvatarIntoImageView(vo, (ImageView) baseViewHolder.getView(R.id.iv_avatar), 12);
            // Here the check mark follows the bean's selected flag. So the click handler clears
            // every flag and onSenderChange sets the picked one before the rows are redrawn.
            baseViewHolder.setChecked(R.id.rb, vo.isSelected());

            baseViewHolder.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    for (WechatContactBean model : getData()) {
                        model.setSelected(false);
                    }
                    notifyDataSetChanged();

                    onSenderChange(vo);

                }
            });
        }
    }

    /**
     * Applies a sender pick: it marks the bean selected, stores it, closes the list and shows its
     * avatar and name, then recomputes objUser from it.
     */
    private void onSenderChange(WechatContactBean instanceNewContactMe) {

        instanceNewContactMe.setSelected(true);
        sender = instanceNewContactMe;

        rv.setVisibility(View.GONE);

        WechatContactBean.setupAvatarIntoImageView(sender, ivAvatar, 12);
        tvSenderName.setText(instanceNewContactMe.getName());


        // id -1 marks the "me" contact
        objUser = instanceNewContactMe.getId() == -1L ? "我" : instanceNewContactMe.getName();

        // The recall template itself depends on whether the sender is "me" (quoted or not), so it
        // is chosen again when the sender changes. Other templates only need the substitution
        // below.
        if (rbChehui.isChecked()) {
            setTipTemple(objUser.equals("我") ? "【对象】撤回了一条消息" : "\"【对象】\"撤回了一条消息");
        }

        // Runs for every pick, including the default set in initView, so the preview shows the
        // starting template from the outset.
        updatePreviewShow();

    }

}

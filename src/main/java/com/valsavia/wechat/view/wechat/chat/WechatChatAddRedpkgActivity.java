/*
 * Lets the user send a red packet into either a one-to-one chat or a group chat, with a chosen
 * sender, an amount and a remark. The start overload used sets isRoomChat and puts either the
 * contact or the group into the Intent. initView reads them back, builds the sender list ("me"
 * first, then the contact or every group member) and makes "me" the default sender. Picking a row
 * in ContactAdapter calls onSenderChange, which updates the shared sender field. The save button
 * is enabled only while the amount parses above zero; it passes sender, chat kind, target id,
 * amount and remark to SendMsgCenter.sendRedpkg.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.lsn.SendMsgCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发红包
 */
public class WechatChatAddRedpkgActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private WechatContactBean sender;//发送者，选择用户或自己
    private boolean isRoomChat;//是否是群聊
    private WechatContactBean mWechatContactBean;//私聊用户
    private GroupTalkBean mGroupTalkBean;//群聊对象

    /**
     * Private-chat entry: only WechatContactBean is put, so mGroupTalkBean stays null for the
     * whole activity.
     */
    public static void start(Activity activity, WechatContactBean bean) {
        Intent intent = new Intent(activity, WechatChatAddRedpkgActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", bean);
        activity.startActivity(intent);
    }

    /**
     * Group entry: only GroupTalkBean is put, so mWechatContactBean stays null.
     */
    public static void start(Context activity, GroupTalkBean bean) {
        Intent intent = new Intent(activity, WechatChatAddRedpkgActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", bean);
        activity.startActivity(intent);
    }


    public WechatChatAddRedpkgActivity() {
        super(R.layout.wechat_activity_chat_send_single_redpkg);
    }

    @Override
    protected void initView() {
        List<WechatContactBean> contactBeanList = new ArrayList<>();
        WechatContactBean contactMe = WechatContactBean.instanceNewContactMe(this);
        // onSenderChange hides rv and fills the header, so on open the list is hidden and "me" is
        // already marked selected before the adapter binds it.
        onSenderChange(contactMe);
        contactBeanList.add(contactMe);
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        // The flag decides which extra is read, and save later picks its target id by the same
        // flag, so the two must agree with the start overload used.
        if (!isRoomChat) {
            mWechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            contactBeanList.add(mWechatContactBean);
        } else {
            mGroupTalkBean = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            contactBeanList.addAll(mGroupTalkBean.getGroupMembersList());
        }
//        initRv
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv.setLayoutManager(lm);
        ContactAdapter adapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, contactBeanList);
        rv.setAdapter(adapter);

//        金额大于0时才可保存
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Example: "12.5" enables save, "0" or "-3" disables it, and clearing the field to ""
            // fails to parse, which disables it and also shows the toast. Until the first edit the
            // button keeps the enabled state from the layout.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double d = Double.parseDouble(s.toString());
                    if (d > 0) {
                        btnSave.setEnabled(true);
                    } else {
                        btnSave.setEnabled(false);
                    }
                } catch (Exception e) {
                    btnSave.setEnabled(false);
                    ToastUtils.showShort("金额输入有误");
                }
            }
        });
    }

    @OnClick({R.id.btn_pick_sender, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                // Toggles the sender list open or shut; choosing a row closes it again through
                // onSenderChange.
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_save:
                // The amount goes out as the raw text, not the parsed double, so "012.50" is sent
                // exactly as typed.
                String moneyStr = etMoney.getText().toString();
                String remark = etRemark.getText().toString();
//          发送红包cmd
                SendMsgCenter.sendRedpkg(new SendMsgCenter.SendMsgListener() {
                    // Only success finishes the screen; on error nothing happens and the user
                    // stays on the form.
                    public void onSendSuc() {
                        finish();
                        KeyboardUtils.hideSoftInput(WechatChatAddRedpkgActivity.this);
                    }

                    @Override
                    public void onSendError(String err) {

                    }
                }, sender.getId(), isRoomChat, isRoomChat ? mGroupTalkBean.getId() : mWechatContactBean.getId(), moneyStr, remark);
                break;
        }
    }

    /**
     * Marks contact selected without unmarking others; the adapter's click clears every row first,
     * so only one radio ends up checked.
     */
    private void onSenderChange(WechatContactBean contact) {
        contact.setSelected(true);
        sender = contact;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(sender, ivAvatar, 12);
        tvSenderName.setText(sender.getName());
    }

    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {
        public ContactAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WechatContactBean vo) {
            helper.setText(R.id.name, vo.getName());
            WechatContactBean.setupAvatarIntoImageView(vo, (ImageView) helper.getView(R.id.iv_avatar), 12);
            helper.setChecked(R.id.rb, vo.isSelected());
            helper.getView(R.id.vg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged only requests a rebind, which runs after onSenderChange
                    // has marked vo, so the redrawn list shows vo checked.
                    for (WechatContactBean contact : getData()) {
                        contact.setSelected(false);
                    }
                    notifyDataSetChanged();
                    onSenderChange(vo);
                }
            });
        }
    }
}

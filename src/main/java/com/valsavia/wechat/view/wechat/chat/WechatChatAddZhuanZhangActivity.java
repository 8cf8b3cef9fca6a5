/*
 * Screen that builds an outgoing money message for a chat: the user picks a sender from a short
 * contact list, types an amount and an optional remark, and saves. initView fills the list with
 * the local "me" contact first and, outside room chats, the chat partner, and it selects "me" as
 * the starting sender. A text watcher on the amount field keeps the save button enabled only for
 * amounts above 0 and at most 200000. On save the input is checked again and passed to
 * SendMsgCenter.sendZhuanZhang, and the screen closes only when the send reports success.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.lsn.SendMsgCenter;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddZhuanZhangActivity extends BaseActivity {
    @BindView(R.id.btn_pick_sender)
    RelativeLayout btnPickSender;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_tips)
    TextView tvTips;


    /**
     * Read from the intent in initView; when true the partner contact is neither loaded nor added
     * to the list.
     */
    private boolean isRoomChat;

    public WechatChatAddZhuanZhangActivity() {
        super(R.layout.wechat_activity_chat_send_zhuanzhang);
    }

    /**
     * Always puts false for isRoomChat, so a screen opened this way reads the contact from the
     * extras and lists it after "me".
     */
    public static void start(Activity context, WechatContactBean contactBean) {
        Intent intent = new Intent(context, WechatChatAddZhuanZhangActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", contactBean);
        context.startActivity(intent);
    }

    private WechatContactBean contactBean;

    @Override
    protected void initView() {
        // The list and adapter are created before onSenderChange runs, and "me" is added first so
        // it is both the default sender and the top row.
        list = new ArrayList<>();
        WechatContactBean contactMe = WechatContactBean.instanceNewContactMe(this);
        onSenderChange(contactMe);
        list.add(contactMe);
        // The default of false applies when the extra is absent.
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);

        if (!isRoomChat) {
            // The bean arrives serialized through the intent extras, so this is a separate copy
            // from the caller's object.
            contactBean = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(contactBean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, list);
        rv.setAdapter(adapter);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable money) {
                // Clearing the field hides the warning and disables save without showing any
                // error.
                if (TextUtils.isEmpty(money)) {
                    tvTips.setVisibility(View.GONE);
                    btnSave.setEnabled(false);
                    return;
                }
                try {
                    // Any parse failure, such as "abc" or a lone ".", goes to the catch below,
                    // which shows an error toast and disables save.
                    double temp = Double.parseDouble(money.toString());

                    // Worked cases: 250000 shows the tip and disables save; 200000 hides the tip
                    // and enables save; 0 or a negative amount hides the tip but still disables
                    // save.
                    if (temp > 200000) {
                        tvTips.setVisibility(View.VISIBLE);
                    } else {
                        tvTips.setVisibility(View.GONE);
                    }

                    if (temp > 0 && temp <= 200000) {
                        btnSave.setEnabled(true);
                    } else {
                        btnSave.setEnabled(false);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("金额输入有误");
                    btnSave.setEnabled(false);
                }
            }
        });

        setTypeface(etMoney);
    }

    private ContactAdapter adapter;
    private List<WechatContactBean> list;

    private WechatContactBean sender;

    /**
     * One handler for both buttons; which branch runs depends on the clicked view's id.
     */
    @OnClick({R.id.btn_pick_sender, R.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_pick_sender) {
            // The sender list works as a dropdown: each tap on the picker flips its visibility,
            // and choosing a row hides it again through onSenderChange.
            if (rv.getVisibility() == View.VISIBLE) {
                rv.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_save) {
            String money = etMoney.getText().toString();
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort("金额不能为空");
                return;
            }

            try {
                // The amount is parsed again here because the typed text may have changed after
                // the watcher last ran; only emptiness and parsing are checked at this point, not
                // the range.
                Double.parseDouble(money);
            } catch (Exception e) {
                ToastUtils.showShort("金额输入有误");
                e.printStackTrace();
                return;
            }

            String remark = etRemark.getText().toString();
            // An empty remark is replaced by one of two fixed texts, chosen by whether the current
            // sender's id is -1.
            if (TextUtils.isEmpty(remark)) {
                if (sender.getId() == -1) {
                    remark = "你发起了一笔转账";
                } else {
                    remark = "请收款";
                }
            }
            // Arguments are the sender id, the partner contact's id, the sender id again, the
            // parsed amount and the remark; a failed send leaves the screen open, because
            // onSendError does nothing.
            SendMsgCenter.sendZhuanZhang(new SendMsgCenter.SendMsgListener() {
                @Override
                public void onSendSuc() {
                    // The screen is finished first and then the soft keyboard is hidden, so the
                    // keyboard does not stay open over the previous screen.
                    finish();
                    KeyboardUtils.hideSoftInput(WechatChatAddZhuanZhangActivity.this);
                }

                @Override
                public void onSendError(String errorMessage) {

                }
            }, sender.getId(), contactBean.getId(),
                    sender.getId(), Double.parseDouble(money), remark);
        }
    }

    /**
     * Sets only the chosen bean's flag; clearing the other rows is left to the adapter's click
     * handler. It also hides the dropdown and shows the new sender's avatar and name in the picker
     * row.
     */
    private void onSenderChange(WechatContactBean senderBean) {
        senderBean.setSelected(true);
        sender = senderBean;
        rv.setVisibility(View.GONE);

        WechatContactBean.setupAvatarIntoImageView(sender, ivAvatar, 12);
        tvSenderName.setText(sender.getName());
    }

    /**
     * Inner class so that row clicks can call onSenderChange on the enclosing activity.
     */
    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {
        public ContactAdapter(int layoutResId, List<WechatContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WechatContactBean vo) {
            helper.setText(R.id.name, vo.getName());
            WechatContactBean.setupAvatarIntoImageView(vo, (ImageView) helper.getView(R.id.iv_avatar), 12);
            helper.setChecked(R.id.rb, vo.isSelected());
            final View vg = helper.getView(R.id.vg);
            // The listener is set again on each bind, so a recycled row always refers to the
            // contact it currently shows.
            vg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every flag is cleared before the tapped contact is marked, which keeps
                    // exactly one row checked after the list redraws.
                    for (WechatContactBean wechatContactBean : getData()) {
                        wechatContactBean.setSelected(false);
                    }
                    notifyDataSetChanged();
                    onSenderChange(vo);
                }
            });
        }
    }
}

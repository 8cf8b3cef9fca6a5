/*
 * Lets the user choose who sends an image and which image it is, then passes both to
 * SendMsgCenter.sendImg to add an image message to a one-to-one or group chat. The two start
 * methods put an isRoomChat flag and either a contact or a group into the intent. initView reads
 * them back to build the sender list: "me" first, then the contact or every group member. The
 * inner adapter and onSenderChange share the selected flag on the list entries and the sender
 * field. pickImgPath is filled either by the picker callback or by onActivityResult, and saving
 * finishes the screen on success or toasts the error.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.PicChooseWithOutCutCallBack;
import com.valsavia.wechat.lsn.SendMsgCenter;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.yfzy.wxdhscq.R;

import java.util.ArrayList;
import java.util.List;

public class WechatChatAddImgActivity extends BaseActivity {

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
     * Sender candidates shown in rv, in order: "me", then the one contact or all group members;
     * the adapter works on this same list instance.
     */
    private List<WechatContactBean> list;
    private ContactAdapter adapter;
    /**
     * Null until an image is chosen; whichever path, picker callback or activity result, arrives
     * last is the one sent.
     */
    private String pickImgPath;
    /**
     * The entry last passed to onSenderChange; it starts as "me" so a send works even if the list
     * is never opened.
     */
    private WechatContactBean sender;
    /**
     * Decides which of the two fields below is filled from the intent; the other stays null, and
     * onClickSend reads only the one matching this flag.
     */
    private boolean isRoomChat;
    private WechatContactBean mWechatContactBean;
    private GroupTalkBean mGroupTalkBean;

    /**
     * One-to-one variant; the extra keys must match the ones initView reads.
     */
    public static void start(Activity activity, WechatContactBean mWechatContactBean) {
        Intent intent = new Intent(activity, WechatChatAddImgActivity.class);
        intent.putExtra("isRoomChat", false);
        intent.putExtra("WechatContactBean", mWechatContactBean);
        activity.startActivity(intent);
    }

    /**
     * Group variant; isRoomChat true makes initView read the GroupTalkBean extra and list its
     * members.
     */
    public static void start(Context context, GroupTalkBean mGroupTalkBean) {
        Intent intent = new Intent(context, WechatChatAddImgActivity.class);
        intent.putExtra("isRoomChat", true);
        intent.putExtra("GroupTalkBean", mGroupTalkBean);
        context.startActivity(intent);
    }

    public WechatChatAddImgActivity() {
        super(R.layout.wechat_activity_chat_send_img);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // "me" is selected and made sender before the list is filled; the list is still empty, so
        // no other entry needs its flag cleared.
        final WechatContactBean me = WechatContactBean.instanceNewContactMe(this);
        onSenderChange(me);
        list.add(me);

        // Defaults to false, so an intent without this extra takes the one-to-one branch.
        isRoomChat = getIntent().getBooleanExtra("isRoomChat", false);
        if (!isRoomChat) {
            mWechatContactBean = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
            list.add(mWechatContactBean);
        } else {
            mGroupTalkBean = (GroupTalkBean) getIntent().getSerializableExtra("GroupTalkBean");
            // Members are appended after "me", so a group of 3 members gives a list of 4 rows.
            list.addAll(mGroupTalkBean.getGroupMembersList());
        }

        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv.setLayoutManager(lm);

        // Because the adapter shares the list, flags changed on the beans appear after
        // notifyDataSetChanged without rebuilding the adapter.
        adapter = new ContactAdapter(R.layout.wechat_select_sender_contact_item, list);
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.btn_pick_sender, R.id.btn_pick_img, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_sender:
                // Toggles the sender list; picking a row hides it again through onSenderChange.
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_pick_img:
                PicChooseUtils.chooseOnePicWithOutCut(this, new PicChooseWithOutCutCallBack() {
                    @Override
                    public void onPicChoose(String... paths) {
                        // An empty first path means nothing was chosen, so the earlier image and
                        // path stay as they were.
                        if (TextUtils.isEmpty(paths[0])) {
                            return;
                        }
                        pickImgPath = paths[0];
                        PicLoadUtils.loadSdcardPic(pickImgPath, ivImg);
                    }
                });
                break;
            case R.id.btn_save:
                onClickSend();
                break;
        }
    }

    /**
     * Request code matched in onActivityResult; only the request code and an empty path are
     * tested, so any non-empty path from the result replaces the current image.
     */
    public static final int IMAGE_PICKER = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER) {
            String pathFromIntent = getPicFromIntent(data);
            if (TextUtils.isEmpty(pathFromIntent)) {
                return;
            }
            pickImgPath = pathFromIntent;
            PicLoadUtils.loadSdcardPic(pickImgPath, ivImg);
        }
    }

    /**
     * The target id is picked by isRoomChat: the group id for a room chat, otherwise the contact
     * id. The screen closes only on success; on error it stays open with a toast so the user can
     * try again. pickImgPath is passed as it stands.
     */
    private void onClickSend() {
        SendMsgCenter.sendImg(new SendMsgCenter.SendMsgListener() {
            @Override
            public void onSendSuc() {
                finish();
            }

            @Override
            public void onSendError(String error) {
                ToastUtils.showShort(error);
            }
        }, sender.getId(), isRoomChat, isRoomChat ? mGroupTalkBean.getId() : mWechatContactBean.getId(), pickImgPath);
    }

    /**
     * Each row shows the name, the avatar and a radio button checked from the bean's selected
     * flag; a tap on the row makes that entry the sender.
     */
    public class ContactAdapter extends BaseQuickAdapter<WechatContactBean, BaseViewHolder> {

        public ContactAdapter(int layoutResId, List<WechatContactBean> data) {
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
                    // Clears every flag first so only one entry is selected; notifyDataSetChanged
                    // only schedules a rebind, so the rows show the flag that onSenderChange sets
                    // on the next line.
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
     * Marks vo selected, stores it as sender, collapses the list and copies its avatar and name
     * into the header. It does not clear other flags, so callers must do that first.
     */
    private void onSenderChange(WechatContactBean vo) {
        vo.setSelected(true);
        sender = vo;
        rv.setVisibility(View.GONE);
        WechatContactBean.setupAvatarIntoImageView(vo, ivAvatar, 12);
        tvSenderName.setText(vo.getName());
    }

}

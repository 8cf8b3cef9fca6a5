/*
 * Shows one contact's single chat. It reads the contact from the intent, picks a background, and
 * reloads that contact's non-room messages from the ObjectBox store into the RecyclerView adapter
 * on every resume and after each successful send. The bottom ChartBar and its ChartBarExtend panel
 * route actions two ways: text and time entries go to SendMsgCenter, while voice, picture, red
 * packet, transfer, call, system tip, card, video and link entries go to separate add-activities.
 * Returning from those activities runs onResume, which refreshes the list. Touches above the bars
 * and the back key collapse the open panels before the screen is closed.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.adapter.ChatMsgAdapter;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.definterface.WhoSendListener;
import com.valsavia.wechat.dialog.WhoSendDialog;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.lsn.OnRefreshListener;
import com.valsavia.wechat.lsn.SendMsgCenter;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.widget.ChartBar;
import com.valsavia.wechat.widget.ChartBarExtend;
import com.valsavia.wechat.widget.TitleLayout;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

public class WechatDanliaoDetailActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R2.id.iv_chat_bg)
    ImageView mIvChatBg;

    @BindView(R2.id.msgContent)
    RecyclerView mRecyclerView;
    @BindView(R2.id.chat_bar)
    ChartBar mChartBar;
    @BindView(R2.id.layout_add_open)
    ChartBarExtend mChartBarExtend;
    /**
     * Status bar height in pixels, set at the end of initView. dispatchTouchEvent subtracts it
     * from each touch Y so the touch can be compared with the bars' getY positions.
     */
    private int mStatusBarHeight;

    /**
     * The contact travels as the Serializable "data" extra that initView reads back.
     */
    public static void start(Activity activity, WechatContactBean data) {
        Intent intent = new Intent(activity, WechatDanliaoDetailActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    private ChatMsgAdapter msgAdapter;
    WechatContactBean contactBean;
    private Box<WechatMsgBean> msgBox;

    public WechatDanliaoDetailActivity() {
        super(R.layout.wechat_activity_danliao_detail);
    }

    @Override
    protected void initView() {

        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        mChartBar.adjustViewSize();
        mTitleLayout.adjustViewSize();

        // Without a contact the screen stays blank: no adapter, bar callbacks or status bar height
        // are set, and refresh returns early.
        contactBean = (WechatContactBean) getIntent().getSerializableExtra("data");
        if (contactBean == null) {
            return;
        }

        mTitleLayout.setMuteAndStrongRemind(contactBean.isMute(), contactBean.isStrongRemind());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is also passed to the adapter as its OnRefreshListener.
        msgAdapter = new ChatMsgAdapter(this, false, contactBean, null, this);
        mRecyclerView.setAdapter(msgAdapter);

        WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(this);
        String defaultBG = wechatAppInfoBean.getChatCommonBG();

        // The contact's own chatBG wins over the app-wide common background. The literal "default"
        // forces no picture even when a common background exists, and an empty contact value falls
        // back to the common one. Example: chatBG "" and common "x.jpg" loads x.jpg and tells the
        // adapter a picture is present; chatBG "default" loads "" and reports none.
        if (TextUtils.isEmpty(contactBean.getChatBG())) {
            if (TextUtils.isEmpty(defaultBG)) {
                msgAdapter.setIsHasBgPic(false);
                PicLoadUtils.loadChatBg("", mIvChatBg);
            } else {
                PicLoadUtils.loadChatBg(defaultBG, mIvChatBg);
                msgAdapter.setIsHasBgPic(true);
            }
        } else {
            if (TextUtils.equals(contactBean.getChatBG(), "default")) {
                msgAdapter.setIsHasBgPic(false);
                PicLoadUtils.loadChatBg("", mIvChatBg);
            } else {
                PicLoadUtils.loadChatBg(contactBean.getChatBG(), mIvChatBg);
                msgAdapter.setIsHasBgPic(true);
            }
        }

        mChartBar.init(this, new ChartBar.OnChatBarClickCallBack() {
            @Override
            public void onVoiceClick() {
                mChartBar.hideExpand();
                WechatChatAddVoiceActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onAddClick() {
                mChartBar.hideExpand();
                // The extend panel is made visible 50 ms later, after hideExpand has already been
                // called on the bar.
                new Handler().postDelayed(() -> {
                    mChartBarExtend.setVisibility(View.VISIBLE);
                }, 50);
            }

            @Override
            public void onSendClick() {
                // The dialog is built once and reused, and its choice sets the sender. onMe sends
                // as a freshly built "me" contact, and onOther sends as the chat partner.
                // onDestroy dismisses and clears it.
                if (mWhoSendDialog == null) {
                    mWhoSendDialog = new WhoSendDialog(WechatDanliaoDetailActivity.this, new WhoSendListener() {
                        @Override
                        public void onMe() {
                            onClickSend(WechatContactBean.instanceNewContactMe(WechatDanliaoDetailActivity.this));
                        }

                        @Override
                        public void onOther() {
                            onClickSend(contactBean);
                        }
                    });
                }
                mWhoSendDialog.show();
            }

            @Override
            public void onSendLongClick(String val) {
                onClickSend(contactBean);
            }
        });

        // Every panel action except onRedPacketReceive first hides the panel, then opens an
        // add-activity for this contact or a local chooser. onRedPacketReceive does nothing.
        mChartBarExtend.init(new ChartBarExtend.onChatBarExtendClickCallBack() {
            @Override
            public void onVoiceClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddVoiceActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onPictureClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddImgActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onRedPacketClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddRedpkgActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onZhuanZhangClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddZhuanZhangActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onVideoCallClick() {
                mChartBarExtend.setVisibility(View.GONE);
                showChoiceWhenVideoCall();
            }

            @Override
            public void onTimeClick() {
                mChartBarExtend.setVisibility(View.GONE);
                onClickTime();
            }

            @Override
            public void onSystemTipClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddSystipActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onBussinessClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddBCardsActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onVideoClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddVideoActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

            @Override
            public void onRedPacketReceive() {

            }

            @Override
            public void onLinkClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddLinkActivity.start(WechatDanliaoDetailActivity.this, contactBean);
            }

        }, false);

        mStatusBarHeight = BarUtils.getStatusBarHeight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs after any add-activity closes, so entries it saved show up without extra
        // wiring.
        refresh();
    }

    /**
     * On each ACTION_DOWN the touch Y is shifted into content coordinates, and any panel lying
     * below the touch is collapsed. Example: status bar 60 and touch y 500 give curY 440. If the
     * extend panel sits at y 900, 440 < 900 hides it. The event is still passed to super, so the
     * tapped view also receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float curY = ev.getY() - mStatusBarHeight;
            if (curY < mChartBarExtend.getY()) {
                if (mChartBarExtend.getVisibility() == View.VISIBLE){
                    mChartBarExtend.setVisibility(View.GONE);
                }
            }

            if (curY < mChartBar.getY()) {
                mChartBar.hideExpand();
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void refresh() {
        if (contactBean == null) {
            return;
        }

        mTitleLayout.setTitle(contactBean.getName());

        // The box is fetched lazily on the first refresh and then kept.
        if (msgBox == null) {
            msgBox = WechatStartApplication.getBoxStore(this).boxFor(WechatMsgBean.class);
        }

        // Selects the messages whose talkerID is this contact's id and that are not room chats, in
        // the order find returns them.
        List<WechatMsgBean> msgs = msgBox.query().equal(WechatMsgBean_.talkerID, contactBean.getId())
                .equal(WechatMsgBean_.isRoomChat, false).build().find();
        // The adapter's own list is cleared and refilled in place instead of being replaced, then
        // redrawn and scrolled to the last item.
        msgAdapter.getData().clear();
        msgAdapter.getData().addAll(msgs);
        msgAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
    }

    /**
     * Empty input sends nothing. On success the list is reloaded and the input cleared. On error
     * nothing happens, so the typed text stays in the bar.
     */
    final void onClickSend(WechatContactBean whoSend) {
        String sendValue = mChartBar.getSendValue();
        if (TextUtils.isEmpty(sendValue)) {
            return;
        }

        SendMsgCenter.sendString(new SendMsgCenter.SendMsgListener() {
            @Override
            public void onSendSuc() {
                refresh();
                mChartBar.clearInput();
            }

            @Override
            public void onSendError(String msg) {

            }
        }, whoSend.getId(), false, contactBean.getId(), sendValue);

    }

    /**
     * Item 0 (video call) opens the call activity with true, and item 1 (voice call) with false.
     * The cancel button only closes the list.
     */
    private void showChoiceWhenVideoCall() {
        new android.support.v7.app.AlertDialog.Builder(this).setItems(new String[]{"视频通话", "语音通话"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        WechatChatAddCallActivity.start(WechatDanliaoDetailActivity.this, contactBean, true);
                        break;
                    case 1:
                        WechatChatAddCallActivity.start(WechatDanliaoDetailActivity.this, contactBean, false);
                        break;
                }
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * Created lazily on the first send click, so it is null until then.
     */
    WhoSendDialog mWhoSendDialog;

    /**
     * The picker shows year through minute, because the last false in setType hides seconds, and
     * its wheels are cyclic. The chosen Date goes to SendMsgCenter.sendTime for this contact, and
     * the list reloads on success. Tapping outside cancels without sending.
     */
    private void onClickTime() {

        TimePickerView pvTime = new TimePickerBuilder(WechatDanliaoDetailActivity.this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                SendMsgCenter.sendTime(new SendMsgCenter.SendMsgListener() {
                    @Override
                    public void onSendSuc() {
                        refresh();
                    }

                    @Override
                    public void onSendError(String msg) {

                    }
                }, false, contactBean.getId(), date);

            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pvTime.show();
    }

    @Override
    protected void onPause() {
        // Runs whenever the screen leaves the foreground, including when an add-activity opens, so
        // the bar's expand area is collapsed on return.
        super.onPause();
        if (mChartBar != null) {
            mChartBar.hideExpand();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer per press: the extend panel first, then the emoji area. The screen
        // finishes only when neither is open.
        if (mChartBarExtend.getVisibility() == View.VISIBLE){
            mChartBarExtend.setVisibility(View.GONE);
        }else{
            if (mChartBar.isEmojiVisible()) {
                mChartBar.hideExpand();
            } else {
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Dismisses the reused sender dialog if it was ever created.
        super.onDestroy();
        if (mWhoSendDialog != null) {
            mWhoSendDialog.dismiss();
            mWhoSendDialog = null;
        }
    }
}

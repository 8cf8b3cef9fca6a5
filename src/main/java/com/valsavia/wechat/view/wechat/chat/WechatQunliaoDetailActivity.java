/*
 * Shows one group chat's messages from the local ObjectBox store and lets the user add messages to
 * it, each credited to a member picked at send time. initView reads the GroupTalkBean passed
 * through start, then sets the title and background and wires the chat bar and the extended panel.
 * Most panel buttons open another editor activity with the same group bean. refresh reloads the
 * group's messages into the adapter; it runs on every onResume and after each successful send.
 * Text sending goes through GroupWhoSendDialog, whose choice reaches onClickSend.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.adapter.ChatMsgAdapter;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.definterface.GroupWhoSendListener;
import com.valsavia.wechat.dialog.GroupWhoSendDialog;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.lsn.OnRefreshListener;
import com.valsavia.wechat.lsn.SendMsgCenter;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.widget.ChartBar;
import com.valsavia.wechat.widget.ChartBarExtend;
import com.valsavia.wechat.widget.TitleLayout;

import java.util.Date;
import java.util.List;

/**
 * 群聊聊天详情页面，发送时弹出“发消息人是谁”弹窗
 */
public class WechatQunliaoDetailActivity extends BaseActivity implements OnRefreshListener {

    /**
     * The group bean travels as a serializable extra under the key "data", the same key initView
     * reads back with getSerializableExtra.
     */
    public static void start(Context context, GroupTalkBean groupTalkBean) {
        Intent intent = new Intent(context, WechatQunliaoDetailActivity.class);
        intent.putExtra("data", groupTalkBean);
        context.startActivity(intent);
    }

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.iv_chat_bg)
    ImageView mIvChatBg;
    @BindView(R.id.msgContent)
    RecyclerView mRecyclerView;
    @BindView(R.id.chat_bar)
    ChartBar mChartBar;
    @BindView(R.id.layout_add_open)
    ChartBarExtend mChartBarExtend;
    private ChatMsgAdapter mAdapter;
    /**
     * Set once in initView from the launching intent; its id selects the messages in refresh and
     * is the target of every send and every editor activity started here.
     */
    GroupTalkBean mGroupTalkBean;


    public WechatQunliaoDetailActivity() {
        super(R.layout.activity_wechat_qunliao_detail);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        mChartBar.adjustViewSize();
        mTitleLayout.adjustViewSize();
        mGroupTalkBean = (GroupTalkBean) getIntent().getSerializableExtra("data");
        // Without the extra, initView stops here, so the title, adapter, background and both chat
        // bars are left unset.
        if (mGroupTalkBean == null) {
            return;
        }

        // Builds the title as name plus member count in brackets; for example, a group "Team" with
        // 5 members shows "Team(5)".
        mTitleLayout.setTitle(mGroupTalkBean.getGroupName() + "(" + mGroupTalkBean.getGroupMembers() + ")");
        // The second flag is always false here, so only the group's no-disturbing state decides
        // what the title shows.
        mTitleLayout.setMuteAndStrongRemind(mGroupTalkBean.isNoDisturbing(), false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ChatMsgAdapter(this, true, null, mGroupTalkBean, this);
        mRecyclerView.setAdapter(mAdapter);

        //设置背景图
        String chatBG = WechatAppInfoBean.getWechat(this).getChatCommonBG();
        // The group's own background wins over the common chat background, and the literal
        // "default" means the group background was cleared. Traces: group "" with common "a.jpg"
        // loads a.jpg and sets the flag true; group "default" loads "" and sets it false even when
        // a common background exists; group "b.jpg" loads b.jpg. setIsHasBgPic tells the adapter
        // whether a picture sits behind the messages.
        if (TextUtils.isEmpty(mGroupTalkBean.getGroupBg())) {
            if (TextUtils.isEmpty(chatBG)) {
                mAdapter.setIsHasBgPic(false);
                PicLoadUtils.loadChatBg("", mIvChatBg);
            } else {
                PicLoadUtils.loadChatBg(chatBG, mIvChatBg);
                mAdapter.setIsHasBgPic(true);
            }
        } else {
            //判断是不是已清除
            if (TextUtils.equals(mGroupTalkBean.getGroupBg(), "default")) {
                mAdapter.setIsHasBgPic(false);
                PicLoadUtils.loadChatBg("", mIvChatBg);
            } else {
                PicLoadUtils.loadChatBg(mGroupTalkBean.getGroupBg(), mIvChatBg);
                mAdapter.setIsHasBgPic(true);
            }
        }

        mChartBar.init(this, new ChartBar.OnChatBarClickCallBack() {
            @Override
            public void onVoiceClick() {
                mChartBar.hideExpand();
                WechatChatAddVoiceActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onAddClick() {
                mChartBar.hideExpand();
                // The extended panel is shown 50 ms later on the main thread, after hideExpand has
                // already run on the chat bar.
                new Handler().postDelayed(() -> mChartBarExtend.setVisibility(View.VISIBLE), 50);
            }

            @Override
            public void onSendClick() {
                KeyboardUtils.hideSoftInput(WechatQunliaoDetailActivity.this);
                // The dialog is built on the first send and then reused. Its "me" contact and
                // listener therefore stay fixed from that first creation until onDestroy clears
                // it.
                if (mGroupWhoSendDialog == null) {
                    mGroupWhoSendDialog = new GroupWhoSendDialog(
                            WechatQunliaoDetailActivity.this,
                            WechatContactBean.instanceNewContactMe(WechatQunliaoDetailActivity.this),
                            mGroupTalkBean,
                            new GroupWhoSendListener() {
                                @Override
                                public void onChoose(WechatContactBean contactBean) {
                                    onClickSend(contactBean);
                                }
                            });
                }
                // The input text is not checked here; onClickSend checks it only after a sender
                // has been chosen.
                mGroupWhoSendDialog.show();
            }

            @Override
            public void onSendLongClick(String text) {

            }
        });

        // Every callback that does something first hides the panel. When the started editor
        // activity returns, onResume calls refresh, so anything it stored shows up in the list.
        mChartBarExtend.init(new ChartBarExtend.onChatBarExtendClickCallBack() {
            @Override
            public void onVoiceClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddVoiceActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onPictureClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddImgActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onVideoCallClick() {
                mChartBarExtend.setVisibility(View.GONE);
                new AlertDialog.Builder(WechatQunliaoDetailActivity.this)
                        .setItems(new String[]{"视频通话", "语音通话"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index follows the item order above: 0 is "视频通话" and opens
                                // the call editor with true; 1 is "语音通话" and opens it with false.
                                switch (which) {
                                    case 0:
                                        WechatChatAddCallActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean, true);
                                        break;
                                    case 1:
                                        WechatChatAddCallActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean, false);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

            @Override
            public void onTimeClick() {
                //点击时间，选时间
                mChartBarExtend.setVisibility(View.GONE);
                // The type array switches on the year, month, day, hour and minute wheels and
                // hides seconds. The six labels line up with those positions, and isCyclic lets
                // each wheel wrap around. The chosen date is sent as a time entry for this group,
                // and the list reloads on success.
                final TimePickerView pvTime = new TimePickerBuilder(WechatQunliaoDetailActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中返回，并显示
                        SendMsgCenter.sendTime(new SendMsgCenter.SendMsgListener() {
                                                   @Override
                                                   public void onSendSuc() {
                                                       refresh();
                                                   }

                                                   @Override
                                                   public void onSendError(String msg) {

                                                   }
                                               }, true, mGroupTalkBean.getId(),
                                date);
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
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
            public void onSystemTipClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddSystipActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onBussinessClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddBCardsActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onRedPacketReceive() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddRedpkgReceiveActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onRedPacketClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddRedpkgActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onVideoClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddVideoActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onLinkClick() {
                mChartBarExtend.setVisibility(View.GONE);
                WechatChatAddLinkActivity.start(WechatQunliaoDetailActivity.this, mGroupTalkBean);
            }

            @Override
            public void onZhuanZhangClick() {
            }
        }, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up messages that the editor activities saved while this page was in
        // the background.
        refresh();
    }

    @Override
    public void refresh() {
        // Only messages whose talkerID equals this group's id and whose isRoomChat is true are
        // loaded.
        List<WechatMsgBean> msgAllList = WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class).query()
                .equal(WechatMsgBean_.talkerID, mGroupTalkBean.getId())
                .equal(WechatMsgBean_.isRoomChat, true)
                .build().find();
        // The adapter's own list is cleared and refilled in place rather than replaced, and the
        // whole list is then re-notified.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(msgAllList);
        mAdapter.notifyDataSetChanged();
        // Scrolls to the last adapter position; with 12 items that is position 11, so the newest
        // message is in view.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Created lazily in onSendClick; onDestroy dismisses it and resets it to null.
     */
    GroupWhoSendDialog mGroupWhoSendDialog;

    /**
     * 点击从弹出框发送按钮
     */
    final void onClickSend(WechatContactBean contactWhoSend) {
        String value = mChartBar.getSendValue();
        // Empty input sends nothing and leaves the chat bar untouched.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Sends the typed text with the chosen contact's id as sender and the group id as target.
        // The input is cleared only in the success callback, so the text stays in the bar when
        // sending fails.
        SendMsgCenter.sendString(new SendMsgCenter.SendMsgListener() {
                                     @Override
                                     public void onSendSuc() {
                                         refresh();
                                         mChartBar.clearInput();
                                     }

                                     @Override
                                     public void onSendError(String msg) {

                                     }
                                 }, contactWhoSend.getId(), true,
                mGroupTalkBean.getId(), value);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guarded against null in case the bound view is not there.
        if (mChartBar != null) {
            mChartBar.hideExpand();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the layers in a fixed order: the extended panel first, then the emoji area,
        // and only then the page.
        if (mChartBarExtend.getVisibility() == View.VISIBLE) {
            mChartBarExtend.setVisibility(View.GONE);
        } else if (mChartBar.isEmojiVisible()) {
            mChartBar.hideExpand();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the reused dialog keeps its window from outliving the activity; the reference
        // is dropped as well.
        if (mGroupWhoSendDialog != null) {
            mGroupWhoSendDialog.dismiss();
            mGroupWhoSendDialog = null;
        }
    }
}

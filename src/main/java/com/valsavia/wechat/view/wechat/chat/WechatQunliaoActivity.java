/*
 * Lists every GroupTalkBean in the store and reloads them on each onResume, which covers the first
 * display and the return from the add or edit screen. A long press offers edit, which opens
 * WechatQunliaoAddActivity, or delete. Delete removes the group and then its room-chat
 * WechatLastMsgBean entry and room-chat WechatMsgBean messages whose talkerID equals the group id.
 * A hint bar is shown whenever the list is non-empty and hides on tap until the next refresh. If
 * the user cancels the showExemption prompt, the screen closes.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.delegate.GroupTalkDelegate;

import io.objectbox.Box;

import java.util.List;

public class WechatQunliaoActivity extends BaseActivity {

    @BindView(R2.id.ll_hint)
    LinearLayout mLlHint;
    private Box<GroupTalkBean> mGroupTalkBox;
    private GroupTalkDelegate mDelegate;
    private static final int REQUEST_ADD_GROUP = 101;
    private static final int REQUEST_EDIT_GROUP = 102;
    private Box<WechatLastMsgBean> mLastMsgBeanBox;

    public WechatQunliaoActivity() {
        super(R.layout.activity_wechat_qunliao);
    }

    @Override
    protected void initView() {
        mGroupTalkBox = WechatStartApplication.getBoxStore(this).boxFor(GroupTalkBean.class);
        mLastMsgBeanBox = WechatStartApplication.getBoxStore().boxFor(WechatLastMsgBean.class);
        // The delegate receives the last-message box alongside the group list.
        mDelegate = new GroupTalkDelegate(this, mLastMsgBeanBox);
        mDelegate.getAdapter().setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                GroupTalkBean groupTalkBean = (GroupTalkBean) mDelegate.getData().get(position);
                // Item index 0 is edit and 1 is delete, matching the switch below.
                new AlertDialog.Builder(WechatQunliaoActivity.this).setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                WechatQunliaoAddActivity.start4Result(WechatQunliaoActivity.this, groupTalkBean, REQUEST_EDIT_GROUP);
                                break;
                            case 1:
                                mGroupTalkBox.remove(groupTalkBean);
                                // Matching on both isRoomChat and talkerID leaves one-to-one chat
                                // entries that share the same numeric id untouched; findUnique
                                // throws if several match.
                                WechatLastMsgBean lastMsgBean = mLastMsgBeanBox.query().equal(WechatLastMsgBean_.isRoomChat, true).equal(WechatLastMsgBean_.talkerID, groupTalkBean.getId()).build().findUnique();
                                if (lastMsgBean != null)
                                    mLastMsgBeanBox.remove(lastMsgBean);

                                Box<WechatMsgBean> msgBeanBox = WechatStartApplication.getBoxStore().boxFor(WechatMsgBean.class);
                                if (msgBeanBox != null) {
                                    // Every room-chat message for this group is collected and
                                    // removed in one call.
                                    List<WechatMsgBean> find = msgBeanBox.query().equal(WechatMsgBean_.talkerID, groupTalkBean.getId()).equal(WechatMsgBean_.isRoomChat, true).build().find();
                                    msgBeanBox.remove(find);
                                }
                                // Deletion does not leave the screen, so onResume will not run;
                                // refresh is called directly.
                                refresh();
                                break;
                        }
                    }
                }).setNegativeButton("取消",null).show();
                // Returning true consumes the long press so it is not also handled as a normal
                // click.
                return true;
            }
        });
        showExemption(new HintListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on first start and again when returning from the add or edit screen.
        refresh();
    }

    private void refresh() {
        List<GroupTalkBean> find = mGroupTalkBox.query().build().find();
        if (find.size() > 0) {
            // Clearing first prevents items from duplicating, since refresh runs on every resume.
            mDelegate.clearData();
            mDelegate.addData(find);
            showEmptyView(false);
            // The hint reappears on each refresh, even after the user tapped it away.
            mLlHint.setVisibility(View.VISIBLE);
        } else {
            // With no groups the empty view is shown and the hint hidden.
            showEmptyView(true);
            mLlHint.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves both ids and branches on the clicked view's id.
     */
    @OnClick({R2.id.ll_hint, R2.id.btn_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_hint) {
            mLlHint.setVisibility(View.GONE);
        } else if (id == R.id.btn_add) {
            WechatQunliaoAddActivity.start4Result(this, REQUEST_ADD_GROUP);
        }
    }
}

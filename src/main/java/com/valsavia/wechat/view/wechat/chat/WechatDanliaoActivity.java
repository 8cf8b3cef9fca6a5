/*
 * Lists one-to-one conversations, newest first, from the stored last-message records whose
 * isRoomChat flag is false. refresh reloads the list on each resume and when the add or edit
 * screens return. Tapping a row opens the chat detail for the talker's contact. Long-pressing a
 * row offers edit, which opens the edit screen for a result, or delete, which removes the record
 * and its messages. The add button opens the contacts screen, and tapping the hint banner hides
 * it.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavia.wechat.R;
import com.valsavia.wechat.adapter.WechatLastMsgAdapter;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.definterface.HintListener;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class WechatDanliaoActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Both request codes lead to the same refresh in onActivityResult, and the result code is not
     * checked.
     */
    public static final int REQUEST_CODE_ADD_DANLIAO = 777;
    public static final int REQUEST_CODE_EDIT_DANLIAO = 778;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;

    private WechatLastMsgAdapter mAdapter;
    /**
     * Opened in initView and used by refresh and by the delete path.
     */
    private Box<WechatLastMsgBean> mBox;

    public WechatDanliaoActivity() {
        super(R.layout.activity_danliao);
    }

    @Override
    protected void initView() {

        // The adapter starts with no data, and refresh fills it.
        mAdapter = new WechatLastMsgAdapter(this, R.layout.wechat_last_msg_item, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);

        mBox = WechatStartApplication.getBoxStore().boxFor(WechatLastMsgBean.class);

        // Cancelling the exemption dialog leaves the screen, and confirming does nothing further.
        showExemption(new HintListener() {

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_hint, R.id.btn_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_hint) {
            mLlHint.setVisibility(View.GONE);
        } else if (id == R.id.btn_add) {
            // No feedBack extra is set, so the contacts screen runs in browsing mode: a tap opens
            // the chat detail instead of returning a contact.
            Intent intent = new Intent(this, WechatContactsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_ADD_DANLIAO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        // Sorting by time, descending, puts the latest conversation first.
        ArrayList<WechatLastMsgBean> data = (ArrayList<WechatLastMsgBean>) mBox.query().equal(WechatLastMsgBean_.isRoomChat, false).orderDesc(WechatLastMsgBean_.time).build().find();
        // When there are rows, the adapter's list is replaced in place and the hint is shown. When
        // there are none, the empty view is shown and the hint is hidden.
        if (data.size() > 0) {
            mAdapter.getData().clear();
            mAdapter.addData(data);
            mAdapter.notifyDataSetChanged();

            showEmptyView(false);
            mLlHint.setVisibility(View.VISIBLE);
        } else {
            showEmptyView(true);
            mLlHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current data, which holds the rows from the last refresh.
        WechatLastMsgBean lastMsgBean = ((List<WechatLastMsgBean>) adapter.getData()).get(position);
        // The contact is fetched from the contact box by talker id, and the detail screen receives
        // whatever that lookup returns.
        WechatDanliaoDetailActivity.start(this, WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).get(lastMsgBean.getTalkerID()));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final WechatLastMsgBean wechatLastMsgBean = ((List<WechatLastMsgBean>) adapter.getData()).get(position);
        // The dialog passes the index of the tapped item: 0 is edit and 1 is delete.
        String[] items = {"编辑", "删除"};
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: // 编辑
                        // The edit screen is started for a result so that its return triggers a
                        // refresh.
                        WechatDanliaoEditActivity.start4result(WechatDanliaoActivity.this, wechatLastMsgBean, REQUEST_CODE_EDIT_DANLIAO);
                        break;
                    case 1: // 删除
                        // Deleting a conversation also removes every one-to-one message with the
                        // same talker id (group ids overlap contact ids), then reloads the list.
                        mBox.remove(wechatLastMsgBean);
                        Box<WechatMsgBean> wechatMsgBeanBox = WechatStartApplication.getBoxStore(WechatDanliaoActivity.this).boxFor(WechatMsgBean.class);
                        List<WechatMsgBean> list = wechatMsgBeanBox.query().equal(WechatMsgBean_.talkerID, wechatLastMsgBean.getTalkerID()).equal(WechatMsgBean_.isRoomChat, false).build().find();
                        wechatMsgBeanBox.remove(list);
                        // Rebuilds the list so the removed row disappears at once.
                        refresh();
                        break;
                }
            }
        }).setNegativeButton("取消", null).show();
        // Returning true consumes the long press.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD_DANLIAO:
            case REQUEST_CODE_EDIT_DANLIAO:
                // This refresh runs in addition to the one from onResume when this screen comes
                // back.
                refresh();
                break;
        }
    }
}

/*
 * Lists the last-message entries stored in the WechatLastMsgBean box, newest time first, and lets
 * the user edit each entry from an action dialog. The dialog offers three actions: toggling read
 * state (clearing the unread count or typing a new one), picking a new time, or deleting. Every
 * edit writes the bean back to the box before the adapter is redrawn. Edits to unread counts also
 * notify the host activity, which must implement OnUnReadCountChangeListener. refresh reloads
 * everything from the box on each resume.
 */
package com.valsavia.wechat.old;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.lsn.OnUnReadCountChangeListener;
import com.valsavia.wechat.util.WechatDateFormat;
import com.valsavia.wechat.view.wechat.chat.WechatDanliaoDetailActivity;
import com.valsavia.wechat.widget.InputDialog;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;


    /**
     * Assigned in onCreateView, which the lifecycle runs before onResume, so refresh always finds
     * it set.
     */
    private Box<WechatLastMsgBean> lastMsgBeanBox;

    private WechatLastMsgAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Starts with a null list; BaseQuickAdapter substitutes an empty list, which refresh later
        // fills.
        adapter = new WechatLastMsgAdapter(R.layout.wechat_last_msg_item, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);


        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);


        lastMsgBeanBox = WechatStartApplication.getBoxStore().boxFor(WechatLastMsgBean.class);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Clears and refills the adapter's own list instead of replacing it, so the list object stays
     * the same one that the dialog callbacks read from.
     */
    private void refresh() {

        // orderDesc on time puts the most recent entry at position 0.
        ArrayList<WechatLastMsgBean> data = (ArrayList<WechatLastMsgBean>) lastMsgBeanBox.query().orderDesc(WechatLastMsgBean_.time).build().find();
        LogUtils.d("消息列表：" + data.size());

        adapter.getData().clear();
        adapter.addData(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the destroyed view hierarchy isn't held after the fragment's
        // view is gone.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A plain tap opens the same action menu as a long press.
        showMoreAction(position);

    }

    /**
     * Looks up the contact whose box id equals the entry's talker id and opens the chat screen for
     * it; ObjectBox's get returns null when no such id exists.
     */
    private void skipToDetail(int position) {
        WechatLastMsgBean wechatLastMsgBean = adapter.getData().get(position);
        //直接点击进入私聊界面
        WechatContactBean wechatContactBean = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).get(wechatLastMsgBean.getTalkerID());
        WechatDanliaoDetailActivity.start(getActivity(), wechatContactBean);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showMoreAction(position);
        // Returning true consumes the long press so it isn't also handled as a tap.
        return true;
    }

    /**
     * The entry is captured once here, so the dialog actions work on the bean that was tapped even
     * if the list changes while the dialog is open.
     */
    private void showMoreAction(int position) {
        final WechatLastMsgBean wechatLastMsgBean = adapter.getData().get(position);

        // The first menu label depends on the current count: with 3 unread it reads "标记为已读" and
        // clears the count; with 0 it reads "标记为未读" and asks for a number.
        String tag = wechatLastMsgBean.getUnReadCount() > 0 ? "标记为已读" : "标记为未读";
        String[] items = new String[]{tag, "设置时间", "删除"};
        new AlertDialog.Builder(getActivity())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into items: 0 for the read/unread toggle, 1 for the
                        // time picker and 2 for delete.
                        switch (which) {
                            case 0:
                                if (wechatLastMsgBean.getUnReadCount() > 0) {
                                    setReadCount0(wechatLastMsgBean);
                                } else {
                                    setUnReadCount(wechatLastMsgBean, position);
                                }
                                break;
                            case 1:
                                setLastMsgTime(wechatLastMsgBean, position);
                                break;
                            case 2:
                                deleteLastMsg(wechatLastMsgBean, position);
                                break;
                            default:
                                break;

                        }

                    }
                }).setNegativeButton("取消", null).show();
    }

    private void setReadCount0(WechatLastMsgBean wechatLastMsgBean) {
        // Saving to the box before redrawing keeps the stored count in step with what is shown.
        wechatLastMsgBean.setUnReadCount(0);
        //更新数据库
        lastMsgBeanBox.put(wechatLastMsgBean);
        //刷新视图
        adapter.notifyDataSetChanged();
        notifyBottomCountChange();
    }

    /**
     * Asks for a count on a phone keypad; the dialog is only dismissed on valid input, so a bad
     * entry leaves it open for another try.
     */
    private void setUnReadCount(final WechatLastMsgBean wechatLastMsgBean, final int position) {
        InputDialog.showInputDialog(getActivity(), "设置未读数量", "", InputType.TYPE_CLASS_PHONE, new InputDialog.OnInputDialogListener() {
            @Override
            public void onOKClicked(Dialog dialog, String string) {
                try {
                    // Empty or non-numeric text throws here; a negative number such as -1 is sent
                    // to the same catch by throwing manually, so "12" sets 12 and both "" and "-1"
                    // show a toast.
                    int count = Integer.parseInt(string);
                    if (count < 0) {
                        throw new NumberFormatException();
                    }
                    wechatLastMsgBean.setUnReadCount(count);
                    //更新数据库
                    lastMsgBeanBox.put(wechatLastMsgBean);
                    //刷新视图
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                    notifyBottomCountChange();
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("输入的数字不正确");
                }
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    /**
     * Casts the host activity, so any activity holding this fragment must implement
     * OnUnReadCountChangeListener or this throws ClassCastException.
     */
    private void notifyBottomCountChange() {
        //返回主界面更新底部标签的未读消息数
        OnUnReadCountChangeListener listener = (OnUnReadCountChangeListener) getActivity();
        listener.onUnReadCountChange();
    }

    /**
     * The picker's type flags show year through minute and hide seconds. The picked date is saved
     * and the list re-sorted, and the host is not notified because the unread count is unchanged.
     */
    private void setLastMsgTime(final WechatLastMsgBean wechatLastMsgBean, int position) {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                wechatLastMsgBean.setTime(date);
                //更新数据库
                lastMsgBeanBox.put(wechatLastMsgBean);
                // Sorting relies on WechatLastMsgBean's own compareTo, so the new order depends on
                // that bean's comparison rule.
                Collections.sort(adapter.getData());
                //刷新视图
                adapter.notifyDataSetChanged();
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("时间")
                .setOutSideCancelable(true)
                .isCyclic(true)// 是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setCancelColor(getResources().getColor(R.color.wechat_tab_bg_green))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .build();
        pvTime.show();
    }

    /**
     * Removes the same bean object from the adapter list and from the box, so the row disappears
     * at once without a reload, and the host is told so it can recount unread messages.
     */
    private void deleteLastMsg(WechatLastMsgBean wechatLastMsgBean, int position) {
        //删除界面上数据
        adapter.getData().remove(wechatLastMsgBean);
        //删除数据库数据
        lastMsgBeanBox.remove(wechatLastMsgBean);
        //刷新视图
        adapter.notifyDataSetChanged();
        notifyBottomCountChange();

    }


    /**
     * Binds one last-message row: text, unread badge and formatted time.
     */
    public class WechatLastMsgAdapter extends BaseQuickAdapter<WechatLastMsgBean, BaseViewHolder> {

        public WechatLastMsgAdapter(int layoutResId, @Nullable List<WechatLastMsgBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WechatLastMsgBean item) {
            helper.setText(R.id.content, item.getMsgContent());
            helper.setText(R.id.tv_msg_count, item.getUnReadCount() + "");

            // Badge rule: a count of 0 hides both badges, 1 to 99 shows the number, and 100 or
            // more hides the number and shows the image instead; for 120 only the image is
            // visible.
            helper.setVisible(R.id.tv_msg_count, item.getUnReadCount() > 0 && item.getUnReadCount() < 100);
            helper.setVisible(R.id.iv_msg_count, item.getUnReadCount() >= 100);
            // The stored Date is turned into display text by
            // WechatDateFormat.formatOutsideMsgList.
            helper.setText(R.id.time, WechatDateFormat.formatOutsideMsgList(item.getTime()));
        }
    }

}

/*
 * Feeds an ExpandableListView with contacts grouped by first letter: each inner list of mDataList
 * is one group, and its first entry supplies the header letter. Rows reuse views through holder
 * objects kept in the view tags. Long-pressing a contact that is not inner offers edit or delete;
 * delete asks for confirmation, removes the contact from ObjectBox, calls NotifyUpdate so the
 * owner reloads, then clears that contact's one-to-one messages. Taps on contacts that are not
 * inner go to OnContactItemClick.
 */
package com.valsavia.wechat.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.view.wechat.chat.WechatContactAddActivity;

import io.objectbox.Box;

import java.util.ArrayList;

public class ContactAdapter extends BaseExpandableListAdapter {
    private final Activity mContext;
    private NotifyUpdate updateLsn;
    private OnContactItemClick onContactItemClick;
    /**
     * These two fields only keep the holder bound last; each view method reassigns them before
     * use.
     */
    private ViewHolder viewHolder;
    private GroupViewHold groupViewHold;
    /**
     * The caller's list is kept by reference, and every group must be non-empty because its header
     * reads the first entry.
     */
    private final ArrayList<ArrayList<WechatContactBean>> mDataList;

    public ContactAdapter(Activity mContext, NotifyUpdate updateLsn, ArrayList<ArrayList<WechatContactBean>> mDataList, OnContactItemClick onContactItemClick) {
        this.mContext = mContext;
        this.updateLsn = updateLsn;
        this.onContactItemClick = onContactItemClick;
        this.mDataList = mDataList;
    }

    @Override
    public int getGroupCount() {
        return mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDataList.get(groupPosition).size();
    }

    /**
     * getGroup and getChild return null and every id is 0; the view methods read mDataList
     * directly instead.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ArrayList<WechatContactBean> list = mDataList.get(groupPosition);
        // A null convertView gets a freshly inflated header with its holder stored in the tag; a
        // reused view takes its holder back from the tag.
        if (convertView == null) {
            groupViewHold = new GroupViewHold();
            convertView = View.inflate(mContext, R.layout.wechat_contact_item_tag, null);
            groupViewHold.tv = convertView.findViewById(R.id.title);
            convertView.setTag(groupViewHold);
        } else {
            groupViewHold = (GroupViewHold) convertView.getTag();
        }
        // An empty group throws here, because the letter comes from its first contact.
        groupViewHold.tv.setText(list.get(0).getFirstLetter());
        // The header of the fixed "↑" entries gets zero height and stays hidden; letter headers
        // wrap their content. Both branches set params because header views are reused.
        if ("↑".equals(list.get(0).getFirstLetter())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            groupViewHold.tv.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            groupViewHold.tv.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ArrayList<WechatContactBean> list = mDataList.get(groupPosition);
        final WechatContactBean vo = list.get(childPosition);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.wechat_contact_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = convertView.findViewById(R.id.name);
            viewHolder.iv_avatar = convertView.findViewById(R.id.iv_avatar);
            viewHolder.split_line = convertView.findViewById(R.id.split_line);
            viewHolder.vg = convertView.findViewById(R.id.vg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WechatContactBean.setupAvatarIntoImageView(vo, viewHolder.iv_avatar, 12);
        viewHolder.tv_name.setText(vo.getName());
        // The divider is hidden under the last contact of a group, e.g. childPosition 2 in a group
        // of 3, and shown otherwise; both branches set it because rows are reused.
        if (list.size() == childPosition + 1) {
            viewHolder.split_line.setVisibility(View.GONE);
        } else {
            viewHolder.split_line.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on every bind, so a reused row acts on the contact it shows
        // now and not the one it showed first.
        viewHolder.vg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Inner contacts ignore the long press but still return true, so the press is
                // consumed.
                if (vo.getInner()) {
                } else {
                    showOnLongClick(vo);
                }
                return true;
            }
        });

        viewHolder.vg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an inner contact does nothing.
                if (vo.getInner()) {
                } else {
                    if (onContactItemClick != null) onContactItemClick.onItemClick(vo);
                }
            }
        });
        return convertView;
    }

    /**
     * 显示长按选项
     */
    private void showOnLongClick(final WechatContactBean vo) {
        // Item 0 opens the edit screen for this contact; item 1 leads to a second confirmation
        // before anything is deleted.
        new AlertDialog.Builder(mContext)
                .setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            WechatContactAddActivity.start4Edit(mContext, vo);
                        } else if (which == 1) {
                            showOnDeleteContact(vo);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 删除好友及其聊天记录
     */
    private void showOnDeleteContact(final WechatContactBean vo) {
        new AlertDialog.Builder(mContext)
                .setMessage("确定删除好友“" + vo.getName() + "”吗？与该好友的聊天记录将会一同删除")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the contact and refreshes the list, then deletes every one-to-one
                        // message whose talkerID is this contact's id and its last-message entry
                        // if one exists (group ids overlap contact ids).
                        WechatStartApplication.getBoxStore(mContext).boxFor(WechatContactBean.class).remove(vo);
                        ToastUtils.showLong("删除成功");
                        // updateData runs before the messages are removed, so anything it reads
                        // from the message boxes still sees the old records.
                        updateLsn.updateData();
                        Box<WechatMsgBean> wechatMsgBeanBox = WechatStartApplication.getBoxStore(mContext).boxFor(WechatMsgBean.class);
                        // All matching messages come from one query and are removed together.
                        wechatMsgBeanBox.remove(wechatMsgBeanBox.query().equal(WechatMsgBean_.talkerID, vo.getId()).equal(WechatMsgBean_.isRoomChat, false).build().find());
                        Box<WechatLastMsgBean> wechatLastMsgBeanBox = WechatStartApplication.getBoxStore(mContext).boxFor(WechatLastMsgBean.class);
                        // findFirst picks a single entry, so at most one last-message record is
                        // removed for this contact.
                        WechatLastMsgBean takerIDWechatLastMsgBean = wechatLastMsgBeanBox.query().equal(WechatLastMsgBean_.talkerID, vo.getId()).equal(WechatLastMsgBean_.isRoomChat, false).build().findFirst();
                        if (takerIDWechatLastMsgBean != null) {
                            wechatLastMsgBeanBox.remove(takerIDWechatLastMsgBean);
                        }
                    }
                })
                .show();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as not selectable; their clicks are handled by the listeners set on vg
        // in getChildView.
        return false;
    }


    /**
     * Keeps the views of one contact row so a reused row skips findViewById.
     */
    class ViewHolder {
        public TextView tv_name;
        public ImageView iv_avatar;
        public View split_line;
        public View vg;
    }

    class GroupViewHold {
        TextView tv;
    }


    /**
     * Implemented by the owner to reload the contact data after a deletion.
     */
    public interface NotifyUpdate {
        void updateData();
    }

    /**
     * Receives taps on contacts that are not inner.
     */
    public interface OnContactItemClick {
        void onItemClick(WechatContactBean vo);
    }
}

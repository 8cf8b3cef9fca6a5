/*
 * Shows the members of a group call as a four-column grid of avatar cells. Each cell has a name
 * and a coloured state label, and long-pressing a cell offers to delete that member. initAdapter
 * builds the adapter over an initially empty list, and getLayoutManager supplies the grid the base
 * manager lays it out with. Deletion edits the adapter's own data list directly.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.entity.GroupCallEntity;

import java.util.ArrayList;

public class GroupCallDelegate extends BaseRecyclerViewManager {

    public GroupCallDelegate(Activity context) {
        super(context);
    }

    public BaseQuickAdapter initAdapter() {

        BaseQuickAdapter adapter = new BaseQuickAdapter<GroupCallEntity, BaseViewHolder>(R.layout.item_group_call, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, GroupCallEntity item) {
                ImageView imageView = helper.getView(R.id.iv_avatar);
                // Avatar loading is handed to the contact bean helper, using the entity's source
                // type and avatar value.
                WechatContactBean.setupAvatarIntoImageView(item.getAvatarSrc(),"",item.getAvatar(),imageView,12);
                // A null or empty name is shown as an empty label rather than passed through.
                helper.setText(R.id.tv_avatar,TextUtils.isEmpty(item.getName()) ?"":item.getName());
                // Each known state sets both the text and its colour. A state outside 0 to 2
                // leaves whatever label and colour a recycled cell last showed.
                switch (item.getState()){
                    case 0:
                        helper.setText(R.id.tv_state,"(连接中)");
                        helper.setTextColor(R.id.tv_state,context.getResources().getColor(R.color.red_70));
                        break;
                    case 1:
                        helper.setText(R.id.tv_state,"(正常)");
                        helper.setTextColor(R.id.tv_state,context.getResources().getColor(R.color.green));
                        break;
                    case 2:
                        helper.setText(R.id.tv_state,"(聊天中)");
                        helper.setTextColor(R.id.tv_state,context.getResources().getColor(R.color.blue_2));
                        break;
                }
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The dialog has a single delete entry, plus a cancel button that only
                        // dismisses it.
                        new AlertDialog.Builder(context)
                                .setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removal matches the bound entity by equals rather than
                                        // by position, so it finds the right member even if the
                                        // list has shifted since binding. The whole grid is then
                                        // redrawn.
                                        mData.remove(item);
                                        notifyDataSetChanged();
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        return false;
                    }
                });

            }
        };
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four avatar cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        return layoutManager;
    }

}

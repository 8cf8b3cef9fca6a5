/*
 * Lists contacts for a group chat as a four-column grid and forwards taps and drag starts to a
 * GroupTalkListener supplied by the caller. The adapter starts empty. Each bound cell reports a
 * click with the item's current index, and reports a touch-down so the listener can begin dragging
 * that view holder.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.GroupTalkListener;
import com.valsavia.wechat.dialog.RoleEditDialog;

import java.util.ArrayList;

public class GroupTalkAddDelegate extends BaseRecyclerViewManager {
    private RoleEditDialog mRoleEditDialog;
    /**
     * May be null; every callback checks it before use.
     */
    private GroupTalkListener listener;
    private Activity activity;

    public GroupTalkAddDelegate(Activity context, GroupTalkListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    public BaseQuickAdapter initAdapter() {

        BaseQuickAdapter adapter = new BaseQuickAdapter<WechatContactBean, BaseViewHolder>(R.layout.item_group_talk_add, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, WechatContactBean item) {
                ImageView imageView = helper.getView(R.id.iv_avatar);
                WechatContactBean.setupAvatarIntoImageView(item.getAvatarSrc(),"",item.getAvatar(),imageView,12);
                helper.setText(R.id.tv_avatar, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The index is looked up at click time, so it reflects moves or
                            // removals made after the cell was bound. It is -1 if the item is no
                            // longer in the list.
                            listener.onClick(mData.indexOf(item), item);
                        }
                    }
                });
                helper.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the first touch of a gesture starts a drag. Returning false lets
                        // the same gesture still reach the click listener.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (listener != null) {
                                listener.onItemDrag(helper);
                            }
                        }
                        return false;
                    }
                });

            }
        };
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four contacts per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        return layoutManager;
    }


}

/*
 * Renders the members of a group call as a two-column grid of avatar tiles whose overlay views
 * reflect each member's call state. The adapter starts empty and the caller fills it. Each bind
 * loads the avatar with Picasso and then toggles three overlay views according to the state.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.common.Constant.SourceType;
import com.valsavia.wechat.entity.GroupCallEntity;

import java.util.ArrayList;

public class GroupCallDetailDelegate extends BaseRecyclerViewManager {
    public GroupCallDetailDelegate(Activity context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        // This delegate supplies no item decoration for the grid.
        return null;
    }

    public BaseQuickAdapter initAdapter() {

        BaseQuickAdapter adapter = new BaseQuickAdapter<GroupCallEntity, BaseViewHolder>(R.layout.item_group_call_detail, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, GroupCallEntity item) {
                ImageView imageView = helper.getView(R.id.iv_avatar);
                // Sd-card avatars are loaded as file paths, and asset avatars from the avatars
                // folder in assets. Either one falls back to the default avatar on error, and any
                // other source type leaves the image view as it was.
                switch (item.getAvatarSrc()) {
                    case SourceType.AVATAR_SRC_SDCARD:
                        Picasso.get().load("file://" + item.getAvatar()).error(R.drawable.ic_wx_default_avatar).into(imageView);
                        break;
                    case SourceType.AVATAR_SRC_APP_INNER_ASSETS:
                        Picasso.get().load("file:///android_asset/avatars/" + item.getAvatar()).error(R.drawable.ic_wx_default_avatar).into(imageView);
                        break;
                }

                // All three overlays are made visible first because cells are recycled, and each
                // state then hides what it does not use. State 0 keeps the state view and
                // animation but hides the talking icon. State 1 hides all three, and state 2 keeps
                // only the talking icon.
                helper.setVisible(R.id.v_state, true);
                helper.setVisible(R.id.iv_animation, true);
                helper.setVisible(R.id.iv_on_talk, true);
                switch (item.getState()) {
                    case 0://连接中
                        helper.setVisible(R.id.iv_on_talk,false);
                        break;
                    case 1://正常
                        helper.setVisible(R.id.v_state, false);
                        helper.setVisible(R.id.iv_animation,false);
                        helper.setVisible(R.id.iv_on_talk,false);
                        break;
                    case 2://聊天中
                        helper.setVisible(R.id.v_state, false);
                        helper.setVisible(R.id.iv_animation,false);
                        break;
                }
            }
        };
        return adapter;
    }
}

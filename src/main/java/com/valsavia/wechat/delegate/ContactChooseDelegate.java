/*
 * Builds a contact picker list adapter on simple_tv_item rows that shows each WechatContactBean's
 * name and avatar. Rows are separated by a half-dp black_30 horizontal divider.
 */
package com.valsavia.wechat.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.WechatContactBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class ContactChooseDelegate extends BaseRecyclerViewManager
{

    public ContactChooseDelegate(Context context, RecyclerView recyclerView)
    {
        super(context, recyclerView);
    }

    @Override
    public BaseQuickAdapter initAdapter()
    {
        return new BaseQuickAdapter<WechatContactBean, BaseViewHolder>(R.layout.simple_tv_item, new ArrayList())
        {
            @Override
            protected void convert(BaseViewHolder helper, WechatContactBean item)
            {
                // A null or empty contact name is shown as blank text.
                helper.setText(R.id.name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                // The avatar drawing is handed to WechatContactBean.setupAvatarIntoImageView along
                // with the row's image view.
                WechatContactBean.setupAvatarIntoImageView(item, (ImageView) helper.getView(R.id.iv_avatar), 12);
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration()
    {
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(context, R.color.black_30)).build();
    }
}

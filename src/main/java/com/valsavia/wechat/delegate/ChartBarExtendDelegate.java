/*
 * Builds a four-column grid adapter in which each ChartBarEntity shows its name and a drawable
 * resource; a null name shows blank, and no item decoration is offered.
 */
package com.valsavia.wechat.delegate;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.entity.ChartBarEntity;

import java.util.ArrayList;

public class ChartBarExtendDelegate extends BaseRecyclerViewManager
{
    public ChartBarExtendDelegate(Context context, RecyclerView recyclerView)
    {
        super(context, recyclerView);
    }

    @Override
    public BaseQuickAdapter initAdapter()
    {
        return new BaseQuickAdapter<ChartBarEntity, BaseViewHolder>(R.layout.item_chart_bar, new ArrayList())
        {
            @Override
            protected void convert(BaseViewHolder helper, ChartBarEntity item)
            {
                helper.setText(R.id.tv, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                // getRes is used directly as a drawable resource id, and an id of 0 leaves the
                // image empty.
                helper.setImageResource(R.id.iv, item.getRes());
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager()
    {
        // Four cells per row, so 6 items fill one full row plus a second row of two cells.
        return new GridLayoutManager(context, 4);
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration()
    {
        return null;
    }
}

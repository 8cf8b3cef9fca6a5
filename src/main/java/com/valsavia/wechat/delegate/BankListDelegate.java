/*
 * Builds a plain string list adapter on the item_bank_card_add layout that writes each string into
 * tv_content, with rows separated by a 1dp black_05 horizontal divider. It is built from a Context
 * and an existing RecyclerView that go to the base manager, not from an Activity.
 */
package com.valsavia.wechat.delegate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class BankListDelegate extends BaseRecyclerViewManager
{

    public BankListDelegate(Context context, RecyclerView recyclerView)
    {
        super(context, recyclerView);
    }

    @Override
    public BaseQuickAdapter initAdapter()
    {
        // The list starts empty, and every row uses this one layout.
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bank_card_add, new ArrayList())
        {
            @Override
            protected void convert(BaseViewHolder helper, String item)
            {
                // The string is set exactly as given, with no empty-value substitution.
                helper.setText(R.id.tv_content,item);

            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration()
    {
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(1))
                .color(ContextCompat.getColor(context, R.color.black_05))
                .build();
    }
}

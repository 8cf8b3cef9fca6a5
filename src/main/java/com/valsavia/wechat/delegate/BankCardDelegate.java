/*
 * Builds a bank card list adapter whose rows show the bank name with its number in parentheses and
 * an avatar loaded by Picasso, falling back to default_image if the load fails. Taps and long
 * presses on a row are forwarded with that row's bean to the optional onBankCardChooseCallBack
 * given at construction. Rows are separated by a 1dp black_10 horizontal divider.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.definterface.onBankCardChooseCallBack;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class BankCardDelegate extends BaseRecyclerViewManager
{
    /**
     * May be null, and both row listeners check it before each use.
     */
    private onBankCardChooseCallBack callBack;

    public BankCardDelegate(Activity activity, onBankCardChooseCallBack callBack)
    {
        super(activity);
        this.callBack = callBack;
    }

    @Override
    public BaseQuickAdapter initAdapter()
    {
        return new BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_bank_card, new ArrayList())
        {
            @Override
            protected void convert(BaseViewHolder helper, final BankCardBean item)
            {
                // For example, bank name "ABC" and number "6789" display as ABC(6789), and a null
                // field appears as the text null through string concatenation.
                helper.setText(R.id.tv_content, item.getBankName() + "(" + item.getBankNumber() + ")");
                // Picasso loads the image asynchronously, and error() puts default_image in place
                // when loading fails.
                Picasso.get().load(item.getAvatar()).error(R.drawable.default_image).into((ImageView) helper.getView(R.id.iv_icon));
                helper.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (callBack != null)
                        {
                            callBack.onClick(item);
                        }
                    }
                });
                // Returning true marks the long press as consumed, so no click is delivered when
                // the finger lifts.
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View view)
                    {
                        if (callBack != null)
                        {
                            callBack.onLongClick(item);
                            return true;
                        }
                        // Without a callback the long press is left unconsumed.
                        return false;
                    }
                });

            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration()
    {
        // SizeUtils turns 1dp into pixels for the screen density of the current device.
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(1))
                .color(ContextCompat.getColor(context, R.color.black_10))
                .build();
    }
}

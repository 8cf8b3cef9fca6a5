/*
 * Builds a single-layout bill list adapter in which each row shows a rounded icon, the title, the
 * trade time as yyyy-MM-dd HH:mm, a signed amount colored by expend or income, and a state text
 * colored by tradeState. A row's delete icon removes that bill from the ObjectBox store, then from
 * the adapter data, and then refreshes the whole list.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.util.PicLoadUtils;

import java.util.ArrayList;
import java.util.Date;

public class AlipayBillDelegate extends BaseRecyclerViewManager {

    public AlipayBillDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public BaseQuickAdapter initAdapter()
    {
        return new BaseQuickAdapter<AliPayBillBean, BaseViewHolder>(R.layout.item_alipay_bill, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, AliPayBillBean item) {
                PicLoadUtils.setupRoundPicIntoImageView(item.getIconSourceType(), item.getIconUrl(), (ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                // new Date reads tradeTime as milliseconds since the epoch before it is formatted.
                helper.setText(R.id.tv_time, DateUtils.getStringByFormat(new Date(item.getTradeTime()), "yyyy-MM-dd HH:mm"));
                if (item.isExpend()) {
                    // The money string is shown raw without MoneyFormat, and a null or empty
                    // amount shows blank with no sign.
                    helper.setText(R.id.tv_money, TextUtils.isEmpty(item.getMoney()) ? "" : "-" + item.getMoney());
                    helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_3));
                }
                else {
                    helper.setText(R.id.tv_money, TextUtils.isEmpty(item.getMoney()) ? "" : "+" + item.getMoney());
                    helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.red_orange_3));
                }
                if (item.getTradeState() != 0) {
                    helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.color_9));
                }
                else {
                    helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.red_orange_4));
                }
                helper.setText(R.id.tv_state, TextUtils.isEmpty(item.getTradeStateValue()) ? "" : item.getTradeStateValue());
                // The listener is reset on every bind, so the lambda always captures the item now
                // bound to this recycled holder.
                helper.getView(R.id.iv_delete).setOnClickListener(view -> {
                    // The bill is removed from the database box before the in-memory list, and
                    // notifyDataSetChanged then redraws all rows instead of animating a single
                    // removal.
                    WechatStartApplication.getBoxStore().boxFor(AliPayBillBean.class).remove(item);
                    mData.remove(item);
                    notifyDataSetChanged();
                });
            }
        };
    }
}

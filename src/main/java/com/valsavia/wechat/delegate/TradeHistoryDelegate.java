/*
 * Builds the trade history list, binding each TradeHistoryBean to item_trade_history. The record's
 * type picks the icon source and whether the amount is signed and colored by direction. The
 * expense flag decides the icon for types 1 and 3 and the plus or minus prefix, while type 2 shows
 * an unsigned amount. Each row's delete icon removes the record from the application's box store
 * and from the adapter data, then redraws the list. The context and adapter plumbing come from
 * BaseRecyclerViewManager.
 */
package com.valsavia.wechat.delegate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.PicLoadUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;

public class TradeHistoryDelegate extends BaseRecyclerViewManager {

    public TradeHistoryDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Starts empty; rows are supplied later through the base manager.
        return new BaseQuickAdapter<TradeHistoryBean, BaseViewHolder>(R.layout.item_trade_history, new ArrayList()) {
            @SuppressLint("SimpleDateFormat")
            @Override
            protected void convert(BaseViewHolder helper, TradeHistoryBean item) {
                ImageView ivIcon = helper.getView(R.id.iv_icon);

                // Types 1 and 3 use a bundled drawable for expenses and the record's own icon
                // otherwise. Type 2 always uses its bundled drawable, and types 4 and 5 always use
                // the record's icon. Any other type skips both icon and amount binding.
                switch (item.getType()) {
                    case 1:
                        // 红包
                        if (item.isExpend()) {
                            // 发出的红包
                            PicLoadUtils.setupRoundPicIntoImageView(
                                    2,
                                    String.valueOf(R.drawable.icon_trade_history_hb),
                                    ivIcon
                            );
                        } else {
                            // 收到的红包
                            PicLoadUtils.setupRoundPicIntoImageView(
                                    item.getIconSourceType(),
                                    item.getIconUrl(),
                                    ivIcon
                            );
                        }

                        showMoneyWithDifferentColor(helper, item);
                        break;
                    case 2:
                        // 零钱
                        PicLoadUtils.setupRoundPicIntoImageView(
                                2,
                                String.valueOf(R.drawable.icon_trade_history_lq),
                                ivIcon
                        );

                        showMoneyWithSameColor(helper, item);
                        break;
                    case 3:
                        // 二维码收款
                        if (item.isExpend()) {
                            // 付出的钱
                            PicLoadUtils.setupRoundPicIntoImageView(
                                    2,
                                    String.valueOf(R.drawable.icon_trade_history_ewm),
                                    ivIcon
                            );
                        } else {
                            PicLoadUtils.setupRoundPicIntoImageView(
                                    item.getIconSourceType(),
                                    item.getIconUrl(),
                                    ivIcon
                            );
                        }
                        showMoneyWithDifferentColor(helper, item);
                        break;
                    case 4:
                    case 5:
                        PicLoadUtils.setupRoundPicIntoImageView(
                                item.getIconSourceType(),
                                item.getIconUrl(),
                                ivIcon
                        );

                        showMoneyWithDifferentColor(helper, item);
                        break;
                    default:
                        break;
                }

                // Null or empty content is shown as a blank label.
                helper.setText(R.id.tv_type, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                // The trade time is read as epoch milliseconds and shown as year-month-day with a
                // 24-hour clock.
                helper.setText(R.id.tv_time, DateUtils.getStringByFormat(new Date(item.getTradeTime()), "yyyy-MM-dd HH:mm"));

                // The listener captures the item bound in this call, so a rebind of the view
                // replaces it with the new row's item.
                helper.getView(R.id.iv_delete).setOnClickListener((v) -> {
                    // The record is removed from storage first, then from mData;
                    // notifyDataSetChanged redraws every row, not just the removed one.
                    WechatStartApplication.getBoxStore().boxFor(TradeHistoryBean.class).remove(item);
                    mData.remove(item);
                    notifyDataSetChanged();
                });
            }
        };
    }

    /**
     * Expenses get a minus sign in yellow_70 and income a plus sign in black; MoneyFormat does the
     * number formatting.
     */
    private void showMoneyWithDifferentColor(BaseViewHolder helper, TradeHistoryBean item) {
        if (item.isExpend()) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.yellow_70));
            helper.setText(R.id.tv_money, "-" + MoneyFormat.formatMoney(item.getMoney()));
        } else {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_money, "+" + MoneyFormat.formatMoney(item.getMoney()));
        }
    }

    /**
     * Used only for type 2: no sign, always black.
     */
    private void showMoneyWithSameColor(BaseViewHolder helper, TradeHistoryBean item) {
        helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.black));
        helper.setText(R.id.tv_money, MoneyFormat.formatMoney(item.getMoney()));
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        // Draws a 0.5dp black_10 line between rows, converted to pixels for the current screen
        // density.
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(context, R.color.black_10))
                .build();
    }
}

/*
 * Builds a detail list that mixes month header rows with trade rows, using a multi-type adapter.
 * Item type 0 maps to a header layout and types 1 to 5 share one common layout. Headers show a
 * month label and a total string. Trade rows pick an icon by type, draw the amount in a bundled
 * number font, and show the time as month, day and clock time. Amount colors are the reverse of
 * the plain history list, with expenses in black and income in yellow_80. Rows are set apart by
 * 8dp of transparent space, and this list offers no delete.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.PicLoadUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TradeHistoryDetailDelegate extends BaseRecyclerViewManager {

    public TradeHistoryDetailDelegate(Activity context) {
        super(context);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Empty at first; rows are supplied through the base manager.
        return new TradeHistoryDetailAdapter(new ArrayList<>());
    }

    /**
     * Expenses are black with a minus sign and income is yellow_80 with a plus sign.
     */
    private void showMoneyWithDifferentColor(BaseViewHolder helper, TradeHistoryBean item) {
        if (item.isExpend()) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_money, "-" + MoneyFormat.formatMoney(item.getMoney()));
        } else {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.yellow_80));
            helper.setText(R.id.tv_money, "+" + MoneyFormat.formatMoney(item.getMoney()));
        }
    }

    private void showMoneyWithSameColor(BaseViewHolder helper, TradeHistoryBean item) {
        helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.black));
        helper.setText(R.id.tv_money, MoneyFormat.formatMoney(item.getMoney()));
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        // The 8dp transparent divider acts as a gap between cards rather than a visible line.
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(8f))
                .color(ContextCompat.getColor(context, R.color.transparent))
                .build();
    }

    /**
     * The multi-item adapter asks each bean for its item type and inflates the layout registered
     * for it in the constructor.
     */
    class TradeHistoryDetailAdapter extends BaseMultiItemQuickAdapter<TradeHistoryBean, BaseViewHolder> {

        TradeHistoryDetailAdapter(List<TradeHistoryBean> data) {
            super(data);
            addItemType(0, R.layout.item_trade_history_detail_time);
            addItemType(1, R.layout.item_trade_history_detail_common);
            addItemType(2, R.layout.item_trade_history_detail_common);
            addItemType(3, R.layout.item_trade_history_detail_common);
            addItemType(4, R.layout.item_trade_history_detail_common);
            addItemType(5, R.layout.item_trade_history_detail_common);
        }

        @Override
        protected void convert(BaseViewHolder helper, TradeHistoryBean item) {
            // Type 0 rows are month headers; every other type is bound as a trade row against the
            // common layout.
            if (item.getType() == 0) {
                // 年月的条目
                helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getMonthInYear()) ? "" : item.getMonthInYear());
                // An empty month label or total is shown as blank.
                helper.setText(R.id.tv_count, TextUtils.isEmpty(item.getTotal()) ? "" : item.getTotal());
            } else {
                // 每一条交易详情条目
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                // The font is loaded from the app's assets on every trade row bind; if the result
                // is null, the amount keeps the typeface from its layout.
                Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                        "fonts/WeChatLqNumber.ttf");
                TextView tvMoney = helper.getView(R.id.tv_money);
                if (typeface != null)
                    tvMoney.setTypeface(typeface);

                // The icon rules match the plain history list, except that type 1 always uses the
                // bundled icon whatever the direction.
                switch (item.getType()) {
                    case 1:
                        // 红包
                        PicLoadUtils.setupRoundPicIntoImageView(
                                2,
                                String.valueOf(R.drawable.icon_trade_history_hb),
                                ivIcon
                        );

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

                helper.setText(R.id.tv_type, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                // The pattern has no year, and its Chinese characters are literal text after the
                // month and day fields.
                helper.setText(R.id.tv_time, DateUtils.getStringByFormat(new Date(item.getTradeTime()), "MM月dd日 HH:mm"));
            }
        }
    }
}

/*
 * Builds the adapter for a bill detail list that mixes two row kinds: an item of type 777 renders
 * as a month header with expend and income totals, while types 0 to 6 share one bill row layout. A
 * bill row loads a rounded icon, title, classify text and a month-date time, then picks a money
 * style by type. The style is either signed and colored by expend or income, or plain for type 2.
 * The state text is then colored by tradeState, and a number font from assets is applied to the
 * amount. No item decoration is offered.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.util.AliPayDateUtils;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.PicLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class AliPayBillDetailDelegate extends BaseRecyclerViewManager
{

    public AliPayBillDetailDelegate(Activity activity)
    {
        super(activity);
    }

    @Override
    public BaseQuickAdapter initAdapter()
    {
        // The adapter begins with an empty mutable list, so no rows exist until data is supplied
        // to it.
        return new AliPayBillDetailAdapter(new ArrayList<>());
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration()
    {
        // Returns null, so this list offers no row decoration.
        return null;
    }

    class AliPayBillDetailAdapter extends BaseMultiItemQuickAdapter<AliPayBillBean, BaseViewHolder>
    {

        /**
         * Maps each item type to a layout: 777 goes to the header layout and 0 through 6 go to the
         * shared bill layout, and no other type value gets a layout here.
         */
        AliPayBillDetailAdapter(List<AliPayBillBean> data) {
            super(data);
            addItemType(777, R.layout.item_alipay_bill_detail_time);
            addItemType(0, R.layout.item_alipay_bill_common);
            addItemType(1, R.layout.item_alipay_bill_common);
            addItemType(2, R.layout.item_alipay_bill_common);
            addItemType(3, R.layout.item_alipay_bill_common);
            addItemType(4, R.layout.item_alipay_bill_common);
            addItemType(5, R.layout.item_alipay_bill_common);
            addItemType(6, R.layout.item_alipay_bill_common);
        }

        @Override
        protected void convert(BaseViewHolder helper, AliPayBillBean item)
        {
            // Header rows use only the month text and the two totals, and a null value is
            // normalized to an empty string before it is set.
            if (item.getType() == 777)
            {
                helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getMonthInYear()) ? "" : item.getMonthInYear());
                helper.setText(R.id.tv_expend, TextUtils.isEmpty(item.getExpend()) ? "" : item.getExpend());
                helper.setText(R.id.tv_income, TextUtils.isEmpty(item.getIncome()) ? "" : item.getIncome());
            } else
            {
                PicLoadUtils.setupRoundPicIntoImageView(item.getIconSourceType(), item.getIconUrl(), (ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                helper.setText(R.id.tv_classify, TextUtils.isEmpty(item.getBillClassify()) ? "" : item.getBillClassify());
                // AliPayDateUtils.getMonthDate formats the raw tradeTime value for the time
                // column.
                helper.setText(R.id.tv_time, AliPayDateUtils.getMonthDate(item.getTradeTime()));
                // Types 0, 1, 3 and 4 show signed colored money with the state visible, and type 2
                // shows unsigned money in color_3 with the state visible. Types 5 and 6 show
                // signed money with the state hidden, and any other value matches no case, so the
                // money text and state visibility are not set here.
                switch (item.getType())
                {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        // 金额：有正负之分
                        showMoneyWithDifferentColor(helper, item);
                        // 状态：显示
                        helper.setVisible(R.id.tv_state, true);
                        break;
                    case 2:
                        showMoneyWithSameColor(helper, item);
                        helper.setVisible(R.id.tv_state, true);
                        break;
                    case 5:
                        showMoneyWithDifferentColor(helper, item);
                        // 状态：消失
                        helper.setVisible(R.id.tv_state, false);
                        break;
                    case 6:
                        showMoneyWithDifferentColor(helper, item);
                        helper.setVisible(R.id.tv_state, false);
                        break;
                }
                // Runs for every bill type, so the state text and color are written even when
                // tv_state was just hidden for types 5 and 6.
                showState(helper, item);
                // Uses the adapter's mContext, while the money and state helpers use the manager's
                // context field, and the font is created again on each bind of a bill row.
                setFont(mContext, helper);
            }
        }
    }

    /**
     * 设置金额字体
     */
    private void setFont(Context context, BaseViewHolder helper)
    {
        // Only tv_money gets this font, so the title, time and state keep the typeface set by the
        // layout.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/alipay_number.ttf");
        TextView tv = (TextView) helper.getView(R.id.tv_money);
        if (typeface != null)
        {
            tv.setTypeface(typeface);
        }
    }

    /**
     * 金额按支出、收入采用不同的颜色和正负号
     */
    private void showMoneyWithDifferentColor(BaseViewHolder helper, AliPayBillBean item)
    {
        // An expend amount gets a minus sign and color_3, and any other amount gets a plus sign
        // and red_orange_3, so an expend item shows "-" followed by MoneyFormat's output for its
        // money string.
        if (item.isExpend())
        {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_3));
            helper.setText(R.id.tv_money, "-" + MoneyFormat.formatMoney(item.getMoney()));
        } else
        {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.red_orange_3));
            helper.setText(R.id.tv_money, "+" + MoneyFormat.formatMoney(item.getMoney()));
        }
    }

    /**
     * 金额采用相同的颜色，不带正负号
     */
    private void showMoneyWithSameColor(BaseViewHolder helper, AliPayBillBean item)
    {
        // Used only for type 2: no sign is added, and color_3 applies whatever isExpend says.
        helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_3));
        helper.setText(R.id.tv_money, MoneyFormat.formatMoney(item.getMoney()));
    }

    /**
     * 展示交易状态
     */
    private void showState(BaseViewHolder helper, AliPayBillBean item)
    {
        // A tradeState of 0 gets red_orange_4, and any nonzero value, negative included, gets
        // color_9; the words come from tradeStateValue and not from the code.
        if (item.getTradeState() != 0)
        {
            helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.color_9));
        } else
        {
            helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.red_orange_4));
        }
        helper.setText(R.id.tv_state, TextUtils.isEmpty(item.getTradeStateValue()) ? "" : item.getTradeStateValue());
    }
}

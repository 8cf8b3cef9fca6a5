/*
 * Loads all stored trade records from the ObjectBox store, sorts them, and gives them to
 * TradeHistoryDetailDelegate for display. Before each run of records that share a year-and-month
 * label, it adds an extra TradeHistoryBean as a header. Each header holds the month label and a
 * spending/income total string, built during one pass over the sorted list. The back icon finishes
 * the screen.
 */
package com.valsavia.wechat.view.wechat.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.TradeHistoryBean;
import com.valsavia.wechat.delegate.TradeHistoryDetailDelegate;
import com.valsavia.wechat.util.MoneyFormat;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WechatFundTradeHistoryDetailActivity extends BaseActivity {


    private TradeHistoryDetailDelegate mDelegate;

    public WechatFundTradeHistoryDetailActivity() {
        super(R.layout.activity_fund_trade_history_detail);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WechatFundTradeHistoryDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#F2F2F2"));
        setNavigationColor(Color.parseColor("#f7f7f7"));
        mDelegate = new TradeHistoryDetailDelegate(this);
        BoxStore boxStore = WechatStartApplication.getBoxStore();
        Box<TradeHistoryBean> tradeHistoryBeanBox = boxStore.boxFor(TradeHistoryBean.class);
        // A query built with no conditions matches every record in the box.
        List<TradeHistoryBean> list = tradeHistoryBeanBox.query().build().find();
        // When the box is empty, sortData is skipped and the delegate gets no data, so the list
        // stays blank.
        if (list != null && list.size() > 0) {
            sortData(list);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void sortData(List<TradeHistoryBean> list) {
        List<TradeHistoryBean> result = new ArrayList<>();
        List<Integer> headerIndexes = new ArrayList<>();
        List<String> totalMonths = new ArrayList<>();
        // Sorts in place using the bean's own comparison. Grouping only compares each record with
        // the one before it, so records of one month must sit next to each other. If they don't,
        // that month gets a second header.
        Collections.sort(list);
        double totalPay = 0, totalIncome = 0;
        TradeHistoryBean lastData = null;
        // Uses the device's default time zone, and "M" is not zero-padded. Two records in
        // different years but the same month get different labels, so they start separate groups.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月");
        for (TradeHistoryBean item : list) {
            // The first record always opens a group, because isInSameMonth returns false while
            // lastData is null.
            if (!isInSameMonth(format, lastData, item)) {
                TradeHistoryBean headerData = new TradeHistoryBean();
                headerData.setMonthInYear(format.format(new Date(item.getTradeTime())));
                result.add(headerData);
                // Header positions are recorded in the same order as totals are appended to
                // totalMonths, so entry i of each list belongs to the same month.
                headerIndexes.add(result.size() - 1);
                // A month's total is only complete once the next month starts. No total is written
                // at the first header because no month has been summed yet.
                if (null != lastData) {
                    // Totals print with two decimals. Spending of 12.5 plus 3 with no income
                    // reads "支出 ¥15.50 收入 ¥0.00".
                    totalMonths.add("支出 ¥" + MoneyFormat.formatMoney(totalPay) + " 收入 ¥" + MoneyFormat.formatMoney(totalIncome));
                }
                // Resets the running sums so the new month starts from zero.
                totalPay = 0;
                totalIncome = 0;
            }
            if (item.isExpend()) {
                totalPay += item.getMoney();
            } else {
                totalIncome += item.getMoney();
            }
            result.add(item);
            lastData = item;
        }
        // The last month has no following header to trigger its total, so it is added here.
        // Example: records a, b in one month and c in the next give result [H, a, b, H, c],
        // headerIndexes [0, 3], and two totals.
        totalMonths.add("支出 ¥" + MoneyFormat.formatMoney(totalPay) + " 收入 ¥" + MoneyFormat.formatMoney(totalIncome));
        // 更新 Header
        for (int i = 0; i < headerIndexes.size(); i++) {
            Integer indexHeader = headerIndexes.get(i);
            // Bounds check before pairing a header position with its total.
            if (result.size() > indexHeader && totalMonths.size() > i) {
                TradeHistoryBean headerItem2 = result.get(indexHeader);
                headerItem2.setTotal(totalMonths.get(i));
            }
        }
        mDelegate.addData(result);
    }

    @SuppressLint("SimpleDateFormat")
    private boolean isInSameMonth(SimpleDateFormat format, TradeHistoryBean lastData,
                                  TradeHistoryBean data) {
        if (lastData == null) {
            return false;
        }
        // Comparing the formatted labels compares year and month together, and ignores the day and
        // time.
        String d1 = format.format(new Date(lastData.getTradeTime()));
        String d2 = format.format(new Date(data.getTradeTime()));
        return TextUtils.equals(d1, d2);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

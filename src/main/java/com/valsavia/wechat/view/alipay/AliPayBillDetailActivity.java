/*
 * Shows the bill history: it loads every stored AliPayBillBean from the ObjectBox store, sorts
 * them and groups them by calendar month. For each month it inserts a header bean that carries a
 * label and that month's formatted expense and income totals. initView creates the delegate before
 * sortData runs, because sortData ends by passing the flattened header-plus-bill list to
 * mDelegate.addData. If no bills are stored, nothing is passed on.
 */
package com.valsavia.wechat.view.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.AliPayBillBean;
import com.valsavia.wechat.delegate.AliPayBillDetailDelegate;
import com.valsavia.wechat.util.MoneyFormat;

import io.objectbox.BoxStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 账单详情
 */
public class AliPayBillDetailActivity extends BaseActivity {
  /**
   * Receives the finished list; it must exist before sortData is called.
   */
  private AliPayBillDetailDelegate mDelegate;

  public static void start(Activity activity) {
    activity.startActivity(new Intent(activity,AliPayBillDetailActivity.class));
  }

  public AliPayBillDetailActivity() {
    super(R.layout.activity_alipay_bill_detail);
  }

  @Override
  protected void initView() {
    mDelegate = new AliPayBillDetailDelegate(this);

    // The query has no conditions, so it returns every stored bill.
    BoxStore boxStore = WechatStartApplication.getBoxStore();
    // 查询bean
    List<AliPayBillBean> aliPayBillBeans = boxStore.boxFor(AliPayBillBean.class)
        .query()
        .build()
        .find();

    if (aliPayBillBeans.size() > 0){
      // 按照账单时间排序
      sortData(aliPayBillBeans);
    }

  }

  /**
   * 按照时间排序
   */
  @SuppressLint ("SimpleDateFormat")
  private void sortData(List<AliPayBillBean> aliPayBillBeans){
    // Headers and bills go into one list, and positions records where each header sits so its
    // totals can be filled in afterwards.
    List<AliPayBillBean> data = new ArrayList<>();// 分组后的新数据
    List<String> expend = new ArrayList<>();
    List<String> income = new ArrayList<>();
    List<Integer> positions = new ArrayList<>();// 标记头部position
    AliPayBillBean newBean;
    // Grouping only compares neighbouring bills, so bills from the same month must be next to each
    // other after this sort or that month gets two headers.
    Collections.sort(aliPayBillBeans);
    // The "yyyy年M月" pattern is both the grouping key and the label for other years, so the same
    // month in different years stays separate.
    SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy年M月");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("M月");
    double yearPayment = 0;// 总支出
    double yearIncome = 0; // 总收入
    AliPayBillBean lastBean = null;
    for (AliPayBillBean billBean : aliPayBillBeans){
      if (!isInSameMonth(sdfYear,lastBean,billBean)){
        // A header bean, built with the value 777; the first bill always gets one because lastBean
        // is still null.
        newBean = new AliPayBillBean(777);// 月份头部条目
        newBean.setMonthInYear(getYearAndMonth(sdfYear,sdfMonth,billBean.getTradeTime()));
        data.add(newBean);
        positions.add(data.size() - 1);// 记录订单头部位置
        // Totals are pushed when the next month begins, so expend[i] belongs to the header at
        // positions[i]. Example: March bills of 10 out and 5 in, then a February bill of 3 out,
        // give data [H, b, b, H, b] and positions [0, 3]; March's 10 and 5 are pushed when
        // February starts.
        if (lastBean != null){// 第一个月用不到

          expend.add("支出 ¥ " + formatNumber(yearPayment));// 总支出

          income.add("收入 ¥ " + formatNumber(yearIncome));// 总收入
        }
        yearIncome = 0;
        yearPayment = 0;
      }

      if (billBean.isExpend()) {
        yearPayment = yearPayment + getMoney(billBean.getMoney());
      } else {
        yearIncome = yearIncome + getMoney(billBean.getMoney());
      }
      data.add(billBean);
      lastBean = billBean;
    }

    // The loop never pushes the last month's totals itself; in the example above this line adds
    // February's 3 out and 0 in.
    expend.add("支出 ¥" + formatNumber(yearPayment));// 总支出
    income.add("收入 ¥" + formatNumber(yearIncome));// 总收入

    for (int i = 0; i < positions.size(); i++) {
      Integer integer = positions.get(i);
      // This guard stops the loop if the index lists and total lists ever differ in length.
      if (data.size() > integer && expend.size() > i){
        AliPayBillBean bean = data.get(integer);
        bean.setExpend(expend.get(i));
        bean.setIncome(income.get(i));
      }
    }

    mDelegate.addData(data);
  }

  /**
   * An empty amount counts as 0. An unparseable amount also counts as 0, and it shows a toast once
   * for each such bill.
   */
  private double getMoney(String money){
    if (TextUtils.isEmpty(money)){
      return 0;
    } else {
      try {
        return Double.parseDouble(money);
      } catch (Exception e) {
        ToastUtils.showShort("金额输入有误");
        e.printStackTrace();
        return 0;
      }
    }
  }

  /**
   * 获取当月和当月所在的年份
   */
  private String getYearAndMonth(SimpleDateFormat sdfYear,SimpleDateFormat sdfMonth,long timeStamp){
    // calendar holds the current time, while today is set to the bill's timestamp.
    Calendar calendar = Calendar.getInstance();
    Calendar today = Calendar.getInstance();
    today.setTimeInMillis(timeStamp);
    int year = calendar.get(Calendar.YEAR);
    int todayYear = today.get(Calendar.YEAR);

    // A bill from this month gets "本月", one from an earlier month this year gets just "M月", and
    // any other year gets "yyyy年M月".
    if (year == todayYear) {// 如果是今年内的话比较月份
      int month = calendar.get(Calendar.MONTH);
      int todayMonth = today.get(Calendar.MONTH);
      if (month == todayMonth) {// 月也相等那就是本月了
        return "本月";
      } else {// 说明是今年，但是不是本月
        return sdfMonth.format(new Date(timeStamp));
      }
    } else {// 不是今年直接返回xxxx年xx月
      return sdfYear.format(new Date(timeStamp));
    }
  }

  /**
   * 格式化数字
   */
  private String formatNumber(double no) {
    String number = MoneyFormat.formatMoney(no);
    // A comma is inserted before every third digit of the integer part, after any minus sign.
    // For example, "1234.56" becomes "1,234.56".
    StringBuffer sb = new StringBuffer(number);
    int end = number.indexOf('.') < 0 ? number.length() : number.indexOf('.');
    int start = number.startsWith("-") ? 1 : 0;
    // Because the loop runs only while i > start, no comma is placed right after a minus sign: for
    // "-123.00", end is 4 and start is 1, so i starts at 1 and the loop never runs.
    for (int i = end - 3; i > start; i -= 3) {
      sb.insert(i, ",");
    }
    return sb.toString();
  }

  @SuppressLint ("SimpleDateFormat")
  private boolean isInSameMonth(SimpleDateFormat sdf,AliPayBillBean lastBean,AliPayBillBean currentBean) {
    // With no previous bill, the result is false, which forces a header for the first bill.
    if (lastBean == null) {
      return false;
    }
    // Both timestamps are formatted with the year-and-month pattern, so bills match only when they
    // share both the year and the month.
    String lastTime = sdf.format(new Date(lastBean.getTradeTime()));//上一个bean的时间
    String currentTime = sdf.format(new Date(currentBean.getTradeTime()));//这一个bean的时间
    return TextUtils.equals(lastTime, currentTime);
  }

  @OnClick (R.id.iv_back)
  public void onViewClicked() {
    // The back arrow closes this screen and returns to the previous activity.
    finish();
  }
}

/*
 * Holds one entry of a bill list and is stored as an ObjectBox entity keyed by id. It carries a
 * trade time in milliseconds, money amounts and labels kept as strings, icon and state fields,
 * and, per the field notes, header data such as a title, month, spending and income. The type
 * field doubles as the item type for a multi-item list adapter, so a single class can describe
 * different row kinds. Instances sort newest first through compareTo, which compares calendar date
 * parts in the default time zone and falls back to the full timestamp for bills on the same day.
 */
package com.valsavia.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Calendar;
import java.util.Date;

/**
 * description: 支付宝账单
 */
@Entity
public class AliPayBillBean implements MultiItemEntity, Comparable<AliPayBillBean> {

    /**
     * ObjectBox key: a value of 0 marks an object not yet stored, and put assigns the real id.
     */
    @Id
    private long id;

    /**
     * Defaults to 0 and is returned by getItemType, so it selects the row layout in a multi-item
     * adapter.
     */
    int type = 0;//账单种类
    /**
     * Epoch milliseconds; compareTo reads this value through Calendar.
     */
    long tradeTime;//交易时间
    String billClassify;//账单来源
    String money;//交易金额
    String iconUrl;//账单icon
    int iconSourceType;//icon来源类型
    boolean isShowTradeState;//是否需要显示交易状态
    String tradeStateValue;//交易状态标签
    int tradeState;//交易真实状态
    String platformType;//交易平台类型
    /**
     * New bills count as spending unless setExpend(false) is called.
     */
    boolean isExpend = true;//是否为支出
    String title;//头部title
    String monthInYear;//账单所属月份
    String expend;//支出金额
    String income;//收入金额

    /**
     * No-argument constructor that ObjectBox uses to rebuild stored entities; type stays 0.
     */
    public AliPayBillBean() {

    }


    public AliPayBillBean(int type) {
        this.type = type;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getBillClassify() {
        return billClassify;
    }

    public void setBillClassify(String billClassify) {
        this.billClassify = billClassify;
    }

    public boolean isShowTradeState() {
        return isShowTradeState;
    }

    public void setShowTradeState(boolean showTradeState) {
        isShowTradeState = showTradeState;
    }

    public String getTradeStateValue() {
        return tradeStateValue;
    }

    public void setTradeStateValue(String tradeStateValue) {
        this.tradeStateValue = tradeStateValue;
    }

    public int getTradeState() {
        return tradeState;
    }

    public void setTradeState(int tradeState) {
        this.tradeState = tradeState;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconSourceType() {
        return iconSourceType;
    }

    public void setIconSourceType(int iconSourceType) {
        this.iconSourceType = iconSourceType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public boolean isExpend() {
        return isExpend;
    }

    /**
     * Overloaded by parameter type: this boolean version sets isExpend, while setExpend(String)
     * sets the separate expend amount.
     */
    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMonthInYear() {
        return monthInYear;
    }

    public void setMonthInYear(String monthInYear) {
        this.monthInYear = monthInYear;
    }

    public String getExpend() {
        return expend;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    @Override
    public String toString() {
        return "AliPayBillBean{" +
                "id=" + id +
                ", type=" + type +
                ", tradeTime=" + tradeTime +
                ", billClassify='" + billClassify + '\'' +
                ", money='" + money + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconSourceType=" + iconSourceType +
                ", isShowTradeState=" + isShowTradeState +
                ", tradeStateValue='" + tradeStateValue + '\'' +
                ", tradeState=" + tradeState +
                ", platformType='" + platformType + '\'' +
                ", isExpend=" + isExpend +
                ", title='" + title + '\'' +
                ", monthInYear='" + monthInYear + '\'' +
                ", expend='" + expend + '\'' +
                ", income='" + income + '\'' +
                '}';
    }


    @Override
    public int getItemType() {
        return type;
    }


    @Override
    public int compareTo(AliPayBillBean billBean) {
        // Calendar.getInstance uses the default time zone and locale, so day boundaries follow the
        // device setting.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(getTradeTime()));

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(billBean.getTradeTime()));
        if (calendar.get(Calendar.YEAR) > calendar2.get(Calendar.YEAR)) {
            return -1;
        } else if (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
            if (calendar.get(Calendar.MONTH) > calendar2.get(Calendar.MONTH)) {
                return -1;
            } else if (calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) {
                if (calendar.get(Calendar.DAY_OF_MONTH) > calendar2.get(Calendar.DAY_OF_MONTH)) {
                    return -1;
                } else if (calendar.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) {
                    // The arguments are reversed so that the later timestamp returns a negative
                    // value; equal times give 0.
                    return Long.compare(calendar2.getTimeInMillis(), calendar.getTimeInMillis());
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }
}

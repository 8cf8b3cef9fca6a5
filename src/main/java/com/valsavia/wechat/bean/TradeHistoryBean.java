/*
 * Holds one trade history row that ObjectBox stores and that a multi-item list displays, where the
 * type field picks the item view through getItemType. The cursor's put reads every field through
 * the getters and then stores the assigned ID back with setId. compareTo orders rows by tradeTime
 * with the newest first, so sorting a list puts the most recent trade on top.
 */
package com.valsavia.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Calendar;
import java.util.Date;

/**
 * 交易历史记录
 */
@Entity
public class TradeHistoryBean implements MultiItemEntity, Comparable<TradeHistoryBean> {
    /**
     * Stays 0 until a put assigns an ID, which the cursor then stores back through setId.
     */
    @Id
    private long id;

    /**
     * Defaults to 0, so a row whose type was never set reports view type 0.
     */
    int type = 0;
    String iconUrl;
    int iconSourceType;
    String content;
    long tradeTime;
    boolean isExpend;
    double money;
    String monthInYear;
    String total;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public boolean isExpend() {
        return isExpend;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMonthInYear() {
        return monthInYear;
    }

    public void setMonthInYear(String monthInYear) {
        this.monthInYear = monthInYear;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The id is left out, so two rows that differ only in ID print the same text.
        return "TradeHistoryBean{" +
                "type=" + type +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconSourceType=" + iconSourceType +
                ", content='" + content + '\'' +
                ", tradeTime=" + tradeTime +
                ", isExpend=" + isExpend +
                ", money=" + money +
                ", monthInYear='" + monthInYear + '\'' +
                ", total='" + total + '\'' +
                '}';
    }

    /**
     * Returning the stored type lets the adapter choose a layout for each row; rows with equal
     * type share a layout.
     */
    @Override
    public int getItemType() {
        return type;
    }


    @Override
    public int compareTo(TradeHistoryBean another) {
        // Both times are converted in the default time zone, so the year, month and day compared
        // below are local calendar fields.
        Calendar ca1 = Calendar.getInstance();
        ca1.setTime(new Date(getTradeTime()));
        Calendar ca2 = Calendar.getInstance();
        ca2.setTime(new Date(another.getTradeTime()));
        // Each level returns -1 when this trade is later, so newer trades sort first; only when
        // year, month and day are all equal does it fall through to the exact milliseconds.
        if (ca1.get(Calendar.YEAR) > ca2.get(Calendar.YEAR)) {
            return -1;
        } else if (ca1.get(Calendar.YEAR) == ca2.get(Calendar.YEAR)) {
            if (ca1.get(Calendar.MONTH) > ca2.get(Calendar.MONTH)) {
                return -1;
            } else if (ca1.get(Calendar.MONTH) == ca2.get(Calendar.MONTH)) {
                if (ca1.get(Calendar.DAY_OF_MONTH) > ca2.get(Calendar.DAY_OF_MONTH)) {
                    return -1;
                } else if (ca1.get(Calendar.DAY_OF_MONTH) == ca2.get(Calendar.DAY_OF_MONTH)) {
                    // Same day: tradeTime 2000 against 1000 gives a difference of 1000 > 0 and
                    // returns -1, equal times return 0, and 1000 against 2000 returns 1.
                    if (ca1.getTimeInMillis() - ca2.getTimeInMillis() > 0) {
                        return -1;
                    } else if (ca1.getTimeInMillis() == ca2.getTimeInMillis()) {
                        return 0;
                    } else {
                        return 1;
                    }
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

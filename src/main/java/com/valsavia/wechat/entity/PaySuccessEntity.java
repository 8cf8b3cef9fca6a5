/*
 * Carries the pay success form's values to its detail screen as one Serializable object; fields
 * are stored as given, without checks.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * The pay success form's values, passed whole to its detail screen. payType: 0 收款, 1 转账,
 * 2 公众号 (the detail screen's cases).
 */
public class PaySuccessEntity implements Serializable {
    /**
     * Defaults to 0, so a form that never sets it is shown as the 收款 case.
     */
    private int payType;
    private String name;
    private String money;
    /**
     * Defaults to false until the form sets it.
     */
    private boolean attention;
    private String gzhName;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getGzhName() {
        return gzhName;
    }

    public void setGzhName(String gzhName) {
        this.gzhName = gzhName;
    }
}

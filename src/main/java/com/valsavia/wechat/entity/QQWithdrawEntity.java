/*
 * Holds one QQ withdrawal as plain fields with accessors and no checks, passed whole in an Intent
 * extra. Unset text fields stay null.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * One QQ withdrawal, passed whole to its detail screen. received means the money has arrived;
 * otherwise it is still processing.
 */
public class QQWithdrawEntity implements Serializable {
    /**
     * Defaults to false, so a new record shows as still processing until the form marks it
     * received.
     */
    private boolean received;
    private String bankCard;
    /**
     * Amount, service charge and real deduction are three separate display texts; realDeduct is
     * not derived from the other two here, so the form must keep them consistent.
     */
    private String money;
    private String serviceCharge;
    private String realDeduct;
    /**
     * Display text only; nothing parses it.
     */
    private String time;
    private String orderNum;

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getRealDeduct() {
        return realDeduct;
    }

    public void setRealDeduct(String realDeduct) {
        this.realDeduct = realDeduct;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}

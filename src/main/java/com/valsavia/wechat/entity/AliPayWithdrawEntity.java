/*
 * Holds one Alipay withdrawal as plain String fields with accessors and no checks, so unset fields
 * stay null. The detail screen takes the whole object from an Intent extra, which works because
 * each field is a String.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * One Alipay withdrawal, passed whole to its detail screen. Money and times are display text.
 */
public class AliPayWithdrawEntity implements Serializable {
    private String bank;
    /**
     * The bank's avatar is kept as a String like the other fields, and nothing here loads or
     * checks it.
     */
    private String bankAvatar;
    private String bankCard;
    private String name;
    /**
     * Amount and service charge are separate texts, and no total or difference is computed here,
     * so any sum shown has to be worked out by the screen that displays them.
     */
    private String money;
    private String serviceCharge;
    /**
     * Start and finish times are display text; nothing here checks that one comes before the
     * other.
     */
    private String startTime;
    private String finishTime;
    private String billType;
    /**
     * The order number is text, so leading zeros and letters are kept as entered.
     */
    private String orderNum;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAvatar() {
        return bankAvatar;
    }

    public void setBankAvatar(String bankAvatar) {
        this.bankAvatar = bankAvatar;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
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

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}

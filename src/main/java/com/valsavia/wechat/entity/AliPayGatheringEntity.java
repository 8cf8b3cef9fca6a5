/*
 * Holds one Alipay gathering or transfer record as plain fields with getters and setters. Nothing
 * is checked or converted, so what the form stores, including null or empty text, is what the
 * detail screen reads back. Being Serializable, the whole record can travel as one Intent extra,
 * since each field is a primitive or a String.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * One Alipay gathering or transfer record, passed whole to its detail screen. payerId stays -1
 * until a payer is chosen; state is the index of the chosen trade state, tradeState its text.
 */
public class AliPayGatheringEntity implements Serializable {
    private long payerId = -1;
    /**
     * Defaults to false, as state defaults to 0, so a record whose form never set them reads as
     * not received with the first trade state.
     */
    private boolean received;
    private int state;
    private String tradeState;
    private String payerAccount;
    /**
     * Kept as display text rather than a number, so no rounding or formatting happens here and the
     * amount shows exactly as stored.
     */
    private String money;
    private String gatheringWay;
    private String reason;
    /**
     * Bill type, tag and remark, and order number are free text too; nothing here parses,
     * validates or links them to state or tradeState.
     */
    private String billType;
    private String tagAndRemark;
    private String orderNum;
    /**
     * Display text as well; nothing here parses or orders records by it.
     */
    private String time;

    public long getPayerId() {
        return payerId;
    }

    public void setPayerId(long payerId) {
        this.payerId = payerId;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGatheringWay() {
        return gatheringWay;
    }

    public void setGatheringWay(String gatheringWay) {
        this.gatheringWay = gatheringWay;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getTagAndRemark() {
        return tagAndRemark;
    }

    public void setTagAndRemark(String tagAndRemark) {
        this.tagAndRemark = tagAndRemark;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

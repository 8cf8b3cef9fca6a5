/*
 * Plain serializable record of one withdrawal: a deal time string, a service-charge-free flag, a
 * double amount and a card string. Its getters and setters do no validation.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

public class withDrawEntity implements Serializable{
    private String dealTime;
    private boolean isServiceChargeFree;
    /**
     * The amount is a binary double, so 0.1 + 0.2 gives 0.30000000000000004; round it when
     * formatting.
     */
    private double money;

    private String banCard ;

    public String getBanCard() {
        return banCard;
    }

    public void setBanCard(String banCard) {
        this.banCard = banCard;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public boolean isServiceChargeFree() {
        return isServiceChargeFree;
    }

    public void setServiceChargeFree(boolean serviceChargeFree) {
        isServiceChargeFree = serviceChargeFree;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}

/*
 * ObjectBox entity for a stored bank card: an icon url, two bank names, the last four card digits
 * and a remark. It is also Serializable so that a picker can return it as an extra, which means
 * any field added must be serializable as well.
 */
package com.valsavia.wechat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A stored bank card. Pickers hand it back as a Serializable extra.
 */
@Entity
public class BankCardBean implements Serializable {
    /**
     * While the id is 0, an ObjectBox put assigns a new one; after that, a put replaces the stored
     * card with that id.
     */
    @Id
    private long id;

    /**
     * Icon url, e.g. file:///android_asset/banks/zg_bank.png
     */
    private String avatar;

    private String bankName;

    private String fullBankName;

    /**
     * Last four digits of the card number
     */
    private String bankNumber;

    private String remark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getFullBankName() {
        return fullBankName;
    }

    public void setFullBankName(String fullBankName) {
        this.fullBankName = fullBankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Pay proof record that serves three roles. It is stored with ObjectBox, sent between screens as a
 * Parcelable, and shown as a row of a multi-type list whose item type is its type code. Parcel
 * writes and reads run in one fixed field order, and every string may be null. Type 0 marks a time
 * header row that exists only in the list.
 */
package com.valsavia.wechat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A stored pay proof. Its type is also the item type of the detail list, where type 0 is a time
 * header made only for the list.
 */
@Entity
public class PayProofBean implements MultiItemEntity, Parcelable {
    /**
     * ObjectBox assigns the id on the first put while it is 0. It is also written to the parcel,
     * so a proof passed between screens can be saved again under the same id.
     */
    @Id
    long id;

    /**
     * 1 零钱提现发起, 2 零钱提现到账, 3 二维码收款到账, 4 支付凭证(个人), 5 支付凭证(商户)
     */
    int type;

    String typeName;

    /**
     * Millis
     */
    long msgTime;

    String money;

    String startTime;

    String finishTime;

    String bankCard;

    /**
     * Number of today's payment, for type 3
     */
    String countNumber;

    /**
     * Today's total, for type 3
     */
    String countMoney;

    String receiveName;

    String payType;

    public PayProofBean() {
    }

    /**
     * The reads must follow writeToParcel exactly: id, type, typeName, msgTime, then the eight
     * strings in order. A field added or moved on one side only would shift every later value.
     */
    protected PayProofBean(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        typeName = in.readString();
        msgTime = in.readLong();
        money = in.readString();
        startTime = in.readString();
        finishTime = in.readString();
        bankCard = in.readString();
        countNumber = in.readString();
        countMoney = in.readString();
        receiveName = in.readString();
        payType = in.readString();
    }

    /**
     * The system calls this to rebuild proofs, and arrays of proofs, from a Parcel.
     */
    public static final Creator<PayProofBean> CREATOR = new Creator<PayProofBean>() {
        @Override
        public PayProofBean createFromParcel(Parcel in) {
            return new PayProofBean(in);
        }

        @Override
        public PayProofBean[] newArray(int size) {
            return new PayProofBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the one the Parcel constructor reads back.
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeLong(msgTime);
        dest.writeString(money);
        dest.writeString(startTime);
        dest.writeString(finishTime);
        dest.writeString(bankCard);
        dest.writeString(countNumber);
        dest.writeString(countMoney);
        dest.writeString(receiveName);
        dest.writeString(payType);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(String countNumber) {
        this.countNumber = countNumber;
    }

    public String getCountMoney() {
        return countMoney;
    }

    public void setCountMoney(String countMoney) {
        this.countMoney = countMoney;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}

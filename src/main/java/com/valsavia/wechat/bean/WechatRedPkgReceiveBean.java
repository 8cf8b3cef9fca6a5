package com.valsavia.wechat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

import java.io.Serializable;
import java.util.Date;

/**
 * One receipt of a red packet: who took it, when and how much. A message holds them in its
 * redPkgReceives list.
 */
@Entity
public class WechatRedPkgReceiveBean implements Serializable {
    @Id
    private long id;

    private Date receiveTime;

    private double receiveMoney;

    /**
     * Stored as the contact's id (property receiverId)
     */
    private ToOne<WechatContactBean> receiver = new ToOne<>(this, WechatRedPkgReceiveBean_.receiver);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public double getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(double receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public ToOne<WechatContactBean> getReceiver() {
        return receiver;
    }
}

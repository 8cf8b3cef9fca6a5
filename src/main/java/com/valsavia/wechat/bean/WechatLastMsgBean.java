/*
 * Stores one record in ObjectBox with message text, time, unread count, talker and sender ids and
 * the isRoomChat flag. compareTo orders records by time, newest first, so sorting a list puts the
 * latest record at the top.
 */
package com.valsavia.wechat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is stored, including unReadCount; the cursor keeps time as epoch milliseconds.
 */
@Entity
public class WechatLastMsgBean implements Serializable,Comparable<WechatLastMsgBean> {
    @Id
    private long id;
    private boolean isRoomChat;
    private long talkerID;
    private long senderID;
    private String msgContent;
    private Date time;
    private int unReadCount;

    @Override
    public String toString() {
        return "WechatLastMsgBean{" +
                "id=" + id +
                ", isRoomChat=" + isRoomChat +
                ", talkerID=" + talkerID +
                ", senderID=" + senderID +
                ", msgContent='" + msgContent + '\'' +
                ", time=" + time +
                ", unReadCount=" + unReadCount +
                '}';
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public WechatLastMsgBean() {
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isRoomChat() {
        return isRoomChat;
    }

    public void setRoomChat(boolean roomChat) {
        isRoomChat = roomChat;
    }

    public long getTalkerID() {
        return talkerID;
    }

    public void setTalkerID(long talkerID) {
        this.talkerID = talkerID;
    }

    public long getSenderID() {
        return senderID;
    }

    public void setSenderID(long senderID) {
        this.senderID = senderID;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    @Override
    public int compareTo(WechatLastMsgBean o) {
        // Arguments are swapped so later times sort first: times 200 and 100 put the 200 record
        // ahead. Both beans need a non-null time.
        return Long.compare(o.getTime().getTime(), getTime().getTime());
    }
}

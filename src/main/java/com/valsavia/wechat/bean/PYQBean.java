/*
 * Holds one PYQ record stored through ObjectBox: owner id, cover, unread display settings and a
 * to-many list of PYQTrendsBean entries. PYQBeanCursor writes its fields and sets __boxStore when
 * it puts the object. The trends ToMany is bound to PYQBean_.trends. ownerId and unReaderId start
 * at -2 rather than 0, and put stores whatever value they hold.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

@Entity
public class PYQBean implements Serializable {

    /**
     * Excluded from serialization. PYQBeanCursor.put sets it, so it stays null on an object that
     * has not been put in this process.
     */
    transient BoxStore __boxStore;

    @Id
    private long id;

    /**
     * 朋友圈所属者wxid
     */
    private long ownerId = -2;

    //朋友圈封面
    private String cover;

    private boolean isShowUnreadMsg;

    /**
     * Kept as a String rather than a number; put writes it only when it is non-null.
     */
    private String unReadNum;

    /**
     * 隐藏我的朋友圈的联系人
     */
    private long unReaderId = -2;

    /**
     * Built with this object and PYQBean_.trends, so it knows its owner before any put. Replacing
     * it through setTrends changes which list put applies.
     */
    private ToMany<PYQTrendsBean> trends = new ToMany<>(this, PYQBean_.trends);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isShowUnreadMsg() {
        return isShowUnreadMsg;
    }

    public void setShowUnreadMsg(boolean showUnreadMsg) {
        isShowUnreadMsg = showUnreadMsg;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    public long getUnReaderId() {
        return unReaderId;
    }

    public void setUnReaderId(long unReaderId) {
        this.unReaderId = unReaderId;
    }

    public ToMany<PYQTrendsBean> getTrends() {
        return trends;
    }

    public void setTrends(ToMany<PYQTrendsBean> trends) {
        this.trends = trends;
    }

    @Override
    public String toString() {
        return "PYQBean{" +
                "id=" + id +
                ", ownerId=" + ownerId +
                ", cover='" + cover + '\'' +
                ", isShowUnreadMsg=" + isShowUnreadMsg +
                ", unReadNum='" + unReadNum + '\'' +
                ", unReaderId=" + unReaderId +
                ", trends=" + trends +
                '}';
    }
}

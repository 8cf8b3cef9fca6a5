/*
 * An ObjectBox entity that the store persists through PYQTrendsBeanCursor. It holds scalar fields
 * for sender, sort order, time, location, content and likes, plus two to-many lists of PYQPicBean
 * and PYQCommentsBean. It is Serializable and also a MultiItemEntity, so it can feed a multi-type
 * list adapter. The to-many lists are bound to this object when it is built. When the cursor puts
 * the object, it attaches the store and applies any pending list changes.
 */
package com.valsavia.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

@Entity
public class PYQTrendsBean implements Serializable, MultiItemEntity {

    /**
     * Stays 0 until the first put. The cursor then writes the assigned id back through setId.
     */
    @Id
    private long id ;
    /**
     * Starts at -2, so an object whose sender was never set stores -2 rather than 0.
     */
    private long senderId = -2; //发送者Id
    private int sortTag; //排序标签

    private String time; //发送的时间


    private boolean isShowLocation; //是否显示地理位置
    private String locationCity; //地理位置所在的城市
    private String locationDetail; //地理位置的详情地址
    private String content; //发的内容
    /**
     * Bound to this owner through the pics relation in PYQTrendsBean_. Items added here reach the
     * store only when the owner is put.
     */
    private ToMany<PYQPicBean> pics = new ToMany<>(this, PYQTrendsBean_.pics);
    private String likes; //点赞

    /**
     * Bound through the comments relation. Like pics, its changes are applied when the cursor's
     * put runs.
     */
    private ToMany<PYQCommentsBean> comments = new ToMany<>(this, PYQTrendsBean_.comments);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public int getSortTag() {
        return sortTag;
    }

    public void setSortTag(int sortTag) {
        this.sortTag = sortTag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShowLocation() {
        return isShowLocation;
    }

    public void setShowLocation(boolean showLocation) {
        isShowLocation = showLocation;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ToMany<PYQPicBean> getPics() {
        return pics;
    }

    /**
     * The cursor reads getPics() during put, so whatever list is held at that moment is the one
     * applied.
     */
    public void setPics(ToMany<PYQPicBean> pics) {
        this.pics = pics;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public ToMany<PYQCommentsBean> getComments() {
        return comments;
    }

    /**
     * Replaces the bound list; the list held at put time is the one the cursor reads.
     */
    public void setComments(ToMany<PYQCommentsBean> comments) {
        this.comments = comments;
    }

    @Override
    public String toString() {
        return "PYQTrendsBean{" +
                "id=" + id +
                ", senderId=" + senderId +
                ", sortTag=" + sortTag +
                ", time='" + time + '\'' +
                ", isShowLocation=" + isShowLocation +
                ", locationCity='" + locationCity + '\'' +
                ", locationDetail='" + locationDetail + '\'' +
                ", content='" + content + '\'' +
                ", pics=" + pics +
                ", likes='" + likes + '\'' +
                ", comments=" + comments +
                '}';
    }

    @Override
    public int getItemType() {
        // Always 0, so every item of this type shares a single view type in a multi-type adapter.
        return 0;
    }

    /**
     * Used to resolve relations
     */
    transient BoxStore __boxStore;
}

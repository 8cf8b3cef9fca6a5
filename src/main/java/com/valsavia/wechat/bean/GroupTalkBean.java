/*
 * Defines a group chat that is stored as an ObjectBox entity. Its scalar settings are stored as
 * columns, and its members are held in a to-many relation to WechatContactBean. Identity is by
 * database id: equals and hashCode both use only id.
 */
package com.valsavia.wechat.bean;

import android.support.annotation.Nullable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.io.Serializable;

@Entity
public class GroupTalkBean implements Serializable {
    @Id
    long id;
    String groupName;
    String groupBg;
    /**
     * A plain count stored in its own column; nothing in this class ties it to the size of
     * groupMembersList.
     */
    int groupMembers;
    boolean isNoDisturbing;
    boolean isShowNickName;

    /**
     * Bound to this object and to the groupMembersList relation in GroupTalkBean_;
     * GroupTalkBeanCursor.put writes its pending changes after the group itself is stored.
     */
    private ToMany<WechatContactBean> groupMembersList = new ToMany<>(this, GroupTalkBean_.groupMembersList);

    /**
     * Set by GroupTalkBeanCursor when the entity is put; transient keeps the store reference out
     * of Java serialization.
     */
    transient BoxStore __boxStore;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupBg() {
        return groupBg;
    }

    public void setGroupBg(String groupBg) {
        this.groupBg = groupBg;
    }

    public int getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(int groupMembers) {
        this.groupMembers = groupMembers;
    }

    public boolean isNoDisturbing() {
        return isNoDisturbing;
    }

    public void setNoDisturbing(boolean noDisturbing) {
        isNoDisturbing = noDisturbing;
    }

    public boolean isShowNickName() {
        return isShowNickName;
    }

    public void setShowNickName(boolean showNickName) {
        isShowNickName = showNickName;
    }

    public ToMany<WechatContactBean> getGroupMembersList() {
        return groupMembersList;
    }

    public void setGroupMembersList(ToMany<WechatContactBean> groupMembersList) {
        this.groupMembersList = groupMembersList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two groups with the same id are equal, so two unsaved groups that both have id 0 also
        // compare equal. Any other type falls back to identity comparison.
        if (obj instanceof GroupTalkBean){
            GroupTalkBean groupTalkBean = (GroupTalkBean) obj;
            return id == groupTalkBean.id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps it
        // consistent with equals; for id 5 the result is 5.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "GroupTalkBean{" +
                "id=" + id +
                ", groupName='" + groupName + '\'' +
                ", groupBg='" + groupBg + '\'' +
                ", groupMembers=" + groupMembers +
                ", isNoDisturbing=" + isNoDisturbing +
                ", isShowNickName=" + isShowNickName +
                ", groupMembersList=" + groupMembersList +
                '}';
    }
}

/*
 * Holds one record (a state code, contact id, avatar string, name and avatar int) that can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, because a Parcel is read back by position.
 */
package com.valsavia.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupCallEntity implements Parcelable {

    private int state;
    private long contactId;
    private String avatar;
    private String name;
    private int avatarSrc;


    public GroupCallEntity() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, long, string, string,
     * int. Adding or reordering a field on only one side shifts every later read.
     */
    protected GroupCallEntity(Parcel in) {
        state = in.readInt();
        contactId = in.readLong();
        avatar = in.readString();
        name = in.readString();
        avatarSrc = in.readInt();
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel, including
     * arrays through newArray.
     */
    public static final Creator<GroupCallEntity> CREATOR = new Creator<GroupCallEntity>() {
        @Override
        public GroupCallEntity createFromParcel(Parcel in) {
            return new GroupCallEntity(in);
        }

        @Override
        public GroupCallEntity[] newArray(int size) {
            return new GroupCallEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null avatar or name is written and read back as null by writeString and readString.
        dest.writeInt(state);
        dest.writeLong(contactId);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeInt(avatarSrc);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(int avatarSrc) {
        this.avatarSrc = avatarSrc;
    }
}

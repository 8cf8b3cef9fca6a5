/*
 * Holds six values, five strings and a flag, and lets them pass between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same order. CREATOR is the entry point Android uses to rebuild objects from a parcel.
 */
package com.valsavia.wechat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkMsgBean implements Parcelable {
    private String iconPath;
    private String title;
    private String content;
    private boolean isShowMsg;
    private String msgIcon;
    private String msgName;

    public LinkMsgBean(String iconPath, String title, String content, boolean isShowMsg, String msgIcon, String msgName) {
        this.iconPath = iconPath;
        this.title = title;
        this.content = content;
        this.isShowMsg = isShowMsg;
        this.msgIcon = msgIcon;
        this.msgName = msgName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowMsg() {
        return isShowMsg;
    }

    public void setShowMsg(boolean showMsg) {
        isShowMsg = showMsg;
    }

    public String getMsgIcon() {
        return msgIcon;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public String getMsgName() {
        return msgName;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }

    @Override
    public String toString() {
        return "LinkMsgBean{" +
                "iconPath='" + iconPath + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", isShowMsg=" + isShowMsg +
                ", msgIcon='" + msgIcon + '\'' +
                ", msgName='" + msgName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iconPath);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // The flag is written as one byte, 1 for true and 0 for false, to match the read in the
        // Parcel constructor.
        dest.writeByte(this.isShowMsg ? (byte) 1 : (byte) 0);
        dest.writeString(this.msgIcon);
        dest.writeString(this.msgName);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * shift every later value into the wrong field.
     */
    protected LinkMsgBean(Parcel in) {
        this.iconPath = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        // Any non-zero byte is read back as true.
        this.isShowMsg = in.readByte() != 0;
        this.msgIcon = in.readString();
        this.msgName = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<LinkMsgBean> CREATOR = new Parcelable.Creator<LinkMsgBean>() {
        @Override
        public LinkMsgBean createFromParcel(Parcel source) {
            return new LinkMsgBean(source);
        }

        @Override
        public LinkMsgBean[] newArray(int size) {
            // Returns an array of the requested size, with every slot null, for unparcelling
            // arrays of this type.
            return new LinkMsgBean[size];
        }
    };
}

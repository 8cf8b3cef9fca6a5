/*
 * Holds one chat message as an ObjectBox entity and as a list item for a multi-type adapter. The
 * numeric message-type constants share a single msgType field, and the money, business card and
 * link fields are only used by the matching types. Sender direction is a sentinel: msgSenderID of
 * -1 means the user sent the message, and getItemType folds that into the sign of the type.
 * WechatMsgBeanCursor reads every field through these getters when storing, writes the assigned id
 * back, and fills __boxStore, which the redPkgReceives relation works with.
 */
package com.valsavia.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.Date;

@Entity
public class WechatMsgBean implements Serializable, MultiItemEntity {

    /**
     * 消息类型 - 文本
     */
    public static final int MSG_TYPE_STRING = 0x01;

    /**
     * 消息类型 - 图片
     */
    public static final int MSG_TYPE_IMG = 0x02;

    /**
     * 消息类型 - 语音
     */
    public static final int MSG_TYPE_VOICE = 0x03;

    /**
     * 消息类型 - 红包
     */
    public static final int MSG_TYPE_RED_PKG = 0x04;

    /**
     * 消息类型 - 时间
     */
    public static final int MSG_TYPE_TIME = 0x05;

    /**
     * 消息类型 - 系统提示
     */
    public static final int MSG_TYPE_SYS_TIP = 0x06;

    /**
     * 消息类型 - 视频通话
     */
    public static final int MSG_TYPE_VIDEO_CALL = 0x07;

    /**
     * 消息类型 - 语音通话
     */
    public static final int MSG_TYPE_VOICE_CALL = 0x08;

    /**
     * 消息类型 - 转账
     */
    public static final int MSG_TYPE_ZHUAN_ZHANG = 0x09;

    /**
     * 消息类型 - 收到红包
     */
    public static final int MSG_TYPE_RED_PKG_RECEIVE = 0x0a;

    /**
     * 消息类型 - 微信名片
     */
    public static final int MSG_TYPE_BUINESS_CARDS = 0x0b;

    /**
     * 消息类型 - 视频
     */
    public static final int MSG_TYPE_VIDEO = 0x0c;

    /**
     * 消息类型 - 链接
     * */
    public static final int MSG_TYPE_LINK = 0x0d;

    /**
     * Zero means the message has not been stored yet. WechatMsgBeanCursor.put passes this value to
     * the store and then calls setId with the id that comes back.
     */
    @Id
    private long id;
    /**
     * 消息ID
     */
    private long pid;

    /**
     * * 1 文本
     * * 2 图片
     * * 3 语音
     * * 4 红包
     * * 5 时间
     * * 6 系统提示
     * * 7 视频通话
     * * 8 语音通话
     * * 9 转账
     * * 10 收到红包
     * * 11 名片
     * * 12 视频
     * * 13 链接
     */
    private int msgType;

    /**
     * 聊天群或聊天好友的ID
     */
    private long talkerID;

    /**
     * 发送者ID，-1表示自己发送的
     */
    private long msgSenderID = -1;

    /**
     * 红包发送者ID
     */
    private long moneySenderID;

    /**
     * 消息时间
     */
    private Date msgTime;

    /**
     * 接收时间
     */
    private Date receiveTime;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息的顺序
     */
    private int sortIndex;

    /**
     * 是否是群聊
     */
    private boolean isRoomChat;

    /**
     * 红包转账等金额
     */
    private double money;

    /**
     * 红包，转账等备注
     */
    private String moneyRemark;

    /**
     * 是否领取，针对红包和转账
     */
    private boolean isReceiveMoney;

    /**
     * 红包的领取列表
     */
    public ToMany<WechatRedPkgReceiveBean> redPkgReceives = new ToMany<>(this, WechatMsgBean_.redPkgReceives);

    /**
     * 是否已读
     */
    private boolean isRead;

    /**
     * 名片消息的ID
     */
    private long businessCardsId;

    /**
     * 是否完成接收
     */
    private boolean isReceiveFinish;

    /**
     * 链接图标
     * */
    private String linkIcon;
    /**
     * 链接标签
     * */
    private String linkTitle;
    /**
     * 链接文本
     * */
    private String linkContent;
    /**
     * 是否显示相关资源
     * */
    private boolean isShowLinkMsgRes;
    /**
     * 相关资源的图标
     * */
    private String linkMsgIcon;
    /**
     * 相关资源的名字
     * */
    private String linkMsgName;

    /**
     * 转账标记
     * */
    private String zhuanZhangMark;

    /**
     * Filled by WechatMsgBeanCursor after each put. Because it is transient, Java serialization
     * skips it, so a deserialized copy starts with it null.
     */
    transient BoxStore __boxStore;

    /**
     * Leaves msgSenderID at -1, so a freshly built message counts as the user's own until
     * setMsgSenderID is called.
     */
    public WechatMsgBean() {
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    /**
     * Null is allowed: the cursor then leaves the receive time out of the stored row instead of
     * writing a value.
     */
    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * Only the exact sentinel -1 counts as the user's own message. Any other value, including the
     * default 0 or a real id, means someone else sent it.
     */
    public boolean isMySend() {
        return msgSenderID == -1;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * Expected to be one of the MSG_TYPE constants, 1 to 13. getItemType derives the adapter view
     * type from this value.
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Date getMsgTime() {
        return msgTime;
    }

    /**
     * Null is allowed, and the cursor then omits the time. A non-null value is stored as epoch
     * milliseconds.
     */
    public void setMsgTime(Date msgTime) {
        this.msgTime = msgTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * A null content is left unset in the store rather than written as an empty string.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isRoomChat() {
        return isRoomChat;
    }

    /**
     * Stored as 1 for true and 0 for false in an integer slot.
     */
    public void setRoomChat(boolean roomChat) {
        isRoomChat = roomChat;
    }

    public long getTalkerID() {
        return talkerID;
    }

    public void setTalkerID(long talkerID) {
        this.talkerID = talkerID;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMoneyRemark() {
        return moneyRemark;
    }

    public void setMoneyRemark(String moneyRemark) {
        this.moneyRemark = moneyRemark;
    }

    public boolean isReceiveMoney() {
        return isReceiveMoney;
    }

    public void setReceiveMoney(boolean receiveMoney) {
        isReceiveMoney = receiveMoney;
    }

    /**
     * WechatMsgBeanCursor.put calls this after writing the message row, so that pending relation
     * changes can use the newly assigned id.
     */
    public ToMany<WechatRedPkgReceiveBean> getRedPkgReceives() {
        return redPkgReceives;
    }

    /**
     * The cursor reaches the relation through getRedPkgReceives, and WechatMsgBean_ reads the
     * field directly, so both see a replacement set here.
     */
    public void setRedPkgReceives(ToMany<WechatRedPkgReceiveBean> redPkgReceives) {
        this.redPkgReceives = redPkgReceives;
    }

    public long getMsgSenderID() {
        return msgSenderID;
    }

    /**
     * Passing -1 marks the message as the user's own, which flips the sign returned by
     * getItemType.
     */
    public void setMsgSenderID(long msgSenderID) {
        this.msgSenderID = msgSenderID;
    }

    public long getMoneySenderID() {
        return moneySenderID;
    }

    public void setMoneySenderID(long moneySenderID) {
        this.moneySenderID = moneySenderID;
    }

    /**
     * Positive for the user's own messages and negative for received ones, so sent and received
     * messages can map to different view types. For example, an own image gives 2 and a received
     * image gives -2. A msgType of 0 gives 0 either way, so direction is lost in that case.
     */
    @Override
    public int getItemType() {
        return isMySend() ? getMsgType() : getMsgType() * -1;
    }

    public long getBusinessCardsId() {
        return businessCardsId;
    }

    public void setBusinessCardsId(long businessCardsId) {
        this.businessCardsId = businessCardsId;
    }

    public boolean isReceiveFinish() {
        return isReceiveFinish;
    }

    public void setReceiveFinish(boolean receiveFinish) {
        isReceiveFinish = receiveFinish;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public boolean isShowLinkMsgRes() {
        return isShowLinkMsgRes;
    }

    public void setShowLinkMsgRes(boolean showLinkMsgRes) {
        isShowLinkMsgRes = showLinkMsgRes;
    }

    public String getLinkMsgIcon() {
        return linkMsgIcon;
    }

    public void setLinkMsgIcon(String linkMsgIcon) {
        this.linkMsgIcon = linkMsgIcon;
    }

    public String getLinkMsgName() {
        return linkMsgName;
    }

    public void setLinkMsgName(String linkMsgName) {
        this.linkMsgName = linkMsgName;
    }

    public String getZhuanZhangMark() {
        return zhuanZhangMark;
    }

    public void setZhuanZhangMark(String zhuanZhangMark) {
        this.zhuanZhangMark = zhuanZhangMark;
    }

}

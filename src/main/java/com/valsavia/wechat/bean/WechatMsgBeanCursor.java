/*
 * Writes WechatMsgBean objects into ObjectBox inside a transaction. The nested Factory builds one
 * cursor per transaction from a native cursor handle, and the static __ID_ fields cache each
 * property's model id from WechatMsgBean_ at class load. put splits the fields into typed batches
 * of collect calls: the first batch carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE
 * and returns the row id. The id is then copied back into the entity, the store is attached, and
 * red packet receive relations are applied.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class WechatMsgBeanCursor extends Cursor<WechatMsgBean> {
    /**
     * Registered as __CURSOR_FACTORY in WechatMsgBean_, so the library creates this cursor through
     * it.
     */
    @Internal
    static final class Factory implements CursorFactory<WechatMsgBean> {
        @Override
        public Cursor<WechatMsgBean> createCursor(Transaction tx, long cursorPtr, BoxStore boxStore) {
            return new WechatMsgBeanCursor(tx, cursorPtr, boxStore);
        }
    }

    /**
     * Shares the single id getter instance from the metadata class instead of creating a new one.
     */
    private static final WechatMsgBean_.WechatMsgBeanIdGetter ID_GETTER = WechatMsgBean_.__ID_GETTER;


    /**
     * These are model ids, not indexes. For example, __ID_pid is 2 and __ID_businessCardsId is 17,
     * taken from the second Property argument.
     */
    private static final int __ID_pid = WechatMsgBean_.pid.id;
    private static final int __ID_msgType = WechatMsgBean_.msgType.id;
    private static final int __ID_msgSenderID = WechatMsgBean_.msgSenderID.id;
    private static final int __ID_msgTime = WechatMsgBean_.msgTime.id;
    private static final int __ID_content = WechatMsgBean_.content.id;
    private static final int __ID_sortIndex = WechatMsgBean_.sortIndex.id;
    private static final int __ID_isRoomChat = WechatMsgBean_.isRoomChat.id;
    private static final int __ID_talkerID = WechatMsgBean_.talkerID.id;
    private static final int __ID_isRead = WechatMsgBean_.isRead.id;
    private static final int __ID_moneySenderID = WechatMsgBean_.moneySenderID.id;
    private static final int __ID_money = WechatMsgBean_.money.id;
    private static final int __ID_moneyRemark = WechatMsgBean_.moneyRemark.id;
    private static final int __ID_isReceiveMoney = WechatMsgBean_.isReceiveMoney.id;
    private static final int __ID_receiveTime = WechatMsgBean_.receiveTime.id;
    private static final int __ID_businessCardsId = WechatMsgBean_.businessCardsId.id;
    private static final int __ID_isReceiveFinish = WechatMsgBean_.isReceiveFinish.id;
    private static final int __ID_linkIcon = WechatMsgBean_.linkIcon.id;
    private static final int __ID_linkTitle = WechatMsgBean_.linkTitle.id;
    private static final int __ID_linkContent = WechatMsgBean_.linkContent.id;
    private static final int __ID_isShowLinkMsgRes = WechatMsgBean_.isShowLinkMsgRes.id;
    private static final int __ID_linkMsgIcon = WechatMsgBean_.linkMsgIcon.id;
    private static final int __ID_linkMsgName = WechatMsgBean_.linkMsgName.id;
    private static final int __ID_zhuanZhangMark = WechatMsgBean_.zhuanZhangMark.id;


    public WechatMsgBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WechatMsgBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WechatMsgBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the entity's properties in several collect calls, then stores its red packet receive relations.
     *
     * @param entity The entity to save
     * @return The ID the entity was stored with
     */
    @Override
    public final long put(WechatMsgBean entity) {
        String content = entity.getContent();
        // A null string gets property id 0, which makes the collect call skip that slot. For
        // example, null content gives __id5 = 0 and no content value is written.
        int __id5 = content != null ? __ID_content : 0;

        String moneyRemark = entity.getMoneyRemark();
        int __id7 = moneyRemark != null ? __ID_moneyRemark : 0;

        String linkIcon = entity.getLinkIcon();
        int __id14 = linkIcon != null ? __ID_linkIcon : 0;

        String linkTitle = entity.getLinkTitle();
        int __id15 = linkTitle != null ? __ID_linkTitle : 0;
        // Only this first call carries PUT_FLAG_FIRST. Every call except the last passes 0 as the
        // key, because the id is only needed when the put completes.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id5, content, __id7, moneyRemark, __id14, linkIcon, __id15, linkTitle);

        String linkContent = entity.getLinkContent();
        int __id16 = linkContent != null ? __ID_linkContent : 0;

        String linkMsgIcon = entity.getLinkMsgIcon();
        int __id17 = linkMsgIcon != null ? __ID_linkMsgIcon : 0;

        String linkMsgName = entity.getLinkMsgName();
        int __id18 = linkMsgName != null ? __ID_linkMsgName : 0;

        String zhuanZhangMark = entity.getZhuanZhangMark();
        int __id19 = zhuanZhangMark != null ? __ID_zhuanZhangMark : 0;
        collect400000(cursor, 0, 0, __id16, linkContent, __id17, linkMsgIcon, __id18, linkMsgName, __id19, zhuanZhangMark);
        // Only the numeric slots are filled. The longs are pid, msgSenderID and talkerID. The ints
        // are msgType, sortIndex and isRoomChat as 1 or 0, the unused float slot gets id 0, and
        // the double is money.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_pid, entity.getPid(), __ID_msgSenderID, entity.getMsgSenderID(), __ID_talkerID, entity.getTalkerID(), __ID_msgType, entity.getMsgType(),
                __ID_sortIndex, entity.getSortIndex(), __ID_isRoomChat, entity.isRoomChat() ? 1 : 0, 0, 0, __ID_money, entity.getMoney());

        Date msgTime = entity.getMsgTime();
        // A date is written as epoch milliseconds. getTime is only evaluated when the id is
        // non-zero, so a null date gives id 0 and value 0 with no NullPointerException.
        int __id4 = msgTime != null ? __ID_msgTime : 0;

        Date receiveTime = entity.getReceiveTime();
        int __idReceiveTime = receiveTime != null ? __ID_receiveTime : 0;
        // Four long slots: moneySenderID, businessCardsId and the two dates in milliseconds.
        collect004000(cursor, 0, 0, __ID_moneySenderID, entity.getMoneySenderID(), __ID_businessCardsId, entity.getBusinessCardsId(),
                __id4, __id4 != 0 ? msgTime.getTime() : 0, __idReceiveTime, __idReceiveTime != 0 ? receiveTime.getTime() : 0);
        // The final call passes the entity's id with PUT_FLAG_COMPLETE and gets back the stored
        // id, which is newly assigned when the id is 0. The four booleans go into long slots as 1
        // or 0.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_isRead, entity.isRead() ? 1 : 0,
                __ID_isReceiveMoney, entity.isReceiveMoney() ? 1 : 0, __ID_isReceiveFinish, entity.isReceiveFinish() ? 1 : 0, __ID_isShowLinkMsgRes, entity.isShowLinkMsgRes() ? 1 : 0);

        long id = __assignedId;
        // Writing the id back makes a later put of the same object update this row instead of
        // inserting another one.
        entity.setId(id);
        attachEntity(entity);
        // Runs after the row exists, because the relation entries reference the message's assigned
        // id.
        checkApplyToManyToDb(entity.getRedPkgReceives(), WechatRedPkgReceiveBean.class);
        return id;
    }

    /**
     * Gives the entity the store it was saved through, so its ToMany relation can work against
     * that store later.
     */
    private void attachEntity(WechatMsgBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

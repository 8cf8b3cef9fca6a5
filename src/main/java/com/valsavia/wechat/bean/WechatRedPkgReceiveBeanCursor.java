package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for entity "WechatRedPkgReceiveBean". The receiver goes in as its contact's id, after
 * the contact itself when it is new.
 */
public final class WechatRedPkgReceiveBeanCursor extends Cursor<WechatRedPkgReceiveBean> {
    private static final WechatRedPkgReceiveBean_.WechatRedPkgReceiveBeanIdGetter ID_GETTER = WechatRedPkgReceiveBean_.__ID_GETTER;

    private static final int __ID_receiveTime = WechatRedPkgReceiveBean_.receiveTime.id;
    private static final int __ID_receiveMoney = WechatRedPkgReceiveBean_.receiveMoney.id;
    private static final int __ID_receiverId = WechatRedPkgReceiveBean_.receiverId.id;

    public WechatRedPkgReceiveBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WechatRedPkgReceiveBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WechatRedPkgReceiveBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(WechatRedPkgReceiveBean entity) {
        WechatContactBean receiver = entity.getReceiver().getTarget();
        // A receiver not yet saved is put first, so the id stored is its new one and not 0.
        if (receiver != null && receiver.getId() == 0) {
            boxStoreForEntities.boxFor(WechatContactBean.class).put(receiver);
        }
        Date receiveTime = entity.getReceiveTime();
        // A null time gets id 0, so nothing is stored for it.
        int __id2 = receiveTime != null ? __ID_receiveTime : 0;

        // One call, first and complete: the receiver id and time in long slots, the money in the
        // double slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_receiverId, receiver != null ? receiver.getId() : 0, __id2, __id2 != 0 ? receiveTime.getTime() : 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, __ID_receiveMoney, entity.getReceiveMoney());
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<WechatRedPkgReceiveBean> {
        @Override
        public Cursor<WechatRedPkgReceiveBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WechatRedPkgReceiveBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

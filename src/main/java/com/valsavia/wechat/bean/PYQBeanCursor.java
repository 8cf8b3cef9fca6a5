/*
 * Writes PYQBean objects into the store inside a transaction. put gathers the scalar fields into
 * one native collect call and writes the returned id back. It then attaches the store and applies
 * pending trends changes. The Factory is how PYQBean_ hands out new cursors.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "PYQBean".
 */
public final class PYQBeanCursor extends Cursor<PYQBean> {

    private final static PYQBean_.PYQBeanIdGetter ID_GETTER = PYQBean_.__ID_GETTER;


    /**
     * These property ids (2 to 6), read from PYQBean_, tell the native call which stored property
     * each value belongs to.
     */
    private final static int __ID_ownerId = PYQBean_.ownerId.id;
    private final static int __ID_cover = PYQBean_.cover.id;
    private final static int __ID_isShowUnreadMsg = PYQBean_.isShowUnreadMsg.id;
    private final static int __ID_unReadNum = PYQBean_.unReadNum.id;
    private final static int __ID_unReaderId = PYQBean_.unReaderId.id;

    public PYQBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PYQBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PYQBean entity) {
        String cover = entity.getCover();
        // A null string is paired with property id 0, which leaves that slot unused instead of
        // writing the value.
        int __id2 = cover != null ? __ID_cover : 0;
        String unReadNum = entity.getUnReadNum();
        int __id3 = unReadNum != null ? __ID_unReadNum : 0;

        // The long slots carry ownerId, unReaderId and the boolean as 1 or 0; every unused slot
        // gets id 0. The returned id is the stored object's id, newly assigned when the entity's
        // id was 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, cover, __id3, unReadNum, 0, null, 0, null,
                __ID_ownerId, entity.getOwnerId(), __ID_unReaderId, entity.getUnReaderId(), __ID_isShowUnreadMsg, entity.isShowUnreadMsg() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        
        attachEntity(entity);
        // This runs after setId and attachEntity, so the trends links are saved against the
        // object's final id.
        checkApplyToManyToDb(entity.getTrends(), PYQTrendsBean.class);
        return __assignedId;
    }

    private void attachEntity(PYQBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<PYQBean> {
        @Override
        public Cursor<PYQBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PYQBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

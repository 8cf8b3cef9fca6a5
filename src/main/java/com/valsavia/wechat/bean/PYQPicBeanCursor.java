/*
 * Saves PYQPicBean objects, each holding only an id and a pic string, into an ObjectBox store. put
 * reads the pic through its getter and writes it in a single collect313311 call. It then copies
 * the id the store assigns back onto the entity. The nested Factory lets the store create this
 * cursor for each transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * This cursor automatically will be used by ObjectBox when saving a PYQPicBean entity.
 *
 */
public final class PYQPicBeanCursor extends Cursor<PYQPicBean> {
    private static final PYQPicBean_.PYQPicBeanIdGetter ID_GETTER = PYQPicBean_.__ID_GETTER;

    /**
     * Property id of pic, taken from PYQPicBean_, so the two files cannot drift apart here.
     */
    private final static int __ID_pic = PYQPicBean_.pic.id;


    public PYQPicBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQPicBean_.__INSTANCE, boxStore);
    }

     @Override

    public final long getId(PYQPicBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override

    public final long put(PYQPicBean entity) {
         String pic = entity.getPic();
         // A null pic gets id 0 and is skipped in the write.
         int __id2 = pic != null ? __ID_pic : 0;

        // pic is the only value slot in use. Every other slot is zeroed, and the two flags mark
        // this as a single-call put.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, pic,
                0, null, 0, null, 0, null, 0, 0L,
                0, 0L, 0, 0L, 0, 0, 0, 0, 0,
                0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a second put of the same object updates its record.
        entity.setId(__assignedId);

        return __assignedId;

    }


    @Internal
    static final class Factory implements CursorFactory<PYQPicBean> {
        @Override
        public Cursor<PYQPicBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PYQPicBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

/*
 * Saves PYQCommentsBean objects into an ObjectBox store through a native cursor handle. The
 * property ids are read once from PYQCommentsBean_ into static fields. put gathers the entity's
 * three strings and its int type into a single collect313311 call, then writes the returned id
 * back onto the entity. The nested Factory is what lets the store build this cursor for a
 * transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * This cursor automatically will be used by ObjectBox when saving a PYQCommentsBean entity.
 *
 */
public final class PYQCommentsBeanCursor extends Cursor<PYQCommentsBean> {
    /**
     * Shared id reader from the entity info, used by getId so that both classes read the id the
     * same way.
     */
    private static final PYQCommentsBean_.PYQCommentsBeanIdGetter ID_GETTER = PYQCommentsBean_.__ID_GETTER;

    /**
     * These hold the numeric property ids the store uses, not field positions, so they must stay
     * in step with PYQCommentsBean_.
     */
    private final static int __ID_type = PYQCommentsBean_.type.id;
    private final static int __ID_commenter = PYQCommentsBean_.commenter.id;
    private final static int __ID_commenteder = PYQCommentsBean_.commenteder.id;
    private final static int __ID_commentValue = PYQCommentsBean_.commentValue.id;


    public PYQCommentsBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQCommentsBean_.__INSTANCE, boxStore);
    }

     @Override

    public final long getId(PYQCommentsBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override

    public final long put(PYQCommentsBean entity) {
         String commenter = entity.commenter;
         // A null string goes in with property id 0, which leaves that slot out of the write
         // instead of storing a value.
         int __id3 = commenter != null ? __ID_commenter : 0;
         String commenteder = entity.commenteder;
         int __id4 = commenteder != null ? __ID_commenteder : 0;
         String commentValue = entity.commentValue;
         int __id5 = commentValue != null ? __ID_commentValue : 0;

        // PUT_FLAG_FIRST together with PUT_FLAG_COMPLETE marks this as the only collect call for
        // the object. Every unused slot gets id 0. An entity id of 0 asks ObjectBox to assign a
        // new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id3, commenter,
                __id4, commenteder, __id5, commentValue, 0, null, __ID_type, entity.type,
                0, 0L, 0, 0L, 0, 0, 0, 0, 0,
                0, 0, 0.0F, 0, 0.0);
        // The assigned id goes back onto the object so that a later put updates the same record
        // instead of inserting a new one.
        entity.setId(__assignedId);

        return __assignedId;

    }


    @Internal
    static final class Factory implements CursorFactory<PYQCommentsBean> {
        @Override
        public Cursor<PYQCommentsBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PYQCommentsBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

/*
 * Writes a BankCardBean into the ObjectBox store. The Factory creates a cursor for a transaction,
 * and put sends the entity's five strings and its id through native collect calls, then copies the
 * id the store assigns back onto the object. Property ids are read once from BankCardBean_ into
 * static fields, so each put skips that lookup.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "BankCardBean". Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class BankCardBeanCursor extends Cursor<BankCardBean> {
    private static final int __ID_avatar = BankCardBean_.avatar.id;
    private static final int __ID_bankName = BankCardBean_.bankName.id;
    private static final int __ID_fullBankName = BankCardBean_.fullBankName.id;
    private static final int __ID_bankNumber = BankCardBean_.bankNumber.id;
    private static final int __ID_remark = BankCardBean_.remark.id;

    @Internal
    static final class Factory implements CursorFactory<BankCardBean> {
        @Override
        public Cursor<BankCardBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BankCardBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BankCardBean_.BankCardBeanIdGetter ID_GETTER = BankCardBean_.__ID_GETTER;
    
    public BankCardBeanCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, BankCardBean_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(BankCardBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box and assigns the resulting ID to it.
     */
    @Override
    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public final long put(BankCardBean entity) {
        String avatar = entity.getAvatar();
        // A null string is sent with property id 0, which tells the collect call to skip that
        // slot, so null fields are left unset instead of being written.
        int __id2 = avatar != null ? __ID_avatar : 0;
        String bankName = entity.getBankName();
        int __id3 = bankName != null ? __ID_bankName : 0;
        String fullBankName = entity.getFullBankName();
        int __id6 = fullBankName != null ? __ID_fullBankName : 0;
        String bankNumber = entity.getBankNumber();
        int __id4 = bankNumber != null ? __ID_bankNumber : 0;

        // PUT_FLAG_FIRST opens a put that spans several calls; this call carries the four strings
        // that fit one collect400000 batch.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, avatar, __id3, bankName, __id6, fullBankName, __id4, bankNumber);

        String remark = entity.getRemark();
        int __id5 = remark != null ? __ID_remark : 0;

        // The last string goes out with the entity's current id and PUT_FLAG_COMPLETE, which ends
        // the put. An id of 0 makes the store assign a new one, and that id is returned here.
        // Unused slots are filled with 0 and null.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, remark, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        return __assignedId;
    }
}

/*
 * Saves PayProofBean objects into an ObjectBox store, reading and writing the entity's fields
 * directly. Its nine string fields don't fit in one native call. put therefore sends them in three
 * steps: four strings opened with PUT_FLAG_FIRST, four more with no flag, and a last call with
 * payType, the id, msgTime and type, closed with PUT_FLAG_COMPLETE. The assigned id is then stored
 * in entity.id. The nested Factory lets the store build this cursor for a transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * This cursor automatically will be used by ObjectBox when saving a PayProofBean entity.
 *
  */
public final class PayProofBeanCursor extends Cursor<PayProofBean> {
    private static final PayProofBean_.PayProofBeanIdGetter ID_GETTER = PayProofBean_.__ID_GETTER;

    /**
     * Eleven property ids, all read from PayProofBean_.
     */
    private final static int __ID_type = PayProofBean_.type.id;
    private final static int __ID_typeName = PayProofBean_.typeName.id;
    private final static int __ID_msgTime = PayProofBean_.msgTime.id;
    private final static int __ID_money = PayProofBean_.money.id;
    private final static int __ID_startTime = PayProofBean_.startTime.id;
    private final static int __ID_finishTime = PayProofBean_.finishTime.id;
    private final static int __ID_bankCard = PayProofBean_.bankCard.id;
    private final static int __ID_countNumber = PayProofBean_.countNumber.id;
    private final static int __ID_countMoney = PayProofBean_.countMoney.id;
    private final static int __ID_receiveName = PayProofBean_.receiveName.id;
    private final static int __ID_payType = PayProofBean_.payType.id;


    public PayProofBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PayProofBean_.__INSTANCE, boxStore);
    }

     @Override

    public final long getId(PayProofBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override

    public final long put(PayProofBean entity) {
         // Each string whose value is null is paired with id 0, so it is left out of the write.
         String typeName = entity.typeName;
         int __id2 = typeName != null ? __ID_typeName : 0;
         String money = entity.money;
         int __id3 = money != null ? __ID_money : 0;
         String startTime = entity.startTime;
         int __id4 = startTime != null ? __ID_startTime : 0;
         String finishTime = entity.finishTime;
         int __id5 = finishTime != null ? __ID_finishTime : 0;

        // First batch of four strings. PUT_FLAG_FIRST begins the put, and the id waits until the
        // last call.
        collect400000(cursor, 0L, PUT_FLAG_FIRST, __id2, typeName,
                __id3, money, __id4, startTime, __id5, finishTime);
         String bankCard = entity.bankCard;
         int __id7 = bankCard != null ? __ID_bankCard : 0;
         String countNumber = entity.countNumber;
         int __id8 = countNumber != null ? __ID_countNumber : 0;
         String countMoney = entity.countMoney;
         int __id9 = countMoney != null ? __ID_countMoney : 0;
         String receiveName = entity.receiveName;
         int __id10 = receiveName != null ? __ID_receiveName : 0;

        // Flag 0 marks a middle call, neither first nor complete, for bankCard, countNumber,
        // countMoney and receiveName.
        collect400000(cursor, 0L, 0, __id7, bankCard,
                __id8, countNumber, __id9, countMoney, __id10, receiveName);
         String payType = entity.payType;
         int __id12 = payType != null ? __ID_payType : 0;

        // The closing call carries entity.id and payType, and puts msgTime and type into long
        // slots. PUT_FLAG_COMPLETE ends the put.
        long pk = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id12, payType,
                0, null, 0, null, 0, null, __ID_msgTime, entity.msgTime,
                __ID_type, entity.type, 0, 0L,
                0, 0, 0, 0, 0,
                0, 0, 0.0F, 0, 0.0);
        // Written straight into the field, so a later put of the same object updates its record.
        entity.id = pk;

        return pk;

    }


    @Internal
    static final class Factory implements CursorFactory<PayProofBean> {
        @Override
        public Cursor<PayProofBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PayProofBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

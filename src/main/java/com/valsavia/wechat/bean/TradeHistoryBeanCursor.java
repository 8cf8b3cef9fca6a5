/*
 * Writes TradeHistoryBean objects into the ObjectBox store within a transaction. TradeHistoryBean_
 * hands the nested Factory to the store, and the Factory wraps each native cursor handle in a new
 * cursor. put sends the entity's fields in two collect calls and writes the assigned ID back. The
 * property IDs come from TradeHistoryBean_, so both classes must describe the same fields.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for Entity(com.valsavia.wechat.bean.TradeHistoryBean).
 */
public final class TradeHistoryBeanCursor extends Cursor<TradeHistoryBean> {

    // Leave already initialized properties (incl. relations), properties constructors and the TOC before this comment

    @Internal
    static final class Factory implements CursorFactory<TradeHistoryBean> {

        @Override
        public Cursor<TradeHistoryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TradeHistoryBeanCursor(tx, cursor, boxStore);
        }
    }

    private static final TradeHistoryBean_.TradeHistoryBeanIdGetter ID_GETTER = TradeHistoryBean_.__ID_GETTER;

    // Leave already initialized IDs (incl. relations) and the TOC before this comment

    private static final int __ID_type = TradeHistoryBean_.type.id;
    /**
     * These IDs are copied from TradeHistoryBean_ once, when the class loads; the id property has
     * no entry because the ID travels as its own argument.
     */
    private static final int __ID_iconUrl = TradeHistoryBean_.iconUrl.id;
    private static final int __ID_iconSourceType = TradeHistoryBean_.iconSourceType.id;
    private static final int __ID_content = TradeHistoryBean_.content.id;
    private static final int __ID_tradeTime = TradeHistoryBean_.tradeTime.id;
    private static final int __ID_isExpend = TradeHistoryBean_.isExpend.id;
    private static final int __ID_money = TradeHistoryBean_.money.id;
    private static final int __ID_monthInYear = TradeHistoryBean_.monthInYear.id;
    private static final int __ID_total = TradeHistoryBean_.total.id;

    public TradeHistoryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TradeHistoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TradeHistoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as returned by put).
     */
    @Override
    public final long put(TradeHistoryBean entity) {
        // A null string is sent with property ID 0 instead of its real ID, so no value is written
        // for it; e.g. content null puts 0 in the content slot.
        String iconUrl = entity.getIconUrl();
        int __id2 = iconUrl != null ? __ID_iconUrl : 0;
        String content = entity.getContent();
        int __id5 = content != null ? __ID_content : 0;
        String monthInYear = entity.getMonthInYear();
        int __id8 = monthInYear != null ? __ID_monthInYear : 0;
        String total = entity.getTotal();
        int __id9 = total != null ? __ID_total : 0;

        // The first call, flagged PUT_FLAG_FIRST, carries only the four strings and no object ID,
        // and it must run before the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, iconUrl,
                __id5, content,
                __id8, monthInYear,
                __id9, total);

        long id = entity.getId();
        // The completing call carries the object ID and the scalar fields, with the boolean as 1
        // or 0, and pads unused slots with ID 0. It returns the assigned ID, so a new row with id
        // 0 comes back with its new ID.
        long __assignedId = collect313311(cursor, id, PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_tradeTime, entity.getTradeTime(),
                __ID_type, entity.getType(),
                __ID_iconSourceType, entity.getIconSourceType(),
                __ID_isExpend, entity.isExpend() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0.0f,
                __ID_money, entity.getMoney());
        // With the ID written back, a later put of the same object updates that row instead of
        // inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}

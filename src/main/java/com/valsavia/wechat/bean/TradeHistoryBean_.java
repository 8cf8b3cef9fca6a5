/*
 * Describes the TradeHistoryBean entity to the ObjectBox runtime: its name, its entity ID, its ten
 * stored properties, its ID getter and its cursor factory. The static Property fields serve as
 * query keys and supply the property IDs that TradeHistoryBeanCursor caches for put. The
 * EntityInfo getters return the same static constants to the store. Static fields initialize in
 * order, so the singleton comes before the properties, and the property array and ID property come
 * after them.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TradeHistoryBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TradeHistoryBean_ implements EntityInfo<TradeHistoryBean> {

    // Leave already initialized properties (incl. relations), properties constructors and the TOC before this comment

    public static final String __DB_NAME = "TradeHistoryBean";
    /**
     * Entity ID 11, distinct from the 13 that PayProofBean_ uses.
     */
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "TradeHistoryBean";
    public static final Class<TradeHistoryBean> __ENTITY_CLASS = TradeHistoryBean.class;
    public static final CursorFactory<TradeHistoryBean> __CURSOR_FACTORY = new TradeHistoryBeanCursor.Factory();

    @Internal
    static final TradeHistoryBeanIdGetter __ID_GETTER = new TradeHistoryBeanIdGetter();

    /**
     * Passed to every Property below, so it has to be created before them.
     */
    public final static TradeHistoryBean_ __INSTANCE = new TradeHistoryBean_();

    /**
     * Only the ID property uses the longer constructor with the true ID flag and db name; each
     * property's ID is its ordinal plus one, e.g. total has ordinal 9 and ID 10.
     */
    public final static Property<TradeHistoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<TradeHistoryBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

    public final static Property<TradeHistoryBean> iconUrl = new Property<>(__INSTANCE, 2, 3, String.class, "iconUrl");

    public final static Property<TradeHistoryBean> iconSourceType = new Property<>(__INSTANCE, 3, 4, int.class, "iconSourceType");

    public final static Property<TradeHistoryBean> content = new Property<>(__INSTANCE, 4, 5, String.class, "content");

    public final static Property<TradeHistoryBean> tradeTime = new Property<>(__INSTANCE, 5, 6, long.class, "tradeTime");

    /**
     * The cursor's put stores this boolean as 1 or 0.
     */
    public final static Property<TradeHistoryBean> isExpend = new Property<>(__INSTANCE, 6, 7, boolean.class, "isExpend");

    public final static Property<TradeHistoryBean> money = new Property<>(__INSTANCE, 7, 8, double.class, "money");

    public final static Property<TradeHistoryBean> monthInYear = new Property<>(__INSTANCE, 8, 9, String.class, "monthInYear");

    public final static Property<TradeHistoryBean> total = new Property<>(__INSTANCE, 9, 10, String.class, "total");

    /**
     * Listed in ordinal order, so index i holds the property with ordinal i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TradeHistoryBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            iconUrl,
            iconSourceType,
            content,
            tradeTime,
            isExpend,
            money,
            monthInYear,
            total
    };

    public final static Property<TradeHistoryBean> __ID_PROPERTY = id;

    @Override
    public Class<TradeHistoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<TradeHistoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TradeHistoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TradeHistoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TradeHistoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Goes through getId() because TradeHistoryBean keeps id private, while PayProofBean_'s getter
     * reads the field directly.
     */
    @Internal
    static final class TradeHistoryBeanIdGetter implements IdGetter<TradeHistoryBean> {
        @Override
        public long getId(TradeHistoryBean object) {
            return object.getId();
        }
    }

}

/*
 * Describes the AliPayBillBean entity to the ObjectBox store. Each static Property records the
 * entity, the property's position, its database property id, its Java type and its name. The
 * instance methods only hand back these static constants through the EntityInfo interface. Queries
 * refer to the Property fields, while the store uses getCursorFactory and getIdGetter to read and
 * write objects. The static fields initialise in source order, and every Property and array below
 * reads __INSTANCE and the fields declared above it.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AliPayBillBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AliPayBillBean_ implements EntityInfo<AliPayBillBean> {

// CHECKSTYLE:OFF
    // Must be created before the properties below, which reference it
    public static final AliPayBillBean_ __INSTANCE = new AliPayBillBean_();

    /**
     * Only the id property is built with the extra flag true and the database name "id", which
     * marks it as the entity's identifier; __ID_PROPERTY points back at it.
     */
    public static final Property<AliPayBillBean> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public static final Property<AliPayBillBean> type = new Property<>(__INSTANCE, 1, 2, int.class,
            "type");

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id in
     * the database model. The two need not match: tradeTime sits at position 2 but carries id 6.
     */
    public static final Property<AliPayBillBean> tradeTime = new Property<>(__INSTANCE, 2, 6, long.class,
            "tradeTime");

    public static final Property<AliPayBillBean> billClassify = new Property<>(__INSTANCE, 3, 11, String.class,
            "billClassify");

    /**
     * Money is declared as String, so query conditions on this property work on text, not on
     * numeric values.
     */
    public static final Property<AliPayBillBean> money = new Property<>(__INSTANCE, 4, 8, String.class,
            "money");

    public static final Property<AliPayBillBean> iconUrl = new Property<>(__INSTANCE, 5, 19, String.class,
            "iconUrl");

    public static final Property<AliPayBillBean> iconSourceType = new Property<>(__INSTANCE, 6, 20, int.class,
            "iconSourceType");

    public static final Property<AliPayBillBean> isShowTradeState = new Property<>(__INSTANCE, 7, 24, boolean.class,
            "isShowTradeState");

    public static final Property<AliPayBillBean> tradeStateValue = new Property<>(__INSTANCE, 8, 25, String.class,
            "tradeStateValue");

    public static final Property<AliPayBillBean> tradeState = new Property<>(__INSTANCE, 9, 12, int.class,
            "tradeState");

    public static final Property<AliPayBillBean> platformType = new Property<>(__INSTANCE, 10, 13, String.class,
            "platformType");

    public static final Property<AliPayBillBean> isExpend = new Property<>(__INSTANCE, 11, 7, boolean.class,
            "isExpend");

    public static final Property<AliPayBillBean> title = new Property<>(__INSTANCE, 12, 21, String.class,
            "title");

    public static final Property<AliPayBillBean> monthInYear = new Property<>(__INSTANCE, 13, 9, String.class,
            "monthInYear");

    public static final Property<AliPayBillBean> expend = new Property<>(__INSTANCE, 14, 22, String.class,
            "expend");

    public static final Property<AliPayBillBean> income = new Property<>(__INSTANCE, 15, 23, String.class,
            "income");

    /**
     * The order here follows the position numbers passed above, from id at 0 through income at 15.
     */
    public static final Property<AliPayBillBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            tradeTime,
            billClassify,
            money,
            iconUrl,
            iconSourceType,
            isShowTradeState,
            tradeStateValue,
            tradeState,
            platformType,
            isExpend,
            title,
            monthInYear,
            expend,
            income
    };

    public static final Property<AliPayBillBean> __ID_PROPERTY = id;

    /**
     * Entity id 12 is what getEntityId reports to the store for this type.
     */
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "AliPayBillBean";
    public static final String __DB_NAME = "AliPayBillBean";

    public static final Class<AliPayBillBean> __ENTITY_CLASS = AliPayBillBean.class;
    public static final CursorFactory<AliPayBillBean> __CURSOR_FACTORY = new AliPayBillBeanCursor.Factory();

    /**
     * A single stateless instance, returned by getIdGetter.
     */
    @Internal
    static final AliPayBillBeanIdGetter __ID_GETTER = new AliPayBillBeanIdGetter();

    @Override
    public Class<AliPayBillBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<AliPayBillBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AliPayBillBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AliPayBillBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AliPayBillBean> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class AliPayBillBeanIdGetter implements IdGetter<AliPayBillBean> {
        /**
         * Reads the id through the bean's public getter, so it works without access to the field
         * itself.
         */
        public long getId(AliPayBillBean object) {
            return object.getId();
        }
    }

}

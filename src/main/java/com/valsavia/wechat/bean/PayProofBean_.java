/*
 * Describes the PayProofBean entity to the ObjectBox runtime: its name, its entity ID, its twelve
 * stored properties with their ordinals and property IDs, and the ID getter and cursor factory
 * that the store uses. Queries can use the static Property fields directly, and the store reaches
 * the same data through the EntityInfo getters, which only return the static constants. Static
 * fields initialize from top to bottom. So the singleton must exist before the properties that
 * reference it, and the property array and ID property must come after the properties they hold.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PayProofBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PayProofBean_ implements EntityInfo<PayProofBean> {

    // Leave already initialized properties (incl. relations), properties constructors and the TOC before this comment

    public static final String __DB_NAME = "PayProofBean";
    /**
     * Entity ID in the store's model, kept apart from the 11 that TradeHistoryBean_ uses.
     */
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "PayProofBean";
    public static final Class<PayProofBean> __ENTITY_CLASS = PayProofBean.class;
    public static final CursorFactory<PayProofBean> __CURSOR_FACTORY = new PayProofBeanCursor.Factory();

    @Internal
    static final PayProofBeanIdGetter __ID_GETTER = new PayProofBeanIdGetter();

    /**
     * Shared owner passed to every Property below; it is declared before them so none of them
     * receives a null owner.
     */
    public final static PayProofBean_ __INSTANCE = new PayProofBean_();

    /**
     * The extra true flag and db name mark this as the ID property; every property here has an ID
     * equal to its ordinal plus one, e.g. payType has ordinal 11 and ID 12.
     */
    public final static Property<PayProofBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PayProofBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

    public final static Property<PayProofBean> typeName = new Property<>(__INSTANCE, 2, 3, String.class, "typeName");

    public final static Property<PayProofBean> msgTime = new Property<>(__INSTANCE, 3, 4, long.class, "msgTime");

    public final static Property<PayProofBean> money = new Property<>(__INSTANCE, 4, 5, String.class, "money");

    public final static Property<PayProofBean> startTime = new Property<>(__INSTANCE, 5, 6, String.class, "startTime");

    public final static Property<PayProofBean> finishTime = new Property<>(__INSTANCE, 6, 7, String.class, "finishTime");

    public final static Property<PayProofBean> bankCard = new Property<>(__INSTANCE, 7, 8, String.class, "bankCard");

    public final static Property<PayProofBean> countNumber = new Property<>(__INSTANCE, 8, 9, String.class, "countNumber");

    public final static Property<PayProofBean> countMoney = new Property<>(__INSTANCE, 9, 10, String.class, "countMoney");

    public final static Property<PayProofBean> receiveName = new Property<>(__INSTANCE, 10, 11, String.class, "receiveName");

    public final static Property<PayProofBean> payType = new Property<>(__INSTANCE, 11, 12, String.class, "payType");

    /**
     * Listed in ordinal order, so getAllProperties()[i] is the property with ordinal i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PayProofBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            typeName,
            msgTime,
            money,
            startTime,
            finishTime,
            bankCard,
            countNumber,
            countMoney,
            receiveName,
            payType
    };

    public final static Property<PayProofBean> __ID_PROPERTY = id;

    @Override
    public Class<PayProofBean> getEntityClass() {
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
    public Property<PayProofBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PayProofBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PayProofBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PayProofBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id field directly rather than through a getter, so that field must stay visible
     * from this package.
     */
    @Internal
    static final class PayProofBeanIdGetter implements IdGetter<PayProofBean> {
        @Override
        public long getId(PayProofBean object) {
            return object.id;
        }
    }

}

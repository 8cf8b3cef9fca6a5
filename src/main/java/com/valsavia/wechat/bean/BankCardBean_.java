/*
 * Holds the ObjectBox metadata for BankCardBean: its six properties with their positions, database
 * ids and types, the entity id and names, and the factory and id getter the store uses to build
 * BankCardBeanCursor instances and read ids. The instance methods only return these static
 * constants. __INSTANCE has to be built before any Property refers to it.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BankCardBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BankCardBean_ implements EntityInfo<BankCardBean> {

// CHECKSTYLE:OFF
    // Must be created before the properties below, which reference it
    public static final BankCardBean_ __INSTANCE = new BankCardBean_();

    public static final Property<BankCardBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
            true, "id");

    public static final Property<BankCardBean> avatar = new Property<>(__INSTANCE, 1, 2, String.class,
            "avatar");

    public static final Property<BankCardBean> bankName = new Property<>(__INSTANCE, 2, 3, String.class,
            "bankName");

    /**
     * fullBankName is at position 3 but uses property id 6, which BankCardBeanCursor.put sends for
     * it as __id6; positions and ids are independent.
     */
    public static final Property<BankCardBean> fullBankName = new Property<>(__INSTANCE, 3, 6, String.class,
            "fullBankName");

    public static final Property<BankCardBean> bankNumber = new Property<>(__INSTANCE, 4, 4, String.class,
            "bankNumber");

    public static final Property<BankCardBean> remark = new Property<>(__INSTANCE, 5, 5, String.class,
            "remark");

    /**
     * Listed in position order, from 0 for id through 5 for remark.
     */
    public static final Property<BankCardBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            avatar,
            bankName,
            fullBankName,
            bankNumber,
            remark
    };

    public static final Property<BankCardBean> __ID_PROPERTY = id;

    /**
     * Entity id 5, while AliPayBillBean uses 12 and GroupTalkBean uses 6, so each type carries its
     * own id.
     */
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "BankCardBean";
    public static final String __DB_NAME = "BankCardBean";

    public static final Class<BankCardBean> __ENTITY_CLASS = BankCardBean.class;
    /**
     * Handed to the store through getCursorFactory, where it builds a BankCardBeanCursor for each
     * cursor handle the store opens.
     */
    public static final CursorFactory<BankCardBean> __CURSOR_FACTORY = new BankCardBeanCursor.Factory();

    @Internal
    static final BankCardBeanIdGetter __ID_GETTER = new BankCardBeanIdGetter();

    @Override
    public Class<BankCardBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<BankCardBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BankCardBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BankCardBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BankCardBean> getCursorFactory() {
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
    static final class BankCardBeanIdGetter implements IdGetter<BankCardBean> {
        /**
         * Used by BankCardBeanCursor.getId; reads the id through the public getter.
         */
        public long getId(BankCardBean object) {
            return object.getId();
        }
    }

}

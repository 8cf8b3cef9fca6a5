/*
 * Describes the PYQPicBean entity (entity id 10) to ObjectBox. It has two properties: the id, and
 * the pic string. The Property constants can be used in queries. PYQTrendsBean_ points at
 * __INSTANCE as the target of its pics relation. __INSTANCE is declared before the Property fields
 * because each of them takes it while starting up.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PYQPicBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PYQPicBean_ implements EntityInfo<PYQPicBean> {

    public static final String __DB_NAME = "PYQPicBean";

    /**
     * Must equal the literal that getEntityId returns.
     */
    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "PYQPicBean";

    public static final Class<PYQPicBean> __ENTITY_CLASS = PYQPicBean.class;

    public static final CursorFactory<PYQPicBean> __CURSOR_FACTORY = new PYQPicBeanCursor.Factory();

    @Internal
    static final PYQPicBeanIdGetter __ID_GETTER = new PYQPicBeanIdGetter();

    public final static PYQPicBean_ __INSTANCE = new PYQPicBean_();

    /**
     * Ordinal 0 and property id 1, and the true marks this as the id.
     */
    public static final Property<PYQPicBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2. The cursor writes pic under id 2.
     */
    public static final Property<PYQPicBean> pic = new Property<>(__INSTANCE, 1, 2, String.class, "pic");

    /**
     * Listed in ordinal order, id first.
     */
    public final static Property<PYQPicBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            pic };

    public final static Property<PYQPicBean> __ID_PROPERTY = id;

    @Internal
    static final class PYQPicBeanIdGetter implements IdGetter<PYQPicBean> {
        @Override
        public long getId(PYQPicBean object) {
            // The id is 0 until the object is first put.
            return object.getId();
        }
    }

    @Override
    public Class<PYQPicBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // The same number as __ENTITY_ID, written out a second time.
        return 10;
    }

    @Override
    public String getEntityName() {
        return "PYQPicBean";
    }

    @Override
    public String getDbName() {
        return "PYQPicBean";
    }

    @Override

    public Property<PYQPicBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public Property<PYQPicBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override

    public CursorFactory<PYQPicBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override

    public IdGetter<PYQPicBean> getIdGetter() {
        return __ID_GETTER;
    }
}

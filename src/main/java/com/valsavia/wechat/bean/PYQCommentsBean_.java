/*
 * Describes the PYQCommentsBean entity to ObjectBox: its entity id and name, its five properties,
 * which one is the id, the cursor factory, and the id getter. The public Property constants can be
 * used to build queries. Static fields start up from top to bottom, and each Property takes
 * __INSTANCE, so that instance has to be declared before them. PYQCommentsBeanCursor reads each
 * Property's id from here when it writes.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PYQCommentsBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PYQCommentsBean_ implements EntityInfo<PYQCommentsBean> {

    public static final String __DB_NAME = "PYQCommentsBean";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "PYQCommentsBean";

    public static final Class<PYQCommentsBean> __ENTITY_CLASS = PYQCommentsBean.class;

    /**
     * The store asks for cursors through this factory; it builds a PYQCommentsBeanCursor bound to
     * the given transaction.
     */
    public static final CursorFactory<PYQCommentsBean> __CURSOR_FACTORY = new PYQCommentsBeanCursor.Factory();

    @Internal
    static final PYQCommentsBeanIdGetter __ID_GETTER = new PYQCommentsBeanIdGetter();

    /**
     * Must stay above the Property fields: if it were declared below them, they would be built
     * with a null entity.
     */
    public final static PYQCommentsBean_ __INSTANCE = new PYQCommentsBean_();

    /**
     * The arguments are the ordinal 0 and the property id 1, and true flags this as the id
     * property. The cursor writes using the second number.
     */
    public static final Property<PYQCommentsBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<PYQCommentsBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

    public static final Property<PYQCommentsBean> commenter = new Property<>(__INSTANCE, 2, 3, String.class, "commenter");

    public static final Property<PYQCommentsBean> commenteder = new Property<>(__INSTANCE, 3, 4, String.class, "commenteder");

    public static final Property<PYQCommentsBean> commentValue = new Property<>(__INSTANCE, 4, 5, String.class, "commentValue");

    /**
     * The order matches the ordinals 0 to 4 given in each Property.
     */
    public final static Property<PYQCommentsBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            commenter,
            commenteder,
            commentValue };

    public final static Property<PYQCommentsBean> __ID_PROPERTY = id;

    @Internal
    static final class PYQCommentsBeanIdGetter implements IdGetter<PYQCommentsBean> {
        @Override
        public long getId(PYQCommentsBean object) {
            return object.getId();
        }
    }

    @Override
    public Class<PYQCommentsBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 8, the same as __ENTITY_ID. If either one changes, both must be
        // changed together.
        return 8;
    }

    @Override
    public String getEntityName() {
        return "PYQCommentsBean";
    }

    @Override
    public String getDbName() {
        return "PYQCommentsBean";
    }

    @Override

    public Property<PYQCommentsBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public Property<PYQCommentsBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override

    public CursorFactory<PYQCommentsBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override

    public IdGetter<PYQCommentsBean> getIdGetter() {
        return __ID_GETTER;
    }
}

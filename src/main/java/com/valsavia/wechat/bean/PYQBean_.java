/*
 * Describes PYQBean to ObjectBox: its names, entity id 7, one Property per stored field, the id
 * getter, the cursor factory and the trends relation. These numbers must agree with the model in
 * MyObjectBox, where PYQBean is entity 7 with property ids 1 to 6 and relation 4.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class PYQBean_ implements EntityInfo<PYQBean> {

    public static final String __DB_NAME = "PYQBean";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "PYQBean";
    public static final Class<PYQBean> __ENTITY_CLASS = PYQBean.class;


    /**
     * Static fields initialize in textual order, so __CURSOR_FACTORY and __ID_GETTER exist before
     * __INSTANCE and the Property fields that use it. PYQBeanCursor copies __ID_GETTER into its
     * own static field.
     */
    public static final CursorFactory<PYQBean> __CURSOR_FACTORY = new PYQBeanCursor.Factory();
    @Internal
    static final PYQBeanIdGetter __ID_GETTER = new PYQBeanIdGetter();
    public static final PYQBean_ __INSTANCE = new PYQBean_();

    /**
     * The second argument runs 0 to 5 in declaration order, and the third is the model property
     * id, 1 to 6. Only id passes true, marking it as the id property.
     */
    public static final Property<PYQBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<PYQBean> ownerId = new Property<>(__INSTANCE, 1, 2, long.class, "ownerId");
    public static final Property<PYQBean> cover = new Property<>(__INSTANCE, 2, 3, String.class, "cover");
    public static final Property<PYQBean> isShowUnreadMsg = new Property<>(__INSTANCE, 3, 4, boolean.class, "isShowUnreadMsg");
    public static final Property<PYQBean> unReadNum = new Property<>(__INSTANCE, 4, 5, String.class, "unReadNum");
    public static final Property<PYQBean> unReaderId = new Property<>(__INSTANCE, 5, 6, long.class, "unReaderId");

    /**
     * The array holds the six properties in the same order as their second constructor argument, 0
     * to 5.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PYQBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            ownerId,
            cover,
            isShowUnreadMsg,
            unReadNum,
            unReaderId
    };

    public static final Property<PYQBean> __ID_PROPERTY = id;

    @Override
    public Class<PYQBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<PYQBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PYQBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PYQBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PYQBean> getCursorFactory() {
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
    static final class PYQBeanIdGetter implements IdGetter<PYQBean> {
        @Override
        public long getId(PYQBean object) {
            return object.getId();
        }
    }

    /** To-many relation "PYQBean.trends" to target entity "PYQTrendsBean". */
    public static final RelationInfo<PYQBean, PYQTrendsBean> trends = new RelationInfo<>(__INSTANCE, PYQTrendsBean_.__INSTANCE, new ToManyGetter<PYQBean>() {
        // Hands ObjectBox the entity's live ToMany list. The trailing 4 below is relation id 4
        // from the model.
        @Override
        public List<PYQTrendsBean> getToMany(PYQBean entity) {
            return entity.getTrends();
        }
    }, 4);
}

/*
 * Describes the PYQTrendsBean entity (entity id 9) to ObjectBox: nine properties, the id property,
 * two to-many relations, the cursor factory and the id getter. PYQTrendsBeanCursor reads each
 * Property's id from here, and the ToMany fields in PYQTrendsBean are built from the pics and
 * comments RelationInfo. Each RelationInfo pairs this entity with its target's entity info. It
 * also carries a getter that returns the live list from an owner. Because of starting-up order,
 * __INSTANCE is declared before every field that takes it.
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

/**
 * Properties for entity "PYQTrendsBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PYQTrendsBean_ implements EntityInfo<PYQTrendsBean> {

    public static final String __DB_NAME = "PYQTrendsBean";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "PYQTrendsBean";

    public static final Class<PYQTrendsBean> __ENTITY_CLASS = PYQTrendsBean.class;

    public static final CursorFactory<PYQTrendsBean> __CURSOR_FACTORY = new PYQTrendsBeanCursor.Factory();

    @Internal
    static final PYQTrendsBeanIdGetter __ID_GETTER = new PYQTrendsBeanIdGetter();

    /**
     * Declared before the Property and RelationInfo fields because all of them take it while
     * starting up.
     */
    public final static PYQTrendsBean_ __INSTANCE = new PYQTrendsBean_();

    /**
     * Ordinal 0 and property id 1, flagged as the id.
     */
    public static final Property<PYQTrendsBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<PYQTrendsBean> senderId = new Property<>(__INSTANCE, 1, 2, long.class, "senderId");

    /**
     * Ordinal 2 but property id 10. The cursor writes sortTag under 10, so a change to either
     * number changes a different thing.
     */
    public static final Property<PYQTrendsBean> sortTag = new Property<>(__INSTANCE, 2, 10, int.class, "sortTag");

    /**
     * From time through likes, each ordinal and property id line up one above the other, for
     * example ordinal 3 with id 3.
     */
    public static final Property<PYQTrendsBean> time = new Property<>(__INSTANCE, 3, 3, String.class, "time");

    public static final Property<PYQTrendsBean> isShowLocation = new Property<>(__INSTANCE, 4, 4, boolean.class, "isShowLocation");

    public static final Property<PYQTrendsBean> locationCity = new Property<>(__INSTANCE, 5, 5, String.class, "locationCity");

    public static final Property<PYQTrendsBean> locationDetail = new Property<>(__INSTANCE, 6, 6, String.class, "locationDetail");

    public static final Property<PYQTrendsBean> content = new Property<>(__INSTANCE, 7, 7, String.class, "content");

    public static final Property<PYQTrendsBean> likes = new Property<>(__INSTANCE, 8, 8, String.class, "likes");

    /**
     * Listed in ordinal order 0 to 8, so sortTag comes third even though its property id is the
     * highest.
     */
    public final static Property<PYQTrendsBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            senderId,
            sortTag,
            time,
            isShowLocation,
            locationCity,
            locationDetail,
            content,
            likes };

    public final static Property<PYQTrendsBean> __ID_PROPERTY = id;

    /**
     * Links this entity to PYQPicBean_.__INSTANCE with relation id 7. The anonymous getter hands
     * the store the owner's live pics list.
     */
    public final static RelationInfo<PYQTrendsBean, PYQPicBean> pics = new RelationInfo<PYQTrendsBean, PYQPicBean>(__INSTANCE, PYQPicBean_.__INSTANCE,
            new ToManyGetter<PYQTrendsBean>() {
                @Override
                public List<PYQPicBean> getToMany(PYQTrendsBean entity) {
                    return entity.getPics();
                }
            }, 7);

    /**
     * The comments relation to PYQCommentsBean uses relation id 6, and its getter returns
     * getComments().
     */
    public final static RelationInfo<PYQTrendsBean, PYQCommentsBean> comments = new RelationInfo<PYQTrendsBean, PYQCommentsBean>(__INSTANCE, PYQCommentsBean_.__INSTANCE,
            new ToManyGetter<PYQTrendsBean>() {
                @Override
                public List<PYQCommentsBean> getToMany(PYQTrendsBean entity) {
                    return entity.getComments();
                }
            }, 6);

    @Internal
    static final class PYQTrendsBeanIdGetter implements IdGetter<PYQTrendsBean> {
        @Override
        public long getId(PYQTrendsBean object) {
            return object.getId();
        }
    }

    @Override
    public Class<PYQTrendsBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // The literal 9, which matches __ENTITY_ID.
        return 9;
    }

    @Override
    public String getEntityName() {
        return "PYQTrendsBean";
    }

    @Override
    public String getDbName() {
        return "PYQTrendsBean";
    }

    @Override

    public Property<PYQTrendsBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public Property<PYQTrendsBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override

    public CursorFactory<PYQTrendsBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override

    public IdGetter<PYQTrendsBean> getIdGetter() {
        return __ID_GETTER;
    }
}

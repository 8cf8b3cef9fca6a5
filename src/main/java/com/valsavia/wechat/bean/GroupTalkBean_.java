/*
 * Supplies ObjectBox with the metadata for GroupTalkBean: six scalar properties, the entity id and
 * names, the factory for GroupTalkBeanCursor and an id getter. It also holds a RelationInfo that
 * describes the to-many link from a group to its WechatContactBean members. The store reaches all
 * of this through the EntityInfo methods, which return the static constants. __INSTANCE is built
 * first because each Property and the RelationInfo reference it.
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
 * Properties for entity "GroupTalkBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GroupTalkBean_ implements EntityInfo<GroupTalkBean> {

// CHECKSTYLE:OFF
    // Must be created before the properties below, which reference it
    public static final GroupTalkBean_ __INSTANCE = new GroupTalkBean_();

    /**
     * Only id is created with the identifier flag and an explicit database name.
     */
    public static final Property<GroupTalkBean> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public static final Property<GroupTalkBean> groupName = new Property<>(__INSTANCE, 1, 2, String.class,
            "groupName");

    public static final Property<GroupTalkBean> groupBg = new Property<>(__INSTANCE, 2, 3, String.class,
            "groupBg");

    public static final Property<GroupTalkBean> groupMembers = new Property<>(__INSTANCE, 3, 4, int.class,
            "groupMembers");

    /**
     * Declared as boolean here; the cursor writes it as 1 or 0.
     */
    public static final Property<GroupTalkBean> isNoDisturbing = new Property<>(__INSTANCE, 4, 5, boolean.class,
            "isNoDisturbing");

    public static final Property<GroupTalkBean> isShowNickName = new Property<>(__INSTANCE, 5, 6, boolean.class,
            "isShowNickName");

    /**
     * Order follows the position argument, from id at 0 to isShowNickName at 5. The relation is
     * not a property and is absent from this list.
     */
    public static final Property<GroupTalkBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            groupName,
            groupBg,
            groupMembers,
            isNoDisturbing,
            isShowNickName
    };

    public static final Property<GroupTalkBean> __ID_PROPERTY = id;

    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "GroupTalkBean";
    public static final String __DB_NAME = "GroupTalkBean";

    public static final Class<GroupTalkBean> __ENTITY_CLASS = GroupTalkBean.class;
    public static final CursorFactory<GroupTalkBean> __CURSOR_FACTORY = new GroupTalkBeanCursor.Factory();

    @Internal
    static final GroupTalkBeanIdGetter __ID_GETTER = new GroupTalkBeanIdGetter();

    @Override
    public Class<GroupTalkBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<GroupTalkBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupTalkBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GroupTalkBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GroupTalkBean> getCursorFactory() {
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
    static final class GroupTalkBeanIdGetter implements IdGetter<GroupTalkBean> {
        public long getId(GroupTalkBean object) {
            // Reads the package-private id field directly rather than calling a getter.
            return object.id;
        }
    }

    /** To-many relation from a group to its member contacts. */
    public static final RelationInfo<GroupTalkBean, WechatContactBean> groupMembersList = new RelationInfo<>(__INSTANCE,
            WechatContactBean_.__INSTANCE,
            new ToManyGetter<GroupTalkBean>() {
                // The ToManyGetter lets the store fetch the live ToMany list from a group when it
                // reads or applies relation changes.
                @Override
                public List<WechatContactBean> getToMany(GroupTalkBean entity) {
                    // Returns the same ToMany object the entity holds, so changes made through it
                    // are the ones checkApplyToManyToDb later writes.
                    return entity.getGroupMembersList();
                }
            },
            3);

}

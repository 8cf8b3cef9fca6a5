/*
 * Static ObjectBox metadata for WechatContactBean: entity name and id, one Property per stored
 * column, the id getter and the cursor factory. Queries such as equal(WechatContactBean_.id, id)
 * and WechatContactBeanCursor both read these constants. The property ids declared here decide
 * which column each field's value is stored in.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WechatContactBean_ implements EntityInfo<WechatContactBean> {

    public static final String __DB_NAME = "WechatContactBean";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "WechatContactBean";

    public static final Class<WechatContactBean> __ENTITY_CLASS = WechatContactBean.class;

    public static final CursorFactory<WechatContactBean> __CURSOR_FACTORY = new WechatContactBeanCursor.Factory();

    @Internal
    static final WechatContactBeanIdGetter __ID_GETTER = new WechatContactBeanIdGetter();

    /**
     * Must stay above the Property fields, which all pass __INSTANCE; static initialisers run top
     * to bottom, so moving it lower would hand them null.
     */
    public static final WechatContactBean_ __INSTANCE = new WechatContactBean_();

    /**
     * The arguments are ordinal, property id, type and name; the extra true marks this as the id
     * property.
     */
    public static final Property<WechatContactBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<WechatContactBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<WechatContactBean> pingyin = new Property<>(__INSTANCE, 2, 3, String.class, "pingyin");

    public static final Property<WechatContactBean> firstLetter = new Property<>(__INSTANCE, 3, 4, String.class, "firstLetter");

    public static final Property<WechatContactBean> avatar = new Property<>(__INSTANCE, 4, 5, String.class, "avatar");

    public static final Property<WechatContactBean> avatarSrc = new Property<>(__INSTANCE, 5, 6, int.class, "avatarSrc");

    public static final Property<WechatContactBean> chatBG = new Property<>(__INSTANCE, 6, 7, String.class, "chatBG");

    public static final Property<WechatContactBean> isMute = new Property<>(__INSTANCE, 7, 8, boolean.class, "isMute");

    /**
     * Property ids need not follow ordinal order. isStrongRemind uses id 11, isInner uses 9 and
     * groupSort uses 10, and the cursor places values by this id.
     */
    public static final Property<WechatContactBean> isStrongRemind = new Property<>(__INSTANCE, 8, 11, boolean.class, "isStrongRemind");

    public static final Property<WechatContactBean> isInner = new Property<>(__INSTANCE, 9, 9, boolean.class, "isInner");

    public static final Property<WechatContactBean> groupSort = new Property<>(__INSTANCE, 10, 10, int.class, "groupSort");

    /**
     * Listed in ordinal order, 0 to 10, as declared above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WechatContactBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            pingyin,
            firstLetter,
            avatar,
            avatarSrc,
            chatBG,
            isMute,
            isStrongRemind,
            isInner,
            groupSort
    };

    public static final Property<WechatContactBean> __ID_PROPERTY = id;

    @Override
    public Class<WechatContactBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<WechatContactBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WechatContactBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WechatContactBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WechatContactBean> getCursorFactory() {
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

    @Internal
    static final class WechatContactBeanIdGetter implements IdGetter<WechatContactBean> {
        @Override
        public long getId(WechatContactBean object) {
            return object.getId();
        }
    }

}

/*
 * Describes the stored red-packet-receive record to the ObjectBox runtime: its name, numeric
 * entity id, four property descriptors, id getter, cursor factory and the relation to a contact.
 * Queries use the static Property and RelationInfo fields directly, while the runtime reaches the
 * same objects through the EntityInfo methods, each of which returns one of the static constants.
 * The receiver relation links the receiverId column to a WechatContactBean and reads the ToOne
 * holder from each entity.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Properties for entity "WechatRedPkgReceiveBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WechatRedPkgReceiveBean_ implements EntityInfo<WechatRedPkgReceiveBean> {

    public static final String __ENTITY_NAME = "WechatRedPkgReceiveBean";

    public static final String __DB_NAME = "WechatRedPkgReceiveBean";

    public static final int __ENTITY_ID = 4;

    public static final Class<WechatRedPkgReceiveBean> __ENTITY_CLASS = WechatRedPkgReceiveBean.class;

    public static final CursorFactory<WechatRedPkgReceiveBean> __CURSOR_FACTORY = new WechatRedPkgReceiveBeanCursor.Factory();

    @Internal
    static final WechatRedPkgReceiveBeanIdGetter __ID_GETTER = new WechatRedPkgReceiveBeanIdGetter();

    /**
     * Must be created before the Property fields below: static initializers run in textual order,
     * and each Property is built with this instance, so moving it lower would hand them null.
     */
    public final static WechatRedPkgReceiveBean_ __INSTANCE = new WechatRedPkgReceiveBean_();

    /**
     * Ordinal 0 and property id 1; the true flag marks this as the entity's id property, which
     * __ID_PROPERTY re-exposes.
     */
    public final static Property<WechatRedPkgReceiveBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<WechatRedPkgReceiveBean> receiveTime = new Property<>(__INSTANCE, 1, 2, Date.class, "receiveTime");

    public final static Property<WechatRedPkgReceiveBean> receiveMoney = new Property<>(__INSTANCE, 2, 3, double.class, "receiveMoney");

    public final static Property<WechatRedPkgReceiveBean> receiverId = new Property<>(__INSTANCE, 3, 4, long.class, "receiverId");

    @SuppressWarnings("unchecked")
    public final static Property<WechatRedPkgReceiveBean>[] __ALL_PROPERTIES = (Property<WechatRedPkgReceiveBean>[]) new Property<?>[]{
            id,
            receiveTime,
            receiveMoney,
            receiverId
    };

    public final static Property<WechatRedPkgReceiveBean> __ID_PROPERTY = id;

    /**
     * receiverId stores the target contact's id, and the getter hands over the entity's ToOne so
     * the runtime can resolve or attach the WechatContactBean it points to.
     */
    public static final RelationInfo<WechatRedPkgReceiveBean, WechatContactBean> receiver =
        new RelationInfo<>(__INSTANCE, WechatContactBean_.__INSTANCE, receiverId, new ToOneGetter<WechatRedPkgReceiveBean>() {
            @Override
            public ToOne<WechatContactBean> getToOne(WechatRedPkgReceiveBean entity) {
                return entity.getReceiver();
            }
        });

    @Override
    public Class<WechatRedPkgReceiveBean> getEntityClass() {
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
    public Property<WechatRedPkgReceiveBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WechatRedPkgReceiveBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WechatRedPkgReceiveBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WechatRedPkgReceiveBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class WechatRedPkgReceiveBeanIdGetter implements IdGetter<WechatRedPkgReceiveBean> {
        @Override
        public long getId(WechatRedPkgReceiveBean object) {
            return object.getId();
        }
    }

}

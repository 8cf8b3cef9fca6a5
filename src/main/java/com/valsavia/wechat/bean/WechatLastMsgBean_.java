/*
 * Describes the stored WechatLastMsgBean entity to the ObjectBox library. Each static Property
 * pairs an index with a model id, a Java type and a name. The EntityInfo methods return these
 * shared singletons, along with the entity class, cursor factory, id getter and database name.
 * Queries and cursors read property ids from these static fields, so the fields must be fully set
 * up before either one is used.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class WechatLastMsgBean_ implements EntityInfo<WechatLastMsgBean> {

  public static final Property<WechatLastMsgBean> __ID_PROPERTY;
  public static final WechatLastMsgBean_ __INSTANCE = new WechatLastMsgBean_();

  /**
   * The arguments are the index in __ALL_PROPERTIES, the model id, the Java type and the name. The
   * true flag marks this property as the entity's ID, and the last argument is its database name.
   */
  public static final Property<WechatLastMsgBean> id = new Property<>(__INSTANCE, 0, 1,
      long.class, "id", true, "id");

  public static final Property<WechatLastMsgBean> isRoomChat = new Property<>(__INSTANCE, 1, 5,
      boolean.class, "isRoomChat");

  public static final Property<WechatLastMsgBean> talkerID = new Property<>(__INSTANCE, 2, 6,
      long.class, "talkerID");

  /**
   * Model ids do not follow index order: senderID is index 3 but model id 13, and isRoomChat jumps
   * from 1 to 5. Keep each pair exactly as written.
   */
  public static final Property<WechatLastMsgBean> senderID = new Property<>(__INSTANCE, 3, 13,
      long.class, "senderID");

  public static final Property<WechatLastMsgBean> msgContent = new Property<>(__INSTANCE, 4, 7,
      String.class, "msgContent");

  public static final Property<WechatLastMsgBean> time = new Property<>(__INSTANCE, 5, 8,
      Date.class, "time");

  public static final Property<WechatLastMsgBean> unReadCount = new Property<>(__INSTANCE, 6, 9,
      int.class, "unReadCount");

  /**
   * The array order matches each property's index argument, 0 through 6.
   */
  @SuppressWarnings("unchecked")
  public static final Property<WechatLastMsgBean>[] __ALL_PROPERTIES = (Property<WechatLastMsgBean>[]) new Property<?>[]{
      id,
      isRoomChat,
      talkerID,
      senderID,
      msgContent,
      time,
      unReadCount
  };

  @SuppressWarnings("unchecked")
  public static final Class<WechatLastMsgBean> __ENTITY_CLASS = WechatLastMsgBean.class;

  public static final CursorFactory<WechatLastMsgBean> __CURSOR_FACTORY = new WechatLastMsgBeanCursor.Factory();

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "WechatLastMsgBean";

  @Internal
  static final WechatLastMsgBeanIdGetter __ID_GETTER = new WechatLastMsgBeanIdGetter();

  public static final String __DB_NAME = "WechatLastMsgBean";

  static {
    // Java runs static initializers in textual order, so this block runs after id has been
    // constructed. Reading id in the declaration of __ID_PROPERTY, which sits above it, would
    // capture null.
    __ID_PROPERTY = id;
  }

  @Override
  public Class<WechatLastMsgBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<WechatLastMsgBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<WechatLastMsgBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<WechatLastMsgBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<WechatLastMsgBean> getCursorFactory() {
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
  static final class WechatLastMsgBeanIdGetter implements IdGetter<WechatLastMsgBean> {
    @Override
    public long getId(WechatLastMsgBean object) {
      // The id comes from the entity's getter, so a null object throws NullPointerException.
      return object.getId();
    }
  }
}

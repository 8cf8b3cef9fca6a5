/*
 * Describes the stored WechatMsgBean entity to ObjectBox: twenty-four typed properties, each with
 * an index and a model id, plus a to-many relation to WechatRedPkgReceiveBean. WechatMsgBeanCursor
 * reads the .id of these Property objects to know which slot each value goes into. The EntityInfo
 * methods hand the library shared singletons: the class, the property array, the id property and
 * getter, the cursor factory, and the entity id and name. WechatMsgBean's own field initializer
 * refers to redPkgReceives here, which ties the two classes together at runtime.
 */
package com.valsavia.wechat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

public final class WechatMsgBean_ implements EntityInfo<WechatMsgBean> {

  public static final Property<WechatMsgBean> __ID_PROPERTY;
  public static final WechatMsgBean_ __INSTANCE = new WechatMsgBean_();

  /**
   * The true flag marks this property as the entity's ID; the final argument is its database name.
   */
  public static final Property<WechatMsgBean> id = new Property<>(__INSTANCE, 0, 1,
      long.class, "id", true, "id");

  public static final Property<WechatMsgBean> pid = new Property<>(__INSTANCE, 1, 2,
      long.class, "pid");

  public static final Property<WechatMsgBean> msgType = new Property<>(__INSTANCE, 2, 3,
      int.class, "msgType");

  public static final Property<WechatMsgBean> msgSenderID = new Property<>(__INSTANCE, 3, 4,
      long.class, "msgSenderID");

  public static final Property<WechatMsgBean> msgTime = new Property<>(__INSTANCE, 4, 5,
      Date.class, "msgTime");

  public static final Property<WechatMsgBean> content = new Property<>(__INSTANCE, 5, 6,
      String.class, "content");

  public static final Property<WechatMsgBean> sortIndex = new Property<>(__INSTANCE, 6, 7,
      int.class, "sortIndex");

  public static final Property<WechatMsgBean> isRoomChat = new Property<>(__INSTANCE, 7, 8,
      boolean.class, "isRoomChat");

  public static final Property<WechatMsgBean> talkerID = new Property<>(__INSTANCE, 8, 9,
      long.class, "talkerID");

  public static final Property<WechatMsgBean> isRead = new Property<>(__INSTANCE, 9, 10,
      boolean.class, "isRead");

  public static final Property<WechatMsgBean> moneySenderID = new Property<>(__INSTANCE, 10, 11,
      long.class, "moneySenderID");

  public static final Property<WechatMsgBean> money = new Property<>(__INSTANCE, 11, 12,
      double.class, "money");

  public static final Property<WechatMsgBean> moneyRemark = new Property<>(__INSTANCE, 12, 13,
      String.class, "moneyRemark");

  public static final Property<WechatMsgBean> isReceiveMoney = new Property<>(__INSTANCE, 13, 14,
      boolean.class, "isReceiveMoney");

  public static final Property<WechatMsgBean> receiveTime = new Property<>(__INSTANCE, 14, 15,
      Date.class, "receiveTime");

  /**
   * From here on, model ids run two ahead of the index: businessCardsId is index 15 but id 17.
   * zhuanZhangMark ends at id 26 while its index is 23. Because the cursor reads these numbers,
   * changing one changes which stored property receives the value.
   */
  public static final Property<WechatMsgBean> businessCardsId = new Property<>(__INSTANCE, 15, 17,
      long.class, "businessCardsId");

  public static final Property<WechatMsgBean> isReceiveFinish = new Property<>(__INSTANCE, 16, 18,
      boolean.class, "isReceiveFinish");

  public static final Property<WechatMsgBean> linkIcon = new Property<>(__INSTANCE, 17, 19,
      String.class, "linkIcon");

  public static final Property<WechatMsgBean> linkTitle = new Property<>(__INSTANCE, 18, 20,
      String.class, "linkTitle");

  public static final Property<WechatMsgBean> linkContent = new Property<>(__INSTANCE, 19, 21,
      String.class, "linkContent");

  public static final Property<WechatMsgBean> isShowLinkMsgRes = new Property<>(__INSTANCE, 20, 22,
      boolean.class, "isShowLinkMsgRes");

  public static final Property<WechatMsgBean> linkMsgIcon = new Property<>(__INSTANCE, 21, 23,
      String.class, "linkMsgIcon");

  public static final Property<WechatMsgBean> linkMsgName = new Property<>(__INSTANCE, 22, 24,
      String.class, "linkMsgName");

  public static final Property<WechatMsgBean> zhuanZhangMark = new Property<>(__INSTANCE, 23, 26,
      String.class, "zhuanZhangMark");

  /**
   * The array order matches each property's index argument, 0 through 23.
   */
  @SuppressWarnings("unchecked")
  public static final Property<WechatMsgBean>[] __ALL_PROPERTIES = (Property<WechatMsgBean>[]) new Property<?>[]{
      id,
      pid,
      msgType,
      msgSenderID,
      msgTime,
      content,
      sortIndex,
      isRoomChat,
      talkerID,
      isRead,
      moneySenderID,
      money,
      moneyRemark,
      isReceiveMoney,
      receiveTime,
      businessCardsId,
      isReceiveFinish,
      linkIcon,
      linkTitle,
      linkContent,
      isShowLinkMsgRes,
      linkMsgIcon,
      linkMsgName,
      zhuanZhangMark
  };

  @SuppressWarnings("unchecked")
  public static final Class<WechatMsgBean> __ENTITY_CLASS = WechatMsgBean.class;

  public static final CursorFactory<WechatMsgBean> __CURSOR_FACTORY = new WechatMsgBeanCursor.Factory();

  @Internal
  static final WechatMsgBeanIdGetter __ID_GETTER = new WechatMsgBeanIdGetter();

  /**
   * WechatLastMsgBean_ uses 2, so each entity keeps its own id.
   */
  public static final int __ENTITY_ID = 3;

  /**
   * Links this entity to WechatRedPkgReceiveBean_ as a to-many relation whose model id is the
   * final argument, 1. The getter reads the public field directly rather than going through
   * getRedPkgReceives.
   */
  public static final RelationInfo<WechatMsgBean, WechatRedPkgReceiveBean> redPkgReceives = new RelationInfo<>(__INSTANCE,
      WechatRedPkgReceiveBean_.__INSTANCE,
      new ToManyGetter<WechatMsgBean>() {
        @Override
        public List<WechatRedPkgReceiveBean> getToMany(WechatMsgBean entity) {
          return entity.redPkgReceives;
        }
      },
      1
  );

  public static final String __ENTITY_NAME = "WechatMsgBean";

  public static final String __DB_NAME = "WechatMsgBean";

  static {
    // Runs after id's initializer because static initializers execute in textual order; otherwise
    // __ID_PROPERTY would be null.
    __ID_PROPERTY = id;
  }

  @Override
  public Class<WechatMsgBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<WechatMsgBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<WechatMsgBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<WechatMsgBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<WechatMsgBean> getCursorFactory() {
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

  /**
   * Used by WechatMsgBeanCursor as its ID_GETTER. It reads the id through the entity's getter, so
   * a null object throws NullPointerException.
   */
  @Internal
  static final class WechatMsgBeanIdGetter implements IdGetter<WechatMsgBean> {
    @Override
    public long getId(WechatMsgBean object) {
      return object.getId();
    }
  }
}

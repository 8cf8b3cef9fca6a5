/*
 * Writes a WechatContactBean into the native ObjectBox store. put reads each getter and gives null
 * strings property id 0 so they are skipped. It sends the values in two collect calls, then copies
 * the store's id back onto the bean. The Factory lets WechatContactBean_ create this cursor for
 * each transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class WechatContactBeanCursor extends Cursor<WechatContactBean> {
  private static final WechatContactBean_.WechatContactBeanIdGetter ID_GETTER = WechatContactBean_.__ID_GETTER;


  /**
   * Property ids are read from WechatContactBean_, so each value lands in the column declared
   * there, not by field order.
   */
  private static final int __ID_name = WechatContactBean_.name.id;
  private static final int __ID_pingyin = WechatContactBean_.pingyin.id;
  private static final int __ID_firstLetter = WechatContactBean_.firstLetter.id;
  private static final int __ID_avatar = WechatContactBean_.avatar.id;
  private static final int __ID_avatarSrc = WechatContactBean_.avatarSrc.id;
  private static final int __ID_chatBG = WechatContactBean_.chatBG.id;
  private static final int __ID_isMute = WechatContactBean_.isMute.id;
  private static final int __ID_isStrongRemind = WechatContactBean_.isStrongRemind.id;
  private static final int __ID_isInner = WechatContactBean_.isInner.id;
  private static final int __ID_groupSort = WechatContactBean_.groupSort.id;

  public WechatContactBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, WechatContactBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(WechatContactBean entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(WechatContactBean entity) {
    String name = entity.getName();
    int __id1 = name != null ? __ID_name : 0;
    String pingyin = entity.getPingyin();
    int __id2 = pingyin != null ? __ID_pingyin : 0;
    String firstLetter = entity.getFirstLetter();
    int __id3 = firstLetter != null ? __ID_firstLetter : 0;
    String avatar = entity.getAvatar();
    int __id4 = avatar != null ? __ID_avatar : 0;

    // The first call, flagged 1, carries the four strings and must run before the second call,
    // flagged 2. The second carries the remaining string, the numbers and the booleans, and
    // returns the id.
    collect400000(cursor, 0, 1,
            __id1, name, __id2, pingyin, __id3, firstLetter, __id4, avatar);

    String chatBG = entity.getChatBG();
    int __id5 = chatBG != null ? __ID_chatBG : 0;

    // Booleans are sent as 1 or 0, and zero property ids pad the unused slots. An entity id of 0
    // receives a new id from the store.
    long __assignedId=collect313311(cursor, entity.getId(), 2,
            __id5, chatBG, 0, null,0, null, 0, null, __ID_avatarSrc, entity.getAvatarSrc(), __ID_groupSort, entity.getGroupSort(),
            __ID_isMute, entity.isMute() ? 1 : 0, __ID_isStrongRemind, entity.isStrongRemind() ? 1 : 0,__ID_isInner,entity.isInner()?1:0,
            0, 0,0,0, 0, 0);

    // With the assigned id written back, a later put of the same bean overwrites its row instead
    // of adding a new one.
    entity.setId(__assignedId);

    return __assignedId;
  }
  @Internal
  static final class Factory implements CursorFactory<WechatContactBean> {
    @Override
    public Cursor<WechatContactBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new WechatContactBeanCursor(tx, cursor, boxStore);
    }
  }
}

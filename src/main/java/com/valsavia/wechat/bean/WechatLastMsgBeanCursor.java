/*
 * Writes a WechatLastMsgBean into the native ObjectBox store in one collect call, then sets the
 * returned id on the bean. The Factory creates this cursor for each transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class WechatLastMsgBeanCursor extends Cursor<WechatLastMsgBean> {
  private static final WechatLastMsgBean_.WechatLastMsgBeanIdGetter ID_GETTER = WechatLastMsgBean_.__ID_GETTER;


  private static final int __ID_isRoomChat = WechatLastMsgBean_.isRoomChat.id;
  private static final int __ID_talkerID = WechatLastMsgBean_.talkerID.id;
  private static final int __ID_senderID = WechatLastMsgBean_.senderID.id;
  private static final int __ID_msgContent = WechatLastMsgBean_.msgContent.id;
  private static final int __ID_time = WechatLastMsgBean_.time.id;
  private static final int __ID_unReadCount = WechatLastMsgBean_.unReadCount.id;

  public WechatLastMsgBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, WechatLastMsgBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(WechatLastMsgBean entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(WechatLastMsgBean entity) {
    String msgContent = entity.getMsgContent();
    int __id2 = msgContent != null ? __ID_msgContent : 0;
    Date time = entity.getTime();
    // A null time gets property id 0, so its value slot is ignored; otherwise the Date is sent as
    // epoch milliseconds.
    int __id3 = time != null ? __ID_time : 0;

    // Flag 3 makes one call both start and finish the record, where the contact cursor splits this
    // over flags 1 and 2. The single string and the numeric fields fit one call, and unused slots
    // are padded with zero ids.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
            __id2, msgContent, 0, null, 0, null, 0, null, __ID_talkerID, entity.getTalkerID(), __ID_senderID, entity.getSenderID(),
            __id3, __id3 != 0 ? time.getTime() : 0,
            __ID_unReadCount, entity.getUnReadCount(), __ID_isRoomChat, entity.isRoomChat() ? 1 : 0, 0, 0,
            0, 0,0,0);

    // With the assigned id written back, putting the same bean again overwrites its row.
    entity.setId(__assignedId);

    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<WechatLastMsgBean> {
    @Override
    public Cursor<WechatLastMsgBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new WechatLastMsgBeanCursor(tx, cursor, boxStore);
    }
  }
}

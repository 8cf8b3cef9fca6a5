/*
 * Saves PYQTrendsBean objects into an ObjectBox store, along with their picture and comment lists.
 * put splits the scalar fields over two native calls. The first call carries four strings. The
 * second carries likes, the two numbers, the location flag and the id. The returned id is written
 * onto the entity before the to-many lists are applied, because those links refer to the owner's
 * id. The entity is also given the store it needs to resolve its relations.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * This cursor automatically will be used by ObjectBox when saving a PYQTrendsBean entity.
 *
 */
public final class PYQTrendsBeanCursor extends Cursor<PYQTrendsBean> {
    private static final PYQTrendsBean_.PYQTrendsBeanIdGetter ID_GETTER = PYQTrendsBean_.__ID_GETTER;

    /**
     * Property ids from PYQTrendsBean_. sortTag's id is 10, not its position, so the ids here are
     * not the same as the ordinals.
     */
    private final static int __ID_senderId = PYQTrendsBean_.senderId.id;
    private final static int __ID_sortTag = PYQTrendsBean_.sortTag.id;
    private final static int __ID_time = PYQTrendsBean_.time.id;
    private final static int __ID_isShowLocation = PYQTrendsBean_.isShowLocation.id;
    private final static int __ID_locationCity = PYQTrendsBean_.locationCity.id;
    private final static int __ID_locationDetail = PYQTrendsBean_.locationDetail.id;
    private final static int __ID_content = PYQTrendsBean_.content.id;
    private final static int __ID_likes = PYQTrendsBean_.likes.id;


    public PYQTrendsBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQTrendsBean_.__INSTANCE, boxStore);
    }

     @Override

    public final long getId(PYQTrendsBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override

    public final long put(PYQTrendsBean entity) {
         // Strings are read through getters. Each null one gets id 0 and is skipped.
         String time = entity.getTime();
         int __id4 = time != null ? __ID_time : 0;
         String locationCity = entity.getLocationCity();
         int __id5 = locationCity != null ? __ID_locationCity : 0;
         String locationDetail = entity.getLocationDetail();
         int __id6 = locationDetail != null ? __ID_locationDetail : 0;
         String content = entity.getContent();
         int __id7 = content != null ? __ID_content : 0;

        // collect400000 takes up to four strings. PUT_FLAG_FIRST opens a put that spans several
        // calls, and the id stays 0L because the real id is passed in the final call.
        collect400000(cursor, 0L, PUT_FLAG_FIRST, __id4, time,
                __id5, locationCity, __id6, locationDetail, __id7, content);
         String likes = entity.getLikes();
         int __id9 = likes != null ? __ID_likes : 0;

        // The final call carries PUT_FLAG_COMPLETE along with the entity id. It writes likes and
        // puts senderId, sortTag and isShowLocation into the long slots.
        long pk = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id9, likes,
                0, null, 0, null, 0, null, __ID_senderId, entity.getSenderId(),
                __ID_sortTag, entity.getSortTag(), __ID_isShowLocation, entity.isShowLocation() ? 1L : 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // The id must be set before the lists are applied, because relation links refer to this
        // owner's id.
        entity.setId(pk);

        // Attach the box store and apply pending to-many changes
        attachEntity(entity);
        // Writes any pending adds or removals in the pics list. The comments list on the next line
        // is handled the same way.
        checkApplyToManyToDb(entity.getPics(), PYQPicBean.class);
        checkApplyToManyToDb(entity.getComments(), PYQCommentsBean.class);

        return pk;

    }

    private void attachEntity(PYQTrendsBean entity) {
        // Gives the entity the store it uses to resolve its relations after the put.
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<PYQTrendsBean> {
        @Override
        public Cursor<PYQTrendsBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PYQTrendsBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

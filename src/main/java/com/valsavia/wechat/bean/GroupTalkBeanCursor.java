/*
 * Stores GroupTalkBean objects. put sends all scalar fields in one native collect call, writes the
 * assigned id back, attaches the store to the entity, and only then applies pending member changes
 * of the to-many relation. Fields are read directly, which relies on the cursor being in the same
 * package as the bean.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "GroupTalkBean". Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class GroupTalkBeanCursor extends Cursor<GroupTalkBean> {
    private static final int __ID_groupName = GroupTalkBean_.groupName.id;
    private static final int __ID_groupBg = GroupTalkBean_.groupBg.id;
    private static final int __ID_groupMembers = GroupTalkBean_.groupMembers.id;
    private static final int __ID_isNoDisturbing = GroupTalkBean_.isNoDisturbing.id;
    private static final int __ID_isShowNickName = GroupTalkBean_.isShowNickName.id;

    @Internal
    static final class Factory implements CursorFactory<GroupTalkBean> {
        @Override
        public Cursor<GroupTalkBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GroupTalkBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final GroupTalkBean_.GroupTalkBeanIdGetter ID_GETTER = GroupTalkBean_.__ID_GETTER;
    
    public GroupTalkBeanCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, GroupTalkBean_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(GroupTalkBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box, assigns the resulting ID to it and applies its to-many changes.
     */
    @Override
    @SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
    public final long put(GroupTalkBean entity) {
        String groupName = entity.groupName;
        int __id2 = groupName != null ? __ID_groupName : 0;
        String groupBg = entity.groupBg;
        int __id3 = groupBg != null ? __ID_groupBg : 0;

        // FIRST and COMPLETE together make this a single-call put. The int count goes in as is and
        // each boolean as 1 or 0. With id 0 the store assigns a new id, which is returned.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, groupName, __id3, groupBg, 0, null, 0, null, __ID_groupMembers, entity.groupMembers, __ID_isNoDisturbing, entity.isNoDisturbing ? 1 : 0, __ID_isShowNickName, entity.isShowNickName ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        // The id is set before this step and before the relation step, because the to-many links
        // are written against the group's stored id. Attaching gives the entity its store
        // reference.
        attachEntity(entity);
        checkApplyToManyToDb(entity.getGroupMembersList(), WechatContactBean.class);
        return __assignedId;
    }

    private void attachEntity(GroupTalkBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

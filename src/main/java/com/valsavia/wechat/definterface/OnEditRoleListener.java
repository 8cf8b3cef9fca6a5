/*
 * Per-position callbacks to edit, remove or replace a role, where only edit passes the contact.
 */
package com.valsavia.wechat.definterface;

import com.valsavia.wechat.bean.WechatContactBean;

public interface OnEditRoleListener
{
    void onEdit(int position, WechatContactBean role);

    void onRemove(int position);

    void onReplace(int position);
}

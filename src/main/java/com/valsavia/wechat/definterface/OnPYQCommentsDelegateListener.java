/*
 * Callback that reports which PYQCommentsBean item was clicked.
 */
package com.valsavia.wechat.definterface;

import com.valsavia.wechat.bean.PYQCommentsBean;

public interface OnPYQCommentsDelegateListener {
    void onItemClick(PYQCommentsBean commentsBean);
}

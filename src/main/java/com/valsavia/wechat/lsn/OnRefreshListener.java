package com.valsavia.wechat.lsn;

/**
 * Asks a chat screen to reload its message list.
 */
public interface OnRefreshListener {
    void refresh();
}

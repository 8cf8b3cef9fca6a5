package com.valsavia.wechat.lsn;

/**
 * Tells the host activity that an unread count changed, so it can recount its tab badge.
 */
public interface OnUnReadCountChangeListener {
    void onUnReadCountChange();
}

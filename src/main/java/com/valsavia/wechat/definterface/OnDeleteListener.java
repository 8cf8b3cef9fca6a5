/*
 * Callback that confirms an action on a PYQTrendsBean at a list position.
 */
package com.valsavia.wechat.definterface;

import com.valsavia.wechat.bean.PYQTrendsBean;

public interface OnDeleteListener {
    void onConfirm(PYQTrendsBean bean, int position);
}

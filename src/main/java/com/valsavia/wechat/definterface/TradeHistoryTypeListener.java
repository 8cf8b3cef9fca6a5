/*
 * Callback that delivers the chosen trade history type as an int state.
 */
package com.valsavia.wechat.definterface;

public interface TradeHistoryTypeListener {
    void onTypeChoose(int state);
}

/*
 * A single callback with no arguments, run when onDeliver is invoked.
 */
package com.valsavia.wechat.definterface;

public interface EmptyDeliver {
    void onDeliver();
}

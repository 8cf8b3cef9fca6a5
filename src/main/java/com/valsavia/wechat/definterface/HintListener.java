/*
 * Two-outcome callback, confirm or cancel, and neither outcome carries data.
 */
package com.valsavia.wechat.definterface;

public interface HintListener {
    void onConfirm();

    void onCancel();
}

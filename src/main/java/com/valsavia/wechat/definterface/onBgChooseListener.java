/*
 * Two-outcome callback, the default choice or the user-defined choice, neither carrying data.
 */
package com.valsavia.wechat.definterface;

public interface onBgChooseListener {
    void onDefaultChoose();

    void onUserDefinedChoose();
}

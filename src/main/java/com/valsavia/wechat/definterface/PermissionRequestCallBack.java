/*
 * Permission request outcome, with onSuccess when it is granted and onDenied otherwise.
 */
package com.valsavia.wechat.definterface;

public interface PermissionRequestCallBack {
    void onSuccess();

    void onDenied();
}

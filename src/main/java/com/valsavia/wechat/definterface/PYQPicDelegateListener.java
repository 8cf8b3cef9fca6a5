/*
 * Picture list callback in which onAdd carries nothing and onOpen receives a picture path.
 */
package com.valsavia.wechat.definterface;

public interface PYQPicDelegateListener {
    void onAdd();

    void onOpen(String path);
}

/*
 * Receives the picked pictures as strings in a varargs array, which may be empty.
 */
package com.valsavia.wechat.definterface;

public interface PicChooseCallBack
{
    void onPicChoose(String... pics);
}

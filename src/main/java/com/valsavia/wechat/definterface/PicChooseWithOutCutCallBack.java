/*
 * Adds nothing to PicChooseCallBack, so its type alone tells its implementers apart.
 */
package com.valsavia.wechat.definterface;

public interface PicChooseWithOutCutCallBack extends PicChooseCallBack
{

}

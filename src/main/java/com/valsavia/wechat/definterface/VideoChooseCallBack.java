/*
 * Callback that receives the path string of a chosen video.
 */
package com.valsavia.wechat.definterface;

public interface VideoChooseCallBack {

    void onVideoChoose(String path);
}

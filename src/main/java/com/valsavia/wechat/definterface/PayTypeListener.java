/*
 * Three-outcome pay type callback with one method per choice, none carrying data.
 */
package com.valsavia.wechat.definterface;

public interface PayTypeListener
{
    void onGrZhuanZhang();

    void onGrShoukuan();

    void onSh();
}

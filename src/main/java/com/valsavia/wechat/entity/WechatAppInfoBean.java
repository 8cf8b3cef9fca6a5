/*
 * Keeps a profile (name, id, avatar, balance strings and chat background) as a serialized object
 * in the app's file cache under a separate key for each platform. Each of the three static getters
 * reads its own key and, when nothing is cached, builds a new bean from localized default name and
 * id strings. putOrUptate writes only the key that getWechat reads.
 */
package com.valsavia.wechat.entity;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.nil.sdk.utils.ACacheUtils;
import com.valsavia.wechat.R;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or changing
 * fields changes it, and copies serialized earlier then no longer match.
 */
public class WechatAppInfoBean implements Serializable {

    private String name;
    private String wechat_id;
    private String avatar;
    /**
     * Amounts are stored as display strings that start at two decimals, not as numbers, so callers
     * must parse and format them.
     */
    private String lingqian = "0.00";
    private String lingqiantong = "0.00";
    private String lingqiantongRate = "3.17";
    /**
     * Stays null until it is set, so readers must handle null.
     */
    private String chatCommonBG ;

    public WechatAppInfoBean(String name, String wechat_id) {
        this.name = name;
        this.wechat_id = wechat_id;
    }

    public static WechatAppInfoBean getWechat(Context mContext) {
        // The cast expects the object cached under this key to be a WechatAppInfoBean. A default
        // bean is never cached here, so each miss builds a new object until one is stored.
        WechatAppInfoBean bb = (WechatAppInfoBean) ACacheUtils.getAppFileCacheObject("WechatAppInfoBean");
        if (bb != null) {
            return bb;
        } else {
            return new WechatAppInfoBean(Utils.getApp().getString(R.string.wechat_default_my_name), Utils.getApp().getString(R.string.wechat_default_my_id));
        }
    }

    public static WechatAppInfoBean getAliPay(Context mContext) {
        WechatAppInfoBean bb = (WechatAppInfoBean) ACacheUtils.getAppFileCacheObject("AliPayAppInfoBean");
        if (bb != null) {
            return bb;
        } else {
            return new WechatAppInfoBean(Utils.getApp().getString(R.string.alipay_default_my_name), Utils.getApp().getString(R.string.alipay_default_my_id));
        }
    }

    public static WechatAppInfoBean getQQ(Context mContext) {
        WechatAppInfoBean bb = (WechatAppInfoBean) ACacheUtils.getAppFileCacheObject("QQAppInfoBean");
        if (bb != null) {
            return bb;
        } else {
            return new WechatAppInfoBean(Utils.getApp().getString(R.string.qq_default_my_name), Utils.getApp().getString(R.string.qq_default_my_id));
        }
    }

    /**
     * Stores under the same key that getWechat reads. No method shown writes the AliPay or QQ
     * keys.
     */
    public static void putOrUptate(Context mContext, WechatAppInfoBean bean) {
        ACacheUtils.setAppFileCacheObject("WechatAppInfoBean", bean);
    }


    public String getLingqian() {
        return lingqian;
    }

    public void setLingqian(String lingqian) {
        this.lingqian = lingqian;
    }

    public String getLingqiantong() {
        return lingqiantong;
    }

    public void setLingqiantong(String lingqiantong) {
        this.lingqiantong = lingqiantong;
    }

    public String getLingqiantongRate() {
        return lingqiantongRate;
    }

    public void setLingqiantongRate(String lingqiantongRate) {
        this.lingqiantongRate = lingqiantongRate;
    }


    public String getChatCommonBG() {
        return chatCommonBG;
    }

    public void setChatCommonBG(String chatCommonBG) {
        this.chatCommonBG = chatCommonBG;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

/*
 * Holds the app's remote configuration: a pay switch, contact numbers and several URLs.
 * getAppConfigByVIP starts from the object cached under "AppConfigVO" and replaces it with the app
 * config in ViPConfigVO when that converts. The pay switch is gated twice: the getter also needs
 * the C1 ad switch, and the setter stores LocalCache.hasPay() in place of its argument.
 */
package com.valsavia.screenshot.vo;

import android.support.annotation.Keep;

import com.nil.sdk.nb.utils.NbDataUtils;
import com.nil.sdk.utils.ACacheUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.valsavia.screenshot.db.LocalCache;
import com.evtatro.sdk.payment.vo.ViPConfigVO;

import java.io.Serializable;

@Keep
public class AppConfigVO implements Serializable {

    private boolean paySwitch;
    /**
     * Default that stays in place when an instance is built with its constructor and qq is never
     * set.
     */
    private String qq = "10000000";
    private String weixin;


    private String guider_url;
    private String buy_agreement_url;

    private String user_list_url;
    private String third_list_url;

    /**
     * user_list_url and third_list_url are not part of this text.
     */
    @Override
    public String toString() {
        return "AppConfigVO{" +
                "paySwitch=" + paySwitch +
                ", qq='" + qq + '\'' +
                ", weixin='" + weixin + '\'' +
                ", guider_url='" + guider_url + '\'' +
                ", buy_agreement_url='" + buy_agreement_url + '\'' +
                '}';
    }

    public String getBuy_agreement_url() {
        return buy_agreement_url;
    }

    public void setBuy_agreement_url(String buy_agreement_url) {
        this.buy_agreement_url = buy_agreement_url;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getGuider_url() {
        return guider_url;
    }

    public void setGuider_url(String guider_url) {
        this.guider_url = guider_url;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * 支付开关, 仅在开关C1打开时生效
     */
    public boolean isPaySwitch() {
        // With C1 off this is false whatever was stored; with C1 on it is the value setPaySwitch
        // last stored.
        if (AdSwitchUtils.Sws.C1.flag) return paySwitch;
        else return false;
    }

    // 传入的值被忽略, 以是否已购买为准
    public void setPaySwitch(boolean payAD) {
        // The purchase state is captured at the moment of the call; a later purchase is not seen
        // until the setter runs again.
        paySwitch = LocalCache.hasPay();
    }

    public String getUser_list_url() {
        return user_list_url;
    }

    public void setUser_list_url(String user_list_url) {
        this.user_list_url = user_list_url;
    }

    public String getThird_list_url() {
        return third_list_url;
    }

    public void setThird_list_url(String third_list_url) {
        this.third_list_url = third_list_url;
    }


    public static AppConfigVO getAppConfigByVIP() {
        // The cached copy is the fallback and is null when nothing was stored under this key.
        AppConfigVO appConfigVO = (AppConfigVO) ACacheUtils.getCacheObject("AppConfigVO");
        // Any exception while reading or converting the VIP config is printed, and the fallback is
        // returned.
        try {
            ViPConfigVO viPConfigVO = ViPConfigVO.getAllViPConfig();
            if (viPConfigVO != null) {
                AppConfigVO temp = NbDataUtils.getMyType(viPConfigVO.getAppConfig(), AppConfigVO.class);
                // A null conversion keeps the fallback instead of overwriting it with null.
                if (temp != null) {
                    appConfigVO = temp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appConfigVO;
    }
}

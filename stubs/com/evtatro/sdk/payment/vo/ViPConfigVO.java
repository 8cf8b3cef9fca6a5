// Stand-in for the payment SDK's VIP config, read from the online config key "vip_config"
// ({"paySwitch", "noticeContents", "vips": [{"name", "price"}], "appConfig": {...}}). The pay
// switch is on unless that config turns it off.
package com.evtatro.sdk.payment.vo;

import com.google.gson.Gson;
import com.nil.vvv.utils.Mtas;

import java.util.HashMap;
import java.util.List;

public class ViPConfigVO {
    private boolean paySwitch = true;
    private String noticeContents;
    private List<ViPItem> vips;
    private Object appConfig = new HashMap<String, Object>();

    /** The VIP config from the online config, or the default one when it has none or a bad one. */
    public static ViPConfigVO getAllViPConfig() {
        ViPConfigVO vo = null;
        try {
            vo = new Gson().fromJson(Mtas.getOnlineValue(null, "vip_config"), ViPConfigVO.class);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return vo != null ? vo : new ViPConfigVO();
    }

    public boolean isPaySwitch() {
        return paySwitch;
    }

    public String getNoticeContents() {
        return noticeContents;
    }

    public List<ViPItem> getVips() {
        return vips;
    }

    /** The app's own settings (AppConfigVO fields) as a JSON tree. */
    public Object getAppConfig() {
        return appConfig;
    }

    public static class ViPItem {
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}

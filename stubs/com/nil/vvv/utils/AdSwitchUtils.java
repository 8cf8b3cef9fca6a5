// Stand-in for the maker's ad switches: values (Vs) and on/off flags (Sws) named by online config
// keys. No ads; reportEvent is plain.
package com.nil.vvv.utils;

import android.content.Context;

public class AdSwitchUtils {
    public enum Vs {
        kf_qq, kf_wx, xmb_app_id, app_id;

        public String value;

        static {
            load();
        }

        static void load() {
            for (Vs v : values()) {
                v.value = Mtas.getOnlineValue(null, v.name());
            }
        }
    }

    /** A flag is on when its config value is "true". */
    public enum Sws {
        C1;

        public boolean flag;

        static {
            load();
        }

        static void load() {
            for (Sws s : values()) {
                s.flag = Boolean.parseBoolean(Mtas.getOnlineValue(null, s.name()));
            }
        }
    }

    /** Reads the values and flags again after the online config changed. */
    public static void refresh() {
        Vs.load();
        Sws.load();
    }

    public static void reportEvent(Context context, String event, String value) {
    }
}

// Stand-in for the maker's statistics SDK: no statistics; online values come from the config
// that XmbOnlineConfigAgent fetched.
package com.nil.vvv.utils;

import android.content.Context;

import com.valsavia.mta.util.XmbOnlineConfigAgent;

public class Mtas {
    /** Loads the cached online values into the ad switches (a restarted app starts from its own cache). */
    public static void init(Context context) {
        AdSwitchUtils.refresh();
    }

    /** The online config value for key, or null when the config has none. */
    public static String getOnlineValue(Context context, String key) {
        return XmbOnlineConfigAgent.getValue(key);
    }
}

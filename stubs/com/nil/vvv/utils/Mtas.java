// Stand-in for the maker's statistics SDK: no statistics; online values come from the config
// that XmbOnlineConfigAgent fetched.
package com.nil.vvv.utils;

import android.content.Context;

import com.valsavia.mta.util.XmbOnlineConfigAgent;

public class Mtas {
    public static void init(Context context) {
    }

    /** The online config value for key, or null when the config has none. */
    public static String getOnlineValue(Context context, String key) {
        return XmbOnlineConfigAgent.getValue(key);
    }
}

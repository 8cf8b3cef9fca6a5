// Stand-in for the payment SDK's account store: the one local user, kept in shared preferences.
package com.evtatro.sdk.payment.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.evtatro.sdk.payment.vo.UserVO;

public class UserDb {
    /** Read from the current app each time, so a restarted app (a new test) starts from its own file. */
    static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("xuser", Context.MODE_PRIVATE);
    }

    public static void save(UserVO user) {
        sp().edit().putString("user_name", user.getName()).putString("user_psk", user.getPsk()).apply();
    }

    public static boolean hasUserInfo() {
        return get() != null;
    }

    /** The kept user, or null. */
    public static UserVO get() {
        String name = sp().getString("user_name", null);
        return name == null ? null : new UserVO(name, sp().getString("user_psk", ""));
    }

    public static void clear() {
        sp().edit().remove("user_name").remove("user_psk").apply();
    }
}

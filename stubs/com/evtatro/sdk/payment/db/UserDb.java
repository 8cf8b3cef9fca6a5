// Stand-in for the payment SDK's account store: the one local user, kept in shared preferences.
package com.evtatro.sdk.payment.db;

import com.blankj.utilcode.util.SPUtils;
import com.evtatro.sdk.payment.vo.UserVO;

public class UserDb {
    static SPUtils sp() {
        return SPUtils.getInstance("xuser");
    }

    public static void save(UserVO user) {
        sp().put("user_name", user.getName());
        sp().put("user_psk", user.getPsk());
    }

    public static boolean hasUserInfo() {
        return get() != null;
    }

    /** The kept user, or null. */
    public static UserVO get() {
        String name = sp().getString("user_name", null);
        return name == null ? null : new UserVO(name, sp().getString("user_psk"));
    }

    public static void clear() {
        sp().remove("user_name");
        sp().remove("user_psk");
    }
}

// Stand-in for the payment SDK's login state: "200" after a successful login, "" when logged out.
package com.evtatro.sdk.payment.db;

public class UserLoginDb {
    public static void setLogin(boolean success) {
        UserDb.sp().edit().putString("login_state", success ? "200" : "").apply();
    }

    public static String getLoginState() {
        return UserDb.sp().getString("login_state", "");
    }

    public static boolean isLogin() {
        return getLoginState().length() > 0;
    }

    public static boolean isLoginSuccess() {
        return "200".equals(getLoginState());
    }
}

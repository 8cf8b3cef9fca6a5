// Stand-in for the payment SDK's user record: the user name (a mobile number) and the encoded password.
package com.evtatro.sdk.payment.vo;

public class UserVO {
    private final String name;
    private final String psk;

    public UserVO(String name, String psk) {
        this.name = name;
        this.psk = psk;
    }

    public String getName() {
        return name;
    }

    public String getPsk() {
        return psk;
    }
}

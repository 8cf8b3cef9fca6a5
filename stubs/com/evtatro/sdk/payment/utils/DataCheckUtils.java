// Stand-in for the payment SDK's form checks.
package com.evtatro.sdk.payment.utils;

import android.view.View;

public class DataCheckUtils {
    /** An 11-digit mainland mobile number. */
    public static boolean isValidMobile(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** 6 to 16 letters or digits. */
    public static boolean isValidPsk(String text) {
        return text != null && text.matches("[A-Za-z0-9]{6,16}");
    }

    public static void requestFocus(View view) {
        view.requestFocus();
    }
}

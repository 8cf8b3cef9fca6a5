// Stand-in for the maker's splash-ad screen: no ads, so nothing is shown or prepared.
package com.android.vy;

import android.app.Activity;
import android.content.Context;

public class SplashUI {
    public static void start(Activity activity, boolean isHotStart) {
    }

    public static void preInitGdt(Context context) {
    }
}

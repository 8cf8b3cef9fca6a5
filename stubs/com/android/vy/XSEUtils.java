// Stand-in for the maker's string decoder. The app keeps some strings encoded; we decode none:
// decode hands its input back, and what needs the hidden text fails soft.
package com.android.vy;

import android.content.Context;

public class XSEUtils {
    /** Nothing to set up; always true. */
    public static boolean init(Context context) {
        return true;
    }

    public static String decode(Context context, String text) {
        return text;
    }
}

// Stand-in for the maker's NbWebviewUtils: closes the file-URL access hole of older WebViews.
package com.nil.sdk.nb.utils;

import android.webkit.WebSettings;

public class NbWebviewUtils {
    public static void closeWebviewBug(WebSettings settings) {
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }
}

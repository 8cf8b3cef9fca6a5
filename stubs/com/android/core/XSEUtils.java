// Stand-in for the maker's encoder: a one-way encoding (SHA-256, hex) of a password.
package com.android.core;

import com.blankj.utilcode.util.EncryptUtils;

public class XSEUtils {
    public static String mtaEncode(String text) {
        return EncryptUtils.encryptSHA256ToString(text);
    }
}

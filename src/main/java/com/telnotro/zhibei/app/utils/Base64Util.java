/*
 * Converts strings to and from Base64 via UTF-8 bytes and Android's Base64 with NO_WRAP, so
 * encoded text has no line breaks. Null input, or a caught UnsupportedEncodingException, leaves
 * the result as an empty string.
 */
package com.telnotro.zhibei.app.utils;

import android.util.Base64;


import java.io.UnsupportedEncodingException;

public class Base64Util {

    public static String getBase64(String str) {
        String result = "";
        if (str != null) {
            try {
                result = new String(
                        Base64.encode(str.getBytes("utf-8"), Base64.NO_WRAP),
                        "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getFromBase64(String str) {
        String result = "";
        if (str != null) {
            try {
                // Bad padding or illegal characters make decode throw IllegalArgumentException,
                // which reaches the caller.
                result = new String(Base64.decode(str, Base64.NO_WRAP), "utf-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}

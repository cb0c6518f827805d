/*
 * Forwards debug messages unchanged to Android's Log.d with the caller's tag.
 */
package com.dalsavel.lingjingassistant.util;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

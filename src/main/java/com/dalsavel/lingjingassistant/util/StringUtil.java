package com.dalsavel.lingjingassistant.util;

public class StringUtil {

    /**
     * Null, or nothing left after trim(). trim() also drops the zero bytes that fill a fixed-size
     * buffer decoded whole.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }
}

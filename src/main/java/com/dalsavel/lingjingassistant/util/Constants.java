/*
 * Holds one shared string constant, the key named method.
 */
package com.dalsavel.lingjingassistant.util;

public class Constants {

    /**
     * method 键名
     */
    public static final String METHOD = "method";
}

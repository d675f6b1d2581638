/*
 * Parses a string to a Double, and returns 0 when parsing throws for any reason, null input
 * included.
 */
package com.dratevik.online.utils;

public class NumberUtils {

    public static Double parseDoubleOrZero(String str){
        try {
            return Double.parseDouble(str);
        }catch (Exception e){
            return 0D;
        }
    }
}

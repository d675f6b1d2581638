/*
 * Thin facade over SpProUtils, where every getter and putter here forwards to SpProUtils.getValue
 * or SpProUtils.putValue. The Context parameters are accepted but never used.
 */
package com.dratevik.online.utils;

import android.content.Context;

public class SpUtils {

    public static Object getSpWithContext(Context context, String key,Object defaultValue) {
        return SpProUtils.getValue(key,defaultValue);
    }

    public static Object getSp(String key,Object defaultValue) {
        return SpProUtils.getValue(key,defaultValue);
    }

    public static void putSpWithContext(Context context,String key, Object value) {
        SpProUtils.putValue(key,value);
    }

    public static void putSp(String key, Object value) {
        SpProUtils.putValue(key,value);
    }

    // The names other files use for getSp and putSp.
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) { return (T) getSp(key, defaultValue); }
    public static Object getValue(String key, Object defaultValue) { return getSp(key, defaultValue); }
    public static void put(String key, Object value) { putSp(key, value); }
}

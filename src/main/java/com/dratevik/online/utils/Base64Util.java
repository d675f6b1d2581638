package com.dratevik.online.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * encode: ordinary Base64 of request data (UTF-8, no line breaks).
 * decode: only ever called on the hidden standby addresses. It decodes nothing and returns null,
 * so those requests fail and the app goes on to its next source of the base URL (the setting).
 */
public class Base64Util {

    public static String encode(String text) {
        if (text == null) return "";
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String hidden) {
        return null;
    }
}

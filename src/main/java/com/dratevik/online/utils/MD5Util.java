/*
 * Hashes text with MD5 and writes the 16-byte digest as 32 hex characters. MD5Encode and MD5 are
 * other names for md5.
 */
package com.dratevik.online.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lower-case hex MD5 of a string's UTF-8 bytes; null gives "".
 */
public class MD5Util {

    public static String md5(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255 so that %02x prints two digits: byte
                // -1 prints ff and byte 10 prints 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String MD5Encode(String text) {
        return md5(text);
    }

    public static String MD5(String text) {
        return md5(text);
    }
}

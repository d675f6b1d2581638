/*
 * Turns a string into pinyin with no separator. Any failure is logged and returns an empty string,
 * so the caller never gets an exception.
 */
package com.dratevik.online.widget.country;

import com.github.promeg.pinyinhelper.Pinyin;
import com.orhanobut.logger.Logger;

public class PinyinUtil {
    public static String toPinyin(String str) {
        try {
            return Pinyin.toPinyin(str, "");
        } catch (Exception e) {
            Logger.e(e, "getPingYin");
            return "";
        }
    }
}

// Stand-in for TinyPinyin (promeg, com.github.promeg.pinyinhelper): Chinese characters to upper-case
// pinyin without tones, one syllable per character, joined with the separator; other characters are
// kept as they are. The readings come from the platform's ICU Han-Latin transliterator.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class Pinyin {

    private static Transliterator hanToLatin;

    private static synchronized Transliterator transliterator() {
        if (hanToLatin == null) hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return hanToLatin;
    }

    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || c == 0x3007;
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        return transliterator().transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
    }

    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) return str;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append(toPinyin(str.charAt(i)));
            if (i != str.length() - 1) sb.append(separator);
        }
        return sb.toString();
    }
}

package com.dratevik.online.utils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Language and time zone of the device, in the app's codes. The language codes come from
 * LanguageManager.getLangCode; the chosen language is the "language" setting.
 */
public class LocalManageUtil {

    /** The app language code for this device (en, vi, pt, ...). */
    public static String getDefaultLanguage() {
        return LanguageManager.getLangCode();
    }

    public static String defaultLanguage() {
        return getDefaultLanguage();
    }

    public static String getSystemLanguage() {
        return getDefaultLanguage();
    }

    /** The language the user chose, else the device's. */
    public static String getSelectedLanguage() {
        Object language = SpUtils.getSp("language", getDefaultLanguage());
        return language instanceof String ? (String) language : getDefaultLanguage();
    }

    public static String getLanguage() {
        return getSelectedLanguage();
    }

    public static String getLocale() {
        return Locale.getDefault().getCountry();
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getTimeZoneName() {
        return TimeZone.getDefault().getID();
    }

    public static String getCurrentTimeZoneName() {
        return getTimeZoneName();
    }
}

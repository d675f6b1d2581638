/*
 * Reads typed values from the private SharedPreferences file "share_date", picking the typed
 * getter from the runtime class of the default value. getSharedPrefs opens that file. getSpValue
 * always opens it through the application instance.
 */
package com.dratevik.online.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratevik.online.app.MyApplication;

public class SpOldUtils {

    /**
     * defaultValue must be non-null, because its class is read first. It must also be a String,
     * Integer, Float, Boolean or Long. Any other type, such as a Double, matches no case and the
     * method returns null. For example, getSpValue("k", 0L) takes the Long branch and calls
     * getLong.
     */
    public static Object getSpValue(String key,Object defaultValue) {
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences prefs = getSharedPrefs(MyApplication.getAppInstance());
        Object object = null;
        switch (type) {
            case "String":
                object = prefs.getString(key, (String) defaultValue);
                break;
            case "Integer":
                object = prefs.getInt(key, (Integer) defaultValue);
                break;
            case "Float":
                object = prefs.getFloat(key, (Float) defaultValue);
                break;
            case "Boolean":
                object = prefs.getBoolean(key, (Boolean) defaultValue);
                break;
            case "Long":
                object = prefs.getLong(key, (Long) defaultValue);
                break;
        }
        return object;
    }


    public static SharedPreferences getSharedPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("share_date",Context.MODE_PRIVATE);
        return prefs;
    }
}

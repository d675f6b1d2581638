package com.dratevik.online.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lib.framework.Ext;

import java.util.UUID;

/**
 * The install's device id: made once (a random UUID without dashes) and kept in the app's
 * preferences, so it is the same for every request, socket login and report of this install.
 */
public class DeviceIdUtil {

    private static final String PREFS = "device_id";
    private static final String KEY = "device_id";
    private static String deviceId;

    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = sp.getString(KEY, null);
            if (TextUtils.isEmpty(stored)) {
                stored = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY, stored).apply();
            }
            deviceId = stored;
        }
        return deviceId;
    }

    public static String getDeviceId() {
        return getDeviceId(Ext.getContext());
    }

    public static String obtainDeviceId(Context context) {
        return getDeviceId(context);
    }

    public static String getUniqueId() {
        return getDeviceId();
    }

    public static String deviceId() {
        return getDeviceId();
    }
}

package com.dratevik.online.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;

/**
 * System queries.
 */
public class SystemUtils {

    /** The component of the app's top activity, or null when there is none. */
    public static ComponentName getTopActivity(Context context) {
        Activity top = ActivityCollector.getTopActivity();
        return top == null ? null : top.getComponentName();
    }
}

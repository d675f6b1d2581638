// Stand-in for the Facebook SDK (com.facebook) FacebookSdk: keeps the application context and the
// logging switches; nothing is sent to Facebook.
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {

    private static Context applicationContext;
    private static boolean autoLogAppEventsEnabled = true;
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
        autoLogAppEventsEnabled = flag;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
        }
    }
}

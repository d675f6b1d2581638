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

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
        autoLogAppEventsEnabled = flag;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
        }
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            return loggingBehaviors.contains(behavior);
        }
    }
}

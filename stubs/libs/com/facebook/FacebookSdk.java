// Stand-in for the Facebook SDK's entry point (com.facebook:facebook-core): no Facebook service here, so the SDK
// only keeps the settings the app gives it.
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {
    private static Context context;
    private static boolean autoLogAppEvents = true;
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEvents = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEvents;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}

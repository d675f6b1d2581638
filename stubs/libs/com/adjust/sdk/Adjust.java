// Stand-in for the Adjust SDK (com.adjust.sdk) Adjust: attribution is not sent anywhere; tracked events
// are kept in memory and logged, and the config's listeners hear of each one (success, or failure when
// the SDK was not initialised or the event has no token).
package com.adjust.sdk;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Adjust {

    private static AdjustConfig config;
    private static final List<AdjustEvent> tracked = new ArrayList<>();

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        AdjustConfig c = config;
        String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
        if (c == null || event.eventToken == null || event.eventToken.isEmpty()) {
            AdjustEventFailure failure = new AdjustEventFailure();
            failure.eventToken = event.eventToken;
            failure.message = c == null ? "Adjust not initialised" : "Missing event token";
            failure.timestamp = time;
            if (c != null && c.onEventTrackingFailedListener != null) c.onEventTrackingFailedListener.onEventTrackingFailed(failure);
            return;
        }
        synchronized (tracked) {
            tracked.add(event);
        }
        if (c.logLevel.ordinal() <= LogLevel.INFO.ordinal()) {
            Log.i("Adjust", "event " + event.eventToken + " " + event.callbackParameters
                    + (event.revenue == null ? "" : " revenue " + event.revenue + " " + event.currency));
        }
        AdjustEventSuccess success = new AdjustEventSuccess();
        success.eventToken = event.eventToken;
        success.message = "Event tracked";
        success.timestamp = time;
        if (c.onEventTrackingSucceededListener != null) c.onEventTrackingSucceededListener.onEventTrackingSucceeded(success);
    }
}

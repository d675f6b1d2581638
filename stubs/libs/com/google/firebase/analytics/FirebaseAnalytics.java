// Stand-in for Firebase Analytics (com.google.firebase.analytics): keeps the events and the user id it
// is given in memory (and logs them) instead of sending them anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();
    private boolean collectionEnabled = true;
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        synchronized (events) {
            events.add(name);
        }
        Log.d("FirebaseAnalytics", "event " + name + " " + params + " user " + userId);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        this.userId = id;
    }
}

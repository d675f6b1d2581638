// Stand-in for Firebase (com.google.firebase) FirebaseApp: the default app, created by initializeApp.
// The Firebase stand-ins here do not talk to any server.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }
}

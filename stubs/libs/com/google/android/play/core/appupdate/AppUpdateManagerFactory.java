// Stand-in for Play's in-app update entry (com.google.android.play:app-update) AppUpdateManagerFactory: the Play
// Store's update service can't be had here, so every caller gets the one FakeAppUpdateManager of the library itself
// (its testing package), which answers "no update" until a test's own call (setUpdateAvailable) says the store has one.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {
    private static FakeAppUpdateManager store;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        if (store == null) store = new FakeAppUpdateManager(context.getApplicationContext());
        return store;
    }
}

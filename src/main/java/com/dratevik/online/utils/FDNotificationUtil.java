/*
 * Creates the default notification channel, reports whether the user allows the app's
 * notifications, and opens the app's notification settings screen. Channels exist only from
 * Android 8 (API 26), so init does nothing on older versions. The three methods share no state and
 * need no call order.
 */
package com.dratevik.online.utils;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification setup: the app's default channel, whether notifications are allowed, and the
 * system settings page for them.
 */
public class FDNotificationUtil {

    /**
     * Changing this id creates a new channel and leaves the old one, with its user settings, in
     * place.
     */
    public static final String CHANNEL_ID = "default";

    public static void init(Application app) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The existence check lets init run more than once without touching a channel the user
            // has already configured.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        app.getApplicationInfo().loadLabel(app.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        // Reports the app-wide switch; a single disabled channel is not checked here.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings; requestCode null starts it without a result. */
    public static void openNotificationSettings(Activity activity, Integer requestCode) {
        // EXTRA_APP_PACKAGE tells the settings screen which app's page to show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            // The outcome comes back to the activity's onActivityResult under this request code.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

package com.dratevik.online;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app in its host, Robolectric, as a phone would: starts an activity, lets the main looper and the clock
 * run, starts each activity that the app itself asks for, and saves a PNG of each screen under target/screens.
 */
public class AppHost implements AutoCloseable {
    public final List<Activity> shown = new ArrayList<>();

    /** Ends the run as a phone does: Application.onTerminate is never called there (this app's ends the process with
     * System.exit), so Robolectric's teardown is kept from calling it. */
    @Override
    public void close() {
        org.robolectric.RuntimeEnvironment.application = null;
    }

    /** Starts the activity of the intent, as the system would, and saves its screen. */
    public Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        Activity activity = controller.setup().get();
        shown.add(activity);
        run(Duration.ofMillis(500));
        save(activity);
        return activity;
    }

    /** Lets the app run for the given time, starting the activities it opens; returns the last one shown. */
    public Activity run(Duration time) throws Exception {
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Intent next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
        }
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Saves the activity's screen as target/screens/NAME.png. */
    public static File save(Activity activity) throws Exception {
        return save(activity, activity.getClass().getSimpleName());
    }

    /** Saves the activity's screen as target/screens/NAME.png under the given name. */
    public static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

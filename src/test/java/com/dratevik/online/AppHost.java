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
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final java.util.Set<Activity> returned = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final java.util.Set<Activity> stopped = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final java.util.Set<Activity> destroyed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private boolean away;

    /** Ends the run as a phone does: Application.onTerminate is never called there (this app's ends the process with
     * System.exit), so Robolectric's teardown is kept from calling it. */
    @Override
    public void close() {
        // what is posted runs: ButterKnife's click throttle opens again in a posted task, which Robolectric would drop
        // between tests, so that no click of the next test would count
        ShadowLooper.idleMainLooper();
        org.robolectric.RuntimeEnvironment.application = null;
    }

    /** Starts the activity of the intent, as the system would (the one under it pauses, and stops once the new one
     * shows), and saves its screen. */
    public Activity start(Intent intent) throws Exception {
        int under = shown.size() - 1;
        while (under >= 0 && shown.get(under).isFinishing()) under--;
        boolean pause = under >= 0 && stopped.add(shown.get(under));
        if (pause) controllers.get(under).pause();
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        Activity activity = controller.setup().get();
        if (pause) controllers.get(under).stop();
        shown.add(activity);
        controllers.add(controller);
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
            if (next != null && next.getComponent() == null) { // an implicit intent: the activity that the system picks
                android.content.pm.ResolveInfo to = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                if (to != null) next.setComponent(new android.content.ComponentName(to.activityInfo.packageName, to.activityInfo.name));
            }
            if (next != null && next.getComponent() != null && !toTop(next)) {
                start(next);
            }
            returnResults();
            settle();
        }
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Lets the app run until the condition holds (a slow machine takes longer) or the longest time has passed;
     * returns the last screen shown. */
    public Activity runUntil(java.util.function.BooleanSupplier done, Duration longest) throws Exception {
        long end = System.currentTimeMillis() + longest.toMillis();
        settle(); // a screen the test closed goes first, as the user sees the one under it before going on
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) run(Duration.ofMillis(200));
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Lets the app run for the given time, then on until an activity of the class is the last one shown (a slow
     * machine takes longer), at most 40 s more; returns it. */
    public <A extends Activity> A run(Duration time, Class<A> until) throws Exception {
        run(time);
        return until.cast(runUntil(() -> !shown.isEmpty() && until.isInstance(shown.get(shown.size() - 1)), Duration.ofSeconds(40)));
    }

    /** The user leaves the app for the given time and comes back, as on a phone: the finished screens are gone, the
     * top one stops, the clock runs on, and it starts again; returns the screen shown then. */
    public Activity leave(Duration away) throws Exception {
        settle();
        stopTop();
        this.away = true;
        try {
            run(away);
        } finally {
            this.away = false;
        }
        return run(Duration.ofSeconds(2));
    }

    /** The top screen is made anew, as when the phone turns: its state is saved, it is destroyed and a new one is
     * made from that state; returns the new one. */
    public Activity recreate() throws Exception {
        settle();
        int top = shown.size() - 1;
        while (top > 0 && shown.get(top).isFinishing()) top--;
        Activity old = shown.get(top);
        Activity made = controllers.get(top).recreate().get();
        for (int i = 0; i < shown.size(); i++) if (shown.get(i) == old) shown.set(i, made);
        run(Duration.ofMillis(500));
        return made;
    }

    /** The top screen that is not finishing pauses and stops, as under a new screen or when the user leaves. */
    private void stopTop() {
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isFinishing()) continue;
            if (stopped.add(shown.get(i))) controllers.get(i).pause().stop();
            return;
        }
    }

    /** As the system does: a finished activity pauses, stops and is destroyed; the one that is then on top, if it
     * was stopped, restarts and resumes (not while the user is away). */
    private void settle() {
        List<Integer> finished = new ArrayList<>();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity activity = shown.get(i);
            if (!activity.isFinishing() || !destroyed.add(activity)) continue;
            if (!stopped.contains(activity)) controllers.get(i).pause();
            finished.add(i);
        }
        for (int i = shown.size() - 1; i >= 0 && !away; i--) {
            if (shown.get(i).isFinishing()) continue;
            if (stopped.remove(shown.get(i))) {
                controllers.get(i).restart().resume();
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // laid out and drawn again
            }
            break;
        }
        for (int i : finished) { // stopped and destroyed once the one under it shows, as on a phone
            if (!stopped.contains(shown.get(i))) controllers.get(i).stop();
            controllers.get(i).destroy();
        }
    }

    /** A finished activity's result, a cancel too, goes back to the one under it that started it for a result, as the
     * system does. */
    private void returnResults() {
        for (int i = shown.size() - 1; i > 0; i--) {
            Activity done = shown.get(i);
            if (!done.isFinishing() || !returned.add(done)) continue;
            org.robolectric.shadows.ShadowActivity result = Shadows.shadowOf(done);
            for (int j = i - 1; j >= 0; j--) {
                if (shown.get(j).isFinishing()) continue;
                try {
                    Shadows.shadowOf(shown.get(j)).receiveResult(done.getIntent(), result.getResultCode(), result.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request for a result: nothing to return
                }
                break;
            }
        }
    }

    /** An intent with CLEAR_TOP and SINGLE_TOP for an activity already shown goes to it, as the system does: the
     * ones above it finish and it gets the intent (onNewIntent), shown again. */
    private boolean toTop(Intent intent) throws Exception {
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        if ((intent.getFlags() & flags) != flags) return false;
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity activity = shown.get(i);
            if (activity.isFinishing() || !activity.getClass().getName().equals(intent.getComponent().getClassName())) continue;
            for (int above = i + 1; above < shown.size(); above++) shown.get(above).finish();
            ActivityController<? extends Activity> controller = controllers.get(i);
            controller.newIntent(intent);
            shown.add(activity);
            controllers.add(controller);
            return true;
        }
        return false;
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

/*
 * Checks that Robolectric boots MyApplication, then builds the package's launcher activity
 * directly from its launch intent and asserts it is the splash. It finds the cpSplash view by
 * resource name, requires it visible, and reads getProgress by reflection before and after
 * advancing the main looper 800 ms; any change in the value passes.
 */
package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher, started in the app that MyApplication boots, shows its skip countdown, which runs. */
@RunWith(RobolectricTestRunner.class)
public class SplashShowsCountdownTest {

    @Test
    public void splashShowsARunningCountdown() throws Exception {
        assertEquals("com.dratevik.online.app.MyApplication", RuntimeEnvironment.getApplication().getClass().getName());
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // setup takes the activity through create, start and resume, so its countdown is
            // already running.
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            assertEquals("com.dratevik.online.ui.splash.activity.SplashActivity", splash.getClass().getName());
            TextView countdown = splash.findViewById(splash.getResources().getIdentifier("cpSplash", "id", splash.getPackageName()));
            assertNotNull(countdown);
            assertEquals(View.VISIBLE, countdown.getVisibility());
            // getProgress is looked up by reflection because it is not a TextView method, and the
            // result is cast to int.
            int first = (int) countdown.getClass().getMethod("getProgress").invoke(countdown);
            // Advances the paused main looper's clock by 800 ms, running every task that falls due
            // within it.
            ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
            int later = (int) countdown.getClass().getMethod("getProgress").invoke(countdown);
            assertTrue("the countdown moves: " + first + " -> " + later, later != first);
        }
    }
}

package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 2: the launcher, started in the app that MyApplication boots, shows its skip countdown, which runs. */
@RunWith(RobolectricTestRunner.class)
public class SplashShowsCountdownTest {

    @Test
    public void splashShowsARunningCountdown() throws Exception {
        assertEquals("com.dratevik.online.app.MyApplication", RuntimeEnvironment.getApplication().getClass().getName());
        try (StandIns servers = new StandIns()) {
            AppHost host = new AppHost();
            Activity splash = host.start(RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
            assertEquals("com.dratevik.online.ui.splash.activity.SplashActivity", splash.getClass().getName());
            TextView countdown = splash.findViewById(splash.getResources().getIdentifier("cpSplash", "id", splash.getPackageName()));
            assertNotNull(countdown);
            assertEquals(View.VISIBLE, countdown.getVisibility());
            int first = (int) countdown.getClass().getMethod("getProgress").invoke(countdown);
            host.run(Duration.ofMillis(800));
            int later = (int) countdown.getClass().getMethod("getProgress").invoke(countdown);
            assertTrue("the countdown moves: " + first + " -> " + later, later != first);
        }
    }
}

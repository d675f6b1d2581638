package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.rest.RestServer;
import com.dratevik.online.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the splash, pointed at the REST stand-in by the stored base_url, goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartReachesMainTest {

    @Test
    @SuppressWarnings("unchecked")
    public void splashGoesOnToMainActivity() throws Exception {
        try (RestServer server = RestServer.start(0)) {
            SpUtils.putSp("base_url", server.url());
            Class<? extends Activity> splash = (Class<? extends Activity>)
                    Class.forName("com.dratevik.online.ui.splash.activity.SplashActivity");
            ActivityController<? extends Activity> c = Robolectric.buildActivity(splash).setup();
            Intent next = null;
            // the splash's requests run on OkHttp's threads; its countdown on the main looper
            for (int i = 0; i < 150 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(c.get()).getNextStartedActivity();
            }
            assertNotNull("the splash started no activity", next);
            assertEquals("com.dratevik.online.ui.main.activity.MainActivity", next.getComponent().getClassName());
            assertTrue(server.calls.contains("/common-data-v1"));
        }
    }
}

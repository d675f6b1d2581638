package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.rest.RestServer;
import com.dratevik.online.utils.SpUtils;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the splash, pointed at the REST stand-in (on the app's own https address) by the stored base_url, with the
 * trading socket stand-in beside it, goes on to the main screen; the release build writes none of its requests to the log; a
 * main screen destroyed before its socket polling starts leaves none running. */
@RunWith(RobolectricTestRunner.class)
public class StartReachesMainTest {

    @Test
    public void splashGoesOnToMainActivity() throws Exception {
        List<String> logged = new CopyOnWriteArrayList<>();
        Logger okhttpLog = Logger.getLogger("okhttp3.OkHttpClient");
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        okhttpLog.addHandler(handler);
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            RestServer server = servers.rest;
            SpUtils.putSp("base_url", server.url());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            Activity last = host.run(Duration.ofSeconds(8), com.dratevik.online.ui.main.activity.MainActivity.class);
            assertEquals("com.dratevik.online.ui.main.activity.MainActivity", last.getClass().getName());
            assertTrue(server.calls.contains("/common-data-v1"));
            assertTrue(server.calls.contains("/msa/traded-api-config/aco/bd/pc/symbol/symbols"));
            // MyApplication.DEBUG is false: the main client logs no request line, header or body
            assertEquals(List.of(), logged.stream().filter(line -> line.contains("/common-data-v1")).collect(Collectors.toList()));
            // a main screen closed (destroyed) within the 2.5 s before its socket polling starts: none starts after
            org.robolectric.android.controller.ActivityController<com.dratevik.online.ui.main.activity.MainActivity> gone =
                    org.robolectric.Robolectric.buildActivity(com.dratevik.online.ui.main.activity.MainActivity.class, last.getIntent()).setup();
            gone.pause().stop().destroy();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            assertNull(gone.get().socketTickTimer);
        } finally {
            okhttpLog.removeHandler(handler);
        }
    }
}

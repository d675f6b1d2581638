package com.dratevik.online;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dratevik.online.app.CacheData;
import com.dratevik.online.ui.lock.activity.AppLockActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.widget.MineItemView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The security password and the app lock (22), in a JVM of their own: the app's process lifecycle
 * (ProcessLifecycleOwner, started once per JVM) follows the first application's screens only. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    /** Settings' "security code" switch sets the security password (e-mail code, four digits twice, the mode); after
     * the app has been away past its time, the lock screen asks for it and the right one opens the app. */
    @Test
    public void securityPasswordLocksTheApp() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            // a phone creates the manifest's providers as the process starts (Robolectric makes them when first asked):
            // androidx.startup's, which starts the process lifecycle that the app's AppLifecycleObserver follows
            org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.dratevik.online.androidx-startup");
            SpUtils.putSp("base_url", servers.rest.url());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
            servers.register("lock@mail.example", "pass123");
            StartApp.signIn(host, main, "lock@mail.example", "pass123");
            main.findViewById(R.id.ivIcon).performClick();
            host.run(Duration.ofSeconds(2), com.dratevik.online.ui.mine.activity.PersonalCenterActivity.class).findViewById(R.id.ivSetting).performClick();
            Activity settings = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.setting.activity.SettingActivity.class);
            host.run(Duration.ofSeconds(1)); // the switch takes clicks 300 ms after the screen has set it
            ((MineItemView) settings.findViewById(R.id.miv_security)).switchButton.performClick();
            Activity mail = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.lock.activity.SecurityPasswordActivity.class);
            mail.findViewById(R.id.tvSend).performClick();
            host.runUntil(() -> servers.rest.store.codes.containsKey("lock@mail.example"), Duration.ofSeconds(30));
            ((TextView) mail.findViewById(R.id.edit)).setText(servers.rest.store.codes.get("lock@mail.example"));
            mail.findViewById(R.id.stvConfirm).performClick();
            Activity pin = host.runUntil(() -> mail.isFinishing() && host.shown.get(host.shown.size() - 1) != mail, Duration.ofSeconds(30));
            host.run(Duration.ofSeconds(1));
            ((TextView) pin.findViewById(R.id.pinView)).setText("2468");
            pin.findViewById(R.id.stvConfirm).performClick();
            Activity again = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != pin, Duration.ofSeconds(30));
            ((TextView) again.findViewById(R.id.pinView)).setText("2468");
            again.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof com.dratevik.online.ui.lock.dialog.SecurityPasswordTypeSelectionDialog, Duration.ofSeconds(30));
            ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick(); // the mode: more secure
            host.run(Duration.ofSeconds(3));

            CacheData.instance.getSecurityInterval().set(1000L); // the lock's time, 2 minutes as shipped, made 1 s here
            Activity lock = host.leave(Duration.ofSeconds(2));
            assertTrue(String.valueOf(lock), lock instanceof AppLockActivity);
            for (int id : new int[] {R.id.tv2, R.id.tv4, R.id.tv6, R.id.tv8}) {
                long t = SystemClock.uptimeMillis();
                lock.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
            }
            host.runUntil(lock::isFinishing, Duration.ofSeconds(30));
            assertTrue(lock.isFinishing());
            assertTrue(CacheData.instance.getSecurityPasswordIsCheck().get());
        }
    }
}

package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in through the app's own e-mail sign-in form logs the account's real and demo trading accounts in on the
 * trading socket; the app goes back to its main screen, whose Trading tab then opens in place of the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInLogsInOnSocketTest {

    @Test
    public void signInLogsInOnTheTradingSocket() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            SpUtils.putSp("base_url", servers.rest.url());
            JsonObject trading = servers.register("trader@mail.example", "trade123").getAsJsonObject("mt4Account");
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);

            assertSame(main, StartApp.signIn(host, main, "trader@mail.example", "trade123")); // back on the main screen
            for (int i = 0; i < 10 && servers.trading.logins.size() < 2; i++) host.run(Duration.ofSeconds(1));
            assertTrue(servers.trading.logins.contains("real " + trading.get("mt4Real").getAsString()));
            assertTrue(servers.trading.logins.contains("demo " + trading.get("mt4Demo").getAsString()));

            int shown = host.shown.size();
            main.findViewById(R.id.menu_item_position).performClick();
            host.run(Duration.ofSeconds(2));
            host.runUntil(() -> main.currentTab == 1, Duration.ofSeconds(30));
            assertEquals(shown, host.shown.size());
            assertEquals(1, main.currentTab);
        }
    }
}

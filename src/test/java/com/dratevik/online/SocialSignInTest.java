package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.UserHelper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Google and Facebook sign-in through their sign-in stand-ins (its own class: the app keeps the signed-in account
 * in stores that outlive a test in the JVM). */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {
    /**
     * Static, so it outlives the test instance; created lazily in the test and closed in
     * stopServers.
     */
    private static StandIns servers;

    @AfterClass
    public static void stopServers() throws Exception {
        // Nothing was started if the test never got as far as creating the servers.
        if (servers != null) servers.close();
    }

    /** Google and Facebook from the sign-in screen, through their sign-in stand-ins: a new Google account signs up
     * (its e-mail, a country) and is signed in; signed out, Google signs the same account in again; a Facebook
     * account whose e-mail another account uses leads to signing in to that one with its password. */
    @Test
    public void googleAndFacebookSignIn() throws Exception {
        if (servers == null) servers = new StandIns();
        // E-mail and display name separated by "|"; changing this property before a click changes
        // the account the next Google sign-in returns.
        System.setProperty("google.signin.account", "gina@mail.example|Gina Green");
        System.setProperty("facebook.signin.account", "fb-4711|Sam Stone|sam@mail.example");
        // A discovery entry whose androidUrl names BindingTripartiteActivity, so the personal
        // centre shows a shortcut to the linked accounts.
        com.google.gson.JsonObject link = new com.google.gson.JsonObject(); // the operator's "linked accounts" link
        link.addProperty("discovery", "Linked accounts");
        link.addProperty("androidUrl", "https://tradeapp.example/BindingTripartiteActivity");
        link.addProperty("discover_type", 2);
        // Added before the app starts, so the app's first load of discoveries already includes it.
        servers.rest.store.discoveries.add(link);
        try (AppHost host = new AppHost()) {
            // Clears a token left in the app's stores by an earlier test in the same JVM.
            if (UserHelper.hasToken()) UserHelper.logout();
            SpUtils.putSp("base_url", servers.rest.url());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
            main.findViewById(R.id.menu_item_position).performClick(); // signed out: the sign-in screen
            Activity home = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity.class);
            home.findViewById(R.id.googleItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            Activity bind = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.login.activity.EmailBindActivity.class);
            bind.findViewById(R.id.tv_time_zone_name).performClick(); // the country picker
            Activity countries = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.other.activity.CountryActivity.class);
            ((RecyclerView) countries.findViewById(R.id.rv_country)).getChildAt(0).performClick();
            // Waits for the picker to close, then one more second so the bind screen receives the
            // chosen country before it is sent.
            host.runUntil(countries::isFinishing, Duration.ofSeconds(30));
            host.run(Duration.ofSeconds(1));
            bind.findViewById(R.id.stv_bind_email).performClick();
            host.runUntil(() -> servers.rest.store.users.containsKey(UserHelper.getToken()), Duration.ofSeconds(30));
            assertTrue(UserHelper.hasToken());
            // The new account's sid, kept to prove the next Google sign-in reaches the same
            // account.
            String sid = servers.rest.store.users.get(UserHelper.getToken()).get("sid").getAsString();
            assertEquals("gina@mail.example", servers.rest.store.users.get(UserHelper.getToken()).get("email").getAsString());

            UserHelper.logout();
            home = signInScreen(host);
            home.findViewById(R.id.googleItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            host.runUntil(() -> servers.rest.store.users.containsKey(UserHelper.getToken()), Duration.ofSeconds(30));
            assertEquals(sid, servers.rest.store.users.get(UserHelper.getToken()).get("sid").getAsString());

            UserHelper.logout();
            // Registering sam's e-mail first makes the Facebook account's e-mail already taken,
            // which leads to EmailIsBindActivity instead of sign-up.
            servers.register("sam@mail.example", "sam1234");
            home = signInScreen(host);
            home.findViewById(R.id.facebookItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            Activity used = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.login.activity.EmailIsBindActivity.class);
            used.findViewById(R.id.stvToLogin).performClick();
            Activity login = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.LoginActivity.class);
            StartApp.type(login.findViewById(R.id.etLoginEmail), "sam@mail.example");
            StartApp.type(login.findViewById(R.id.etLoginPsdEmail), "sam1234");
            login.findViewById(R.id.stv_login).performClick();
            host.runUntil(() -> servers.rest.store.users.containsKey(UserHelper.getToken()), Duration.ofSeconds(30));
            assertEquals("sam@mail.example", servers.rest.store.users.get(UserHelper.getToken()).get("email").getAsString());

            // the operator's link (the personal centre's shortcut) opens the linked accounts, whose Google row links
            // another Google account to this one (21); signed out, that Google account signs in to it
            String samSid = servers.rest.store.users.get(UserHelper.getToken()).get("sid").getAsString();
            // A different Google account, for the linking step that follows.
            System.setProperty("google.signin.account", "sam.g@mail.example|Sam Gee");
            host.run(Duration.ofSeconds(2));
            // lastMain skips finishing main screens, because earlier sign-ins leave older
            // instances in shown.
            lastMain(host).findViewById(R.id.ivIcon).performClick();
            Activity centre = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.mine.activity.PersonalCenterActivity.class);
            RecyclerView shortcuts = centre.findViewById(R.id.jumpRvJump);
            // The shortcuts load asynchronously, so the click waits for the first row to exist.
            host.runUntil(() -> shortcuts.getChildCount() > 0, Duration.ofSeconds(30));
            shortcuts.getChildAt(0).performClick();
            Activity linked = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.login.activity.BindingTripartiteActivity.class);
            RecyclerView rows = linked.findViewById(R.id.rv_binding_tripartite);
            // More than one row means the list has loaded; row 0 is Google.
            host.runUntil(() -> rows.getChildCount() > 1, Duration.ofSeconds(30));
            rows.getChildAt(0).performClick(); // Google
            // The linked-accounts screen finishing marks the link as done.
            host.runUntil(linked::isFinishing, Duration.ofSeconds(30));
            assertTrue(linked.isFinishing());
            // Closing the personal centre brings the main screen back before the logout and
            // sign-in screen.
            centre.finish();
            UserHelper.logout();
            home = signInScreen(host);
            home.findViewById(R.id.googleItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            host.runUntil(() -> servers.rest.store.users.containsKey(UserHelper.getToken()), Duration.ofSeconds(30));
            // The same sid shows the newly linked Google account signs in to sam's account.
            assertEquals(samSid, servers.rest.store.users.get(UserHelper.getToken()).get("sid").getAsString());
        }
    }

    /** The sign-in screen, as the main screen's positions tab opens it for a signed-out user. */
    private static Activity signInScreen(AppHost host) throws Exception {
        // One second after a logout lets the app settle before the tab is clicked.
        host.run(Duration.ofSeconds(1));
        lastMain(host).findViewById(R.id.menu_item_position).performClick();
        return host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity.class);
    }

    /**
     * Searches shown from newest to oldest for a MainActivity that is not finishing; returns null
     * when there is none.
     */
    private static Activity lastMain(AppHost host) {
        for (int i = host.shown.size() - 1; i >= 0; i--) {
            if (host.shown.get(i) instanceof MainActivity && !host.shown.get(i).isFinishing()) return host.shown.get(i);
        }
        return null;
    }
}

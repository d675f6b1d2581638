package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.ui.mine.activity.MyAccountActivity;
import com.dratevik.online.ui.mine.activity.PersonalCenterActivity;
import com.dratevik.online.ui.setting.activity.LanguageSelectActivity;
import com.dratevik.online.ui.setting.activity.SettingActivity;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.widget.web.WebActivity;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.UserHelper;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The account side's jobs, each from the start (splash, main screen) through the app's own screens and taps,
 * against one set of stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static StandIns servers;

    @AfterClass
    public static void stopServers() throws Exception {
        if (servers != null) servers.close();
    }

    /** Boots the app from its launcher to the main screen; the stand-ins start with the first test (inside the
     * test's sandbox, where the app's TLS runs) and serve them all. */
    private static MainActivity boot(AppHost host) throws Exception {
        if (servers == null) servers = new StandIns();
        // the last test's app may still be at work (its sign-in's answers on their way, which store the user they
        // carry): it is let finish, until the stand-in hears nothing more for a second
        for (int calls = -1, i = 0; calls != servers.rest.calls.size() && i < 15; i++) {
            calls = servers.rest.calls.size();
            host.run(Duration.ofSeconds(1));
        }
        // the app's stores (MMKV) outlive a test in this JVM: each test starts signed out, as a new install does
        if (UserHelper.hasToken()) UserHelper.logout();
        SpUtils.putSp("base_url", servers.rest.url());
        host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.dratevik.online.ui.splash.activity.SplashActivity"));
        MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
        return main;
    }

    /** From the sign-in screen's "Register" link: the terms and the privacy policy open the pages the server names,
     * a language the operator publishes is picked and the screen's texts come from it; then registers with e-mail and
     * password and activates the e-mail with the code the stand-in sent (read back as a user reads the mail). */
    @Test
    public void registerAndActivateEmail() throws Exception {
        try (AppHost host = new AppHost()) {
            MainActivity main = boot(host);
            servers.rest.store.addLanguage("id", "Bahasa Indonesia");
            servers.rest.store.putText("id", "string_create_new_account", "Buat akun baru");
            main.findViewById(R.id.menu_item_position).performClick(); // signed out: the sign-in screen
            Activity screen = host.run(Duration.ofSeconds(2), LoginHomeActivity.class);
            tapSpan(screen.findViewById(R.id.tvToRegister));
            screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.newflow.activity.RegisterHomeActivity.class);
            // the terms and the privacy policy, from the agreement line's links (8)
            tapSpan(screen.findViewById(R.id.tv_agree), 0);
            Activity terms = host.run(Duration.ofSeconds(2), WebActivity.class);
            assertTrue(terms.getIntent().getStringExtra("web_url").endsWith("/pages/terms"));
            terms.finish();
            tapSpan(screen.findViewById(R.id.tv_agree), 1);
            Activity privacy = host.run(Duration.ofSeconds(2), WebActivity.class);
            assertTrue(privacy.getIntent().getStringExtra("web_url").endsWith("/pages/privacy"));
            privacy.finish();
            host.run(Duration.ofSeconds(1));
            // the language, before signing up (9): the server's list in the popup, the pack downloaded
            screen.findViewById(R.id.tv_register).performClick();
            Activity signUp = screen;
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> AccountSecurityTest.inPopup(signUp, com.dratevik.online.widget.popup.LanguageSelectionPopup.class, R.id.rv) != null, Duration.ofSeconds(30));
            RecyclerView languages = (RecyclerView) AccountSecurityTest.inPopup(screen,
                    com.dratevik.online.widget.popup.LanguageSelectionPopup.class, R.id.rv);
            host.runUntil(() -> languages.getChildCount() > 1, Duration.ofSeconds(30));
            languages.getChildAt(1).performClick();
            TextView created = screen.findViewById(R.id.createNewAccount);
            host.runUntil(() -> "Buat akun baru".equals(created.getText().toString()), Duration.ofSeconds(30));
            assertEquals("id", SpUtils.getSp("language", ""));
            assertEquals("Bahasa Indonesia", ((TextView) screen.findViewById(R.id.tv_register)).getText().toString());
            screen.findViewById(R.id.emailItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.RegisterActivity.class);
            StartApp.type(screen.findViewById(R.id.et_register_email), "new@mail.example");
            StartApp.type(screen.findViewById(R.id.et_register_psd), "secret12");
            screen.findViewById(R.id.stv_register).performClick();
            screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.EmailBindActivity.class);
            screen.findViewById(R.id.tv_time_zone_name).performClick(); // the country picker
            Activity countries = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.other.activity.CountryActivity.class);
            host.runUntil(() -> ((RecyclerView) countries.findViewById(R.id.rv_country)).getChildCount() > 0, Duration.ofSeconds(30));
            ((RecyclerView) countries.findViewById(R.id.rv_country)).getChildAt(0).performClick();
            host.runUntil(countries::isFinishing, Duration.ofSeconds(30));
            host.run(Duration.ofSeconds(1));
            screen.findViewById(R.id.stv_bind_email).performClick(); // the nickname comes from the mail
            screen = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.login.activity.RegisterSuccessActivity.class);
            assertTrue(UserHelper.hasToken());
            AppHost.save(screen, "registered");
            screen.findViewById(R.id.stv_go_activation).performClick(); // "verify e-mail"
            Activity registered = screen;
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> registered.findViewById(R.id.tvSend) != null, Duration.ofSeconds(30));
            screen.findViewById(R.id.tvSend).performClick();
            host.runUntil(() -> servers.rest.store.codes.containsKey("new@mail.example"), Duration.ofSeconds(30));
            String code = servers.rest.store.codes.get("new@mail.example");
            assertNotNull(code);
            StartApp.type(screen.findViewById(R.id.tv_email_content), code);
            screen.findViewById(R.id.stv_go_activation).performClick();
            host.runUntil(() -> servers.rest.store.users.get(UserHelper.getToken()).get("emailStatus").getAsInt() == 1, Duration.ofSeconds(30));
            AppHost.save(screen, "email-activated");
            assertEquals(1, servers.rest.store.users.get(UserHelper.getToken()).get("emailStatus").getAsInt());
        }
    }


    /** Resets a forgotten password from the e-mail sign-in form with the code the stand-in mailed, then signs in with
     * the new password. */
    @Test
    public void resetForgottenPassword() throws Exception {
        try (AppHost host = new AppHost()) {
            MainActivity main = boot(host);
            servers.register("forgot@mail.example", "old123");
            main.findViewById(R.id.menu_item_position).performClick();
            Activity screen = host.run(Duration.ofSeconds(2), LoginHomeActivity.class);
            screen.findViewById(R.id.emailItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.LoginActivity.class);
            screen.findViewById(R.id.stv_forgot_psd).performClick();
            screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.ForgotPsdActivity.class);
            StartApp.type(screen.findViewById(R.id.etForgotEmail), "forgot@mail.example");
            screen.findViewById(R.id.stv_forgot).performClick();
            Activity forgot = screen;
            host.runUntil(() -> servers.rest.store.codes.containsKey("forgot@mail.example") && find(forgot, R.id.pinView) != null, Duration.ofSeconds(30));
            String code = servers.rest.store.codes.get("forgot@mail.example");
            assertNotNull(code);
            ((TextView) find(screen, R.id.pinView)).setText(code);
            screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.ForgotPsdNextActivity.class);
            StartApp.type(screen.findViewById(R.id.et_forgot_psd), "new456");
            StartApp.type(screen.findViewById(R.id.et_forgot_psd_again), "new456");
            screen.findViewById(R.id.stv_forgot_next).performClick();
            Activity newPassword = screen;
            host.runUntil(() -> find(newPassword, R.id.stvConfirm) != null, Duration.ofSeconds(30));
            find(screen, R.id.stvConfirm).performClick(); // "Log in"
            screen = host.run(Duration.ofSeconds(2), LoginHomeActivity.class);
            assertTrue(screen instanceof LoginHomeActivity);
            screen.findViewById(R.id.emailItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.LoginActivity.class);
            StartApp.type(screen.findViewById(R.id.etLoginEmail), "forgot@mail.example");
            StartApp.type(screen.findViewById(R.id.etLoginPsdEmail), "new456");
            screen.findViewById(R.id.stv_login).performClick();
            host.runUntil(UserHelper::hasToken, Duration.ofSeconds(40));
            assertTrue(UserHelper.hasToken());
        }
    }


    /** Signs out from the settings screen (Home's avatar, the personal centre's gear, "Sign out", confirm): the session
     * is gone and the sign-in screen opens. */
    @Test
    public void signOut() throws Exception {
        try (AppHost host = new AppHost()) {
            Activity settings = settings(host, "out@mail.example");
            settings.findViewById(R.id.stv_exit_login).performClick();
            host.run(Duration.ofMillis(500));
            host.runUntil(() -> find(settings, R.id.stvDoubleConfirm) != null, Duration.ofSeconds(30));
            find(settings, R.id.stvDoubleConfirm).performClick();
            Activity screen = host.run(Duration.ofSeconds(2), LoginHomeActivity.class);
            assertTrue(screen instanceof LoginHomeActivity);
            assertFalse(UserHelper.hasToken());
        }
    }

    /** Settings: the trade-prompt switches keep what the user sets; the price colours are saved by the display
     * screen; the language screen opens. */
    @Test
    public void settingsKeepChoices() throws Exception {
        try (AppHost host = new AppHost()) {
            Activity settings = settings(host, "set@mail.example");
            host.run(Duration.ofMillis(500));
            ((MineItemView) settings.findViewById(R.id.miv_close_position)).switchButton.performClick();
            assertEquals(false, SpUtils.getSp("close_position_popup", true));
            ((MineItemView) settings.findViewById(R.id.miv_order_confirm)).switchButton.performClick();
            assertEquals(false, CacheData.instance.getShowOpenOrderPopup().getValue());

            settings.findViewById(R.id.miv_display_setup).performClick();
            Activity display = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.setting.activity.DisplaySetupActivity.class);
            // the row on the screen (the toolbar's menu holds items with the rows' ids too)
            display.findViewById(R.id.container).findViewById(R.id.rl_red_green).performClick();
            Shadows.shadowOf(display).getOptionsMenu().findItem(R.id.item_save).getActionView().performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> Integer.valueOf(0).equals(SpUtils.getSp("red_green", 1)), Duration.ofSeconds(30));
            assertEquals(0, SpUtils.getSp("red_green", 1));

            settings.findViewById(R.id.miv_language).performClick();
            assertTrue(host.run(Duration.ofSeconds(2), LanguageSelectActivity.class) instanceof LanguageSelectActivity);
        }
    }

    /** Personal centre -> account: a photo picked in the system picker becomes the avatar the stand-in keeps; ->
     * nickname: the new nickname and mood reach the stand-in and the account screen shows the nickname. */
    @Test
    public void changeNickname() throws Exception {
        try (AppHost host = new AppHost()) {
            Activity centre = centre(host, "nick@mail.example");
            centre.findViewById(R.id.clAccount).performClick();
            Activity account = host.run(Duration.ofSeconds(2), MyAccountActivity.class);
            assertTrue(account instanceof MyAccountActivity);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            account.findViewById(R.id.miv_avatar).performClick();
            org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(account);
            host.runUntil(() -> shadow.peekNextStartedActivityForResult() != null, Duration.ofSeconds(30));
            org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
            assertNotNull("the photo picker opens", picker);
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(48, 32, android.graphics.Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xff3366cc);
            java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
            host.runUntil(() -> !servers.rest.store.users.get(UserHelper.getToken()).get("avatar").getAsString().isEmpty(),
                    Duration.ofSeconds(30));
            byte[] kept = servers.rest.store.avatars.get(servers.rest.store.users.get(UserHelper.getToken()).get("avatar").getAsString());
            java.awt.image.BufferedImage avatar = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(kept));
            assertEquals(48, avatar.getWidth());
            assertEquals(32, avatar.getHeight());
            account.findViewById(R.id.miv_nickname).performClick();
            Activity screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.mine.activity.ChangeNameActivity.class);
            StartApp.type(screen.findViewById(R.id.et_nick_name), "Trader Jo");
            StartApp.type(screen.findViewById(R.id.et_mood), "calm");
            screen.findViewById(R.id.stv_confirm_change).performClick();
            host.runUntil(screen::isFinishing, Duration.ofSeconds(30));
            JsonObject u = servers.rest.store.users.get(UserHelper.getToken());
            assertEquals("Trader Jo", u.get("nickname").getAsString());
            assertEquals("calm", u.get("mood").getAsString());
            assertEquals("Trader Jo", ((MineItemView) account.findViewById(R.id.miv_nickname)).rightDesc.getText().toString());
        }
    }

    /** Android 13 and newer never grant the old storage permission to an app built for them: the avatar's tap opens
     * the system photo picker all the same, which needs none. */
    @Test
    public void avatarPickerOpensWithoutStoragePermission() throws Exception {
        try (AppHost host = new AppHost()) {
            Activity centre = centre(host, "picker@mail.example");
            centre.findViewById(R.id.clAccount).performClick();
            Activity account = host.run(Duration.ofSeconds(2), MyAccountActivity.class);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            account.findViewById(R.id.miv_avatar).performClick();
            org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(account);
            host.runUntil(() -> shadow.peekNextStartedActivityForResult() != null, Duration.ofSeconds(10));
            org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadow.peekNextStartedActivityForResult();
            assertNotNull("the photo picker opens", opened);
            assertEquals("the photo picker opens", android.provider.MediaStore.ACTION_PICK_IMAGES, opened.intent.getAction());
        }
    }

    /** A push message that the messaging stand-in hands to the app's service shows a notification; tapping it opens
     * the page it names through LinkActivity. */
    @Test
    public void pushOpensItsPage() throws Exception {
        try (AppHost host = new AppHost()) {
            boot(host);
            java.util.Map<String, String> data = new java.util.HashMap<>();
            data.put("web_url", "https://tradeapp.example/news/7");
            assertTrue(com.google.firebase.messaging.FirebaseMessaging.getInstance().deliver(new com.google.firebase.messaging.RemoteMessage(
                    "sender", data, new com.google.firebase.messaging.RemoteMessage.Notification("News", "Market news"))));
            android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
            java.util.List<android.app.Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
            assertEquals("News", Shadows.shadowOf(shown.get(shown.size() - 1)).getContentTitle().toString());
            shown.get(shown.size() - 1).contentIntent.send();
            Activity page = host.run(Duration.ofSeconds(3), WebActivity.class);
            assertTrue(page instanceof WebActivity);
            assertTrue(page.getIntent().getStringExtra("web_url").contains("/news/7"));
        }
    }

    /** Boots, signs in with a new account through the e-mail form, and opens the settings as a user does: Home's
     * avatar opens the personal centre, its gear the settings. */
    private static Activity settings(AppHost host, String email) throws Exception {
        Activity centre = centre(host, email);
        centre.findViewById(R.id.ivSetting).performClick();
        Activity settings = host.run(Duration.ofSeconds(2), SettingActivity.class);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /** Boots, signs in with a new account and opens the personal centre from Home's avatar. */
    private static Activity centre(AppHost host, String email) throws Exception {
        MainActivity main = boot(host);
        servers.register(email, "pass123");
        StartApp.signIn(host, main, email, "pass123");
        main.findViewById(R.id.ivIcon).performClick();
        Activity centre = host.run(Duration.ofSeconds(2), PersonalCenterActivity.class);
        assertTrue(centre instanceof PersonalCenterActivity);
        return centre;
    }

    /** Taps the first link in a text (a clickable span), as a finger on it would. */
    static void tapSpan(View view) {
        tapSpan(view, 0);
    }

    /** Taps the text's n-th link, in reading order. */
    static void tapSpan(View view, int n) {
        TextView text = (TextView) view;
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, text.getText().length(), ClickableSpan.class);
        java.util.Arrays.sort(spans, java.util.Comparator.comparingInt(spanned::getSpanStart));
        spans[n].onClick(text);
    }

    /** The view with the id in any window of the screen (popups are drawn over the decor view). */
    static View find(Activity screen, int id) {
        return screen.getWindow().getDecorView().findViewById(id);
    }
}

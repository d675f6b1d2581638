package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.logout.activity.LogoutActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.ui.mine.activity.AccountBindingActivity;
import com.dratevik.online.ui.mine.activity.AccountSettingActivity;
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity;
import com.dratevik.online.ui.mine.activity.ChangeBindingActivity;
import com.dratevik.online.ui.mine.activity.ChangePsdActivity;
import com.dratevik.online.ui.mine.activity.OldBindingActivity;
import com.dratevik.online.ui.mine.activity.PersonalCenterActivity;
import com.dratevik.online.ui.local.activity.LocalCurrencySelectorActivity;
import com.dratevik.online.ui.setting.activity.FeedbackActivity;
import com.dratevik.online.ui.setting.activity.LanguageSelectActivity;
import com.dratevik.online.ui.setting.activity.MonitoringActivity;
import com.dratevik.online.ui.setting.activity.NetworkTestActivity;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.ui.setting.activity.SettingActivity;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.widget.web.WebActivity;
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
import org.robolectric.shadows.ShadowDialog;

/** Account and security jobs that change the account (bindings, deletion), from the start through the app's own
 * screens against the stand-ins; the codes are read back from the REST stand-in as a user reads a text. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private static StandIns servers;

    @AfterClass
    public static void stopServers() throws Exception {
        if (servers != null) servers.close();
    }

    /** Personal centre -> binding icons: binds a phone with the code texted to it, changes it to another one (the
     * old one proved by its code first); activates the e-mail with the mailed code and changes it the same way; the
     * centre's gear -> Settings: notifications, privacy policy, local currency, feedback, log upload, language; the
     * centre's network switch, the network test and its report; the account page (the centre's shortcut, a link LinkActivity opens) ->
     * change the login password; -> delete the account: a reason, the phone's code, confirm: the request is made and
     * the user is signed out; signing in again with the new password, the main screen offers to cancel the pending
     * deletion, which cancels it. */
    @Test
    public void bindPhoneThenDeleteAndCancel() throws Exception {
        if (servers == null) servers = new StandIns();
        JsonObject shortcut = new JsonObject();
        shortcut.addProperty("discovery", "Account and security");
        shortcut.addProperty("androidUrl", "https://tradeapp.example/AccountSettingActivity");
        shortcut.addProperty("discover_type", 2);
        servers.rest.store.discoveries.add(shortcut);
        JsonObject bindPhone = new JsonObject(); // the operator's "bind your phone" link
        bindPhone.addProperty("discovery", "Bind phone");
        bindPhone.addProperty("androidUrl", "https://tradeapp.example/bindPhone");
        bindPhone.addProperty("discover_type", 2);
        servers.rest.store.discoveries.add(bindPhone);
        // the operator has published release 1060 (29)
        servers.rest.store.releases.put(1060, new backend.rest.Store.Release("2.1.0", java.util.List.of("Faster charts"), false));
        try (AppHost host = new AppHost()) {
            if (UserHelper.hasToken()) UserHelper.logout();
            SpUtils.putSp("base_url", servers.rest.url());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
            // the main screen's update check offers the release with its notes; its confirm opens the download page
            host.runUntil(() -> inPopup(main, com.dratevik.online.ui.main.dialog.UpdatePopup.class, R.id.stv_update_confirm) != null,
                    Duration.ofSeconds(30));
            RecyclerView notesList = (RecyclerView) inPopup(main, com.dratevik.online.ui.main.dialog.UpdatePopup.class, R.id.rv_update);
            host.runUntil(() -> notesList.getChildCount() > 0, Duration.ofSeconds(30));
            assertEquals("Faster charts", ((android.widget.TextView) notesList.getChildAt(0).findViewById(R.id.tv_item_common_text)).getText().toString());
            inPopup(main, com.dratevik.online.ui.main.dialog.UpdatePopup.class, R.id.stv_update_confirm).performClick();
            Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(servers.rest.url() + "/download/app.apk", store.getDataString());
            host.run(Duration.ofSeconds(1));
            JsonObject user = servers.register("sec@mail.example", "pass123");
            StartApp.signIn(host, main, "sec@mail.example", "pass123");
            main.findViewById(R.id.ivIcon).performClick();
            Activity centre = host.run(Duration.ofSeconds(2), PersonalCenterActivity.class);

            // bind a phone: the operator's link asks who the user is first (19): no phone, the e-mail not activated,
            // so the login password, which the stand-in checks; then the binding form opens
            RecyclerView shortcuts = centre.findViewById(R.id.jumpRvJump);
            host.runUntil(() -> shortcuts.getChildCount() > 1, Duration.ofSeconds(30));
            shortcuts.getChildAt(1).performClick();
            Activity verify = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.mine.activity.ChangeBindingVerifyActivity.class);
            host.runUntil(() -> verify.findViewById(R.id.etPsd).getVisibility() == View.VISIBLE, Duration.ofSeconds(30));
            // the title's popup of methods offers the login password, and picking it keeps the password field
            verify.findViewById(R.id.llTitle).performClick();
            Class<? extends View> methods = com.dratevik.online.widget.popup.ChangeBindingVerifyPopup.class;
            host.runUntil(() -> inPopup(verify, methods, R.id.llPsd) != null, Duration.ofSeconds(30));
            assertEquals(View.VISIBLE, inPopup(verify, methods, R.id.llPsd).getVisibility());
            inPopup(verify, methods, R.id.llPsd).performClick();
            host.runUntil(() -> inPopup(verify, methods, R.id.llPsd) == null, Duration.ofSeconds(30));
            assertEquals(View.VISIBLE, verify.findViewById(R.id.etPsd).getVisibility());
            StartApp.type(verify.findViewById(R.id.etPsd), "wrong99");
            verify.findViewById(R.id.stvConfirm).performClick();
            host.run(Duration.ofSeconds(2));
            assertFalse(verify.isFinishing()); // a wrong password keeps the user here
            StartApp.type(verify.findViewById(R.id.etPsd), "pass123");
            verify.findViewById(R.id.stvConfirm).performClick();
            AccountBindingActivity bind = host.run(Duration.ofSeconds(3), AccountBindingActivity.class);
            assertTrue(verify.isFinishing());
            String code = textedCode(host, bind, bind.areaCode, "7700900123", R.id.et_binding_phone, R.id.et_sms_verification);
            bind.findViewById(R.id.stv_account_binding).performClick();
            host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof com.dratevik.online.widget.dialog.WhatsAppRecordsDialog
                    && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(30));
            ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick(); // "got it"
            host.runUntil(bind::isFinishing, Duration.ofSeconds(30));
            assertEquals("7700900123", user(user).get("mobile").getAsString());
            centre.findViewById(R.id.llSmallIcons).performClick();
            Activity verification = host.run(Duration.ofSeconds(2), BindingVerificationActivity.class);
            host.runUntil(() -> ((BindingVerificationActivity) verification).phoneBound, Duration.ofSeconds(30));

            // change it: the old phone's code, then the new phone's
            verification.findViewById(R.id.cl_item_binding_phone).performClick();
            Activity safe = host.run(Duration.ofSeconds(2));
            safe.findViewById(R.id.stv_account_binding).performClick();
            OldBindingActivity old = host.run(Duration.ofSeconds(2), OldBindingActivity.class);
            // a code typed in the SMS code field lights the confirm button
            StartApp.type(old.findViewById(R.id.et_sms_verification), "1");
            assertEquals(ResourcesUtils.getAppColor(R.color.color_coin_blue),
                    ((com.coorchice.library.SuperTextView) old.findViewById(R.id.stv_account_binding)).getSolid());
            textedCode(host, old, old.countryCode, "7700900123", 0, R.id.et_sms_verification);
            old.findViewById(R.id.stv_account_binding).performClick();
            ChangeBindingActivity change = host.run(Duration.ofSeconds(2), ChangeBindingActivity.class);
            textedCode(host, change, change.areaCode, "7700900456", R.id.et_binding_phone, R.id.et_sms_verification);
            change.findViewById(R.id.stv_account_binding).performClick();
            host.runUntil(change::isFinishing, Duration.ofSeconds(30));
            assertEquals("7700900456", user(user).get("mobile").getAsString());

            // activate the e-mail on file with the code mailed to it (17), then change it, the old address proved by
            // its code first (18); the next sign-in takes the new one
            verification.findViewById(R.id.cl_item_binding_email).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> AccountTest.find(verification, R.id.stv_reSend_code) != null, Duration.ofSeconds(30));
            AccountTest.find(verification, R.id.stv_reSend_code).performClick(); // "verify"
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> AccountTest.find(verification, R.id.tvSend) != null, Duration.ofSeconds(30));
            AccountTest.find(verification, R.id.tvSend).performClick();
            host.runUntil(() -> servers.rest.store.codes.containsKey("sec@mail.example"), Duration.ofSeconds(30));
            StartApp.type(AccountTest.find(verification, R.id.tv_email_content), servers.rest.store.codes.get("sec@mail.example"));
            host.run(Duration.ofSeconds(1));
            AccountTest.find(verification, R.id.stv_go_activation).performClick();
            host.runUntil(() -> ((BindingVerificationActivity) verification).emailBound, Duration.ofSeconds(30));
            assertEquals(1, user(user).get("emailStatus").getAsInt());
            verification.findViewById(R.id.cl_item_binding_email).performClick();
            host.run(Duration.ofSeconds(2)).findViewById(R.id.stv_account_binding).performClick();
            OldBindingActivity oldEmail = host.run(Duration.ofSeconds(2), OldBindingActivity.class);
            // a code typed in the e-mail code field lights the confirm button
            StartApp.type(oldEmail.findViewById(R.id.et_binding_email_sms), "1");
            assertEquals(ResourcesUtils.getAppColor(R.color.color_coin_blue),
                    ((com.coorchice.library.SuperTextView) oldEmail.findViewById(R.id.stv_account_binding)).getSolid());
            mailedCode(host, oldEmail, "sec@mail.example", 0);
            oldEmail.findViewById(R.id.stv_account_binding).performClick();
            ChangeBindingActivity newEmail = host.run(Duration.ofSeconds(2), ChangeBindingActivity.class);
            mailedCode(host, newEmail, "sec2@mail.example", R.id.et_binding_email);
            newEmail.findViewById(R.id.stv_account_binding).performClick();
            host.runUntil(newEmail::isFinishing, Duration.ofSeconds(30));
            assertEquals("sec2@mail.example", user(user).get("email").getAsString());
            verification.finish();

            // Settings: the app store (Play's update service) offers release 1060, whose notes the server has: the
            // update row shows it, its popup lists the notes and its confirm opens the download page (29)
            ((com.google.android.play.core.appupdate.testing.FakeAppUpdateManager) com.google.android.play.core.appupdate
                    .AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication())).setUpdateAvailable(1060);
            host.run(Duration.ofSeconds(1));
            centre.findViewById(R.id.ivSetting).performClick();
            SettingActivity settings = host.run(Duration.ofSeconds(2), SettingActivity.class);
            MineItemView update = settings.findViewById(R.id.miv_update);
            host.runUntil(() -> update.rightTextCertified.getText().toString().endsWith("V2.1.0"), Duration.ofSeconds(30));
            update.performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> inPopup(settings, com.dratevik.online.ui.setting.dialog.UpdateInfoPopup.class, R.id.tvContent) != null, Duration.ofSeconds(30));
            View notes = inPopup(settings, com.dratevik.online.ui.setting.dialog.UpdateInfoPopup.class, R.id.tvContent);
            assertEquals("Faster charts", ((android.widget.TextView) notes).getText().toString());
            inPopup(settings, com.dratevik.online.ui.setting.dialog.UpdateInfoPopup.class, R.id.stvConfirm).performClick();
            Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(servers.rest.url() + "/download/app.apk", download.getDataString());
            // the notification switch opens the system's settings for the app's notifications (26)
            host.run(Duration.ofSeconds(1));
            ((MineItemView) settings.findViewById(R.id.miv_notify)).switchButton.performClick();
            Intent system = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
            host.run(Duration.ofSeconds(1));
            // the privacy policy: the page the server names (32)
            settings.findViewById(R.id.miv_privacy_policy).performClick();
            Activity privacy = host.run(Duration.ofSeconds(2), WebActivity.class);
            assertTrue(privacy.getIntent().getStringExtra("web_url").endsWith("/pages/privacy"));
            privacy.finish();
            // about us and the anti-money-laundering page: the app's own addresses, in the user's language (32)
            settings.findViewById(R.id.miv_about_us).performClick();
            Activity about = host.run(Duration.ofSeconds(2), WebActivity.class);
            assertTrue(about.getIntent().getStringExtra("web_url").endsWith("/about-us/en"));
            about.finish();
            settings.findViewById(R.id.mivAntiMoneyLaundering).performClick();
            Activity aml = host.run(Duration.ofSeconds(2), WebActivity.class);
            assertTrue(aml.getIntent().getStringExtra("web_url").endsWith("/anti-money-laundering/en"));
            aml.finish();
            // the local currency, picked from the server's list (33)
            settings.findViewById(R.id.mivLocalCurrency).performClick();
            Activity currencies = host.run(Duration.ofSeconds(2), LocalCurrencySelectorActivity.class);
            RecyclerView list = currencies.findViewById(R.id.rv);
            host.runUntil(() -> list.getChildCount() > 1, Duration.ofSeconds(30));
            list.getChildAt(1).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> list.getChildAt(1).findViewById(R.id.iv).getVisibility() == View.VISIBLE
                    && "EUR".equals(com.dratevik.online.ui.local.helper.LocalCurrencyUtil.getCurrentCurrency().getName()), Duration.ofSeconds(30));
            assertEquals("EUR", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv)).getText().toString());
            assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv).getVisibility());
            assertEquals("EUR", com.dratevik.online.ui.local.helper.LocalCurrencyUtil.getCurrentCurrency().getName());
            currencies.finish();
            // feedback reaches the operator's desk (30)
            settings.findViewById(R.id.miv_feedback).performClick();
            Activity feedback = host.run(Duration.ofSeconds(2), FeedbackActivity.class);
            StartApp.type(feedback.findViewById(R.id.etFeedbackContent), "The chart stops on rotation");
            StartApp.type(feedback.findViewById(R.id.etFeedbackEmail), "sec2@mail.example");
            feedback.findViewById(R.id.stvFeedback).performClick();
            host.runUntil(() -> AccountTest.find(feedback, R.id.stv_popup_single) != null, Duration.ofSeconds(30));
            assertEquals("The chart stops on rotation",
                    user(user).getAsJsonArray("feedback").get(0).getAsJsonObject().get("content").getAsString());
            host.run(Duration.ofSeconds(1));
            AccountTest.find(feedback, R.id.stv_popup_single).performClick();
            host.runUntil(feedback::isFinishing, Duration.ofSeconds(30));
            // the diagnostic log is uploaded after the user confirms (31)
            settings.findViewById(R.id.mivLog).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> inPopup(settings, com.dratevik.online.ui.setting.dialog.UniversalLogReportPopup.class, R.id.stvConfirm) != null, Duration.ofSeconds(30));
            inPopup(settings, com.dratevik.online.ui.setting.dialog.UniversalLogReportPopup.class, R.id.stvConfirm).performClick();
            host.runUntil(() -> user(user).has("reportLogs"), Duration.ofSeconds(30));
            assertTrue(user(user).getAsJsonArray("reportLogs").get(0).getAsJsonObject().has("content"));
            // the language: a pack the operator publishes is listed, picked and saved; the app's texts come from it (23)
            servers.rest.store.addLanguage("id", "Bahasa Indonesia");
            servers.rest.store.putText("id", "setting", "Pengaturan");
            host.run(Duration.ofSeconds(1));
            settings.findViewById(R.id.miv_language).performClick();
            Activity languages = host.run(Duration.ofSeconds(2), LanguageSelectActivity.class);
            RecyclerView rows = languages.findViewById(R.id.rv_language);
            host.runUntil(() -> rows.getChildCount() > 1, Duration.ofSeconds(30));
            // the current language's row is checked, and tapped it stays checked
            int current = 0;
            while (rows.getChildAt(current).findViewById(R.id.iv_item_language).getVisibility() != View.VISIBLE) current++;
            rows.getChildAt(current).performClick();
            host.run(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, rows.getChildAt(current).findViewById(R.id.iv_item_language).getVisibility());
            rows.getChildAt(1).performClick();
            Shadows.shadowOf(languages).getOptionsMenu().findItem(R.id.item_save).getActionView().performClick();
            host.runUntil(() -> "Pengaturan".equals(ResourcesUtils.getLocalizedString(R.string.setting)), Duration.ofSeconds(30));
            assertEquals("id", SpUtils.getSp("language", ""));
            View known = AccountTest.find(languages, R.id.stv_deal_success); // "saved": the screen closes
            host.runUntil(() -> known.getVisibility() == View.VISIBLE, Duration.ofSeconds(30));
            known.performClick();
            host.runUntil(languages::isFinishing, Duration.ofSeconds(30));
            settings.finish();

            // network acceleration: the centre's switch turns the app's own DNS on for its next client and offers the
            // network test, whose lines are tested and one switched to; the report screen shows the device (27, 28)
            host.run(Duration.ofSeconds(1));
            centre.findViewById(R.id.sbNetwork).performClick();
            assertEquals(true, SpUtils.getSp("IS_DNS", false));
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> inPopup(centre, com.dratevik.online.widget.popup.SwitchNetworkPopup.class, R.id.stvConfirm) != null, Duration.ofSeconds(30));
            inPopup(centre, com.dratevik.online.widget.popup.SwitchNetworkPopup.class, R.id.stvConfirm).performClick();
            Activity network = host.run(Duration.ofSeconds(2), NetworkTestActivity.class);
            host.runUntil(() -> {
                network.findViewById(R.id.stvConfirm).performClick();
                return ShadowDialog.getLatestDialog() instanceof com.dratevik.online.ui.setting.dialog.NetworkTestChangeConfirmDialog;
            }, Duration.ofSeconds(60));
            ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick();
            Activity report = host.run(Duration.ofSeconds(2), MonitoringActivity.class);
            assertEquals(android.os.Build.VERSION.RELEASE,
                    ((android.widget.TextView) report.findViewById(R.id.tvAndroidVersionValue)).getText().toString());
            // the report's DNS switch shows the choice and turns it off again
            MineItemView dns = report.findViewById(R.id.mivDns);
            assertTrue(dns.switchButton.isChecked());
            host.run(Duration.ofSeconds(1)); // the switch takes clicks 300 ms after the screen has set it
            dns.switchButton.performClick();
            assertEquals(false, SpUtils.getSp("IS_DNS", true));
            report.finish();

            // delete the account, verified by the new phone's code
            ((RecyclerView) centre.findViewById(R.id.jumpRvJump)).getChildAt(0).performClick();
            Activity account = host.run(Duration.ofSeconds(3), AccountSettingActivity.class);
            // the account and security page: the country and what is bound, from the server's records (15)
            host.runUntil(() -> account.findViewById(R.id.riv_verification_phone).getVisibility() == View.VISIBLE
                    && account.findViewById(R.id.riv_verification_email).getVisibility() == View.VISIBLE, Duration.ofSeconds(30));
            assertEquals(View.GONE, account.findViewById(R.id.stv_verification).getVisibility());
            assertEquals(user(user).get("areaCode").getAsString(),
                    ((android.widget.TextView) account.findViewById(R.id.tv_area)).getText().toString());

            // change the login password (the next sign-in takes the new one)
            account.findViewById(R.id.miv_change_psd).performClick();
            Activity psd = host.run(Duration.ofSeconds(2), ChangePsdActivity.class);
            StartApp.type(psd.findViewById(R.id.et_old_psd), "pass123");
            StartApp.type(psd.findViewById(R.id.et_new_psd), "newpass9");
            StartApp.type(psd.findViewById(R.id.et_again_new_psd), "newpass9");
            psd.findViewById(R.id.stv_confirm_change).performClick();
            host.runUntil(() -> AccountTest.find(psd, R.id.stv_popup_single) != null, Duration.ofSeconds(30));
            AccountTest.find(psd, R.id.stv_popup_single).performClick(); // "password changed"
            host.runUntil(psd::isFinishing, Duration.ofSeconds(30));

            // delete the account
            account.findViewById(R.id.mivLogout).performClick();
            LogoutActivity logout = host.run(Duration.ofSeconds(2), LogoutActivity.class);
            host.runUntil(() -> logout.<android.widget.EditText>findViewById(R.id.etEmail).length() > 0, Duration.ofSeconds(30));
            logout.findViewById(R.id.flQuestion).performClick();
            host.run(Duration.ofMillis(500));
            host.runUntil(() -> AccountTest.find(logout, R.id.tflLogout) != null
                    && ((android.view.ViewGroup) AccountTest.find(logout, R.id.tflLogout)).getChildCount() > 1, Duration.ofSeconds(30));
            ((android.view.ViewGroup) AccountTest.find(logout, R.id.tflLogout)).getChildAt(1).performClick();
            host.run(Duration.ofSeconds(1));
            logout.findViewById(R.id.stvSubmit).performClick();
            androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) logout).getSupportFragmentManager();
            host.runUntil(() -> fragments.findFragmentByTag("BusinessPopup") != null, Duration.ofSeconds(30));
            host.run(Duration.ofSeconds(1));
            Fragment left = fragments.findFragmentByTag("BusinessPopup")
                    .getChildFragmentManager().findFragmentByTag("leftFragment");
            View popup = left.getView();
            popup.findViewById(R.id.tvSend).performClick();
            host.run(Duration.ofMillis(500));
            host.runUntil(() -> AccountTest.find(logout, R.id.clSMS) != null, Duration.ofSeconds(30));
            AccountTest.find(logout, R.id.clSMS).performClick();
            String key = "+" + user(user).get("areaCode").getAsString().replace("+", "") + " 7700900456";
            host.runUntil(() -> servers.rest.store.codes.containsKey(key), Duration.ofSeconds(30));
            StartApp.type(popup.findViewById(R.id.edit), servers.rest.store.codes.get(key));
            popup.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> AccountTest.find(logout, R.id.stvFirst) != null, Duration.ofSeconds(30));
            inPopup(logout, com.dratevik.online.ui.logout.dialog.LogoutPopup.class, R.id.tvCancel).performClick(); // "I want to delete it"
            host.runUntil(() -> user(user).has("deletingSince"), Duration.ofSeconds(30));
            assertEquals(2, user(user).getAsJsonObject("deletion").get("category").getAsInt());
            host.runUntil(() -> !UserHelper.hasToken(), Duration.ofSeconds(30));
            assertFalse(UserHelper.hasToken());

            // signed in again, the main screen offers to cancel the deletion
            inPopup(logout, com.dratevik.online.ui.logout.dialog.LogoutResponsePopup.class, R.id.stvConfirm).performClick();
            host.run(Duration.ofSeconds(3), MainActivity.class);
            // with the bound phone and the new password this time (3): the phone form, the country the app takes
            lastMain(host).findViewById(R.id.menu_item_position).performClick();
            host.run(Duration.ofSeconds(2)).findViewById(R.id.phoneItbv).findViewById(R.id.rlImageButtonTotal).performClick();
            Activity phoneForm = host.run(Duration.ofSeconds(2));
            assertEquals(user(user).get("areaCode").getAsString(),
                    ((android.widget.TextView) phoneForm.findViewById(R.id.tvTimeZone)).getText().toString());
            StartApp.type(phoneForm.findViewById(R.id.etLoginPhone), "7700900456");
            StartApp.type(phoneForm.findViewById(R.id.etLoginPsd), "newpass9");
            phoneForm.findViewById(R.id.stv_login).performClick();
            host.runUntil(UserHelper::hasToken, Duration.ofSeconds(40));
            assertTrue(UserHelper.hasToken());
            Class<? extends View> offer = com.dratevik.online.ui.logout.dialog.LogoutPopup.class;
            host.runUntil(() -> lastMain(host) != null && inPopup(lastMain(host), offer, R.id.stvConfirm) != null,
                    Duration.ofSeconds(40));
            inPopup(lastMain(host), offer, R.id.stvConfirm).performClick(); // "give up the deletion"
            host.runUntil(() -> !user(user).has("deletingSince"), Duration.ofSeconds(30));
            assertFalse(user(user).has("deletingSince"));
        }
    }

    /** Types the phone number (when the form has the field), asks for a code by SMS and types the code the stand-in
     * texted; returns it. */
    private static String textedCode(AppHost host, Activity screen, String areaCode, String number, int phoneField,
                                     int codeField) throws Exception {
        if (phoneField != 0) StartApp.type(screen.findViewById(phoneField), number);
        String key = "+" + areaCode.replace("+", "") + " " + number;
        servers.rest.store.codes.remove(key);
        screen.findViewById(R.id.stv_sms_code).performClick();
        host.run(Duration.ofMillis(500));
        host.runUntil(() -> AccountTest.find(screen, R.id.clSMS) != null, Duration.ofSeconds(30));
        AccountTest.find(screen, R.id.clSMS).performClick();
        host.runUntil(() -> servers.rest.store.codes.containsKey(key), Duration.ofSeconds(30));
        String code = servers.rest.store.codes.get(key);
        assertNotNull(code);
        StartApp.type(screen.findViewById(codeField), code);
        return code;
    }

    /** Types the e-mail address (when the form has the field), asks for a code and types the code the stand-in
     * mailed. */
    private static void mailedCode(AppHost host, Activity screen, String email, int emailField) throws Exception {
        if (emailField != 0) StartApp.type(screen.findViewById(emailField), email);
        servers.rest.store.codes.remove(email);
        host.run(Duration.ofSeconds(1));
        screen.findViewById(R.id.stv_binding_email_code).performClick();
        host.runUntil(() -> servers.rest.store.codes.containsKey(email), Duration.ofSeconds(30));
        StartApp.type(screen.findViewById(R.id.et_binding_email_sms), servers.rest.store.codes.get(email));
    }

    /** The stand-in's account (the same one after every sign-in). */
    private static JsonObject user(JsonObject registered) {
        for (JsonObject u : servers.rest.store.users.values()) {
            if (u.get("sid").equals(registered.get("sid"))) return u;
        }
        return registered;
    }

    /** The view with the id in the screen's popup of the class (a dismissed popup's views may stay behind). */
    static View inPopup(Activity screen, Class<? extends View> popup, int id) {
        View found = search(screen.getWindow().getDecorView(), popup);
        return found == null ? null : found.findViewById(id);
    }

    private static View search(View view, Class<? extends View> type) {
        if (type.isInstance(view) && view.isAttachedToWindow()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = search(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity lastMain(AppHost host) {
        for (int i = host.shown.size() - 1; i >= 0; i--) {
            if (host.shown.get(i) instanceof MainActivity && !host.shown.get(i).isFinishing()) return host.shown.get(i);
        }
        return null;
    }
}

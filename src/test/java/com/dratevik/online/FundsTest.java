/*
 * Drives one signed-in user through the app's money screens in a single Robolectric run: identity
 * and photo verification, a deposit, withdrawals, the messages and statement rows these produce,
 * invitations and coupons. verifyDepositWithdraw first registers and activates the user with
 * direct JSON posts to the REST server held in StandIns. It then starts the app from its splash
 * screen, signs in and calls the step methods in a fixed order, since each step asserts balances
 * and records the earlier ones left behind. The fields host, servers and user carry the running
 * app, the servers and the registered user's JSON between steps. Each step clicks views, waits
 * with host.runUntil for the screen or popup it expects, saves the screen under a name and
 * asserts. The static helpers at the end find views in popups and view trees, fill form rows by
 * key, write seeded PNG photos and send the JSON posts.
 */
package com.dratevik.online;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.certification.activity.CertificationActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.widget.web.WebActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.AccountManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The funds jobs of a signed-in user, one after the other as a user makes them (each needs the one before): identity
 * verification (step 1 with a document photo from the system picker, step 2 with the bank card; the stand-in's
 * review approves it and the verification screen shows the card), a deposit (channel, amount, the pay page in the
 * app's web screen; paid there, the trading balance and the statement show it) and a withdrawal from the trading
 * wallet (the balance follows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class FundsTest {
    /**
     * Set once at the start of verifyDepositWithdraw and used by every step and by the popup
     * waits; it is only valid inside that method's try block.
     */
    private AppHost host;
    /**
     * The servers the app and post talk to; steps read their recorded calls, mailed codes and
     * per-token user records to check what the app sent.
     */
    private StandIns servers;
    /**
     * The "user" object from the register response; its token, sid and mt4Account fields are read
     * by later steps.
     */
    private JsonObject user;

    @Test
    public void verifyDepositWithdraw() throws Exception {
        // Both resources close when the run ends or an assertion fails, in reverse order: the
        // servers first, then the app host.
        try (AppHost h = new AppHost(); StandIns s = new StandIns()) {
            host = h;
            servers = s;
            SpUtils.putSp("base_url", servers.rest.url());
            // The register call returns the user record inside data.user; that record is kept in
            // the field because its token authorises the later direct posts.
            user = post("/v5/new-mailbox-register", "{\"email\":\"funds@mail.example\",\"password\":\"funds123\",\"areaCode\":\"+44\"}")
                    .getAsJsonObject("data").getAsJsonObject("user");
            // the e-mail activated with the code mailed after signing up, as the user did (a withdrawal asks for it)
            post("/hcaptcha/validate/get-email-code", "{\"email\":\"funds@mail.example\"}");
            // The code is read from the server's codes map, keyed by the e-mail, that the previous
            // post filled; the token header makes the activation apply to this user.
            post("/email-activating-code", "{\"code\":\"" + servers.rest.store.codes.get("funds@mail.example") + "\"}",
                    user.get("token").getAsString());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            // Waits up to 8 seconds for the splash screen to hand over to MainActivity, which
            // every later step uses as the launch point.
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
            StartApp.signIn(host, main, "funds@mail.example", "funds123");

            // Order matters: messages expects one deposit and one withdrawal record, statement
            // revokes the 30 withdrawal back to 50, coupons expects 50 to become 60,
            // withdrawWithCoupon expects 60 to drop to 30, and withdrawFromMt5 needs the token and
            // wallet funds from before.
            verifyIdentity(main);
            verifyPhotos(main);
            deposit(main);
            withdraw(main);
            messages(main);
            statement();
            invite(main);
            coupons(main);
            withdrawWithCoupon(main);
            withdrawFromMt5(main);
        }
    }

    /** Step 1 (ID type, fields, a document photo), step 2 (bank, card number), confirm; approved, the screen shows the card. */
    private void verifyIdentity(MainActivity main) throws Exception {
        // Step 1 is opened through the app's own jump helper, the way its menus open it, rather
        // than by a hand-built Intent.
        InternalJumpHelper.INSTANCE.openCertification(main);
        Activity step1 = host.run(Duration.ofSeconds(3), CertificationActivity.class);
        assertTrue(step1 instanceof CertificationActivity);
        // The form rows come from the adapter's data after a load; fill maps data positions to
        // child views, so it cannot run before the data arrives.
        host.runUntil(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) step1.findViewById(R.id.rvCertification)).getAdapter()).getData().isEmpty(), Duration.ofSeconds(30));
        fill(step1.findViewById(R.id.rvCertification), "realName", "Ann Smith", "idCard", "P1234567");
        // the document photo: the add tile opens the system picker, which hands back a photo
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ((RecyclerView) step1.findViewById(R.id.rv_passport_img)).getChildAt(0).findViewById(R.id.fiv).performClick();
        ShadowActivity shadow = Shadows.shadowOf(step1);
        // Polls the shadow's queue of started-for-result intents without consuming it; the intent
        // is taken off at the next line so the result can be matched to it.
        host.runUntil(() -> shadow.peekNextStartedActivityForResult() != null, Duration.ofSeconds(30));
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull("the photo picker opens", picker);
        // two picked: the photo, and a small blurred shot (too small to be read) that is ready first and taken out
        // again; the photo is the one sent
        Uri page = Uri.fromFile(photo("passport.png", 2400, 1600)), blurred = Uri.fromFile(photo("blurred.png", 40, 40));
        Intent picked = new Intent().setData(page);
        // The picked set travels as ClipData with two items, the document first, while setData
        // also carries the document alone.
        picked.setClipData(android.content.ClipData.newRawUri(null, page));
        picked.getClipData().addItem(new android.content.ClipData.Item(blurred));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        host.run(Duration.ofSeconds(4)); // transcoded and uploaded
        // Both picked images must be uploaded and hold an id before the second tile is deleted;
        // deleting first would race the upload.
        host.runUntil(() -> ((CertificationActivity) step1).getPicIds().size() == 2, Duration.ofSeconds(30));
        assertTrue(servers.rest.calls.contains("/fileStream"));
        ((RecyclerView) step1.findViewById(R.id.rv_passport_img)).getChildAt(1).findViewById(R.id.ll_del).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(1, ((CertificationActivity) step1).getPicIds().size());
        step1.findViewById(R.id.stvSubmit).performClick();
        Activity step2 = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.certification.activity.CertificationNextActivity.class);
        host.runUntil(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) step2.findViewById(R.id.rvCertification)).getAdapter()).getData().isEmpty(), Duration.ofSeconds(30));
        step2.findViewById(R.id.rl_deposit_bank).performClick();
        host.run(Duration.ofSeconds(1));
        // The bank list is a popup over step 2; at least two rows must be laid out because the row
        // at index 1 is clicked next.
        host.runUntil(() -> AccountSecurityTest.inPopup(step2, com.dratevik.online.ui.certification.dialog.BankListPopup.class, R.id.rv_select_bank_card) != null
                && ((RecyclerView) AccountSecurityTest.inPopup(step2, com.dratevik.online.ui.certification.dialog.BankListPopup.class, R.id.rv_select_bank_card)).getChildCount() > 1, Duration.ofSeconds(30));
        ((RecyclerView) popup(step2, R.id.rv_select_bank_card)).getChildAt(1).performClick();
        host.run(Duration.ofSeconds(1));
        // Only the card number row is filled here; the bank comes from the popup choice above.
        fill(step2.findViewById(R.id.rvCertification), "bankCard", "4000123412341234");
        step2.findViewById(R.id.stv_user_submit).performClick();
        host.run(Duration.ofSeconds(2));
        // The submit opens a confirm popup, and its confirm opens a result popup with a close
        // button; each is waited for before it is clicked.
        host.runUntil(() -> popup(step2, R.id.stv_confirm_submit) != null, Duration.ofSeconds(30));
        popup(step2, R.id.stv_confirm_submit).performClick();
        host.run(Duration.ofSeconds(2));
        host.runUntil(() -> popup(step2, R.id.iv_popup_close) != null, Duration.ofSeconds(30));
        AppHost.save(step2, "identity-submitted");
        popup(step2, R.id.iv_popup_close).performClick(); // "submitted, under review"
        // Three seconds are given for the server to mark the submission approved before the screen
        // is reopened.
        host.run(Duration.ofSeconds(3)); // the stand-in's review
        InternalJumpHelper.INSTANCE.openCertification(main);
        Activity status = host.run(Duration.ofSeconds(3), CertificationActivity.class), approved = status;
        host.runUntil(() -> approved.findViewById(R.id.cl_bankcard_success).getVisibility() == View.VISIBLE
                && ((TextView) approved.findViewById(R.id.tv_bankcard_num_success)).getText().toString().endsWith("1234"), Duration.ofSeconds(30));
        AppHost.save(status, "identity-approved");
        assertEquals(View.VISIBLE, status.findViewById(R.id.cl_bankcard_success).getVisibility());
        assertTrue(((TextView) status.findViewById(R.id.tv_bankcard_num_success)).getText().toString().endsWith("1234"));
        // 36: "change": a new bank and card, the user proven in the verification popup by the code mailed to the
        // activated e-mail (with none activated, the login password)
        status.findViewById(R.id.tv_bankcard_change_success).performClick();
        Activity change = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.certification.activity.UpdateCertificationActivity.class);
        host.runUntil(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) change.findViewById(R.id.rvCertification)).getAdapter()).getData().isEmpty(), Duration.ofSeconds(30));
        change.findViewById(R.id.rl_update_deposit_bank).performClick();
        host.run(Duration.ofSeconds(1));
        // Here one laid-out row is enough, since the row at index 0 is picked.
        host.runUntil(() -> AccountSecurityTest.inPopup(change, com.dratevik.online.ui.certification.dialog.BankListPopup.class, R.id.rv_select_bank_card) != null
                && ((RecyclerView) AccountSecurityTest.inPopup(change, com.dratevik.online.ui.certification.dialog.BankListPopup.class, R.id.rv_select_bank_card)).getChildCount() > 0, Duration.ofSeconds(30));
        ((RecyclerView) popup(change, R.id.rv_select_bank_card)).getChildAt(0).performClick();
        host.run(Duration.ofSeconds(1));
        fill(change.findViewById(R.id.rvCertification), "bankCard", "4000999988885678");
        change.findViewById(R.id.stv_update_user_submit).performClick();
        // The identity check is a Dialog rather than a popup in the activity's decor, so it is
        // found through ShadowDialog; its code field marks it as the right dialog.
        host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null, Duration.ofSeconds(30));
        Dialog verification = ShadowDialog.getLatestDialog();
        // The code mailed at sign-up is dropped first so the wait after Send only ends when a
        // fresh code has been stored for this request.
        servers.rest.store.codes.remove("funds@mail.example");
        verification.findViewById(R.id.tvSend).performClick();
        host.runUntil(() -> servers.rest.store.codes.containsKey("funds@mail.example"), Duration.ofSeconds(30));
        ((EditText) verification.findViewById(R.id.edit)).setText(servers.rest.store.codes.get("funds@mail.example"));
        verification.findViewById(R.id.stvConfirm).performClick();
        host.runUntil(() -> popup(change, R.id.stv_confirm_submit) != null, Duration.ofSeconds(30));
        popup(change, R.id.stv_confirm_submit).performClick();
        host.runUntil(() -> popup(change, R.id.iv_popup_close) != null, Duration.ofSeconds(30));
        AppHost.save(change, "bankcard-changed");
        popup(change, R.id.iv_popup_close).performClick();
        host.run(Duration.ofSeconds(1));
        // The earlier status screen is finished so the one returned next is the reopened screen,
        // which loads the changed card.
        status.finish();
        InternalJumpHelper.INSTANCE.openCertification(main);
        status = host.run(Duration.ofSeconds(3), CertificationActivity.class);
        Activity changed = status;
        // changed exists for the same reason as approved: the lambda needs a variable that is not
        // reassigned.
        host.runUntil(() -> ((TextView) changed.findViewById(R.id.tv_bankcard_num_success)).getText().toString().endsWith("5678"), Duration.ofSeconds(30));
        // The new card 4000999988885678 ends in 5678, which tells it apart from the first card's
        // 1234.
        assertTrue(((TextView) status.findViewById(R.id.tv_bankcard_num_success)).getText().toString().endsWith("5678"));
        status.finish();
    }

    /** Photo verification from the account-safety screen: ID type, front and hand-held photos, upload; reviewed, the
     * account-safety screen shows it verified. */
    private void verifyPhotos(MainActivity main) throws Exception {
        InternalJumpHelper.INSTANCE.openAccountSafeCertification(main);
        Activity safe = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.certification.activity.AccountSafeCertificationActivity.class), opened = safe;
        String verified = com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.authenticated);
        // Card verification approved earlier is expected to already show as verified here, using
        // the localized authenticated text.
        host.runUntil(() -> verified.equals(((TextView) opened.findViewById(R.id.tvCertificationContent)).getText().toString()), Duration.ofSeconds(30));
        assertEquals(verified, ((TextView) safe.findViewById(R.id.tvCertificationContent)).getText().toString());
        safe.findViewById(R.id.clPerfect).performClick();
        Activity photos = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.certification.activity.PerfectInformationActivity.class);
        photos.findViewById(R.id.tvReceiveAddressType).performClick();
        host.run(Duration.ofSeconds(1));
        // The ID type list is a popup over the photo screen; its first row, the passport, is
        // picked next.
        host.runUntil(() -> popup(photos, R.id.rvApply) != null && ((RecyclerView) popup(photos, R.id.rvApply)).getChildCount() > 0, Duration.ofSeconds(30));
        ((RecyclerView) popup(photos, R.id.rvApply)).getChildAt(0).performClick(); // passport: front and hand-held
        host.run(Duration.ofSeconds(1));
        // Each side's click starts its own picker; the loop answers each with a freshly written
        // 320 by 200 photo, which overwrites the earlier passport.png in the cache directory.
        for (int side : new int[]{R.id.ivFront, R.id.ivHand}) {
            photos.findViewById(side).performClick();
            ShadowActivity shadow = Shadows.shadowOf(photos);
            host.runUntil(() -> shadow.peekNextStartedActivityForResult() != null, Duration.ofSeconds(30));
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
            // Three seconds per photo for the app to process the image before the next side is
            // opened.
            host.run(Duration.ofSeconds(3));
        }
        photos.findViewById(R.id.stvUpload).performClick();
        host.run(Duration.ofSeconds(2));
        // Upload opens a confirm popup; confirming it sends the submission that is then reviewed.
        host.runUntil(() -> popup(photos, R.id.stvConfirm) != null, Duration.ofSeconds(30));
        AppHost.save(photos, "photos-submitted");
        popup(photos, R.id.stvConfirm).performClick();
        host.run(Duration.ofSeconds(3)); // the stand-in's review
        safe.finish();
        InternalJumpHelper.INSTANCE.openAccountSafeCertification(main);
        safe = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.certification.activity.AccountSafeCertificationActivity.class);
        // reviewed is a non-reassigned name for the reopened screen so the lambda can capture it.
        Activity reviewed = safe;
        host.runUntil(() -> verified.equals(((TextView) reviewed.findViewById(R.id.tvPerfectContent)).getText().toString()), Duration.ofSeconds(30));
        AppHost.save(safe, "photos-verified");
        assertEquals(verified, ((TextView) safe.findViewById(R.id.tvPerfectContent)).getText().toString());
        safe.finish();
    }

    /** Channel (the card, whose first deposit asks for the payer's details), the first preset amount, pay: the pay
     * page opens in the app's web screen; paid, the balance has it and the statement lists it. */
    private void deposit(MainActivity main) throws Exception {
        InternalJumpHelper.openRecharge(main);
        Activity channels = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.recharge.activity.RechargeActivity.class);
        // The recharge screen opens with a currency popup; confirming it keeps the preselected
        // currency before the channel list loads.
        host.runUntil(() -> popup(channels, R.id.stv_popup_currency_list_confirm) != null, Duration.ofSeconds(30));
        popup(channels, R.id.stv_popup_currency_list_confirm).performClick(); // USD
        host.runUntil(() -> ((RecyclerView) channels.findViewById(R.id.rv_recharge)).getChildCount() > 0, Duration.ofSeconds(30));
        ((RecyclerView) channels.findViewById(R.id.rv_recharge)).getChildAt(0).performClick(); // the card
        // Picking the card channel goes through the payer details screen first; the assertion that
        // follows expects the amount screen only after those are confirmed.
        Activity information = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.recharge.activity.RechargeInformationActivity.class); // the card asks for the payer's details first
        host.runUntil(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) information.findViewById(R.id.rvRecharge)).getAdapter()).getData().isEmpty(), Duration.ofSeconds(30));
        // fillForm is used with et_item_key because this form's rows keep their input under that
        // id rather than the et_content used by fill.
        fillForm(information.findViewById(R.id.rvRecharge), R.id.et_item_key, "cardHolder", "ANN SMITH", "mobile", "7700900123");
        information.findViewById(R.id.stvConfirm).performClick();
        Activity amount = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.recharge.activity.RechargeContentActivity.class);
        assertTrue(amount instanceof com.dratevik.online.ui.recharge.activity.RechargeContentActivity);
        // The amount field starts at the first preset, 50, which is the amount the balance checks
        // below expect.
        assertEquals(50.0, Double.parseDouble(((EditText) amount.findViewById(R.id.et_recharge_popup)).getText().toString()), 0.001);
        View pay = amount.findViewById(R.id.stv_recharge_popup_commit);
        // Only an ACTION_DOWN at (1, 1) is dispatched, not a click; the next wait expects the web
        // screen to open from that touch alone.
        pay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Activity web = host.run(Duration.ofSeconds(3), WebActivity.class);
        assertTrue(web instanceof WebActivity);
        // The pay page address is read from the web_url extra of the Intent that opened the web
        // screen.
        String page = web.getIntent().getExtras().getString("web_url");
        // Assumes the pay page address starts with the REST base URL; cutting that prefix leaves
        // the path, which is posted with pay set to mark the payment done.
        post(page.substring(servers.rest.url().length()), "{\"pay\":true}"); // the provider's "pay" button
        // The app learns of the payment asynchronously, so the REAL account balance is polled
        // until it reaches 50.
        host.runUntil(() -> AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance() >= 50, Duration.ofSeconds(30));
        assertEquals(50.0, AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance(), 0.001);
        web.finish();
        amount.finish();
        // Finishing the web, amount and channel screens in that order leaves MainActivity on top
        // for the next step.
        channels.finish(); // back to Home
    }

    /** Amount, next, the withdrawal goes through (the result popup shows the payout); the trading balance follows. */
    private void withdraw(MainActivity main) throws Exception {
        InternalJumpHelper.INSTANCE.openTradWallet(main);
        Activity trad = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.withdraw.activity.TradActivity.class);
        ((EditText) trad.findViewById(R.id.etWithdrawWithdrawals)).setText("30");
        trad.findViewById(R.id.stvWithdrawNext).performClick();
        host.run(Duration.ofSeconds(2));
        // After Next either the result popup or an offer popup with tvCancel shows first; the wait
        // accepts either.
        host.runUntil(() -> popup(trad, R.id.tv_withdraw_msg) != null || popup(trad, R.id.tvCancel) != null, Duration.ofSeconds(30));
        View keepWithdrawing = popup(trad, R.id.tvCancel); // the once-a-day transfer offer
        // The offer does not always appear, so it is only dismissed when found.
        if (keepWithdrawing != null) keepWithdrawing.performClick();
        host.runUntil(() -> popup(trad, R.id.tv_withdraw_msg) != null, Duration.ofSeconds(30));
        AppHost.save(trad, "withdraw-submitted");
        TextView result = (TextView) popup(trad, R.id.tv_withdraw_msg); // the result popup: the payout after the fee
        // A payout of 28 for 30 means 2 is taken by the fee; withdrawFromMt5 shows the same 2 on
        // 12, paying 10.
        assertEquals("$28.00 will be paid to your bank card", result.getText().toString());
        popup(trad, R.id.stv_withdraw).performClick();
        // Adding 0 to the user's real trading account leaves it as is; the value returned is
        // asserted to be 20, checked on the server side before the app's own balance is awaited.
        assertEquals(20.0, servers.trading.addBalance("real", user.getAsJsonObject("mt4Account").get("mt4Real").getAsString(), 0), 0.001);
        // The app's cached REAL balance catches up later than the server, hence the wait for it to
        // drop to 20 or below.
        host.runUntil(() -> AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance() <= 20, Duration.ofSeconds(30));
        assertEquals(20.0, AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance(), 0.001);
    }

    /** A withdrawal with the fee-free coupon picked in the coupon row: the whole amount is paid out. */
    private void withdrawWithCoupon(MainActivity main) throws Exception {
        InternalJumpHelper.INSTANCE.openTradWallet(main);
        Activity trad = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.withdraw.activity.TradActivity.class);
        View couponRow = trad.findViewById(R.id.clRedEnvelopeNew);
        // The coupon row is waited for until it is shown, since it only appears once the app knows
        // there are coupons to offer.
        host.runUntil(couponRow::isShown, Duration.ofSeconds(30));
        couponRow.performClick();
        host.runUntil(() -> popup(trad, R.id.allLl) != null, Duration.ofSeconds(30));
        // Picking the allLl entry applies the coupon; the one second after it lets the popup close
        // before the amount is typed.
        popup(trad, R.id.allLl).performClick(); // picked, the popup closes
        host.run(Duration.ofSeconds(1));
        ((EditText) trad.findViewById(R.id.etWithdrawWithdrawals)).setText("30");
        trad.findViewById(R.id.stvWithdrawNext).performClick();
        host.run(Duration.ofSeconds(2));
        host.runUntil(() -> popup(trad, R.id.tv_withdraw_msg) != null || popup(trad, R.id.tvCancel) != null, Duration.ofSeconds(30));
        View keepWithdrawing = popup(trad, R.id.tvCancel);
        if (keepWithdrawing != null) keepWithdrawing.performClick();
        host.runUntil(() -> popup(trad, R.id.tv_withdraw_msg) != null, Duration.ofSeconds(30));
        AppHost.save(trad, "withdraw-coupon");
        assertEquals("$30.00 will be paid to your bank card", ((TextView) popup(trad, R.id.tv_withdraw_msg)).getText().toString());
        // Before this step the balance is 60 after the coupon cash; it is polled until it drops,
        // then asserted to be 30, that is 60 minus 30.
        host.runUntil(() -> AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance() < 60, Duration.ofSeconds(30));
        assertEquals(30.0, AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance(), 0.001);
        trad.finish();
    }

    /** A withdrawal from an MT5 account: the account (opened and funded by the user's earlier steps, its routes) picked
     * in the withdraw screen's account row, the amount; the result popup shows the payout, the MT5 balance follows. */
    private void withdrawFromMt5(MainActivity main) throws Exception {
        // The token belongs to this user; the posts below act on this user's accounts only.
        String token = user.get("token").getAsString(); // the user's (a friend signed up too)
        post("/app/createPC", "{\"accountSign\":1}", token);
        post("/msa/api-funds/transfer/v2/transfer", "{\"amount\":\"15\",\"originType\":2,\"targetType\":1,\"payPwd\":\"\"}", token);
        InternalJumpHelper.INSTANCE.openTradWallet(main);
        // The wallet screen is found from the host's shown list, taking the newest entry only when
        // it is this activity and not finishing, since an earlier one may still be listed.
        Activity trad = host.runUntil(() -> host.shown.get(host.shown.size() - 1) instanceof com.dratevik.online.ui.withdraw.activity.TradActivity
                && !host.shown.get(host.shown.size() - 1).isFinishing(), Duration.ofSeconds(30));
        trad.findViewById(R.id.llAccountSelection).performClick();
        // The account picker dialog belongs to WithdrawFragment's child fragment manager, so the
        // fragment is located first; get throws if it is missing.
        androidx.fragment.app.Fragment form = ((androidx.fragment.app.FragmentActivity) trad).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dratevik.online.ui.withdraw.fragment.WithdrawFragment).findFirst().get();
        // Returns null until the dialog fragment with that tag exists and has built its dialog, so
        // the wait can call it repeatedly without failing.
        java.util.function.Supplier<View> mt5Row = () -> {
            androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) form.getChildFragmentManager()
                    .findFragmentByTag("RechargeContent@showSelectionAccountDialog");
            return d == null || d.getDialog() == null ? null : d.getDialog().findViewById(R.id.clMt5);
        };
        host.runUntil(() -> mt5Row.get() != null && mt5Row.get().getVisibility() == View.VISIBLE, Duration.ofSeconds(30));
        mt5Row.get().performClick();
        // The amount is only typed once the app's wallet data for sign 1 shows at least 15, so the
        // withdrawal is checked against the funded balance.
        host.runUntil(() -> { // the MT5 account's withdrawable balance comes in
            com.dratevik.online.entity.WalletMt5AccountBean mt5 = com.dratevik.online.ui.hedging.helper.AssetAmountHelper.getMt5WalletBySign(1);
            return mt5 != null && mt5.getMoney() != null && Double.parseDouble(mt5.getMoney()) >= 15;
        }, Duration.ofSeconds(30));
        host.run(Duration.ofSeconds(1));
        ((EditText) trad.findViewById(R.id.etWithdrawWithdrawals)).setText("12");
        trad.findViewById(R.id.stvWithdrawNext).performClick();
        // The popup may show before its text is set, so it only counts as the result when its text
        // is not empty.
        java.util.function.BooleanSupplier paid = () -> popup(trad, R.id.tv_withdraw_msg) != null
                && ((TextView) popup(trad, R.id.tv_withdraw_msg)).getText().length() > 0;
        host.runUntil(() -> paid.getAsBoolean() || popup(trad, R.id.tvCancel) != null, Duration.ofSeconds(30));
        View keepWithdrawing = popup(trad, R.id.tvCancel); // the transfer offer, on a slow machine later than 2 s
        if (keepWithdrawing != null) keepWithdrawing.performClick();
        host.runUntil(paid, Duration.ofSeconds(30));
        AppHost.save(trad, "withdraw-mt5");
        assertEquals("$10.00 will be paid to your bank card", ((TextView) popup(trad, R.id.tv_withdraw_msg)).getText().toString());
        JsonObject mt5 = servers.rest.store.users.get(token).getAsJsonArray("mt5Accounts").get(0).getAsJsonObject();
        assertEquals(3.0, mt5.get("balance").getAsDouble(), 0.001);
        trad.finish();
    }

    /** The Find tab's message groups, as the user opens them (its third tab). */
    static RecyclerView messageGroups(AppHost host, MainActivity main) throws Exception {
        // Clicking the Find menu item mounts MessageCenterFragment under the NorFindFragment tag,
        // which is read next.
        main.findViewById(R.id.menu_item_find).performClick();
        host.run(Duration.ofSeconds(2));
        com.dratevik.online.ui.message.fragment.MessageCenterFragment center = (com.dratevik.online.ui.message.fragment.MessageCenterFragment)
                main.getSupportFragmentManager().findFragmentByTag("NorFindFragment");
        // The tab and the pager's page share index 2; selecting the tab shows that page.
        center.getBinding().tlMsgCenter.getTabAt(2).select();
        // Relies on createFragment(2) returning the page the pager shows; a new unattached
        // fragment would never get a view and the wait would time out.
        androidx.fragment.app.Fragment page = ((com.dratevik.online.ui.message.adapter.MessageCenterPageAdapter) center.getBinding().viewPager.getAdapter()).createFragment(2);
        host.runUntil(() -> page.getView() != null && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rvMessage)).getAdapter()).getData().isEmpty()
                && ((RecyclerView) page.getView().findViewById(R.id.rvMessage)).getChildCount() > 0, Duration.ofSeconds(30));
        // createFragment(2) is asked again here, so the same reliance holds; the returned list is
        // the one whose rows messages clicks.
        return ((com.dratevik.online.ui.message.adapter.MessageCenterPageAdapter) center.getBinding().viewPager.getAdapter())
                .createFragment(2).getView().findViewById(R.id.rvMessage);
    }

    /** Account 61: the back office's private messages of the deposit and the withdrawal: the Find tab's messages show
     * both groups unread, the deposits group opens with the deposit as its record row. */
    private void messages(MainActivity main) throws Exception {
        RecyclerView groups = messageGroups(host, main);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) groups.getAdapter()).getData();
        // Position 0 holds another group; the deposit group is at 1 and the withdrawal group at 2.
        com.dratevik.online.entity.ArticleGroup deposits = (com.dratevik.online.entity.ArticleGroup) data.get(1);
        com.dratevik.online.entity.ArticleGroup withdrawals = (com.dratevik.online.entity.ArticleGroup) data.get(2);
        assertEquals("Deposit received", deposits.getTitle());
        assertEquals(1, (int) deposits.getUn_read_count());
        assertEquals("Withdrawal submitted", withdrawals.getTitle());
        assertEquals(1, (int) withdrawals.getUn_read_count());
        // Child 1 is the deposit group, matching data index 1, since the rows are laid out in data
        // order from the top.
        groups.getChildAt(1).performClick();
        // The private message screen is matched by simple class name, since it is not referenced
        // here by class.
        Activity list = host.runUntil(() -> host.shown.get(host.shown.size() - 1).getClass().getSimpleName().equals("MessagePrivateActivity"), Duration.ofSeconds(30));
        RecyclerView rows = list.findViewById(R.id.rvMessage);
        // The first row's tvMoney must exist before reading it, because record rows are bound
        // after the list loads.
        host.runUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tvMoney) != null, Duration.ofSeconds(30));
        AppHost.save(list, "message-deposit");
        View row = rows.getChildAt(0);
        assertEquals("Deposit", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // The 50 deposit shows with a space after the currency sign, unlike the statement's
        // "$50.00".
        assertEquals("$ 50.00", ((TextView) row.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals(com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.success),
                ((TextView) row.findViewById(R.id.stvStatusValue)).getText().toString());
        list.finish();
    }

    /** The account statement (the app's own screen) lists the deposit and the withdrawal. */
    private void statement() throws Exception {
        int asked = servers.rest.calls.size();
        host.start(new Intent(RuntimeEnvironment.getApplication(), com.dratevik.online.ui.position.activity.AccountDetailsActivity.class));
        // run with no class hands back the newest screen after four seconds, which here is
        // AccountDetailsActivity.
        Activity statement = host.run(Duration.ofSeconds(4));
        host.runUntil(() -> {
            List<String> listed = new ArrayList<>();
            texts(statement.getWindow().getDecorView(), R.id.tv_price, listed);
            // The withdrawal shows as "$-30.00", the sign after the currency symbol; both amounts
            // must be visible before the capture is saved.
            return listed.contains("$50.00") && listed.contains("$-30.00");
        }, Duration.ofSeconds(30));
        AppHost.save(statement, "statement");
        assertTrue(servers.rest.calls.subList(asked, servers.rest.calls.size()).stream().anyMatch(c -> c.endsWith("/history-funds")));
        List<String> amounts = new ArrayList<>();
        texts(statement.getWindow().getDecorView(), R.id.tv_price, amounts);
        assertTrue(amounts.toString(), amounts.contains("$50.00") && amounts.contains("$-30.00"));
        // the withdrawal, still under review, is revoked from its detail on the withdrawals tab: the amount comes back,
        // and the tab lists it revoked once the detail is left with the back key
        androidx.viewpager.widget.ViewPager pager = statement.findViewById(R.id.vp);
        // Page 2 of the pager is the withdrawals tab used by the supplier below.
        pager.setCurrentItem(2);
        java.util.function.Supplier<View> withdrawal = () -> {
            // The adapter's fragments list is read directly; the tab may not exist or have a view
            // yet, and the supplier then returns null.
            androidx.fragment.app.Fragment tab = ((com.dratevik.online.ui.position.adapter.AccountPageAdapter) pager.getAdapter()).fragments.get(2);
            View row = tab == null || tab.getView() == null ? null : find(tab.getView(), R.id.tv_price, "$-30.00");
            while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row;
        };
        // The revoke button only shows while the withdrawal is under review; waiting for it
        // ensures the row has its final state.
        host.runUntil(() -> withdrawal.get() != null && withdrawal.get().findViewById(R.id.stv_revoke).isShown(), Duration.ofSeconds(30));
        withdrawal.get().performClick();
        // Any screen above the statement counts as the detail, since it is the only one the row
        // opens.
        Activity detail = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != statement, Duration.ofSeconds(30));
        host.runUntil(() -> detail.findViewById(R.id.llCancelOrder).isShown(), Duration.ofSeconds(30));
        detail.findViewById(R.id.llCancelOrder).performClick();
        // The revoked 30 comes back to the 20 left, so the wait ends above 20 and the assertion
        // expects 50.
        host.runUntil(() -> AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance() > 20, Duration.ofSeconds(30));
        assertEquals(50.0, AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance(), 0.001);
        String revoked = com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.withdraw_revoke_success);
        TextView step = detail.findViewById(R.id.stvWithdraw3);
        host.runUntil(() -> revoked.equals(step.getText().toString()), Duration.ofSeconds(30));
        AppHost.save(detail, "withdraw-revoked");
        assertEquals(revoked, step.getText().toString());
        // Only a back key down is sent; the detail is expected to close on it, letting the tab
        // below refresh its row.
        detail.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // The supplier finds the row again each time, since the tab may rebind it after the detail
        // closes.
        java.util.function.Supplier<String> listed = () -> withdrawal.get() == null ? null : ((TextView) withdrawal.get().findViewById(R.id.tv_state)).getText().toString();
        host.runUntil(() -> revoked.equals(listed.get()), Duration.ofSeconds(30));
        assertEquals(revoked, listed.get());
        statement.finish();
    }

    /** Invite: joins the programme from the guide, sees the code and link, edits the code. */
    private void invite(MainActivity main) throws Exception {
        InternalJumpHelper.openInvite(main);
        Activity invite = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.invite.activity.InviteActivity.class);
        host.run(Duration.ofSeconds(1));
        // The join guide is a Dialog shown after the screen loads; its stvConfirm must exist
        // before it is clicked.
        host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm) != null, Duration.ofSeconds(30));
        ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick(); // join
        TextView code = invite.findViewById(R.id.tvInviteCode);
        // The first invite code is "A" followed by the user's sid from the register response.
        host.runUntil(() -> ("A" + user.get("sid").getAsString()).equals(code.getText().toString()), Duration.ofSeconds(30));
        assertEquals("A" + user.get("sid").getAsString(), code.getText().toString());
        assertTrue(((TextView) invite.findViewById(R.id.tvInviteUrl)).getText().toString().endsWith("?id=" + code.getText()));
        invite.findViewById(R.id.ivEditInviteCode).performClick();
        host.run(Duration.ofSeconds(1));
        // The edit dialog is told apart from the earlier join dialog by its etInput field.
        host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.etInput) != null, Duration.ofSeconds(30));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.etInput)).setText("ann2024");
        edit.findViewById(R.id.stvConfirm).performClick();
        host.runUntil(() -> "ann2024".equals(code.getText().toString()), Duration.ofSeconds(30));
        AppHost.save(invite, "invite");
        assertEquals("ann2024", code.getText().toString());
        // share: a messenger app on the device gets the link
        android.content.pm.PackageInfo messenger = new android.content.pm.PackageInfo();
        messenger.packageName = "com.whatsapp";
        messenger.applicationInfo = new android.content.pm.ApplicationInfo();
        messenger.applicationInfo.packageName = messenger.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(messenger);
        invite.findViewById(R.id.stvConfirm).performClick();
        host.run(Duration.ofSeconds(1));
        host.runUntil(() -> popup(invite, R.id.rv) != null && ((RecyclerView) popup(invite, R.id.rv)).getAdapter().getItemCount() == 2, Duration.ofSeconds(30));
        RecyclerView targets = (RecyclerView) popup(invite, R.id.rv);
        assertEquals(2, targets.getAdapter().getItemCount()); // Facebook, and the messenger
        // Scrolling first makes sure the second target has a bound view holder before it is
        // clicked.
        targets.scrollToPosition(1); // the row of targets is swiped along
        host.run(Duration.ofMillis(500));
        host.runUntil(() -> targets.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(30));
        targets.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The share Intent is taken from the application's queue of started activities, where it
        // lands when started from a non-activity context or the app.
        Intent shared = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=ann2024"));
        // a friend signs up with the code; the records' users page lists them
        post("/v5/new-mailbox-register", "{\"email\":\"friend@mail.example\",\"password\":\"friend123\",\"areaCode\":\"+44\",\"inviteId\":\"ann2024\"}");
        invite.findViewById(R.id.viewInviteDetailClickZone).performClick();
        Activity records = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.invite.activity.InviteOrderListActivity.class);
        ((androidx.viewpager.widget.ViewPager) records.findViewById(R.id.vp)).setCurrentItem(0); // the users tab
        host.runUntil(() -> {
            List<String> listed = new ArrayList<>();
            texts(records.getWindow().getDecorView(), R.id.tvLeft, listed);
            // Only the start of the name is compared, since the list may show it shortened or
            // masked.
            return listed.stream().anyMatch(n -> n.startsWith("fri"));
        }, Duration.ofSeconds(30));
        AppHost.save(records, "invite-records");
        List<String> names = new ArrayList<>();
        texts(records.getWindow().getDecorView(), R.id.tvLeft, names);
        assertTrue(names.toString(), names.stream().anyMatch(n -> n.startsWith("fri")));
        // by date: the month on screen (this one) picked in the date picker; its summary counts the friend
        shown(records.getWindow().getDecorView(), R.id.llDate).performClick();
        Activity picker = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.invite.activity.InviteOrderListDatePickerActivity.class);
        // Confirming the picker without changes keeps the month it opened on.
        picker.findViewById(R.id.stvConfirm).performClick();
        // The expected summary is the app's own formatted string with a count of 1, for the
        // friend.
        String one = com.dratevik.online.utils.extra.ResourceExtKt.getFormattedString(R.string.invite_detail_register_count, "1");
        host.runUntil(() -> one.equals(((TextView) shown(records.getWindow().getDecorView(), R.id.tvTotalRegister)).getText().toString()), Duration.ofSeconds(30));
        AppHost.save(records, "invite-records-month");
        assertEquals(one, ((TextView) shown(records.getWindow().getDecorView(), R.id.tvTotalRegister)).getText().toString());
    }

    /**
     * Depth-first search in child order for the first view with the id that is shown on screen;
     * null when none is.
     */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView with both the id and exactly the given text;
     * visibility is not checked, so off-screen rows can match.
     */
    private static View find(View v, int id, String text) {
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Appends the text of every shown TextView with the id, in depth-first order; out is appended
     * to, never cleared.
     */
    private static void texts(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** My coupons: the first-deposit coupon (its deposit made above) is claimed from the to-use list and its cash
     * reaches the trading balance; the used list opens its detail. */
    private void coupons(MainActivity main) throws Exception {
        InternalJumpHelper.INSTANCE.openRedEnvelope(main);
        Activity coupons = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.coupon.activity.RedEnvelopeActivity.class);
        ViewGroup tabs = coupons.findViewById(R.id.fl_red_envelope);
        // The container holds one child per tab; child 0 is the to-use list and child 1 the used
        // list.
        assertEquals(3, tabs.getChildCount());
        RecyclerView toUse = tabs.getChildAt(0).findViewById(R.id.rv);
        host.runUntil(() -> toUse.getChildCount() > 0, Duration.ofSeconds(30));
        // Clicking the coupon's inner item layout, not the row itself, opens the use confirmation.
        toUse.getChildAt(0).findViewById(R.id.ll_item_red_envelope).performClick(); // claim
        host.run(Duration.ofSeconds(1));
        host.runUntil(() -> popup(coupons, R.id.tv_popup_red_envelope_use_confirm) != null, Duration.ofSeconds(30));
        popup(coupons, R.id.tv_popup_red_envelope_use_confirm).performClick();
        host.runUntil(() -> popup(coupons, R.id.tvCouponContent) != null, Duration.ofSeconds(30));
        AppHost.save(coupons, "coupon-claimed");
        // The coupon pays 10, so the balance goes from 50, restored by the revoke, to 60.
        assertTrue(((TextView) popup(coupons, R.id.tvCouponContent)).getText().toString().contains("10.00"));
        host.runUntil(() -> AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance() > 50, Duration.ofSeconds(30));
        assertEquals(60.0, AccountManager.INSTANCE.getAccount(SocketType.REAL).getRealBalance(), 0.001);
        // The result popup is closed before the tab switch so the used list's row is what receives
        // the next click.
        popup(coupons, R.id.tvCouponCancel).performClick();
        ((com.google.android.material.tabs.TabLayout) coupons.findViewById(R.id.tl)).getTabAt(1).select();
        RecyclerView used = tabs.getChildAt(1).findViewById(R.id.rv);
        host.runUntil(() -> used.getChildCount() > 0, Duration.ofSeconds(30));
        used.getChildAt(0).performClick();
        // Any screen above the coupon list counts as the coupon's detail.
        Activity detail = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != coupons, Duration.ofSeconds(30));
        host.runUntil(() -> ((TextView) detail.findViewById(R.id.tvMoneyValue)).getText().length() > 0, Duration.ofSeconds(30));
        AppHost.save(detail, "coupon-detail");
        // The detail shows one decimal place, "$10.0", unlike the two places in the popup text.
        assertEquals("$10.0", ((TextView) detail.findViewById(R.id.tvMoneyValue)).getText().toString());
        detail.finish();
        coupons.finish();
    }

    /** A view of the popup shown last over the screen (the popups sit above the screen's own views). */
    private static View popup(Activity activity, int id) {
        // The decor view holds the screen's content and any popups added over it.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Children are searched from last to first, so the most recently added popup wins; the
        // content itself is searched last, and null means the id was found nowhere.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View v = decor.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** Types each value into the form row whose field has that key (the rows are the adapter's, in its order). */
    private static void fill(RecyclerView rows, String... keyValues) {
        // Uses et_content, the input id of the verification forms; fillForm takes the id for forms
        // that differ.
        fillForm(rows, R.id.et_content, keyValues);
    }

    /**
     * keyValues must be key/value pairs; keys matching no row are skipped, and a key given twice
     * ends with its later value. Position i in the adapter data is taken to be child i, so every
     * row must be laid out and the list unscrolled.
     */
    private static void fillForm(RecyclerView rows, int field, String... keyValues) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Each data item is taken to be a ConfigBean; its key is compared with the keys given.
            String key = ((com.dratevik.online.entity.ConfigBean) adapter.getData().get(i)).getKey();
            for (int k = 0; k < keyValues.length; k += 2) {
                if (keyValues[k].equals(key)) ((EditText) rows.getChildAt(i).findViewById(field)).setText(keyValues[k + 1]);
            }
        }
    }

    /** A document photo as a camera would give it (a noisy picture; the review reads its size). */
    private static File photo() throws Exception {
        // 320 by 200 is the default size used for the photo verification sides.
        return photo("passport.png", 320, 200);
    }

    private static File photo(String name, int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Seeded with 1 so every call writes the same pixels for a given size.
        Random random = new Random(1);
        // One int per pixel: 2400 by 1600 needs 3,840,000 ints, about 15 MB.
        int[] pixels = new int[width * height];
        // The OR sets the alpha byte, so each pixel is opaque with random red, green and blue; the
        // noise keeps the PNG from compressing to almost nothing.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        b.setPixels(pixels, 0, width, 0, 0, width, height);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG ignores the quality argument, being lossless.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // decoded once on the test's thread, so that the host's native decoder is set up before the app's transcode
        // threads decode two photos at once
        android.graphics.BitmapFactory.decodeFile(f.getPath());
        return f;
    }

    private JsonObject post(String path, String json) throws Exception {
        return post(path, json, null);
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(servers.rest.url() + path).openConnection();
        // The token header is only sent when given; registration and the code request go without
        // it.
        if (token != null) c.setRequestProperty("token", token);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is written before the response is read; getInputStream throws an IOException
        // when the server answers with an error status.
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // The reply must be a JSON object; any other JSON shape throws when cast.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}

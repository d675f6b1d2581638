package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.UserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.data.AccountManager;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Trading tab's records, signed in through the app's own form, against the REST and trading stand-ins: the
 * account statement (its tabs and date filter) and one record's detail. The records follow what the user did before:
 * a deposit started and left unpaid (the stand-in's pay order route, as the deposit screen makes it), a real trade
 * opened and closed through the app's SocketSend, the first-deposit coupon claimed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class TradingRecordsTest {
    private AppHost host;
    private StandIns servers;
    private MainActivity main;
    private String realLogin;

    @Test
    public void statementAndRecords() throws Exception {
        try (AppHost h = new AppHost(); StandIns s = new StandIns()) {
            host = h;
            servers = s;
            SpUtils.putSp("base_url", servers.rest.url());
            realLogin = servers.register("records@mail.example", "records123").getAsJsonObject("mt4Account").get("mt4Real").getAsString();
            JsonObject entry = new JsonObject(); // the operator's Home quick entry to demo trading (the app's own link)
            entry.addProperty("discovery", "Demo trading");
            entry.addProperty("androidUrl", "https://tradeapp.example/SimulateTradingActivity");
            entry.addProperty("discover_type", 3);
            servers.rest.store.discoveries.add(entry);
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            main = host.run(Duration.ofSeconds(8), MainActivity.class);
            View jump = main.findViewById(R.id.tvGuidePersonalCenter);
            if (jump != null) jump.performClick();
            StartApp.signIn(host, main, "records@mail.example", "records123");
            host.runUntil(() -> AccountManager.getAccount(SocketType.REAL).isLogin(), Duration.ofSeconds(30));

            unpaidDeposit();
            statement();
            shareClosedTrade();
            creditedSwap();
            stopOut();
            demoAccount();
            expiredDeposit();
        }
    }

    /** J31: a deposit started and left unpaid is listed as waiting; its detail's "pay" opens its pay page in the
     * app's web screen; paid there, the balance has it. */
    private void unpaidDeposit() throws Exception {
        post("/pay/order", "{\"payId\":1,\"orderMoney\":\"60\",\"localAmount\":\"60\"}");
        Activity statement = openStatement(() -> host.start(new Intent(RuntimeEnvironment.getApplication(),
                com.dratevik.online.ui.position.activity.AccountDetailsActivity.class)));
        View row = row(statement, "$60.00");
        row.performClick();
        Activity detail = host.runUntil(() -> top() != statement, Duration.ofSeconds(30));
        host.runUntil(() -> detail.findViewById(R.id.stvPayAgain).isShown(), Duration.ofSeconds(30));
        AppHost.save(detail, "records-unpaid");
        detail.findViewById(R.id.stvPayAgain).performClick();
        Activity web = host.runUntil(() -> top() != detail, Duration.ofSeconds(30));
        assertEquals("WebActivity", web.getClass().getSimpleName());
        String page = web.getIntent().getExtras().getString("web_url");
        post(page.substring(servers.rest.url().length()), "{\"pay\":true}"); // the provider's "pay" button
        host.runUntil(() -> AccountManager.getAccount(SocketType.REAL).getRealBalance() >= 60, Duration.ofSeconds(30));
        web.finish();
        detail.finish();
        statement.finish();
        host.run(Duration.ofSeconds(1));
    }

    /** J31: a deposit started eleven minutes ago and left unpaid has expired: its statement row and its detail say
     * so, not that it was paid. */
    private void expiredDeposit() throws Exception {
        servers.rest.store.timeAhead.set(-Duration.ofMinutes(11).toMillis()); // the stand-in's time when it was made
        post("/pay/order", "{\"payId\":1,\"orderMoney\":\"70\",\"localAmount\":\"70\"}");
        Activity statement = openStatement(() -> host.start(new Intent(RuntimeEnvironment.getApplication(),
                com.dratevik.online.ui.position.activity.AccountDetailsActivity.class)));
        tab(statement, 3); // deposits
        assertEquals(List.of("$60.00", "$70.00"), amounts(statement, 3, 2)); // newest first
        View row = row(page(statement, 3), "$70.00");
        AppHost.save(statement, "records-expired");
        String expired = main.getString(R.string.expired);
        assertEquals(expired, ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        row.performClick();
        Activity detail = host.runUntil(() -> top() != statement, Duration.ofSeconds(30));
        TextView state = detail.findViewById(R.id.stvState);
        host.runUntil(() -> state.getText().length() > 0, Duration.ofSeconds(30));
        AppHost.save(detail, "records-expired-detail");
        assertEquals(expired, state.getText().toString());
        detail.finish();
        statement.finish();
        host.run(Duration.ofSeconds(1));
    }

    /** J30: a real trade closed on the Trading tab; its history's footer opens the statement: all records, deals,
     * deposits, withdrawals (none), other (the coupon, whose detail shows it: J31); the date filter's month narrows the
     * list; BDC (the coin bought with points). */
    private void statement() throws Exception {
        // the first-deposit coupon, claimable now that 60 was paid, claimed as its page would
        JsonObject coupons = post("/v5/redEnvelope/new-list-group", "{\"type\":1}").getAsJsonObject("data");
        String coupon = coupons.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        post("/v5/redEnvelope/submit-use", "{\"id\":\"" + coupon + "\"}");

        // points from today's sign-in, exchanged in the mall for BDC (the statement's BDC tab lists it)
        post("/integral/sign", "{}");
        post("/msa/api-activity/bdc/user/account/integralExchangeToBdc", "{\"integralAmount\":10}");

        main.findViewById(R.id.menu_item_position).performClick();
        host.run(Duration.ofSeconds(2));
        // the user has seen the Trading tab's first-time guide before (its endless pulse animation never lets
        // Robolectric's main looper go idle)
        com.dratevik.online.app.CacheData.INSTANCE.getShowGuidePosition().setValue(false);
        main.findViewById(R.id.fl_type_touch).performClick(); // the account switch: real
        host.runUntil(() -> decor(R.id.clReal) != null, Duration.ofSeconds(30));
        decor(R.id.clReal).performClick();
        host.runUntil(() -> AccountManager.getCurrentType() == SocketType.REAL, Duration.ofSeconds(30));
        SocketSend.openOrder(SocketType.REAL, 0, 1, "EURUSD", 0.0, 0.0, null);
        host.runUntil(() -> AccountManager.getAccount(SocketType.REAL).getPositionList().size() == 1, Duration.ofSeconds(30));
        TradeBean position = AccountManager.getAccount(SocketType.REAL).getPositionList().get(0);
        SocketSend.closeOrder(SocketType.REAL, String.valueOf(position.getOrder()), "EURUSD", 1, 0);
        host.runUntil(() -> AccountManager.getAccount(SocketType.REAL).getPositionList().isEmpty(), Duration.ofSeconds(30));
        host.run(Duration.ofSeconds(2));
        View trading = (View) main.findViewById(R.id.vp_position).getParent();
        ((com.google.android.material.tabs.TabLayout) trading.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView history = main.findViewById(R.id.rv_history_order);
        host.runUntil(() -> history.findViewById(R.id.stvConfirm) != null && history.findViewById(R.id.stvConfirm).isShown(), Duration.ofSeconds(30));
        AppHost.save(main, "records-history");
        Activity statement = openStatement(() -> history.findViewById(R.id.stvConfirm).performClick());
        AppHost.save(statement, "records-statement");
        List<String> all = amounts(statement, 0, 3); // newest first: the deal (its profit), the coupon, the deposit
        assertEquals(List.of("$10.00", "$60.00"), all.subList(1, 3));
        assertTrue(all.get(0), all.get(0).startsWith("$"));

        tab(statement, 1); // deals
        assertEquals(1, amounts(statement, 1, 1).size());
        tab(statement, 3); // deposits
        assertEquals(List.of("$60.00"), amounts(statement, 3, 1));
        tab(statement, 2); // withdrawals: none
        host.runUntil(() -> !page(statement, 2).findViewById(R.id.rv_account_details).isShown(), Duration.ofSeconds(30));
        assertTrue(!page(statement, 2).findViewById(R.id.rv_account_details).isShown());
        tab(statement, 4); // other: the coupon
        assertEquals(List.of("$10.00"), amounts(statement, 4, 1));
        row(page(statement, 4), "$10.00").performClick();
        Activity detail = host.runUntil(() -> top() != statement, Duration.ofSeconds(30));
        host.runUntil(() -> detail.findViewById(R.id.tvRedDetailOrder).isShown(), Duration.ofSeconds(30));
        AppHost.save(detail, "records-coupon");
        assertEquals(coupon, ((TextView) detail.findViewById(R.id.tvRedDetailOrder)).getText().toString());
        detail.finish();
        host.run(Duration.ofSeconds(1));

        // the date filter: an earlier month picked lists none of this month's deposits, the reset lists them again
        tab(statement, 3);
        View deposits = page(statement, 3);
        String month = ((TextView) deposits.findViewById(R.id.tv_month)).getText().toString();
        com.dratevik.online.ui.position.activity.DatePickerActivity picker = datePicker(statement, deposits);
        String picked = ((TextView) last(monthPage(picker), R.id.tv_time)).getText().toString();
        drag(visible(monthPage(picker), statement.getResources().getIdentifier("month", "id", statement.getPackageName()))); // a month back
        if (((TextView) last(monthPage(picker), R.id.tv_time)).getText().toString().equals(picked)) { // January: a year back
            drag(visible(monthPage(picker), statement.getResources().getIdentifier("year", "id", statement.getPackageName())));
        }
        AppHost.save(picker, "records-date");
        last(monthPage(picker), R.id.stv_confirm).performClick();
        host.runUntil(() -> deposits.findViewById(R.id.ll_position_empty).isShown(), Duration.ofSeconds(30));
        assertTrue(!deposits.findViewById(R.id.rv_account_details).isShown());
        assertTrue(!month.equals(((TextView) deposits.findViewById(R.id.tv_month)).getText().toString()));
        last(monthPage(datePicker(statement, deposits)), R.id.tv_cancel).performClick(); // reset
        assertEquals(List.of("$60.00"), amounts(statement, 3, 1));

        // BDC: the coin bought with points
        tab(statement, 5);
        View bdc = page(statement, 5);
        host.runUntil(() -> bdc.findViewById(R.id.rv).isShown() && bdc.findViewById(R.id.tvPrice) != null, Duration.ofSeconds(30));
        AppHost.save(statement, "records-bdc");
        assertTrue(((TextView) bdc.findViewById(R.id.tvPrice)).getText().toString().startsWith("+1 "));
        walletOrders(statement);
        statement.finish();
        host.run(Duration.ofSeconds(1)); // back on the main screen (it restarts) before its tab is tapped
    }

    /** J32: the statement's wallet tab, with no wallet yet, opens it (the security password set before, by e-mail
     * code); the activation's confirm leads to the security password screen; the wallet's deposit is then listed on
     * the tab and opens its detail. */
    private void walletOrders(Activity statement) throws Exception {
        post("/hcaptcha/validate/get-email-code", "{\"email\":\"records@mail.example\"}");
        String key = post("/updatePayPwdCheck", "{\"code\":\"" + servers.rest.store.codes.get("records@mail.example") + "\"}")
                .getAsJsonObject("data").get("code").getAsString();
        post("/updateNewPwd", "{\"code\":\"" + key + "\",\"payPwd\":\"2468\"}");
        com.google.android.material.tabs.TabLayout tabs = statement.findViewById(R.id.tl);
        View walletTab = tabs.getTabAt(1).view;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            walletTab.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 5, 5, 0));
        }
        until(() -> decor(statement, R.id.stvPositive) != null && decor(statement, R.id.stvPositive).isShown(), Duration.ofSeconds(30));
        assertEquals(0, tabs.getSelectedTabPosition()); // the wallet tab waits for the wallet
        AppHost.save(statement, "records-wallet-open");
        Activity before = top();
        decor(statement, R.id.stvPositive).performClick();
        Activity password = host.runUntil(() -> top() != before, Duration.ofSeconds(30));
        assertEquals("SecurityPasswordActivity", password.getClass().getSimpleName());
        password.finish();
        host.run(Duration.ofSeconds(1));
        String token = com.ellenor.sdk.ElleNor.INSTANCE.getToken();
        String address = servers.wallet.store.depositAddresses(token, "USDT").values().iterator().next();
        servers.wallet.store.deposit(address, "25", "tx-records-1"); // coins sent to the wallet
        walletTab.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        walletTab.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        until(() -> tabs.getSelectedTabPosition() == 1, Duration.ofSeconds(30));
        RecyclerView[] list = {null};
        until(() -> {
            androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) statement).getSupportFragmentManager().findFragmentByTag("WALLET_ORDER");
            View v = f == null || f.getView() == null ? null : visible(f.getView(), R.id.rv);
            list[0] = v instanceof RecyclerView ? (RecyclerView) v : null;
            return list[0] != null && list[0].getChildCount() > 0 && list[0].getChildAt(0).findViewById(R.id.tvPrice) != null;
        }, Duration.ofSeconds(30));
        AppHost.save(statement, "records-wallet-orders");
        TextView price = list[0].getChildAt(0).findViewById(R.id.tvPrice);
        assertTrue(price.getText().toString(), price.getText().toString().contains("25"));
        list[0].getChildAt(0).performClick();
        Activity detail = host.runUntil(() -> top() != password, Duration.ofSeconds(30));
        assertEquals("WalletOrderDetailActivity", detail.getClass().getSimpleName());
        host.runUntil(() -> detail.findViewById(R.id.clNormal).isShown()
                && ((TextView) detail.findViewById(R.id.tvNormalPrice)).getText().toString().contains("25"), Duration.ofSeconds(30));
        AppHost.save(detail, "records-wallet-detail");
        assertTrue(detail.findViewById(R.id.clNormal).isShown());
        assertTrue(((TextView) detail.findViewById(R.id.tvNormalPrice)).getText().toString().contains("25"));
        detail.finish();
        host.run(Duration.ofSeconds(1));
    }

    /** J33: Home's quick entry opens demo trading: the demo account is claimed (its days shown), topped up to an
     * amount (the trading stand-in's demo balance follows), renewed when few days are left, claimed again once
     * expired, and a symbol is picked to trade on it. */
    private void demoAccount() throws Exception {
        main.findViewById(R.id.menu_item_home).performClick();
        host.run(Duration.ofSeconds(2));
        Activity demo = openDemo();
        until(() -> demo.findViewById(R.id.clInactivated).isShown(), Duration.ofSeconds(30)); // not claimed yet
        AppHost.save(demo, "demo-claim");
        demo.findViewById(R.id.clInactivated).performClick();
        until(() -> remaining(demo).equals("7") && demo.findViewById(R.id.clDemo).isShown(), Duration.ofSeconds(30));
        decor(demo, R.id.stv_popup_single).performClick(); // "received"
        // top up the virtual funds
        demo.findViewById(R.id.ivUsableValue).performClick();
        until(() -> decor(demo, R.id.etMoney) != null, Duration.ofSeconds(30));
        ((TextView) decor(demo, R.id.etMoney)).setText("50000");
        decor(demo, R.id.stvConfirm).performClick();
        until(() -> AccountManager.getAccount(SocketType.DEMO).getRealBalance() == 50000, Duration.ofSeconds(30));
        AppHost.save(demo, "demo-topped-up");
        demo.finish();
        // five days on, two are left: renewed (the condition, a paid deposit, is met)
        servers.rest.store.timeAhead.addAndGet(5 * 86_400_000L);
        Activity renew = openDemo();
        until(() -> ((TextView) renew.findViewById(R.id.tvUsableValue)).getText().toString().replace(",", "").startsWith("50000"), Duration.ofSeconds(30));
        until(() -> remaining(renew).equals("2") && renew.findViewById(R.id.stvPostpone).isShown(), Duration.ofSeconds(30));
        renew.findViewById(R.id.stvPostpone).performClick();
        until(() -> decor(renew, R.id.clPostpone) != null, Duration.ofSeconds(30));
        AppHost.save(renew, "demo-renewal-check");
        decor(renew, R.id.stvConfirm).performClick();
        until(() -> decor(renew, R.id.tvTime) != null && remaining(renew).equals("9"), Duration.ofSeconds(30));
        AppHost.save(renew, "demo-renewed");
        renew.finish();
        // ten days on it has expired: claimed again, with fresh funds
        servers.rest.store.timeAhead.addAndGet(10 * 86_400_000L);
        Activity expired = openDemo();
        until(() -> expired.findViewById(R.id.clExpired).isShown(), Duration.ofSeconds(30));
        AppHost.save(expired, "demo-expired");
        expired.findViewById(R.id.clExpired).performClick();
        until(() -> remaining(expired).equals("7") && AccountManager.getAccount(SocketType.DEMO).getRealBalance() == 10000, Duration.ofSeconds(30));
        decor(expired, R.id.stv_popup_single).performClick();
        // a symbol picked from the grid opens its chart on the demo account
        RecyclerView symbols = expired.findViewById(R.id.rvDemo);
        until(() -> symbols.getChildCount() > 1, Duration.ofSeconds(30));
        symbols.getChildAt(0).performClick();
        Activity chart = host.runUntil(() -> top() != expired, Duration.ofSeconds(30));
        assertEquals("DealChartActivity", chart.getClass().getSimpleName());
        assertEquals(SocketType.DEMO, AccountManager.getCurrentType());
    }

    /** Taps Home's quick entry "Demo trading"; returns the demo trading screen. */
    private Activity openDemo() throws Exception {
        RecyclerView entries = main.findViewById(R.id.normalTopRvJump);
        View[] entry = {null};
        host.runUntil(() -> (entry[0] = find(entries, R.id.tv_home_jump, "Demo trading")) != null, Duration.ofSeconds(30));
        int before = host.shown.size();
        View row = entry[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        return host.runUntil(() -> host.shown.size() > before && top().getClass().getSimpleName().equals("SimulateTradingActivity"), Duration.ofSeconds(30));
    }

    /** Runs the app until the condition holds, which it must by then. */
    private void until(java.util.function.BooleanSupplier done, Duration longest) throws Exception {
        host.runUntil(done, longest);
        assertTrue(done.getAsBoolean());
    }

    private static String remaining(Activity demo) {
        View days = demo.findViewById(R.id.stvRemaining);
        return days.isShown() ? ((TextView) days).getText().toString() : "";
    }

    /** Taps the statement page's month and returns the date picker it opens. */
    private com.dratevik.online.ui.position.activity.DatePickerActivity datePicker(Activity statement, View page) throws Exception {
        Activity before = top();
        page.findViewById(R.id.tv_month).performClick();
        Activity picker = host.runUntil(() -> top() != before && top() instanceof com.dratevik.online.ui.position.activity.DatePickerActivity, Duration.ofSeconds(30));
        host.run(Duration.ofSeconds(1));
        return (com.dratevik.online.ui.position.activity.DatePickerActivity) picker;
    }

    /** The last view of the id in the tree (the page's own, after those of the wheels' layout it holds). */
    private static View last(View v, int id) {
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = last(((ViewGroup) v).getChildAt(i), id);
                if (f != null) found = f;
            }
        }
        return found;
    }

    /** The picker's month page as it is shown now. */
    private static View monthPage(com.dratevik.online.ui.position.activity.DatePickerActivity picker) {
        return picker.fragments.get(0).getView();
    }

    /** A finger drags the wheel one row down (the row above comes to the middle). */
    private void drag(View wheel) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, to = y + wheel.getHeight() * 0.3f; // 1.5 of 5 rows
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, to, 0));
        host.run(Duration.ofMillis(500));
    }

    /** J20: the broker credits the open position a night's swap; its row on the Trading tab shows it as a credit. */
    private void creditedSwap() throws Exception {
        com.lib.socket.bean.SocketAccountData account = AccountManager.getAccount(SocketType.REAL);
        host.runUntil(() -> account.getPositionList().size() == 1, Duration.ofSeconds(30));
        servers.trading.rollover("real", realLogin, 50); // 0.5 for the position's 0.01 lot
        RecyclerView positions = main.findViewById(R.id.rv_all_position);
        host.runUntil(() -> positions.findViewHolderForAdapterPosition(0) != null && ((TextView) positions
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_swap)).getText().toString().contains("0.5"), Duration.ofSeconds(30));
        assertEquals("$0.5", ((TextView) positions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_swap)).getText().toString());
        positions.findViewHolderForAdapterPosition(0).itemView.performClick(); // so does its close popup
        host.run(Duration.ofMillis(500));
        positions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_position_close).performClick();
        host.runUntil(() -> decor(R.id.stv_close_position_confirm) != null, Duration.ofSeconds(30));
        assertEquals("$0.5", ((TextView) decor(R.id.tv_swap)).getText().toString());
        decor(R.id.tv_close_position_cancel).performClick();
    }

    /** J29: the back office debits the real account below half its positions' margin; the trading stand-in stops
     * the position out, and the Trading tab tells the user with its stop-out notice. */
    private void stopOut() throws Exception {
        dismissPopups(); // the close result and the share sheet of the trade before
        com.lib.socket.bean.SocketAccountData account = AccountManager.getAccount(SocketType.REAL);
        host.runUntil(() -> account.getPositionList().size() == 1 && account.getMargin() > 0, Duration.ofSeconds(30));
        servers.trading.addBalance("real", realLogin, -account.getEquity()); // the equity down to about nothing
        host.runUntil(() -> decor(R.id.is_close_position) != null && decor(R.id.is_close_position).isShown(), Duration.ofSeconds(30));
        AppHost.save(main, "records-stop-out");
        assertEquals(main.getString(R.string.risk_close_position), ((TextView) decor(R.id.is_close_position)).getText().toString());
        assertTrue(account.getPositionList().isEmpty());
    }

    /** Closes the popups shown over the main screen, as a user taps them away. */
    private void dismissPopups() throws Exception {
        ViewGroup root = (ViewGroup) main.getWindow().getDecorView();
        for (int c = root.getChildCount() - 1; c >= 0; c--) {
            if (root.getChildAt(c) instanceof com.lxj.xpopup.core.BasePopupView) ((com.lxj.xpopup.core.BasePopupView) root.getChildAt(c)).dismiss();
        }
        host.runUntil(() -> {
            for (int c = 0; c < root.getChildCount(); c++) if (root.getChildAt(c) instanceof com.lxj.xpopup.core.BasePopupView) return false;
            return true;
        }, Duration.ofSeconds(10));
    }

    /** J22: a real trade closed in profit from its row; the close result offers to share it, the share sheet's
     * messenger gets the result's link (the app's share address with the trade, Base64 JSON). */
    private void shareClosedTrade() throws Exception {
        android.content.pm.PackageInfo messenger = new android.content.pm.PackageInfo(); // a messenger on the phone
        messenger.packageName = "com.whatsapp";
        messenger.applicationInfo = new android.content.pm.ApplicationInfo();
        messenger.applicationInfo.packageName = messenger.packageName;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(messenger);
        View trading = (View) main.findViewById(R.id.vp_position).getParent();
        ((com.google.android.material.tabs.TabLayout) trading.findViewById(R.id.tabLayout)).getTabAt(0).select();
        SocketSend.openOrder(SocketType.REAL, 0, 1, "EURUSD", 0.0, 0.0, null);
        SocketSend.openOrder(SocketType.REAL, 1, 1, "EURUSD", 0.0, 0.0, null);
        RecyclerView positions = main.findViewById(R.id.rv_all_position);
        int[] row = {-1}, next = {0};
        host.runUntil(() -> { // one of the two is well in profit (the price moves on while the user reads the rows in turn)
            if (positions.getAdapter() == null || positions.getAdapter().getItemCount() == 0) return false;
            RecyclerView.ViewHolder h = positions.findViewHolderForAdapterPosition(next[0]);
            if (h == null) { // a row below the part shown: the user scrolls to it first
                positions.scrollToPosition(next[0]);
                return false;
            }
            try {
                if (Double.parseDouble(((TextView) h.itemView.findViewById(R.id.tv_position_profit)).getText().toString().replace("$", "").replace(",", "")) >= 2) row[0] = next[0];
            } catch (NumberFormatException notYet) {
                // not shown yet
            }
            next[0] = (next[0] + 1) % positions.getAdapter().getItemCount();
            return row[0] >= 0;
        }, Duration.ofSeconds(180));
        assertTrue("no position in profit", row[0] >= 0);
        positions.findViewHolderForAdapterPosition(row[0]).itemView.performClick();
        host.run(Duration.ofMillis(500));
        positions.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.stv_position_close).performClick();
        host.runUntil(() -> decor(R.id.stv_close_position_confirm) != null, Duration.ofSeconds(30));
        decor(R.id.stv_close_position_confirm).performClick();
        host.runUntil(() -> decor(R.id.clCloseShare) != null && decor(R.id.clCloseShare).isShown(), Duration.ofSeconds(30));
        AppHost.save(main, "records-close-share");
        decor(R.id.stvShare).performClick();
        host.runUntil(() -> decor(R.id.rv) != null && ((RecyclerView) decor(R.id.rv)).getAdapter().getItemCount() == 2, Duration.ofSeconds(30));
        RecyclerView targets = (RecyclerView) decor(R.id.rv); // Facebook, and the messenger
        targets.scrollToPosition(1);
        host.run(Duration.ofMillis(500));
        host.runUntil(() -> targets.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(30));
        targets.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent shared = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        String link = "https://www.app.example/close-share/";
        assertTrue(text, text.contains(link));
        String json = new String(android.util.Base64.decode(text.substring(text.indexOf("ey", text.indexOf(link) + link.length())) /* after the language: {" in Base64 */, 0), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"symbolKey\":\"EURUSD\""));
    }

    private interface Step {
        void run() throws Exception;
    }

    /** Runs the step that opens the statement and waits for it, with its first page's records. */
    private Activity openStatement(Step open) throws Exception {
        Activity before = top();
        open.run();
        Activity statement = host.runUntil(() -> top() != before, Duration.ofSeconds(30));
        assertEquals("AccountDetailsActivity", statement.getClass().getSimpleName());
        host.runUntil(() -> statement.findViewById(R.id.vp) != null && page(statement, 0) != null
                && ((RecyclerView) page(statement, 0).findViewById(R.id.rv_account_details)).getAdapter().getItemCount() > 0, Duration.ofSeconds(30));
        host.run(Duration.ofSeconds(1));
        return statement;
    }

    private Activity top() {
        return host.shown.get(host.shown.size() - 1);
    }

    private void tab(Activity statement, int index) throws Exception {
        ((ViewPager) statement.findViewById(R.id.vp)).setCurrentItem(index);
        host.run(Duration.ofSeconds(1));
    }

    /** The page (tab) of the statement's pager. */
    private static View page(Activity statement, int index) {
        androidx.fragment.app.Fragment f = ((com.dratevik.online.ui.position.adapter.AccountPageAdapter)
                ((ViewPager) statement.findViewById(R.id.vp)).getAdapter()).fragments.get(index);
        return f == null ? null : f.getView();
    }

    /** The amounts a page lists, once it lists the given number of records. */
    private List<String> amounts(Activity statement, int index, int count) throws Exception {
        java.util.TreeMap<Integer, String> out = new java.util.TreeMap<>(); // by the row's place in the list
        host.runUntil(() -> {
            View p = page(statement, index);
            if (p == null) return false;
            RecyclerView list = p.findViewById(R.id.rv_account_details);
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> row = new ArrayList<>();
                texts(list.getChildAt(i), R.id.tv_price, row);
                if (!row.isEmpty()) out.put(list.getChildAdapterPosition(list.getChildAt(i)), row.get(0));
            }
            list.scrollBy(0, list.getHeight() / 2); // the rows below the screen's fold
            return out.size() == count;
        }, Duration.ofSeconds(30));
        return new ArrayList<>(out.values());
    }

    private static void texts(View v, int id, List<String> out) {
        if (v.getId() == id && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** The list row showing the amount. */
    private View row(Activity screen, String amount) {
        return row(screen.getWindow().getDecorView(), amount);
    }

    private View row(View root, String amount) {
        View v = find(root, R.id.tv_price, amount);
        assertNotNull("no row " + amount, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, int id, String text) {
        if (v.getId() == id && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The shown view of the id (the picker's pages each have one). */
    private static View visible(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = visible(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The view in the popup on top (the last one shown). */
    private View decor(int id) {
        return decor(main, id);
    }

    private static View decor(Activity screen, int id) {
        ViewGroup root = (ViewGroup) screen.getWindow().getDecorView();
        View view = null;
        for (int c = root.getChildCount() - 1; c >= 0 && view == null; c--) view = root.getChildAt(c).findViewById(id);
        return view;
    }

    /** A call to the REST stand-in as the signed-in user (the app's token). */
    private JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(servers.rest.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", UserHelper.getToken());
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}

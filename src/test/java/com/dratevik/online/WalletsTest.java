/*
 * Robolectric tests that drive the app's wallet screens through its own views and check both what
 * the screens show and what the test servers in `StandIns` have stored (the user's JSON record,
 * its coupon list, trading balances). Each test opens an `AppHost` and a `StandIns` in
 * try-with-resources and copies them into the fields, so the helper methods can use them; the
 * helpers must not run before that. A test signs in with `signedIn`, then clicks from screen to
 * screen, using `until` to let the app run until a view, popup or server value changes. `popup`
 * and `page` find views in popups and in the Mine tab's pager, `pay` and `post` settle payments
 * over HTTP, and `frame` builds a camera frame for the QR scanner. `AppHost.save` writes a named
 * snapshot of a screen at each checkpoint.
 */
package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Mine tab's wallets beyond the trading account: the hedging wallet and its financing coupons, signed in through
 * the app's own form, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class WalletsTest {
    /**
     * Upper bound for every `until` wait and every `runUntil` call made outside it; the waits end
     * as soon as their condition holds.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    /**
     * Set at the start of each test from its try-with-resources block and closed when that block
     * ends; the instance helpers read it, so none of them may be called before the assignment.
     */
    private AppHost host;
    /**
     * Set together with `host` in each test. It gives the REST server's URL and store and the
     * trading server's balances.
     */
    private StandIns servers;

    /**
     * Runs the financing-coupon float, hedging activation, a transfer into the hedging wallet, a
     * screen rotation and the coupon payout in one sequence. Each step depends on the server state
     * the earlier steps left behind.
     */
    @Test
    public void hedgingWallet() throws Exception {
        try (AppHost h = new AppHost(); StandIns s = new StandIns()) {
            host = h;
            servers = s;
            MainActivity main = signedIn("hedging@mail.example", "hedging123");
            // Takes the first user in the store's map. With one registration in this test, that is
            // the account just signed in. The JsonObject is read again later, so the asserts see
            // the server's updates to it.
            JsonObject user = servers.rest.store.users.values().iterator().next();

            // J44 the new member's financing-coupon float on the main screen opens the event page: the coupon's rate
            // and cash, and its "recharge now" leads to the deposit
            main.findViewById(R.id.menu_item_mine).performClick(); // the float shows over the tabs but home
            // The float is found on the main activity while the Mine tab is selected, and its
            // button is read from inside it.
            View float_ = main.findViewById(R.id.rlBottomRegister);
            TextView claimNow = float_.findViewById(R.id.stvBottomRegister);
            String claimNowText = com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.string_claim_now);
            // Waits both for the bottom area to be on screen and for the button to show the
            // localized "claim now" text, so the click below lands on a float whose data has
            // loaded.
            until(() -> main.mainBottomViewParent.isShown() && claimNow.getText().toString().equals(claimNowText));
            float_.performClick();
            // `run` returns an activity after the given time, not always of the class asked for.
            // The assert's message names whatever came up instead, which makes a wrong screen easy
            // to see.
            Activity event = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.financial.activity.FinancialHomeEventActivity.class);
            assertTrue(event.getClass().getName(), event instanceof com.dratevik.online.ui.financial.activity.FinancialHomeEventActivity);
            // The wait needs both texts at once. The asserts below read them again, so a failure
            // message shows the actual text.
            until(() -> ((TextView) event.findViewById(R.id.tvFinancialHomeEventTopRecharge)).getText().toString().contains("20%")
                    && ((TextView) event.findViewById(R.id.tvFinancialHomeEventTopCoupon)).getText().toString().contains("$100"));
            AppHost.save(event, "wallets-financial-event");
            String top = ((TextView) event.findViewById(R.id.tvFinancialHomeEventTopRecharge)).getText().toString();
            assertTrue(top, top.contains("20%"));
            String cash = ((TextView) event.findViewById(R.id.tvFinancialHomeEventTopCoupon)).getText().toString();
            assertTrue(cash, cash.contains("$100"));
            event.findViewById(R.id.stvFinancialHomeEvent).performClick();
            Activity recharge = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.recharge.activity.RechargeActivity.class);
            assertTrue(recharge.getClass().getName(), recharge instanceof com.dratevik.online.ui.recharge.activity.RechargeActivity);
            // The deposit screen is only checked for opening. The payment itself is made over HTTP
            // by `pay` below.
            recharge.finish();
            host.run(Duration.ofSeconds(1));
            // A 150 deposit is paid straight to the pay endpoints. The later transfer of 100 into
            // the hedging wallet is taken from this money.
            pay(user, "150"); // the deposit paid on the provider's page

            // J42 activate the hedging account: the trading wallet's withdraw, its account list, the hedging row (not
            // open yet), "learn more", "activate now", confirmed; the success popup's "to transfer"
            main.findViewById(R.id.menu_item_mine).performClick();
            host.run(Duration.ofSeconds(3));
            // Opens the trading wallet page in the Mine tab's pager. The 3-second run lets the
            // pager create that page before `page` looks for it.
            page(main, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class).getView().findViewById(R.id.llTradingAccount).performClick();
            host.run(Duration.ofSeconds(3));
            Fragment tradingWallet = page(main, com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment.class);
            tradingWallet.getView().findViewById(R.id.stvWalletTransferOut).performClick();
            host.run(Duration.ofSeconds(2));
            // The withdraw dialog fragment is looked up by its tag, spelled exactly as the app
            // spells it. Its Dialog object exists only after the fragment has been created, so the
            // wait checks for both before the dialog's views are used.
            until(() -> tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty") != null
                    && ((androidx.fragment.app.DialogFragment) tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty")).getDialog() != null);
            ((androidx.fragment.app.DialogFragment) tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty"))
                    .requireDialog().findViewById(R.id.llWithdraw).performClick();
            Activity trad = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.withdraw.activity.TradActivity.class);
            trad.findViewById(R.id.ivWithdrawBankSwitch).performClick();
            // The account list opens as a popup, so its rows are searched through the decor view's
            // children rather than in the activity's content.
            until(() -> popup(trad, R.id.llHedging) != null);
            popup(trad, R.id.llHedging).performClick();
            until(() -> popup(trad, R.id.tvCancel) != null);
            AppHost.save(trad, "wallets-hedging-popup");
            // The existing comment names this `tvCancel` button as "learn more". It leads to the
            // activation screen rather than closing the popup.
            popup(trad, R.id.tvCancel).performClick(); // "learn more"
            Activity activation = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.hedging.activity.HedgingAccountActivity.class);
            assertTrue(activation instanceof com.dratevik.online.ui.hedging.activity.HedgingAccountActivity);
            activation.findViewById(R.id.stvConfirm).performClick();
            until(() -> popup(activation, R.id.stvDoubleConfirm) != null);
            popup(activation, R.id.stvDoubleConfirm).performClick();
            until(() -> popup(activation, R.id.ivIcon) != null);
            AppHost.save(activation, "wallets-hedging-activated");
            // Checks the server side of the activation: the stored user's hedging status must read
            // 1 once the double confirm has gone through.
            assertEquals(1, user.getAsJsonObject("hedging").get("status").getAsInt());
            // After activation the page's own confirm button is hidden. The `stvConfirm` clicked
            // next is therefore the success popup's, which `popup` finds first because it searches
            // from the newest decor child.
            assertEquals(View.GONE, activation.findViewById(R.id.stvConfirm).getVisibility());
            // "to transfer": 100 from the trading account into the hedging wallet (no security password set)
            popup(activation, R.id.stvConfirm).performClick();
            Activity transfer = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.hedging.activity.HedgingTransferActivity.class);
            assertTrue(transfer instanceof com.dratevik.online.ui.hedging.activity.HedgingTransferActivity);
            ((TextView) transfer.findViewById(R.id.etInput)).setText("100");
            transfer.findViewById(R.id.stvConfirm).performClick();
            // The balance is stored as a string with two decimals, so 100 entered arrives as
            // "100.00" and is compared as text.
            until(() -> user.getAsJsonObject("hedging").get("balance").getAsString().equals("100.00"));
            // its account sheet open when the phone turns: the sheet comes back over the screen made anew
            transfer.findViewById(R.id.viewBottomClick).performClick();
            // The sheet is a DialogFragment found by tag. The wait also needs its Dialog, so the
            // sheet is really open when the rotation starts.
            until(() -> accountSheet(transfer) != null && accountSheet(transfer).getDialog() != null);
            // `recreate` hands back the new activity. The old `transfer` reference must not be
            // used after this, so the sheet is looked up again in the new activity's fragment
            // manager and must be showing there.
            Activity turned = host.recreate();
            until(() -> accountSheet(turned) != null && accountSheet(turned).getDialog() != null && accountSheet(turned).getDialog().isShowing());
            AppHost.save(turned, "wallets-transfer-sheet-turned");
            // Closing the transfer, activation and withdrawal screens, then letting the host run,
            // brings the main activity back to the front for the next part.
            turned.finish();
            activation.finish();
            trad.finish();
            host.run(Duration.ofSeconds(2));

            // J41 the hedging wallet: its rates, the new-user coupon earning on the cash now there
            ((ViewGroup) main.findViewById(R.id.menu_item_mine)).performClick();
            View overview = page(main, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class).getView();
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) overview.findViewById(R.id.srl)).autoRefresh();
            host.run(Duration.ofSeconds(3));
            overview.findViewById(R.id.flHedgingAccount).performClick(); // open: its page in the pager
            host.run(Duration.ofSeconds(3));
            Fragment hedging = page(main, com.dratevik.online.ui.assets.fagment.HedgingWalletFragment.class);
            // The financial wallet is a child fragment of the hedging page. `get()` throws if none
            // is present, which fails the test at this point.
            Fragment financial = hedging.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.dratevik.online.ui.assets.fagment.FinancialWalletFragment).findFirst().get();
            View wallet = financial.getView();
            TextView rate = wallet.findViewById(R.id.tvFinancialTotalAnnualizedValue);
            // The wait on the rate text shows that the wallet's data has arrived. After it, the
            // total can be asserted at once.
            until(() -> rate.getText().toString().equals("12.0%"));
            assertEquals("$100.00", ((TextView) wallet.findViewById(R.id.tvFinancialTotalAssetsValue)).getText().toString());
            View onUse = wallet.findViewById(R.id.actionTaskStateOnUseView);
            until(() -> onUse.getVisibility() == View.VISIBLE);
            AppHost.save(main, "wallets-hedging-coupon-earning");
            // the coupon's 72 hours pass: its interest is claimed into the wallet
            servers.rest.store.timeAhead.addAndGet(Duration.ofHours(73).toMillis());
            com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = hedging.getView().findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            TextView claim = onUse.findViewById(R.id.stvRapidProfitCouponAtsv);
            String claimText = com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.activate_text_8);
            // Waits for the coupon's button to change to the localized `activate_text_8` text,
            // which marks it as ready to claim.
            until(() -> claim.getText().toString().equals(claimText));
            String earned = ((TextView) onUse.findViewById(R.id.tvRapidProfitLotTaskAtsv)).getText().toString();
            // 100 × 0.20 × 72 ÷ 8760 ≈ 0.164, which shows as 0.16.
            assertTrue(earned, earned.contains("0.16")); // $100 at 20 % for 72 hours
            claim.performClick();
            // The claim adds the 0.16 to the 100.00 already in the wallet, giving the stored
            // "100.16".
            until(() -> user.getAsJsonObject("hedging").get("balance").getAsString().equals("100.16"));
            host.run(Duration.ofSeconds(2));
            AppHost.save(main, "wallets-hedging-claimed");
            // the regular coupon that follows is used from its card ("transfer now")
            View noUse = wallet.findViewById(R.id.actionTaskStateNoUseView);
            until(() -> noUse.getVisibility() == View.VISIBLE);
            // The store keeps financing coupons per user `sid`. The first entry of this user's
            // list is expected to be the regular coupon, with `enabled` at 1 before use.
            JsonObject regular = (JsonObject) servers.rest.store.financingCoupons.get(user.get("sid").getAsString()).get(0);
            assertEquals(1, regular.get("enabled").getAsInt());
            noUse.findViewById(R.id.stvRapidProfitCouponAtsv).performClick();
            // Using the coupon from its card must move the stored `enabled` value from 1 to 2. The
            // card then switches back to its in-use view.
            until(() -> regular.get("enabled").getAsInt() == 2);
            until(() -> onUse.getVisibility() == View.VISIBLE);
            AppHost.save(main, "wallets-hedging-coupon-used");
        }
    }

    /**
     * Runs the bonus grant, unfreeze and withdrawal, the bonus records, the recharge sheet,
     * setting up the crypto wallet and security password, transfers in both directions and a
     * scanned withdrawal address as one account's sequence. Later steps rely on the security
     * password set here.
     */
    @Test
    public void bonusAccount() throws Exception {
        try (AppHost h = new AppHost(); StandIns s = new StandIns()) {
            host = h;
            servers = s;
            MainActivity main = signedIn("bonus@mail.example", "bonus123");
            // J50 the trading wallet's bonus row (no bonus yet) opens the recharge bonus event: its three tiers
            main.findViewById(R.id.menu_item_mine).performClick();
            host.run(Duration.ofSeconds(3));
            page(main, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class).getView().findViewById(R.id.llTradingAccount).performClick();
            host.run(Duration.ofSeconds(3));
            Fragment tradingWallet = page(main, com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment.class);
            tradingWallet.getView().findViewById(R.id.llBonus).performClick();
            Activity event = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.financial.activity.BonusEventActivity.class);
            assertTrue(event.getClass().getName(), event instanceof com.dratevik.online.ui.financial.activity.BonusEventActivity);
            androidx.recyclerview.widget.RecyclerView tiers = event.findViewById(R.id.rvAmount);
            // Waits for three tiers in the adapter. `lay` then gives the list a size, because a
            // RecyclerView creates its row views only when it is laid out, and `getChildAt(0)`
            // would be null without that.
            until(() -> tiers.getAdapter().getItemCount() == 3);
            lay(tiers);
            AppHost.save(event, "wallets-bonus-event");
            View tier = tiers.getChildAt(0);
            // The first tier is the one for a $100 deposit with a $20 bonus, and its amounts are
            // shown with one decimal.
            assertEquals("$20.0", ((TextView) tier.findViewById(R.id.tvBonusValue)).getText().toString());
            assertEquals("$100.0", ((TextView) tier.findViewById(R.id.tvBonusMoney)).getText().toString());
            // the $100 tier, a payment channel, "recharge now": the order's pay page opens; paid there
            tier.performClick();
            until(() -> popup(event, R.id.rvAmountPopular) != null);
            // The payment channels sit in a popup list that also needs `lay` before its first row
            // can be clicked.
            androidx.recyclerview.widget.RecyclerView channels = (androidx.recyclerview.widget.RecyclerView) popup(event, R.id.rvAmountPopular);
            lay(channels);
            channels.getChildAt(0).performClick();
            host.run(Duration.ofSeconds(1));
            popup(event, R.id.tvAmountRecharge).performClick();
            Activity web = host.run(Duration.ofSeconds(3), com.dratevik.online.widget.web.WebActivity.class);
            assertTrue(web.getClass().getName(), web instanceof com.dratevik.online.widget.web.WebActivity);
            // The pay page URL comes from the web screen's `web_url` extra. Cutting off the REST
            // server's URL leaves the path that is posted to, which assumes the URL starts with
            // that server address.
            String payPage = web.getIntent().getExtras().getString("web_url");
            post(payPage.substring(servers.rest.url().length()), "{\"pay\":true}", null); // the provider's "pay"
            web.finish();
            host.run(Duration.ofSeconds(1));
            // a trade on the real account after the grant unfreezes part of the bonus ($2 a lot of this tier): the
            // Trading tab switched to the real account, 0.05 lot of EURUSD bought and closed
            JsonObject bonusUser = servers.rest.store.users.values().iterator().next();
            String realLogin = bonusUser.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
            main.findViewById(R.id.menu_item_position).performClick();
            host.run(Duration.ofSeconds(2));
            // Turning the guide flag off keeps the Trading tab's first-time guide from covering
            // the account switch.
            com.dratevik.online.app.CacheData.INSTANCE.getShowGuidePosition().setValue(false); // its first-time guide seen
            main.findViewById(R.id.fl_type_touch).performClick(); // the account switch: real
            until(() -> popup(main, R.id.clReal) != null);
            popup(main, R.id.clReal).performClick();
            // The order may only be sent once the socket layer's current account type is REAL.
            // Otherwise the trade would not land on the real account that the bonus watches.
            until(() -> com.lib.socket.data.AccountManager.getCurrentType() == com.lib.socket.base.SocketType.REAL);
            com.lib.socket.SocketSend.openOrder(com.lib.socket.base.SocketType.REAL, 0, 5, "EURUSD", 0.0, 0.0, null);
            // Waits for exactly one open position, then takes its order number so the close
            // request names it.
            until(() -> com.lib.socket.data.AccountManager.getAccount(com.lib.socket.base.SocketType.REAL).getPositionList().size() == 1);
            com.lib.socket.bean.TradeBean position = com.lib.socket.data.AccountManager.getAccount(com.lib.socket.base.SocketType.REAL).getPositionList().get(0);
            com.lib.socket.SocketSend.closeOrder(com.lib.socket.base.SocketType.REAL, String.valueOf(position.getOrder()), "EURUSD", 5, 0);
            // The empty position list confirms the close. Per the comment above, the trade
            // unfreezes $2 per lot × 0.05 lot = $0.10 of the bonus.
            until(() -> com.lib.socket.data.AccountManager.getAccount(com.lib.socket.base.SocketType.REAL).getPositionList().isEmpty());
            main.findViewById(R.id.menu_item_mine).performClick();
            host.run(Duration.ofSeconds(2));
            // J49 the bonus account: the bonus granted, $0.10 of it unfrozen; withdrawn; the records, the source
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tradingWallet.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            TextView bonusContent = tradingWallet.getView().findViewById(R.id.tvBonusContent);
            until(bonusContent::isShown);
            tradingWallet.getView().findViewById(R.id.llBonus).performClick();
            Activity account = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.bonus.activity.BonusAccountActivity.class);
            assertTrue(account.getClass().getName(), account instanceof com.dratevik.online.ui.bonus.activity.BonusAccountActivity);
            TextView remaining = account.findViewById(R.id.tvBonusMoney), available = account.findViewById(R.id.tvAvailableMoney);
            // The unfrozen $0.10 shows as available, while the remaining bonus still reads the
            // full $20.00.
            until(() -> available.getText().toString().equals("$0.10"));
            assertEquals("$20.00", remaining.getText().toString());
            AppHost.save(account, "wallets-bonus-account");
            // "withdraw bonus" (the old-friend cash): the unfrozen $0.10 into the real trading account
            double realBefore = servers.trading.balance("real", realLogin);
            account.findViewById(R.id.stvConfirm).performClick();
            until(() -> popup(account, R.id.stv_popup_single) != null);
            popup(account, R.id.stv_popup_single).performClick();
            until(() -> available.getText().toString().equals("$0.00"));
            AppHost.save(account, "wallets-bonus-withdrawn");
            // After the withdrawal, 20.00 − 0.10 = 19.90 remains and 0.10 counts as received.
            assertEquals("$19.90", remaining.getText().toString());
            assertEquals("$0.10", ((TextView) account.findViewById(R.id.tvReceivedMoney)).getText().toString());
            // A tolerance of 0.001 absorbs floating-point error in the double balances.
            assertEquals(realBefore + 0.1, servers.trading.balance("real", realLogin), 0.001);
            account.findViewById(R.id.ivBonusHistory).performClick();
            Activity records = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.bonus.activity.BonusOrderActivity.class);
            assertTrue(records.getClass().getName(), records instanceof com.dratevik.online.ui.bonus.activity.BonusOrderActivity);
            // the unfreeze records (the first tab): the trade and what it unfroze
            androidx.fragment.app.FragmentManager recordPages = ((androidx.fragment.app.FragmentActivity) records).getSupportFragmentManager();
            // Each records tab is a fragment found by its tag. The first tab's fragment is already
            // present, but its adapter data loads later, so the wait checks that the data is not
            // empty.
            androidx.recyclerview.widget.RecyclerView thaws = recordPages.findFragmentByTag("unfreezeRecords").getView().findViewById(R.id.rvUnfreezeRecords);
            until(() -> thaws.getAdapter() != null && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) thaws.getAdapter()).getData().isEmpty());
            lay(thaws);
            AppHost.save(records, "wallets-bonus-unfreeze-records");
            assertEquals("EURUSD", ((TextView) thaws.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
            String thawed = ((TextView) thaws.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString();
            // The record lists format amounts with one decimal, so the $0.10 appears as "$0.1",
            // and the test only checks the end of the text.
            assertTrue(thawed, thawed.endsWith("$0.1"));
            // the pick-up records (the second tab): the withdrawal and what is left
            ((com.google.android.material.tabs.TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(1).select();
            // Selecting a tab and running lets its fragment be created and load its data before it
            // is looked up by tag.
            host.run(Duration.ofSeconds(2));
            androidx.recyclerview.widget.RecyclerView pickUps = recordPages.findFragmentByTag("pickUpRecords").getView().findViewById(R.id.rvPickUpRecords);
            until(() -> pickUps.getAdapter() != null && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) pickUps.getAdapter()).getData().isEmpty());
            lay(pickUps);
            AppHost.save(records, "wallets-bonus-pick-up-records");
            // The pick-up record shows the withdrawal as "+$0.1" and, per the numbers above, a
            // remaining "$19.9".
            assertEquals("+$0.1", ((TextView) pickUps.getChildAt(0).findViewById(R.id.tvExtractMoney)).getText().toString());
            String left = ((TextView) pickUps.getChildAt(0).findViewById(R.id.tvRemaining)).getText().toString();
            assertTrue(left, left.endsWith("$19.9"));
            ((com.google.android.material.tabs.TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(2).select(); // sources
            host.run(Duration.ofSeconds(2));
            androidx.recyclerview.widget.RecyclerView sources = ((androidx.fragment.app.FragmentActivity) records).getSupportFragmentManager()
                    .findFragmentByTag("bonusSource").getView().findViewById(R.id.rvBonusSource);
            // The sources tab needs at least one entry. Its first row is the $20 grant, which
            // opens that source's detail screen.
            until(() -> sources.getAdapter() != null && sources.getAdapter().getItemCount() >= 1);
            lay(sources);
            AppHost.save(records, "wallets-bonus-sources");
            assertEquals("$20.0", ((TextView) sources.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString());
            sources.getChildAt(0).performClick();
            Activity source = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.bonus.activity.BonusSourceActivity.class);
            assertTrue(source.getClass().getName(), source instanceof com.dratevik.online.ui.bonus.activity.BonusSourceActivity);
            TextView name = source.findViewById(R.id.tvName);
            until(() -> name.getText().toString().equals("Deposit bonus $100"));
            AppHost.save(source, "wallets-bonus-source");
            source.finish();
            records.finish();
            account.finish();
            host.run(Duration.ofSeconds(1));

            // J49 the overview's bonus row, the bonus now held, opens the bonus account
            Fragment overviewPage = page(main, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class);
            View overview = overviewPage.getView();
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) overview.findViewById(R.id.srl)).autoRefresh();
            TextView mineBonus = overview.findViewById(R.id.tvBonusContent);
            // Waits until the refreshed overview row shows the bonus amount, so the click opens
            // the bonus account rather than the event page.
            until(() -> mineBonus.getText().toString().contains("20.00"));
            overview.findViewById(R.id.llBonus).performClick();
            Activity bonusAccount = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.bonus.activity.BonusAccountActivity.class);
            assertTrue(bonusAccount.getClass().getName(), bonusAccount instanceof com.dratevik.online.ui.bonus.activity.BonusAccountActivity);
            bonusAccount.finish();
            host.run(Duration.ofSeconds(1));
            // J38 the overview's recharge entry: its sheet's deposit opens the deposit page
            rechargeSheet(overviewPage).findViewById(R.id.llRecharge).performClick();
            Activity deposit = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.recharge.activity.RechargeActivity.class);
            assertTrue(deposit.getClass().getName(), deposit instanceof com.dratevik.online.ui.recharge.activity.RechargeActivity);
            deposit.finish();
            host.run(Duration.ofSeconds(1));
            // J45 opening the crypto wallet: the sheet's crypto deposit, the wallet not open yet and no security
            // password: the wallet popup's "activate now" leads to setting one (e-mail code, PIN twice, mode)
            rechargeSheet(overviewPage).findViewById(R.id.llRechargeCoin).performClick();
            // The crypto deposit first shows the "not open" popup. The wait also needs it to be
            // shown, not just present in the view tree.
            until(() -> popup(main, R.id.tvUnOpenContent) != null && popup(main, R.id.tvUnOpenContent).isShown());
            AppHost.save(main, "wallets-wallet-not-open");
            popup(main, R.id.stvPositive).performClick();
            Activity mail = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.lock.activity.SecurityPasswordActivity.class);
            assertTrue(mail.getClass().getName(), mail instanceof com.dratevik.online.ui.lock.activity.SecurityPasswordActivity);
            mail.findViewById(R.id.tvSend).performClick();
            // The store records the e-mail code under the address once it is sent. The test types
            // that stored code, so it never has to be read from a message.
            until(() -> servers.rest.store.codes.containsKey("bonus@mail.example"));
            ((TextView) mail.findViewById(R.id.edit)).setText(servers.rest.store.codes.get("bonus@mail.example"));
            mail.findViewById(R.id.stvConfirm).performClick();
            // The next screen is whatever activity comes to the top after the code screen. The PIN
            // screens are not checked by class, only by being new.
            Activity pin = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != mail, WAIT);
            ((TextView) pin.findViewById(R.id.pinView)).setText("1357");
            pin.findViewById(R.id.stvConfirm).performClick();
            // The same PIN has to be typed twice, on the screen after the first PIN screen.
            Activity again = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != pin, WAIT);
            ((TextView) again.findViewById(R.id.pinView)).setText("1357");
            again.findViewById(R.id.stvConfirm).performClick();
            host.run(Duration.ofSeconds(2));
            // The mode choice comes as a plain Dialog, reached through Robolectric's latest-dialog
            // record rather than through a fragment tag.
            until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.dratevik.online.ui.lock.dialog.SecurityPasswordTypeSelectionDialog);
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick(); // the mode
            // From here the test uses the MainActivity returned here, `home`, instead of `main`.
            MainActivity home = host.run(Duration.ofSeconds(3), MainActivity.class);
            home.findViewById(R.id.menu_item_mine).performClick();
            host.run(Duration.ofSeconds(3));
            // now the crypto deposit opens the wallet (the wallet stand-in makes the account) and goes on to its page
            rechargeSheet(page(home, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class)).findViewById(R.id.llRechargeCoin).performClick();
            // With the security password set, the same entry now shows the "open" popup. Its text
            // must equal the localized activation-success string.
            until(() -> popup(home, R.id.tvOpenContent) != null && popup(home, R.id.tvOpenContent).isShown());
            AppHost.save(home, "wallets-wallet-opened");
            assertEquals(com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.open_wallet_dialog_activation_success),
                    ((TextView) popup(home, R.id.tvOpenContent)).getText().toString());
            popup(home, R.id.stvPositive).performClick();
            Activity coins = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.coin.activity.CoinsRechargeActivity.class);
            assertTrue(coins.getClass().getName(), coins instanceof com.dratevik.online.ui.coin.activity.CoinsRechargeActivity);
            TextView address = coins.findViewById(R.id.txtAddress);
            // Waits until the deposit address has loaded into the field, checked by its first
            // character, before the snapshot.
            until(() -> address.getText().toString().startsWith("T"));
            AppHost.save(coins, "wallets-wallet-deposit");
            coins.finish();
            host.run(Duration.ofSeconds(1));

            // J43 transfers both ways between the trading account and the hedging wallet (the trading wallet's
            // "transfer"; its switch turns the direction), behind the security password, the balances following
            JsonObject user = servers.rest.store.users.values().iterator().next();
            String real = user.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
            double before = servers.trading.balance("real", real);
            page(home, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class).getView().findViewById(R.id.llTradingAccount).performClick();
            host.run(Duration.ofSeconds(2));
            View trading = page(home, com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment.class).getView();
            // 30 goes from trading to hedging: the hedging balance becomes "30.00" and the real
            // trading balance drops by 30.
            transfer(trading, false, "30");
            until(() -> user.getAsJsonObject("hedging").get("balance").getAsString().equals("30.00"));
            assertEquals(before - 30, servers.trading.balance("real", real), 0.001);
            // 10 goes back the other way: hedging falls to "20.00", and the trading balance ends
            // 20 below where it started, since 30 left and 10 returned.
            transfer(trading, true, "10");
            until(() -> user.getAsJsonObject("hedging").get("balance").getAsString().equals("20.00"));
            assertEquals(before - 20, servers.trading.balance("real", real), 0.001);

            // J47 a withdrawal address scanned: the crypto withdrawal's scan button opens the wallet's QR scanner
            // (com.ellenor.ui), the camera shows it the address's QR code, and the address is filled in
            trading.findViewById(R.id.stvWalletTransferOut).performClick();
            host.run(Duration.ofSeconds(2));
            // The trading wallet page is looked up again through `home` rather than through the
            // `trading` view, and the wait covers the withdraw dialog being added under its tag.
            until(() -> page(home, com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment.class).getChildFragmentManager()
                    .findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty") != null);
            ((androidx.fragment.app.DialogFragment) page(home, com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment.class)
                    .getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty")).requireDialog().findViewById(R.id.llWithdraw).performClick();
            Activity trad = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.withdraw.activity.TradActivity.class);
            ((com.google.android.material.tabs.TabLayout) trad.findViewById(R.id.tl)).getTabAt(1).select();
            host.run(Duration.ofSeconds(3));
            trad.findViewById(R.id.ibQRScan).performClick();
            Activity scanner = host.run(Duration.ofSeconds(2), com.ellenor.ui.qrcode.camera.CaptureActivity.class);
            assertTrue(scanner.getClass().getName(), scanner instanceof com.ellenor.ui.qrcode.camera.CaptureActivity);
            // Any text will do here. The check at the end only needs the field to hold exactly the
            // text encoded in the frame.
            String scanned = "TScannedAddress000000000000000003";
            // The camera preview is taken as the first child of the first child of the content
            // view, which is how the scanner's layout is nested.
            android.view.SurfaceView preview = (android.view.SurfaceView) ((ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder surface = org.robolectric.Shadows.shadowOf(preview).getFakeSurfaceHolder();
            // Robolectric never creates the surface by itself, so each registered callback is told
            // of it directly. This lets the scanner start its camera.
            for (android.view.SurfaceHolder.Callback c : surface.getCallbacks()) c.surfaceCreated(surface); // the system makes the surface
            // `getDeclaredField` looks only at the scanner's own class, so `camera` has to be
            // declared there. Reflection reaches the private camera so that a preview frame can be
            // pushed through Robolectric's shadow camera.
            java.lang.reflect.Field field = scanner.getClass().getDeclaredField("camera");
            field.setAccessible(true);
            android.hardware.Camera camera = (android.hardware.Camera) field.get(scanner);
            // The frame matches the camera's current preview size, so the scanner decodes it as it
            // would a real one.
            org.robolectric.Shadows.shadowOf(camera).invokePreviewCallback(frame(scanned, camera.getParameters().getPreviewSize()));
            TextView withdrawAddress = trad.findViewById(R.id.editAddress);
            until(() -> withdrawAddress.getText().toString().equals(scanned));
            AppHost.save(trad, "wallets-address-scanned");
        }
    }

    /** A camera preview frame (NV21) that shows the QR code of this text, as the back camera would. */
    private static byte[] frame(String text, android.hardware.Camera.Size size) throws Exception {
        // The QR code is a square as wide as the shorter side. For a 640×480 preview that is
        // 480×480, placed at the top left.
        int side = Math.min(size.width, size.height);
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame is a full luma plane of width × height bytes followed by interleaved
        // chroma at half that size. For 640×480 that is 307,200 + 153,600 = 460,800 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma in NV21, so the picture has no colour. The luma bytes set below
        // overwrite this fill.
        java.util.Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Pixels outside the code square count as light, so the rest of the frame is white
                // around the code.
                boolean dark = x < side && y < side && code.get(x, y);
                nv21[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return nv21;
    }

    /** A transfer from the trading wallet page's "transfer" (trading to hedging; switched, the other way). */
    private void transfer(View tradingWallet, boolean switched, String amount) throws Exception {
        // Opens a new transfer screen each time it is called. It relies on the `host` field and on
        // the security password being set already.
        tradingWallet.findViewById(R.id.stvWalletTransfer).performClick();
        // The screen must be the top one and not finishing. The previous call ends with its
        // transfer screen finishing, and without this check that old screen could be picked up as
        // the new one.
        Activity transfer = host.runUntil(() -> host.shown.get(host.shown.size() - 1) instanceof com.dratevik.online.ui.hedging.activity.HedgingTransferActivity
                && !host.shown.get(host.shown.size() - 1).isFinishing(), WAIT);
        assertTrue(transfer.getClass().getName(), transfer instanceof com.dratevik.online.ui.hedging.activity.HedgingTransferActivity);
        // The switch reverses the direction before the amount is entered. The run afterwards lets
        // the screen redraw first.
        if (switched) transfer.findViewById(R.id.viewSwitch).performClick();
        host.run(Duration.ofSeconds(1));
        ((TextView) transfer.findViewById(R.id.etInput)).setText(amount);
        transfer.findViewById(R.id.stvConfirm).performClick();
        host.run(Duration.ofSeconds(1));
        // The PIN prompt is taken as the latest dialog, and only once it is showing and holds the
        // `edit` field. Before that, the latest dialog may still be an earlier one.
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null);
        android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // the security password
        ((TextView) pin.findViewById(R.id.edit)).setText("1357");
        pin.findViewById(R.id.stvConfirm).performClick();
        String done = com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.hedging_success);
        // Success counts only when the popup's title equals the localized success text, not just
        // when a popup with an icon appears.
        until(() -> popup(transfer, R.id.ivIcon) != null && ((TextView) popup(transfer, R.id.tvTitle)).getText().toString().equals(done));
        AppHost.save(transfer, "wallets-transfer-" + (switched ? "back" : "out"));
        popup(transfer, R.id.stvConfirm).performClick();
        // The success popup's confirm closes the screen. Waiting for it to finish leaves the
        // trading wallet page in front for the next call.
        until(transfer::isFinishing);
    }

    /** The transfer screen's account sheet, or null. */
    private static androidx.fragment.app.DialogFragment accountSheet(Activity transfer) {
        // Looks the sheet up by its tag in the activity's fragment manager and returns null when
        // nothing has that tag. The cast expects a FragmentActivity.
        return (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) transfer).getSupportFragmentManager()
                .findFragmentByTag("RechargeContent@showSelectionAccountDialog");
    }

    /** The overview's recharge entry tapped: its sheet's dialog. */
    private android.app.Dialog rechargeSheet(Fragment overview) throws Exception {
        // Clicks the entry, waits for the sheet fragment under its tag, and then runs one more
        // second so its Dialog exists. `requireDialog` throws if it still does not.
        overview.getView().findViewById(R.id.llRecharge).performClick();
        until(() -> overview.getChildFragmentManager().findFragmentByTag("AssetsOverviewRechargeDialog@AssetsOverviewFragment") != null);
        host.run(Duration.ofSeconds(1));
        return ((androidx.fragment.app.DialogFragment) overview.getChildFragmentManager()
                .findFragmentByTag("AssetsOverviewRechargeDialog@AssetsOverviewFragment")).requireDialog();
    }

    /** Lays a list out on a phone-sized area, as the screen would, so that its rows exist. */
    private static void lay(View list) {
        // 720 px is 360dp at xhdpi's 2× density, the width in the class's `@Config`. The 1500 px
        // height limit is a little under the screen's 780dp, which is 1560 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1500);
    }

    /** Lets the app run until the condition holds (a slow machine takes longer); fails when it never does. */
    private void until(java.util.function.BooleanSupplier done) throws Exception {
        // `runUntil` may return with the condition still false. The condition is checked once more
        // afterwards, so a timeout fails here with a clear message instead of later on a null
        // view.
        host.runUntil(done, WAIT);
        assertTrue("waited 30 s", done.getAsBoolean());
    }

    /** Boots the app from its start and signs in through its own form. */
    private MainActivity signedIn(String email, String password) throws Exception {
        // The base URL is saved before the app starts, so its first requests already go to the
        // test's REST server, and the account is registered there before sign-in.
        SpUtils.putSp("base_url", servers.rest.url());
        servers.register(email, password);
        // The splash screen is started by class name. The app's usual launch path then leads to
        // MainActivity within the 8 seconds given.
        host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.dratevik.online.ui.splash.activity.SplashActivity"));
        MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
        // The first-run guide is searched in the whole window, because it is drawn over the
        // content. It is skipped when it is not shown.
        View jump = main.getWindow().getDecorView().findViewById(R.id.tvGuidePersonalCenter);
        if (jump != null) { // the home's first-run guide, closed as a user would
            jump.performClick();
            host.run(Duration.ofSeconds(1));
        }
        StartApp.signIn(host, main, email, password);
        return main;
    }

    /** A deposit of this many dollars, paid on the provider's pay page the app's deposit leads to. */
    private void pay(JsonObject user, String amount) throws Exception {
        // The order is created with the user's stored token, and the response's `data.payUrl`
        // gives the pay page. Posting to that page without a token marks the order paid.
        JsonObject order = post("/pay/order", "{\"orderMoney\":\"" + amount + "\"}", user.get("token").getAsString());
        String page = order.getAsJsonObject("data").get("payUrl").getAsString();
        post(page.substring(servers.rest.url().length()), "{\"pay\":true}", null);
    }

    /**
     * Posts the JSON body to a path on the REST server and returns the parsed JSON response; the
     * `token` header is sent only when one is given. For error status codes, `getInputStream`
     * throws an IOException, which fails the test.
     */
    private JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(servers.rest.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** A view of the newest popup shown over the activity, or null. */
    private static View popup(Activity activity, int id) {
        // Goes through the decor view's children from last to first. A popup added over the screen
        // is found before a view with the same id in the screen itself, as with `stvConfirm` on
        // the activation screen.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View v = decor.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** A page of the Mine tab's pager. */
    private static Fragment page(MainActivity main, Class<?> kind) {
        // The Mine tab is the fragment tagged "NorAssetsFragment", and its pages are its child
        // fragments. Returns the first page of the given class, and throws an AssertionError when
        // the pager has not created such a page.
        Fragment assets = main.getSupportFragmentManager().findFragmentByTag("NorAssetsFragment");
        for (Fragment page : assets.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) return page;
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }
}

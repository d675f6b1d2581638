package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratevik.online.entity.AccountDetailsListBean;
import com.dratevik.online.ui.coin.activity.CoinsRechargeActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Mine tab's assets jobs, signed in through the app's own form, against the REST, trading and wallet stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AssetsTest {

    /**
     * One test on purpose: each later check uses balances, accounts, addresses or the password
     * that an earlier step created, so splitting it would need that setup repeated in every part.
     */
    @Test
    public void assetsJobs() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            SpUtils.putSp("base_url", servers.rest.url());
            JsonObject user = servers.register("assets@mail.example", "assets123");
            String real = user.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            // Runs 8 s, then keeps running until a MainActivity is the top screen, up to 40 s
            // more; the result is that screen, not whatever the intent started.
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
            // Looked up from the decor view rather than the content view, so a guide that is not
            // part of the activity layout is found too; a null result means no guide was shown.
            View jump = main.getWindow().getDecorView().findViewById(R.id.tvGuidePersonalCenter);
            if (jump != null) { // the home's first-run guide, closed as a user would
                jump.performClick();
                host.run(Duration.ofSeconds(1));
            }
            // Sign-in happens only after the home screen is up and any guide is closed, through
            // the app's own form.
            StartApp.signIn(host, main, "assets@mail.example", "assets123");
            for (int i = 0; i < 10 && servers.trading.logins.size() < 2; i++) host.run(Duration.ofSeconds(1));
            main.findViewById(R.id.menu_item_mine).performClick();
            host.run(Duration.ofSeconds(5));

            // J38 the assets overview: the total and the trading account from the stand-ins (nothing deposited yet)
            View overview = overview(main);
            // These view references are kept and asserted on again after the deposit, so they must
            // still belong to the live overview page at that point.
            TextView total = overview.findViewById(R.id.tvWorth), trading = overview.findViewById(R.id.tvTradingAccountAmount);
            // Passes only when both amounts read zero; the worth must match "$0.00" exactly, while
            // the trading amount only has to contain "0.00".
            host.runUntil(() -> "$0.00".equals(((TextView) overview(main).findViewById(R.id.tvWorth)).getText().toString())
                    && ((TextView) overview(main).findViewById(R.id.tvTradingAccountAmount)).getText().toString().contains("0.00"), Duration.ofSeconds(30));
            // Saved before the assertions, so the picture exists even when one of them fails.
            AppHost.save(main, "assets-overview");
            assertEquals("$0.00", total.getText().toString());
            assertTrue(trading.getText().toString(), trading.getText().toString().contains("0.00"));
            // the eye hides the amounts and shows them again
            overview.findViewById(R.id.siv).performClick();
            host.run(Duration.ofSeconds(1));
            // Both texts become the same fixed mask; the next click restores the dollar text.
            assertEquals("******", total.getText().toString());
            assertEquals("******", trading.getText().toString());
            overview.findViewById(R.id.siv).performClick();
            host.run(Duration.ofSeconds(1));
            assertEquals("$0.00", total.getText().toString());

            // J45 crypto deposit: a coin, its chains, the chosen chain's address (and its QR code) from the wallet
            overview.findViewById(R.id.ivAccountDetails).performClick();
            // Waits until a CoinsRechargeActivity is on top and returns it; the assertion below
            // then checks that it really is one.
            Activity recharge = host.run(Duration.ofSeconds(4), CoinsRechargeActivity.class);
            assertTrue(recharge instanceof CoinsRechargeActivity);
            TextView address = recharge.findViewById(R.id.txtAddress);
            // Waits for both the first chain's address and the two chain buttons, since the
            // address and the chain list may arrive in separate responses.
            host.runUntil(() -> address.getText().toString().startsWith("T")
                    && ((ViewGroup) recharge.findViewById(R.id.flexChainName)).getChildCount() == 2, Duration.ofSeconds(30));
            assertEquals("USDT", ((TextView) recharge.findViewById(R.id.txtCoinName)).getText().toString());
            assertTrue(address.getText().toString(), address.getText().toString().startsWith("T")); // TRC20 first
            ViewGroup chains = recharge.findViewById(R.id.flexChainName);
            assertEquals(2, chains.getChildCount());
            TextView erc20 = (TextView) chains.getChildAt(1);
            assertEquals("ERC20", erc20.getText().toString());
            erc20.setPressed(true); // a finger's tap
            erc20.performClick();
            // The address switching prefix shows the chain change took effect; the QR image is
            // awaited too because it is drawn after the address arrives.
            host.runUntil(() -> address.getText().toString().startsWith("0x")
                    && ((android.widget.ImageView) recharge.findViewById(R.id.imgQrCode)).getDrawable() != null, Duration.ofSeconds(30));
            AppHost.save(recharge, "assets-deposit");
            assertTrue(address.getText().toString(), address.getText().toString().startsWith("0x"));
            assertNotNull(((android.widget.ImageView) recharge.findViewById(R.id.imgQrCode)).getDrawable());
            // another coin, from the coin list: its own address
            recharge.findViewById(R.id.clSelectCoin).performClick();
            // Returns the coin picker once it is on top of the stack.
            Activity coins = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.coin.activity.CoinSelectorActivity.class);
            androidx.recyclerview.widget.RecyclerView coinRows = coins.findViewById(R.id.rv);
            // The list fills asynchronously, and only rows already laid out are children of the
            // RecyclerView, so this waits until a visible row is titled BTC.
            host.runUntil(() -> {
                for (int i = 0; i < coinRows.getChildCount(); i++) {
                    TextView title = coinRows.getChildAt(i).findViewById(R.id.tvTitle);
                    if (title != null && title.getText().toString().equals("BTC")) return true;
                }
                return false;
            }, Duration.ofSeconds(30));
            // If several rows were titled BTC, the last one found is clicked.
            View btcRow = null;
            for (int i = 0; i < coinRows.getChildCount(); i++) {
                if (((TextView) coinRows.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().equals("BTC")) btcRow = coinRows.getChildAt(i);
            }
            btcRow.performClick();
            // Picking a coin opens a second recharge screen for it; the first stays beneath in the
            // host's stack, which is why both are backed out later.
            Activity btc = host.run(Duration.ofSeconds(4), CoinsRechargeActivity.class);
            // Waits for the new coin's address and also for its rate, because the calculator step
            // below reads that rate.
            host.runUntil(() -> ((TextView) btc.findViewById(R.id.txtAddress)).getText().toString().startsWith("bc1q")
                    && ((TextView) btc.findViewById(R.id.tvRateValue)).getText().length() > 0, Duration.ofSeconds(30));
            assertEquals("BTC", ((TextView) btc.findViewById(R.id.txtCoinName)).getText().toString());
            String btcAddress = ((TextView) btc.findViewById(R.id.txtAddress)).getText().toString();
            assertTrue(btcAddress, btcAddress.startsWith("bc1q"));
            // J46 the deposit calculator: what 0.001 BTC brings in USD at the page's rate
            java.math.BigDecimal rate = new java.math.BigDecimal(((TextView) btc.findViewById(R.id.tvRateValue)).getText().toString());
            btc.findViewById(R.id.llCalculator).performClick();
            Activity calculator = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.coin.activity.CalculatorActivity.class);
            ((android.widget.EditText) calculator.findViewById(R.id.edit)).setText("0.001");
            host.run(Duration.ofSeconds(1));
            // Amount divided by the page's rate, kept to 9 places, then rounded half up to cents.
            // For example a rate of 0.0000125 gives 0.001 / 0.0000125 = 80.000000000, expected as
            // "80.00 $".
            String usd = new java.math.BigDecimal("0.001").divide(rate, 9, java.math.RoundingMode.HALF_EVEN).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            assertEquals(usd + " $", ((TextView) calculator.findViewById(R.id.tvAmountValue)).getText().toString());
            AppHost.save(calculator, "assets-deposit-calculator");
            // an amount pasted with more decimals than the coin's 8: cut to 8 and converted, the screen does not crash
            ((android.widget.EditText) calculator.findViewById(R.id.edit)).setText("0.00123456789012");
            host.run(Duration.ofSeconds(1));
            // The extra digits are cut, not rounded: rounding to 8 places would give 0.00123457,
            // but the field must show 0.00123456.
            assertEquals("0.00123456", ((TextView) calculator.findViewById(R.id.edit)).getText().toString());
            // The expected dollar text uses the cut amount, computed the same way as above.
            String pasted = new java.math.BigDecimal("0.00123456").divide(rate, 9, java.math.RoundingMode.HALF_EVEN).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            assertEquals(pasted + " $", ((TextView) calculator.findViewById(R.id.tvAmountValue)).getText().toString());
            // Cancel is expected to close the calculator and return to the BTC recharge screen.
            calculator.findViewById(R.id.tvCancel).performClick();
            host.run(Duration.ofSeconds(1));
            // coins sent to the addresses: the wallet confirms them, the backend credits their USD value
            servers.wallet.store.deposit(address.getText().toString(), "25", "tx-assets-1");
            // The first deposit goes to the address field of the first recharge screen, which
            // still shows the ERC20 address chosen earlier; this one goes to the BTC address saved
            // above.
            servers.wallet.store.deposit(btcAddress, "0.001", "tx-assets-2");
            // The loop stops only once more than 25.5 has been credited, a total above the 25 sent
            // first, or after ten seconds.
            for (int i = 0; i < 10 && servers.trading.balance("real", real) < 25.5; i++) host.run(Duration.ofSeconds(1));
            double credited = servers.trading.balance("real", real);
            // Checked again after the loop, because the loop also ends when the ten seconds run
            // out.
            assertTrue("credited " + credited, credited > 25.5);
            // Locale.ROOT keeps a dot as the decimal mark whatever the machine's locale, matching
            // the app's dollar text; 85.317, for example, gives "85.32".
            String balanceText = String.format(java.util.Locale.ROOT, "%.2f", credited);
            // Backs out of the BTC screen first, then the first recharge screen, returning to the
            // Mine tab beneath both.
            btc.onBackPressed();
            host.run(Duration.ofSeconds(1));
            recharge.onBackPressed();
            host.run(Duration.ofSeconds(2));
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) overview.findViewById(R.id.srl)).autoRefresh(); // pulled down
            host.runUntil(() -> ("$" + balanceText).equals(((TextView) overview(main).findViewById(R.id.tvWorth)).getText().toString())
                    && ((TextView) overview(main).findViewById(R.id.tvTradingAccountAmount)).getText().toString().contains(balanceText), Duration.ofSeconds(30));
            AppHost.save(main, "assets-after-deposit");
            assertEquals("$" + balanceText, total.getText().toString());
            assertTrue(trading.getText().toString(), trading.getText().toString().contains(balanceText));

            // J39 the trading wallet: its balance and the deposits in its statement
            overview.findViewById(R.id.llTradingAccount).performClick();
            // Clicking the trading account row is expected to switch the Mine pager to the trading
            // wallet page.
            host.run(Duration.ofSeconds(4));
            androidx.fragment.app.Fragment wallet = page(main, com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment.class);
            // Waits for the balance text and for the last child list fragment to hold both
            // deposits; its child fragments may be created after the page itself.
            host.runUntil(() -> ((TextView) wallet.getView().findViewById(R.id.tvExchange)).getText().toString().contains(balanceText)
                    && !wallet.getChildFragmentManager().getFragments().isEmpty() && ((androidx.recyclerview.widget.RecyclerView) wallet.getChildFragmentManager().getFragments()
                    .get(wallet.getChildFragmentManager().getFragments().size() - 1).getView().findViewById(R.id.rv)).getAdapter().getItemCount() == 2, Duration.ofSeconds(30));
            AppHost.save(main, "assets-trading-wallet");
            String balance = ((TextView) wallet.getView().findViewById(R.id.tvExchange)).getText().toString();
            assertTrue(balance, balance.contains(balanceText));
            // The loop overwrites rows each time, so the assertions below read the list of the
            // last child fragment, the same one the wait above checked.
            java.util.List<AccountDetailsListBean.FundListBean> rows = null;
            for (androidx.fragment.app.Fragment list : wallet.getChildFragmentManager().getFragments()) {
                androidx.recyclerview.widget.RecyclerView rv = list.getView().findViewById(R.id.rv);
                rows = ((com.chad.library.adapter.base.BaseQuickAdapter<AccountDetailsListBean.FundListBean, ?>) rv.getAdapter()).getData();
            }
            assertEquals(2, rows.size());
            // The statement's two rows together must add up to the whole credited balance, within
            // a tenth of a cent.
            assertEquals(credited, rows.get(0).getCash() + rows.get(1).getCash(), 0.001);
            // J43 a transfer from the trading account to the hedging wallet: first the security password it asks for
            overview.findViewById(R.id.flHedgingAccount).performClick();
            // No security password exists yet, so the hedging row is expected to show a popup
            // offering to set one instead of opening the transfer.
            host.run(Duration.ofSeconds(2));
            host.runUntil(() -> main.getWindow().getDecorView().findViewById(R.id.stv_popup_single) != null, Duration.ofSeconds(30));
            main.getWindow().getDecorView().findViewById(R.id.stv_popup_single).performClick(); // "set it now"
            Activity mail = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.lock.activity.SecurityPasswordActivity.class);
            mail.findViewById(R.id.tvSend).performClick();
            host.runUntil(() -> servers.rest.store.codes.containsKey("assets@mail.example"), Duration.ofSeconds(30));
            ((TextView) mail.findViewById(R.id.edit)).setText(servers.rest.store.codes.get("assets@mail.example"));
            mail.findViewById(R.id.stvConfirm).performClick();
            // The code screen is replaced by the PIN screen; the wait ends when the top of the
            // host's stack changes.
            Activity pin = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != mail, Duration.ofSeconds(30));
            ((TextView) pin.findViewById(R.id.pinView)).setText("2468");
            pin.findViewById(R.id.stvConfirm).performClick();
            // The same four digits are entered a second time on the next screen to confirm them.
            Activity again = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != pin, Duration.ofSeconds(30));
            ((TextView) again.findViewById(R.id.pinView)).setText("2468");
            again.findViewById(R.id.stvConfirm).performClick();
            host.run(Duration.ofSeconds(2));
            // The last step picks the password mode in a dialog; its confirm button keeps the
            // preselected mode.
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.dratevik.online.ui.lock.dialog.SecurityPasswordTypeSelectionDialog, Duration.ofSeconds(30));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick(); // the mode
            // A new MainActivity instance comes up; from here on the test uses home, and the
            // overview and total references are looked up again from it.
            MainActivity home = host.run(Duration.ofSeconds(3), MainActivity.class); // the app opens its main screen again
            home.findViewById(R.id.menu_item_mine).performClick();
            host.run(Duration.ofSeconds(4));
            overview = overview(home);
            total = overview.findViewById(R.id.tvWorth);
            overview.findViewById(R.id.flHedgingAccount).performClick();
            // With a password now set, the hedging row is expected to open the transfer screen
            // itself.
            Activity transfer = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.hedging.activity.HedgingTransferActivity.class);
            assertTrue(transfer.getClass().getName(), transfer instanceof com.dratevik.online.ui.hedging.activity.HedgingTransferActivity);
            ((TextView) transfer.findViewById(R.id.etInput)).setText("10");
            transfer.findViewById(R.id.stvConfirm).performClick();
            host.run(Duration.ofSeconds(2));
            // The transfer is confirmed through a dialog with an edit field; the wait ends only
            // once such a dialog is showing.
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null, Duration.ofSeconds(30));
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // the security password
            ((TextView) dialog.findViewById(R.id.edit)).setText("2468");
            dialog.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> Math.abs(credited - 10 - servers.trading.balance("real", real)) < 0.001, Duration.ofSeconds(30));
            AppHost.save(transfer, "assets-transfer");
            assertEquals(credited - 10, servers.trading.balance("real", real), 0.001);
            // Finishing directly lets the host's settle step pause and destroy it and resume the
            // home screen beneath.
            transfer.finish();
            host.run(Duration.ofSeconds(2));
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) overview.findViewById(R.id.srl)).autoRefresh();
            // Moving money between the user's own accounts leaves the total worth unchanged; only
            // the hedging amount becomes $10.00.
            host.runUntil(() -> "$10.00".equals(((TextView) overview(home).findViewById(R.id.tvSecurityAccountAmount)).getText().toString())
                    && ("$" + balanceText).equals(((TextView) overview(home).findViewById(R.id.tvWorth)).getText().toString()), Duration.ofSeconds(30));
            AppHost.save(home, "assets-after-transfer");
            assertEquals("$10.00", ((TextView) overview.findViewById(R.id.tvSecurityAccountAmount)).getText().toString());
            assertEquals("$" + balanceText, total.getText().toString());

            // J47 crypto withdrawal from the trading wallet: coin, chain, the live fee, amount, address, the security password
            overview.findViewById(R.id.llTradingAccount).performClick();
            // The trading account row switches the pager to the trading wallet page again.
            host.run(Duration.ofSeconds(3));
            androidx.fragment.app.Fragment tradingWallet = page(home, com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment.class);
            tradingWallet.getView().findViewById(R.id.stvWalletTransferOut).performClick();
            host.run(Duration.ofSeconds(2));
            // The withdraw choice is a child dialog fragment of the wallet page, found by its tag
            // as it stands; its dialog exists only after the fragment has been shown.
            host.runUntil(() -> tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty") != null
                    && ((androidx.fragment.app.DialogFragment) tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty")).getDialog() != null, Duration.ofSeconds(30));
            ((androidx.fragment.app.DialogFragment) tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty"))
                    .requireDialog().findViewById(R.id.llWithdraw).performClick();
            // Withdrawal opens TradActivity; the second tab, selected next, holds the crypto
            // withdraw form.
            Activity trad = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.withdraw.activity.TradActivity.class);
            ((com.google.android.material.tabs.TabLayout) trad.findViewById(R.id.tl)).getTabAt(1).select();
            // The expected fee is the chain rule's first value times the coin's dollar price,
            // rounded up to cents; for example 1.5 × 1.0001 = 1.50015 rounds up to 1.51, shown as
            // "$1.51", while an even 1.00 is shown as "$1".
            java.math.BigDecimal fee = servers.wallet.store.chainRules("USDT", "TRC20")[0].multiply(servers.wallet.store.usdPrice("USDT")).setScale(2, java.math.RoundingMode.UP);
            // The fee arrives after the form appears, so this waits for the form fragment whose
            // fee text matches the computed value.
            host.runUntil(() -> ((androidx.fragment.app.FragmentActivity) trad).getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof com.dratevik.online.ui.coin.fragment.CoinsWithdrawFragment && f.getView() != null
                            && ("$" + fee.stripTrailingZeros().toPlainString()).equals(((TextView) f.getView().findViewById(R.id.tvHandlingFeeValue)).getText().toString())), Duration.ofSeconds(30));
            View form = null;
            // Takes the view of the last CoinsWithdrawFragment in the activity's fragment manager.
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) trad).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.dratevik.online.ui.coin.fragment.CoinsWithdrawFragment) form = f.getView();
            }
            assertEquals("USDT", ((TextView) form.findViewById(R.id.tvCoin)).getText().toString());
            assertEquals("$" + fee.stripTrailingZeros().toPlainString(), ((TextView) form.findViewById(R.id.tvHandlingFeeValue)).getText().toString());
            ((TextView) form.findViewById(R.id.editAddress)).setText("TWithdrawTestAddress0000000000001");
            ((TextView) form.findViewById(R.id.editAmount)).setText("12");
            // Gives the form a second to take in the typed address and amount before its picture
            // is saved.
            host.run(Duration.ofSeconds(1));
            AppHost.save(trad, "assets-withdraw");
            // Read just before confirming, so the check below measures only this withdrawal of 12.
            double beforeWithdraw = servers.trading.balance("real", real);
            form.findViewById(R.id.stvConfirm).performClick();
            host.run(Duration.ofSeconds(2));
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null, Duration.ofSeconds(30));
            android.app.Dialog pinDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) pinDialog.findViewById(R.id.edit)).setText("2468");
            pinDialog.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> Math.abs(beforeWithdraw - 12 - servers.trading.balance("real", real)) < 0.001, Duration.ofSeconds(30));
            host.run(Duration.ofSeconds(3));
            AppHost.save(trad, "assets-withdraw-done");
            assertEquals(beforeWithdraw - 12, servers.trading.balance("real", real), 0.001);
            // J48 the address book: the page offers to save the new address (named), and the book lists it next time
            View decor = trad.getWindow().getDecorView();
            // last returns the newest matching view in the tree, which here is the success popup's
            // button; each later lookup picks the popup then on top.
            last(decor, R.id.tvCancel).performClick(); // the success popup's button
            host.run(Duration.ofSeconds(2));
            // After the success popup, a second popup offers to save the new address; its confirm
            // leads to the naming field filled next.
            last(decor, R.id.stvConfirm).performClick(); // "save"
            host.run(Duration.ofSeconds(1));
            ((TextView) last(decor, R.id.edit)).setText("my tron");
            last(decor, R.id.stvConfirm).performClick();
            // Saving the named address is expected to finish the withdraw screen.
            host.runUntil(trad::isFinishing, Duration.ofSeconds(30));
            assertTrue(trad.isFinishing());
            // Opening the withdraw flow again through the same dialog shows whether the saved
            // address was kept.
            tradingWallet.getView().findViewById(R.id.stvWalletTransferOut).performClick();
            host.run(Duration.ofSeconds(2));
            host.runUntil(() -> tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty") != null
                    && ((androidx.fragment.app.DialogFragment) tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty")).getDialog() != null, Duration.ofSeconds(30));
            ((androidx.fragment.app.DialogFragment) tradingWallet.getChildFragmentManager().findFragmentByTag("WalletWithdrawDialog@TradingWalletActivty"))
                    .requireDialog().findViewById(R.id.llWithdraw).performClick();
            // The finished first TradActivity may still be in the host's list, so the wait
            // requires a top TradActivity that is not finishing.
            Activity trad2 = host.runUntil(() -> host.shown.get(host.shown.size() - 1) instanceof com.dratevik.online.ui.withdraw.activity.TradActivity
                    && !host.shown.get(host.shown.size() - 1).isFinishing(), Duration.ofSeconds(30));
            ((com.google.android.material.tabs.TabLayout) trad2.findViewById(R.id.tl)).getTabAt(1).select();
            host.run(Duration.ofSeconds(4));
            // The address book opens as a dialog whose list loads asynchronously.
            trad2.findViewById(R.id.ibAddressBook).performClick();
            host.run(Duration.ofSeconds(3));
            // Waits until the book dialog's list has at least one entry.
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null
                    && ((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter() != null
                    && ((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter().getItemCount() > 0, Duration.ofSeconds(30));
            android.app.Dialog book = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            androidx.recyclerview.widget.RecyclerView bookRows = book.findViewById(R.id.rv);
            // The dialog's list may not have laid out its rows yet; measuring and laying it out at
            // 720 pixels wide makes the RecyclerView create its first row view so getChildAt(0) is
            // not null.
            bookRows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
            bookRows.layout(0, 0, 720, 1500);
            // Exactly one entry: the address saved with its name in the step above.
            assertEquals(1, bookRows.getAdapter().getItemCount());
            View row = bookRows.getChildAt(0);
            assertEquals("my tron", ((TextView) row.findViewById(R.id.tvWalletName)).getText().toString());
            // Picking an entry closes the book and fills the form's address field, checked below.
            row.findViewById(R.id.clContent).performClick();
            host.run(Duration.ofSeconds(1));
            AppHost.save(trad2, "assets-address-book");
            assertEquals("TWithdrawTestAddress0000000000001", ((TextView) trad2.findViewById(R.id.editAddress)).getText().toString());
            // J48 adding an address from the book's "add": its page takes the coin's chains, a name and an address
            trad2.findViewById(R.id.ibAddressBook).performClick();
            // The book is opened again, this time to use its add button instead of an entry.
            host.run(Duration.ofSeconds(2));
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llAdd) != null, Duration.ofSeconds(30));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llAdd).performClick();
            // The add page is expected on top after one second plus the class wait.
            Activity add = host.run(Duration.ofSeconds(1), com.dratevik.online.ui.coin.activity.ChainAddressBooksAddActivity.class);
            assertTrue(add instanceof com.dratevik.online.ui.coin.activity.ChainAddressBooksAddActivity);
            ViewGroup addChains = add.findViewById(R.id.flexChainName);
            // The add page loads the coin's chains before the form can be saved.
            host.runUntil(() -> addChains.getChildCount() > 0, Duration.ofSeconds(30));
            ((TextView) add.findViewById(R.id.editWalletName)).setText("second");
            ((TextView) add.findViewById(R.id.editAddress)).setText("TAddedAddress00000000000000000002");
            AppHost.save(add, "assets-address-add");
            add.findViewById(R.id.stvConfirm).performClick();
            // Saving finishes the add page; the reopened book must then list two entries.
            host.runUntil(add::isFinishing, Duration.ofSeconds(30));
            trad2.findViewById(R.id.ibAddressBook).performClick();
            host.runUntil(() -> ((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                    .findViewById(R.id.rv)).getAdapter().getItemCount() == 2, Duration.ofSeconds(30));

            // J40 MT5: the overview's MT5 card opens a standard account (login and password from the stand-in), its
            // page shows it, a new password behind the security password, the download page
            trad2.finish();
            host.run(Duration.ofSeconds(2));
            overview(home).findViewById(R.id.llMt5).performClick();
            host.run(Duration.ofSeconds(2));
            // The activation dialog is a child dialog fragment of the overview page; dialogOf
            // returns null until it exists and has its dialog.
            host.runUntil(() -> dialogOf(page(home, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class),
                    com.dratevik.online.ui.wallet.dialog.WalletMt5ActivateDialog.class) != null, Duration.ofSeconds(30));
            android.app.Dialog activate = dialogOf(page(home, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class),
                    com.dratevik.online.ui.wallet.dialog.WalletMt5ActivateDialog.class);
            activate.findViewById(R.id.stvConfirmStep1).performClick();
            TextView login = activate.findViewById(R.id.tvAccountValue), mt5Pwd = activate.findViewById(R.id.tvPwdValue);
            host.runUntil(() -> login.getText().length() > 0, Duration.ofSeconds(30));
            AppHost.save(home, "assets-mt5-opened");
            // The only user registered in this test is the first one stored; its first Mt5 account
            // entry is the one just opened.
            com.google.gson.JsonObject mt5 = servers.rest.store.users.values().iterator().next().getAsJsonArray("mt5Accounts").get(0).getAsJsonObject();
            assertEquals(mt5.get("login").getAsString(), login.getText().toString());
            String firstPwd = mt5Pwd.getText().toString();
            assertEquals(new String(java.util.Base64.getDecoder().decode(mt5.get("password").getAsString())), firstPwd);
            activate.findViewById(R.id.ivCloseStep3).performClick();
            // page throws AssertionError while the Mt5 page is not in the pager yet; the lambda
            // turns that into false so the wait goes on.
            host.runUntil(() -> { try { page(home, com.dratevik.online.ui.wallet.activity.Mt5WalletActivity.class); return true; } catch (AssertionError e) { return false; } }, Duration.ofSeconds(30));
            overview(home).findViewById(R.id.llMt5).performClick();
            host.run(Duration.ofSeconds(3));
            // Waits for the Mt5 page's account child fragment to show the login that the
            // activation dialog showed.
            host.runUntil(() -> page(home, com.dratevik.online.ui.wallet.activity.Mt5WalletActivity.class).getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof com.dratevik.online.ui.assets.fagment.Mt5WalletAccountFragment && f.getView() != null
                            && login.getText().toString().equals(((TextView) f.getView().findViewById(R.id.tvAccountValue)).getText().toString())), Duration.ofSeconds(30));
            androidx.fragment.app.Fragment mt5Page = page(home, com.dratevik.online.ui.wallet.activity.Mt5WalletActivity.class).getChildFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof com.dratevik.online.ui.assets.fagment.Mt5WalletAccountFragment).findFirst().get();
            AppHost.save(home, "assets-mt5-page");
            assertEquals(login.getText().toString(), ((TextView) mt5Page.getView().findViewById(R.id.tvAccountValue)).getText().toString());
            // Resetting the Mt5 password first asks for the security password in a dialog with an
            // edit field.
            mt5Page.getView().findViewById(R.id.llPwd).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null, Duration.ofSeconds(30));
            android.app.Dialog pinFirst = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) pinFirst.findViewById(R.id.edit)).setText("2468");
            pinFirst.findViewById(R.id.stvConfirm).performClick();
            // The reset then asks for confirmation in its own dialog, whose confirm asks for the
            // security password a second time.
            host.runUntil(() -> dialogOf(mt5Page, com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetConfirmDialog.class) != null, Duration.ofSeconds(30));
            dialogOf(mt5Page, com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetConfirmDialog.class).findViewById(R.id.stvConfirmStep1).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null, Duration.ofSeconds(30));
            android.app.Dialog pinAgain = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) pinAgain.findViewById(R.id.edit)).setText("2468");
            pinAgain.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> dialogOf(mt5Page, com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetSuccessDialog.class) != null
                    && !((TextView) dialogOf(mt5Page, com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetSuccessDialog.class).findViewById(R.id.tvPwdValue)).getText().toString().isEmpty(), Duration.ofSeconds(30));
            String newPwd = ((TextView) dialogOf(mt5Page, com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetSuccessDialog.class).findViewById(R.id.tvPwdValue)).getText().toString();
            AppHost.save(home, "assets-mt5-new-password");
            assertEquals(new String(java.util.Base64.getDecoder().decode(mt5.get("password").getAsString())), newPwd);
            assertTrue(!newPwd.equals(firstPwd));
            dialogOf(mt5Page, com.dratevik.online.ui.assets.dialog.WalletMt5PwdResetSuccessDialog.class).findViewById(R.id.ivCloseStep3).performClick();
            host.run(Duration.ofSeconds(1));
            // The download row opens its own activity, which is closed at once.
            mt5Page.getView().findViewById(R.id.llDownload).performClick();
            Activity download = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.wallet.activity.Mt5DownloadActivity.class);
            assertTrue(download instanceof com.dratevik.online.ui.wallet.activity.Mt5DownloadActivity);
            download.finish();
            host.run(Duration.ofSeconds(1));
            // J43 from the MT5 page: 5 from the trading account to the MT5 account, both balances following
            double beforeMt5 = servers.trading.balance("real", real);
            androidx.fragment.app.Fragment mt5Wallet = page(home, com.dratevik.online.ui.wallet.activity.Mt5WalletActivity.class);
            // Transfers to the Mt5 account use the same HedgingTransferActivity as the hedging
            // transfer above.
            mt5Wallet.getView().findViewById(R.id.stvWalletTransfer).performClick();
            Activity toMt5 = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.hedging.activity.HedgingTransferActivity.class);
            assertTrue(toMt5 instanceof com.dratevik.online.ui.hedging.activity.HedgingTransferActivity);
            ((TextView) toMt5.findViewById(R.id.etInput)).setText("5");
            toMt5.findViewById(R.id.stvConfirm).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit) != null, Duration.ofSeconds(30));
            android.app.Dialog pinMt5 = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) pinMt5.findViewById(R.id.edit)).setText("2468");
            pinMt5.findViewById(R.id.stvConfirm).performClick();
            // Waits until the balance has fallen by more than 1, then asserts the exact drop of 5
            // within 0.001.
            host.runUntil(() -> servers.trading.balance("real", real) < beforeMt5 - 1, Duration.ofSeconds(30));
            assertEquals(beforeMt5 - 5, servers.trading.balance("real", real), 0.001);
            toMt5.finish();
            host.run(Duration.ofSeconds(1));
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) mt5Wallet.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            TextView mt5Balance = mt5Wallet.getView().findViewById(R.id.tvExchange);
            host.runUntil(() -> mt5Balance.getText().toString().contains("5.00"), Duration.ofSeconds(30));
            AppHost.save(home, "assets-mt5-transfer");
            // J40 the commission-free kind: the overview's second MT5 row opens it (the kind, its server and login
            // from the stand-in); the row then leads to its page, whose account info shows the kind's terms
            ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tlAssets)).getTabAt(0).select(); // the overview tab
            host.run(Duration.ofSeconds(2));
            // isShown is true only when the row and all its parents are visible, so this waits
            // until the second Mt5 row is really on screen.
            host.runUntil(() -> overview(home).findViewById(R.id.llMt5sub).isShown(), Duration.ofSeconds(30));
            overview(home).findViewById(R.id.llMt5sub).performClick();
            host.run(Duration.ofSeconds(2));
            host.runUntil(() -> dialogOf(page(home, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class),
                    com.dratevik.online.ui.wallet.dialog.WalletMt5ActivateDialog.class) != null, Duration.ofSeconds(30));
            android.app.Dialog activateFree = dialogOf(page(home, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class),
                    com.dratevik.online.ui.wallet.dialog.WalletMt5ActivateDialog.class);
            activateFree.findViewById(R.id.stvConfirmStep1).performClick();
            TextView freeLogin = activateFree.findViewById(R.id.tvAccountValue);
            host.runUntil(() -> freeLogin.getText().length() > 0, Duration.ofSeconds(30));
            AppHost.save(home, "assets-mt5-free-opened");
            // The second Mt5 entry of the same user is the account just opened; its accountSign
            // must be 2.
            com.google.gson.JsonObject free = servers.rest.store.users.values().iterator().next().getAsJsonArray("mt5Accounts").get(1).getAsJsonObject();
            assertEquals(2, free.get("accountSign").getAsInt());
            assertEquals(free.get("login").getAsString(), freeLogin.getText().toString());
            assertEquals("MT5-Live-Zero", ((TextView) activateFree.findViewById(R.id.tvServerValue)).getText().toString());
            // Compared with the app's own string resource, so the check holds in any language the
            // app resolves.
            assertEquals(home.getString(R.string.wallet_mt5_type_commission_free), ((TextView) activateFree.findViewById(R.id.tvAccountTypeValue)).getText().toString());
            activateFree.findViewById(R.id.ivCloseStep3).performClick();
            // both kinds open: the Mine tab's pager has the commission-free page beside the standard one
            host.runUntil(() -> ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vpAssets)).getAdapter().getCount() == 5, Duration.ofSeconds(30));
            host.run(Duration.ofSeconds(2));
            overview(home).findViewById(R.id.llMt5sub).performClick();
            host.run(Duration.ofSeconds(3));
            // The second Mt5 row now leads to that account's page at pager position 3 instead of
            // the activation dialog.
            host.runUntil(() -> ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vpAssets)).getCurrentItem() == 3, Duration.ofSeconds(30));
            assertEquals(3, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vpAssets)).getCurrentItem());
            androidx.fragment.app.Fragment freePage = null;
            // Looks through every Mt5WalletActivity page of the pager for the account child
            // fragment whose account type is 2, matching the accountSign checked above.
            for (androidx.fragment.app.Fragment p : home.getSupportFragmentManager().findFragmentByTag("NorAssetsFragment").getChildFragmentManager().getFragments()) {
                if (!(p instanceof com.dratevik.online.ui.wallet.activity.Mt5WalletActivity)) continue;
                for (androidx.fragment.app.Fragment f : p.getChildFragmentManager().getFragments()) {
                    if (f instanceof com.dratevik.online.ui.assets.fagment.Mt5WalletAccountFragment
                            && ((com.dratevik.online.ui.assets.fagment.Mt5WalletAccountFragment) f).getAccountType() == 2) freePage = f;
                }
            }
            View freeView = freePage.getView();
            host.runUntil(() -> ((TextView) freeView.findViewById(R.id.tvAccountValue)).getText().toString().equals(free.get("login").getAsString()), Duration.ofSeconds(30));
            // the new account not funded yet: the page's popup offers the deposit, its "recharge" opens it
            String rechargeText = com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.recharge);
            View homeDecor = home.getWindow().getDecorView();
            // The popup's confirm is the newest one in the home window; the wait ends when it
            // carries the recharge text.
            host.runUntil(() -> last(homeDecor, R.id.stvConfirm) instanceof TextView
                    && ((TextView) last(homeDecor, R.id.stvConfirm)).getText().toString().equals(rechargeText), Duration.ofSeconds(30));
            AppHost.save(home, "assets-mt5-free-page");
            assertEquals(rechargeText, ((TextView) last(homeDecor, R.id.stvConfirm)).getText().toString());
            last(homeDecor, R.id.stvConfirm).performClick();
            // The popup's recharge button is expected to open RechargeActivity, which is then
            // closed.
            Activity fund = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.recharge.activity.RechargeActivity.class);
            assertTrue(fund.getClass().getName(), fund instanceof com.dratevik.online.ui.recharge.activity.RechargeActivity);
            fund.finish();
            host.run(Duration.ofSeconds(1));
            freeView.findViewById(R.id.llInfo).performClick();
            // Copied into a variable that is never reassigned, so the lambda below can capture it;
            // freePage itself is assigned inside a loop.
            androidx.fragment.app.Fragment freeFragment = freePage;
            host.runUntil(() -> dialogOf(freeFragment, com.dratevik.online.ui.assets.dialog.WalletMt5AccountInfoDialog.class) != null, Duration.ofSeconds(30));
            // The info dialog is a child dialog fragment of the new account's page.
            android.app.Dialog terms = dialogOf(freePage, com.dratevik.online.ui.assets.dialog.WalletMt5AccountInfoDialog.class);
            AppHost.save(home, "assets-mt5-free-info");
            assertEquals(home.getString(R.string.wallet_mt5_dialog_charges_value, "0"), ((TextView) terms.findViewById(R.id.tvChargesValue)).getText().toString());
            assertEquals(home.getString(R.string.wallet_mt5_dialog_spread_value, "1.4"), ((TextView) terms.findViewById(R.id.tvSpreadValue)).getText().toString());
            // the phone turned with a sheet open: the fragment manager makes the overview page and the sheets anew
            androidx.fragment.app.FragmentFactory factory = home.getSupportFragmentManager().getFragmentFactory();
            for (Class<?> kind : new Class<?>[]{com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class,
                    com.dratevik.online.ui.recharge.dialog.AssetsOverviewRechargeDialog.class,
                    com.dratevik.online.ui.assets.dialog.WalletMt5AccountInfoDialog.class}) {
                assertTrue(kind.getName(), kind.isInstance(factory.instantiate(home.getClassLoader(), kind.getName())));
            }
            // Closes the info dialog; what follows only prints the host's screens and the REST
            // calls seen, for the test log.
            terms.findViewById(R.id.ivClose).performClick();
            for (Activity a : host.shown) System.out.println("shown: " + a.getClass().getName());
            System.out.println("REST calls: " + servers.rest.calls);
        }
    }

    /** The dialog of the fragment's child dialog fragment of this kind, or null. */
    private static android.app.Dialog dialogOf(androidx.fragment.app.Fragment parent, Class<?> kind) {
        // Takes the first child fragment of the given kind; its dialog is null until the fragment
        // has created it. The kind must be a DialogFragment, or the cast fails.
        for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return ((androidx.fragment.app.DialogFragment) f).getDialog();
        }
        return null;
    }

    /** The last view with this id in the tree (the newest popup's). */
    private static View last(View root, int id) {
        // The root counts first, then each child in order replaces it when it has a match, so the
        // last match in depth-first order wins; a popup added later to the window lies later and
        // is found over an older one.
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = last(((ViewGroup) root).getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** The Mine tab's first page, the assets overview (its pager keeps the other pages beside it). */
    private static View overview(MainActivity main) {
        // Returns null if the overview page has no view at that moment.
        return page(main, com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment.class).getView();
    }

    /** A page of the Mine tab's pager. */
    private static androidx.fragment.app.Fragment page(MainActivity main, Class<?> kind) {
        // Fails with a NullPointerException if no fragment carries this tag, that is, when the
        // Mine tab has not been opened.
        androidx.fragment.app.Fragment assets = main.getSupportFragmentManager().findFragmentByTag("NorAssetsFragment");
        for (androidx.fragment.app.Fragment page : assets.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) return page;
        }
        // An AssertionError rather than null, so a missing page fails the test at once; callers
        // that wait for a page catch it.
        throw new AssertionError("no page " + kind.getSimpleName());
    }

}

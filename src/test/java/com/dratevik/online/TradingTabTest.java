package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.data.AccountManager;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Trading tab's jobs, signed in through the app's own e-mail form, against the trading and REST stand-ins; one
 * boot for all of them (the app keeps its socket clients in statics), one step a job. Positions that a step needs
 * are opened through the app's SocketSend, as the chart's order entry would have done before.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class TradingTabTest {
    private AppHost host;
    private MainActivity main;

    @Test
    public void tradingTab() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            this.host = host;
            SpUtils.putSp("base_url", servers.rest.url());
            servers.register("tab@mail.example", "trade123");
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            main = host.run(Duration.ofSeconds(8), MainActivity.class);
            View jump = main.findViewById(R.id.tvGuidePersonalCenter); // Home's first-run guide, closed as a user would
            if (jump != null) jump.performClick();
            StartApp.signIn(host, main, "tab@mail.example", "trade123");
            await(() -> AccountManager.getAccount(SocketType.DEMO).isLogin(), 30);
            main.findViewById(R.id.menu_item_position).performClick();
            host.run(Duration.ofSeconds(3));
            AppHost.save(main, "trading-tab");

            accountSummary();
            openPositionsWithLiveProfit();
            closePositionFromList();
            cancelPendingOrder();
            batchClose();
            setStopLoss();
            reopenStopLoss();
            positionDetail();
        }
    }

    /** J28: the header's figure (floating profit, 0.00 with no position) opens its panel: the stand-in's demo
     * balance, equity, margin and free margin. */
    private void accountSummary() throws Exception {
        main.findViewById(R.id.stv_position_profit).performClick(); // the header's figure opens its panel
        host.run(Duration.ofSeconds(1));
        await(() -> main.getWindow().getDecorView().findViewById(R.id.tv_balance) instanceof TextView
                && "10000.00".equals(((TextView) main.getWindow().getDecorView().findViewById(R.id.tv_balance)).getText().toString()), 30);
        AppHost.save(main, "trading-balance");
        assertEquals("10000.00", text(R.id.tv_balance));
        assertEquals("10000.00", text(R.id.tv_equity));
        assertEquals("0.00", text(R.id.tv_margin));
        assertEquals("10000.00", text(R.id.tv_free_margin));
        back();
    }

    /** J20: a demo position (opened as the chart's order entry would have) is listed, its profit following prices. */
    private void openPositionsWithLiveProfit() throws Exception {
        SocketSend.openOrder(SocketType.DEMO, 0, 10, "EURUSD", 0.0, 0.0, null);
        await(() -> list(R.id.rv_all_position).getAdapter().getItemCount() == 1, 30);
        TradeBean position = AccountManager.getAccount(SocketType.DEMO).getPositionList().get(0);
        String first = rowText(R.id.rv_all_position, 0, R.id.tv_position_profit);
        await(() -> !rowText(R.id.rv_all_position, 0, R.id.tv_position_profit).equals(first), 30);
        AppHost.save(main, "trading-position");
        main.findViewById(R.id.stv_position_profit).performClick(); // J28: the margin the position takes
        String margin = com.dratevik.online.utils.BigDecimalUtil.format(0.1 * 100000 * position.getOpenPrice() / 100, 2, 4);
        await(() -> main.getWindow().getDecorView().findViewById(R.id.tv_margin) instanceof TextView
                && margin.equals(((TextView) main.getWindow().getDecorView().findViewById(R.id.tv_margin)).getText().toString()), 30);
        assertEquals(com.dratevik.online.utils.BigDecimalUtil.format(0.1 * 100000 * position.getOpenPrice() / 100, 2, 4), text(R.id.tv_margin));
        back();
    }

    /** J21 and J27: closing the position from its row (with the confirmation) takes it off the list; history shows
     * it with its profit, which the balance got. */
    private void closePositionFromList() throws Exception {
        RecyclerView positions = list(R.id.rv_all_position);
        positions.findViewHolderForAdapterPosition(0).itemView.performClick(); // opens the row's buttons
        host.run(Duration.ofMillis(500));
        positions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_position_close).performClick();
        host.run(Duration.ofSeconds(2));
        await(() -> onTop(R.id.stv_close_position_confirm), 30);
        main.getWindow().getDecorView().findViewById(R.id.stv_close_position_confirm).performClick();
        await(() -> positions.getAdapter().getItemCount() == 0, 30);
        AppHost.save(main, "trading-closed");
        back(); // the close result
        double profit = AccountManager.getAccount(SocketType.DEMO).getRealBalance() - 10000;

        tab(2);
        await(() -> list(R.id.rv_history_order).getAdapter().getItemCount() > 0, 30);
        AppHost.save(main, "trading-history");
        String shown = (profit < 0 ? "-" : "") + com.dratevik.online.utils.BigDecimalUtil.format(Math.abs(profit), 2, 4);
        RecyclerView history = list(R.id.rv_history_order);
        host.run(Duration.ofSeconds(2));
        await(() -> {
            for (int row = 0; row < history.getAdapter().getItemCount(); row++) {
                if (rowText(R.id.rv_history_order, row, R.id.tv_position_profit).equals(shown)) return true;
            }
            return false;
        }, 30);
    }

    /** J25: a position's detail opens from its row ("Change") and shows the position: its symbol and stop loss. */
    private void positionDetail() throws Exception {
        TradeBean position = AccountManager.getAccount(SocketType.DEMO).getPositionList().get(0);
        RecyclerView positions = list(R.id.rv_all_position);
        positions.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(Duration.ofMillis(500));
        positions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_position_change).performClick();
        Activity detail = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.position.activity.OrderDetailActivity.class);
        AppHost.save(detail, "trading-detail");
        assertEquals("OrderDetailActivity", detail.getClass().getSimpleName());
        assertTrue(shows(detail.getWindow().getDecorView(), "EURUSD"));
        assertTrue(shows(detail.getWindow().getDecorView(), String.valueOf(position.getStopLoss())));
        detail.finish();
        host.run(Duration.ofMillis(500));
    }

    /** Whether a text on the screen contains the given text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private RecyclerView list(int id) {
        return (RecyclerView) main.findViewById(id);
    }

    private String rowText(int listId, int row, int id) {
        RecyclerView.ViewHolder holder = list(listId).findViewHolderForAdapterPosition(row);
        TextView text = holder == null ? null : holder.itemView.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    /** J26: a pending limit order is listed under Pending and cancelled from its row. */
    private void cancelPendingOrder() throws Exception {
        tab(1);
        SocketSend.placeLimitOrder(SocketType.DEMO, 1.0, 0, 10, "EURUSD", 0.0, 0.0);
        await(() -> list(R.id.rv_pending_order).getAdapter().getItemCount() == 1, 30);
        AppHost.save(main, "trading-pending");
        RecyclerView pending = list(R.id.rv_pending_order);
        pending.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(Duration.ofMillis(500));
        pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_position_close).performClick();
        host.run(Duration.ofSeconds(2));
        await(() -> onTop(R.id.stv_close_position_confirm), 30);
        decor(R.id.stv_close_position_confirm).performClick();
        host.run(Duration.ofSeconds(2));
        await(() -> AccountManager.getAccount(SocketType.DEMO).getPendingList().isEmpty(), 30);
        await(() -> pending.getAdapter().getItemCount() == 0, 30);
    }

    /** J23: two positions closed at once from the list's batch mode. */
    private void batchClose() throws Exception {
        tab(0);
        SocketSend.openOrder(SocketType.DEMO, 0, 10, "EURUSD", 0.0, 0.0, null);
        SocketSend.openOrder(SocketType.DEMO, 1, 10, "GBPUSD", 0.0, 0.0, null);
        await(() -> list(R.id.rv_all_position).getAdapter().getItemCount() == 2, 30);
        main.findViewById(R.id.stvBatchCloseSwitch).performClick();
        host.run(Duration.ofMillis(500));
        main.findViewById(R.id.tvSelectionAll).performClick();
        host.run(Duration.ofMillis(500));
        main.findViewById(R.id.stvConfirmBatchClose).performClick();
        host.run(Duration.ofSeconds(2));
        await(() -> onTop(R.id.stv_close_position_confirm), 30);
        decor(R.id.stv_close_position_confirm).performClick();
        await(() -> AccountManager.getAccount(SocketType.DEMO).getPositionList().isEmpty(), 30);
        await(() -> list(R.id.rv_all_position).getAdapter().getItemCount() == 0, 30);
    }

    /** Taps the Trading tab's own tab (other tabs of the main screen have a tabLayout too). */
    private void tab(int index) throws Exception {
        View trading = (View) main.findViewById(R.id.vp_position).getParent();
        ((com.google.android.material.tabs.TabLayout) trading.findViewById(R.id.tabLayout)).getTabAt(index).select();
        assertEquals(index, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_position)).getCurrentItem());
        host.run(Duration.ofSeconds(1));
    }

    /** The phone's Back key: closes the popup on top, as XPopup does. */
    private void back() throws Exception {
        main.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        main.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        host.run(Duration.ofMillis(500));
    }

    /** Whether the popup on top (the last one shown) has the view. */
    private boolean onTop(int id) {
        android.view.ViewGroup root = (android.view.ViewGroup) main.getWindow().getDecorView();
        return root.getChildAt(root.getChildCount() - 1).findViewById(id) != null;
    }

    /** The view in the popup on top (the last one shown). */
    private View decor(int id) {
        android.view.ViewGroup root = (android.view.ViewGroup) main.getWindow().getDecorView();
        View view = null;
        for (int c = root.getChildCount() - 1; c >= 0 && view == null; c--) view = root.getChildAt(c).findViewById(id);
        assertNotNull("no view " + main.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** J24: SL/TP set on a position from its row: a stop loss above a buy's price is refused by the app's own check
     * (nothing is sent), one below it reaches the stand-in. */
    private void setStopLoss() throws Exception {
        tab(0);
        SocketSend.openOrder(SocketType.DEMO, 0, 10, "EURUSD", 0.0, 0.0, null);
        await(() -> list(R.id.rv_all_position).getAdapter().getItemCount() == 1, 30);
        TradeBean position = AccountManager.getAccount(SocketType.DEMO).getPositionList().get(0);
        list(R.id.rv_all_position).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_position_tp_sl).performClick();
        host.run(Duration.ofSeconds(1));
        await(() -> onTop(R.id.et_popup_sl), 30);
        ((TextView) decor(R.id.et_popup_sl)).setText(String.valueOf(position.getOpenPrice() + 0.01));
        decor(R.id.stv_popup_deal).performClick();
        host.run(Duration.ofSeconds(2));
        AppHost.save(main, "trading-sl-refused");
        SocketSend.userInfo(SocketType.DEMO);
        host.run(Duration.ofSeconds(1));
        assertEquals(0.0, AccountManager.getAccount(SocketType.DEMO).getPositionList().get(0).getStopLoss(), 0.0); // not sent
        String sl = com.dratevik.online.utils.BigDecimalUtil.format(position.getOpenPrice() - 0.01, 5, 4);
        ((TextView) decor(R.id.et_popup_sl)).setText(sl);
        host.run(Duration.ofMillis(1100));
        decor(R.id.stv_popup_deal).performClick();
        host.run(Duration.ofSeconds(2));
        AppHost.save(main, "trading-sl-set");
        SocketSend.userInfo(SocketType.DEMO); // reads the position back from the stand-in
        await(() -> AccountManager.getAccount(SocketType.DEMO).getPositionList().get(0).getStopLoss() != null
                && Math.abs(AccountManager.getAccount(SocketType.DEMO).getPositionList().get(0).getStopLoss() - Double.parseDouble(sl)) < 1e-9, 10);
    }

    /** J24: the SL/TP popup opened again on the position whose stop loss is set does not mark it "Not set". */
    private void reopenStopLoss() throws Exception {
        host.run(Duration.ofSeconds(1));
        list(R.id.rv_all_position).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_position_tp_sl).performClick();
        host.run(Duration.ofSeconds(1));
        await(() -> onTop(R.id.tv_sl_not_set), 30);
        AppHost.save(main, "trading-sl-reopened");
        int orange = com.dratevik.online.utils.ResourcesUtils.getContextColor(main, R.color.colorPrimaryOrange);
        assertTrue(((TextView) decor(R.id.tv_sl_not_set)).getCurrentTextColor() != orange);
        decor(R.id.iv_popup_deal_close).performClick();
        host.run(Duration.ofSeconds(1));
    }

    private String text(int id) {
        View view = main.getWindow().getDecorView().findViewById(id);
        assertNotNull("no view " + main.getResources().getResourceEntryName(id), view);
        return ((TextView) view).getText().toString();
    }

    /** Lets the app run until the condition holds. */
    private void await(Supplier<Boolean> condition, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            host.run(Duration.ofMillis(200));
        }
    }
}

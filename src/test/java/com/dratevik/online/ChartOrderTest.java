package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.ui.chart.activity.PendingOrderActivity;
import com.dratevik.online.ui.chart.dialog.BusinessPopup;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.github.jalvitra.klinechart.KLineEntity;
import com.github.jalvitra.klinechart.base.IAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The chart and order jobs, from the start: a symbol tapped on Home opens its chart, orders from there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChartOrderTest {

    /** J6: Home's EURUSD row opens DealChartActivity; its chart draws the stand-in's bars; the 1-minute tab
     * asks for and shows 1-minute bars. */
    @Test
    public void chartOpensFromHomeAndSwitchesPeriods() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            // a GBPUSD chart opened and closed first; EURUSD's price bar then shows EURUSD's prices alone
            MainActivity main = start(host, servers);
            DealChartActivity closed = openChart(host, main, "GBPUSD");
            closed.findViewById(R.id.ib_back).performClick();
            host.runUntil(closed::isDestroyed, Duration.ofSeconds(30));
            DealChartActivity chart = openChart(host, main, "EURUSD");
            double gbp = GlobalDataHelper.getTickBean("GBPUSD").getBid();
            host.runUntil(() -> GlobalDataHelper.getTickBean("GBPUSD").getBid() != gbp, Duration.ofSeconds(30)); // GBPUSD ticks on
            for (int id : new int[] {R.id.tv_chart_buy_down, R.id.tv_chart_buy_up, R.id.tv_chart_price}) {
                double price = Double.parseDouble(((TextView) chart.findViewById(id)).getText().toString());
                assertEquals(GlobalDataHelper.getTickBean("EURUSD").getBid(), price, 0.01);
            }
            IAdapter bars = chart.chartFragment.mKlcChart.getAdapter();
            for (int i = 0; i < 10 && bars.getCount() == 0; i++) host.run(Duration.ofSeconds(1));
            assertTrue(bars.getCount() > 0);
            assertEquals(5, ((KLineEntity) bars.getItem(bars.getCount() - 1)).getPeriod()); // the default period
            AppHost.save(chart, "chart-5m");
            periodTabs(chart).get(0).performClick(); // "1 min"
            host.runUntil(() -> chart.currentPeriod == 1 && chart.chartFragment.mKlcChart.getAdapter().getCount() > 0
                    && ((KLineEntity) chart.chartFragment.mKlcChart.getAdapter().getItem(chart.chartFragment.mKlcChart.getAdapter().getCount() - 1)).getPeriod() == 1, Duration.ofSeconds(30));
            bars = chart.chartFragment.mKlcChart.getAdapter();
            assertEquals(1, chart.currentPeriod);
            assertEquals(1, ((KLineEntity) bars.getItem(bars.getCount() - 1)).getPeriod());
            AppHost.save(chart, "chart-1m");

            // J16: the "?" opens the symbol's trading rules, the REST stand-in's page for its id, in the app's web screen
            chart.findViewById(R.id.iv_deal_chart_what).performClick();
            Activity web = host.run(Duration.ofSeconds(2), com.dratevik.online.widget.web.WebActivity.class);
            assertEquals("WebActivity", web.getClass().getSimpleName());
            String url = org.robolectric.Shadows.shadowOf(((com.dratevik.online.widget.web.WebActivity) web).webView).getLastLoadedUrl();
            assertEquals(servers.rest.url() + "/symbol/new-play-method?&symbolId=" + GlobalDataHelper.getSymbolBean("EURUSD").getId(), url);
            try (java.io.InputStream page = new java.net.URL(url).openStream()) { // what the web view shows
                String html = new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                assertTrue(html.contains("EURUSD") && html.contains(GlobalDataHelper.getSymbolBean("EURUSD").getContractUnit()));
            }
        }
    }

    /** J7: the chart's indicator button opens its popup; picking the second sub-chart indicator draws it under the
     * chart and keeps the choice (CacheData). */
    @Test
    public void indicatorChosenOnTheChart() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            DealChartActivity chart = openChart(host, start(host, servers), "EURUSD");
            chart.findViewById(R.id.ll_chart_index).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> chart.getWindow().getDecorView().findViewById(R.id.rv_popup_secondary_index) != null
                    && ((RecyclerView) chart.getWindow().getDecorView().findViewById(R.id.rv_popup_secondary_index)).getChildCount() > 1, Duration.ofSeconds(30));
            RecyclerView secondary = chart.getWindow().getDecorView().findViewById(R.id.rv_popup_secondary_index);
            secondary.getChildAt(1).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> chart.chartFragment.mKlcChart.childDrawPosition == 1, Duration.ofSeconds(30));
            assertEquals(1, chart.chartFragment.mKlcChart.childDrawPosition);
            assertEquals(1L, ((Number) com.dratevik.online.app.CacheData.INSTANCE.getChartSecondaryPosition().get()).longValue());
            AppHost.save(chart, "chart-indicator");

            // J14: the chart's title opens the symbol drawer; a symbol of its popular tab is charted in place
            chart.findViewById(R.id.tv_deal_chart_toolbar).performClick();
            java.util.function.Supplier<RecyclerView> popular = () -> {
                List<androidx.fragment.app.Fragment> all = new ArrayList<>(chart.getSupportFragmentManager().getFragments());
                for (int i = 0; i < all.size(); i++) { // the drawer's pages are its own fragment's
                    androidx.fragment.app.Fragment f = all.get(i);
                    if (f.getClass().getSimpleName().equals("SymbolBottomFragment") && f.getArguments().getInt("symbolType") == 1
                            && f.getView() != null) return f.getView().findViewById(R.id.rvSymbol);
                    all.addAll(f.getChildFragmentManager().getFragments());
                }
                return null;
            };
            host.runUntil(() -> popular.get() != null && popular.get().getChildCount() > 1, Duration.ofSeconds(30));
            RecyclerView symbols = popular.get();
            String picked = null;
            for (int i = 0; i < symbols.getChildCount() && picked == null; i++) {
                String name = ((TextView) symbols.getChildAt(i).findViewById(R.id.tv_varieties_name)).getText().toString();
                if (!name.equals("EURUSD")) {
                    picked = name;
                    symbols.getChildAt(i).performClick();
                }
            }
            String symbol = picked;
            host.runUntil(() -> symbol.equals(chart.currentSymbol.getSymbolName()) && chart.chartFragment.mKlcChart.getAdapter().getCount() > 0
                    && Math.abs(((KLineEntity) chart.chartFragment.mKlcChart.getAdapter().getItem(chart.chartFragment.mKlcChart.getAdapter().getCount() - 1)).getClosePrice()
                    / GlobalDataHelper.getTickBean(symbol).getBid() - 1) < 0.05, Duration.ofSeconds(30));
            assertEquals(symbol, chart.currentSymbol.getSymbolName());
            IAdapter bars = chart.chartFragment.mKlcChart.getAdapter();
            assertEquals(GlobalDataHelper.getTickBean(symbol).getBid(), ((KLineEntity) bars.getItem(bars.getCount() - 1)).getClosePrice(),
                    GlobalDataHelper.getTickBean(symbol).getBid() * 0.05); // the new symbol's bars
            AppHost.save(chart, "chart-switched");
        }
    }

    /** J9: signed in, buy up from the chart with a volume, confirmed: the position is opened on the trading
     * stand-in at its price. */
    @Test
    public void marketOrderFromTheChart() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            DealChartActivity chart = openChart(host, signedIn(host, servers, "buyer@mail.example"), "EURUSD");
            chart.findViewById(R.id.cl_chart_buy_up).performClick();
            host.run(Duration.ofSeconds(2));
            host.runUntil(() -> chart.buyBusinessPopup != null && chart.buyBusinessPopup.isShown(), Duration.ofSeconds(30));
            BusinessPopup popup = chart.buyBusinessPopup;
            ((EditText) popup.findViewById(R.id.et_popup_volumes)).setText("0.05");
            AppHost.save(chart, "chart-buy");
            popup.findViewById(R.id.cl_buy_right).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> popup.confirmDialog != null || popup.successDialog != null, Duration.ofSeconds(30));
            if (popup.confirmDialog != null) popup.confirmDialog.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").size() == 1, Duration.ofSeconds(30));
            List<String> orders = servers.trading.orders("demo");
            assertEquals(1, orders.size());
            String[] order = orders.get(0).split(" ");
            assertEquals("EURUSD", order[1]);
            assertEquals("0", order[2]); // buy
            assertEquals("5", order[3]); // 0.05 lots, in cents
            assertTrue(Double.parseDouble(order[4]) > 0);

            // J12: the order screen's long/short ratio, from the positions held on the stand-in (this buy alone)
            chart.findViewById(R.id.rlPendingOrder).performClick();
            Activity pending = host.run(Duration.ofSeconds(2), PendingOrderActivity.class);
            host.runUntil(() -> pending.findViewById(R.id.llVolumeRatio).isShown(), Duration.ofSeconds(30));
            assertTrue(((TextView) pending.findViewById(R.id.tvBuyPercent)).getText().toString().endsWith("100.0%"));
            assertTrue(((TextView) pending.findViewById(R.id.tvSellPercent)).getText().toString().endsWith("0.0%"));
            AppHost.save(pending, "long-short-ratio");
        }
    }

    /** J10: from the chart's pending-order button, a buy limit just under the price with SL and TP, confirmed:
     * the stand-in keeps it (type 2, its SL/TP) and fills it into a position once the price crosses it. */
    @Test
    public void pendingOrderFillsWhenCrossed() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            MainActivity main = signedIn(host, servers, "pending@mail.example");
            DealChartActivity chart = openChart(host, main, "EURUSD");
            chart.findViewById(R.id.rlPendingOrder).performClick();
            Activity pending = host.run(Duration.ofSeconds(3), PendingOrderActivity.class);
            assertEquals(PendingOrderActivity.class, pending.getClass());
            // the type sheet's "stop" row names the screen's type; "limit" is picked again for the order below
            TextView typeLabel = pending.findViewById(R.id.tvPendingTypeValue);
            pickPendingType(host, pending, 1);
            assertEquals(com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.pending_type_stop), typeLabel.getText().toString());
            pickPendingType(host, pending, 0);
            assertEquals(com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.pending_type_limit), typeLabel.getText().toString());
            double ask = GlobalDataHelper.getTickBean("EURUSD").getAsk();
            // a volume over the symbol's largest (its volume list) is shown in red as it is typed; 0.02 is not
            EditText volumes = pending.findViewById(R.id.etPopupVolumes);
            volumes.setText("20");
            assertEquals(pending.getColor(R.color.colorPrimaryRed), volumes.getCurrentTextColor());
            volumes.setText("0.02");
            assertEquals(pending.getColor(R.color.colorPrimaryTitleColor), volumes.getCurrentTextColor());
            pending.findViewById(R.id.switchButton).performClick(); // SL/TP shown
            host.run(Duration.ofSeconds(1));
            ((EditText) pending.findViewById(R.id.etPopupSl)).setText(String.format(java.util.Locale.ROOT, "%.5f", ask - 0.0500));
            ((EditText) pending.findViewById(R.id.etPopupTp)).setText(String.format(java.util.Locale.ROOT, "%.5f", ask + 0.0500));
            // the SL's figure, counted from the order's price: about 0.05 of price on 0.02 lots of the contract size
            double slMoney = 0.05 * 0.02 * Double.parseDouble(GlobalDataHelper.getSymbolBean("EURUSD").getContractUnit())
                    / com.lib.socket.util.TradeCalculator.INSTANCE.getSymbolRate("EURUSD").doubleValue();
            assertEquals(slMoney, Double.parseDouble(((TextView) pending.findViewById(R.id.tvPopupSlOptionSet)).getText().toString()), slMoney * 0.05);
            // a buy limit one point under the price the screen shows, sent before the next tick (a tick between
            // reading the price and the tap makes the screen refuse it: then again at the new price)
            String limit = null;
            android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog(), confirm = before;
            for (int attempt = 0; attempt < 5 && confirm == before; attempt++) {
                host.run(Duration.ofMillis(600)); // past the button's 500 ms click interval
                ask = GlobalDataHelper.getTickBean("EURUSD").getAsk();
                limit = String.format(java.util.Locale.ROOT, "%.5f", ask - 0.00001);
                ((EditText) pending.findViewById(R.id.etPopupPending)).setText(limit);
                pending.findViewById(R.id.clBuyRight).performClick();
                confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            }
            AppHost.save(pending, "pending-order");
            confirm.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").size() == 1, Duration.ofSeconds(30));
            List<String> orders = servers.trading.orders("demo");
            assertEquals(1, orders.size());
            String[] order = orders.get(0).split(" ");
            assertEquals("EURUSD", order[1]);
            assertTrue(order[2].equals("2") || order[2].equals("0")); // a buy limit, unless already filled
            assertTrue(Double.parseDouble(order[5]) < ask && Double.parseDouble(order[6]) > ask); // its SL and TP
            for (int i = 0; i < 30 && !servers.trading.orders("demo").get(0).split(" ")[2].equals("0"); i++) {
                host.run(Duration.ofSeconds(1));
            }
            order = servers.trading.orders("demo").get(0).split(" ");
            assertEquals("0", order[2]); // filled: a buy position
            assertEquals("2", order[3]);
            assertTrue(Double.parseDouble(order[4]) <= Double.parseDouble(limit)); // at the limit price or better
            // account 61: the back office's message of the fill, in the Find tab's orders group, opened: its order row
            pending.finish(); // back to Home
            chart.finish();
            host.runUntil(chart::isDestroyed, Duration.ofSeconds(30));
            RecyclerView groups = FundsTest.messageGroups(host, main);
            com.dratevik.online.entity.ArticleGroup group = (com.dratevik.online.entity.ArticleGroup)
                    ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().get(3);
            assertEquals("Pending order filled", group.getTitle());
            assertEquals(1, (int) group.getUn_read_count());
            groups.getChildAt(3).performClick();
            Activity list = host.runUntil(() -> host.shown.get(host.shown.size() - 1).getClass().getSimpleName().equals("MessagePrivateActivity"), Duration.ofSeconds(30));
            RecyclerView rows = list.findViewById(R.id.rvMessage);
            host.runUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tvVolumes) != null, Duration.ofSeconds(30));
            AppHost.save(list, "message-order");
            assertEquals("EURUSD", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
            assertEquals("0.02", ((TextView) rows.getChildAt(0).findViewById(R.id.tvVolumes)).getText().toString());
            assertEquals(com.dratevik.online.utils.ResourcesUtils.getLocalizedString(R.string.pending_success),
                    ((TextView) rows.getChildAt(0).findViewById(R.id.stvStatusValue)).getText().toString());
        }
    }

    /** J13: signed in, the chart's bell lists the kinds of alert; "price rises above" with a price over the bid is
     * kept by the REST stand-in; the Find tab's subscribe page lists it, its delete drops it. */
    @Test
    public void priceAlertSetListedAndDeleted() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            MainActivity main = signedIn(host, servers, "alert@mail.example");
            DealChartActivity chart = openChart(host, main, "EURUSD");
            View bell = chart.findViewById(R.id.iv_market_subscribe);
            host.runUntil(bell::isShown, Duration.ofSeconds(30)); // quote-config: alerts offered
            for (int tap = 0; tap < 3 && chart.getSupportFragmentManager().findFragmentByTag("MarketSubscribePopup") == null; tap++) {
                bell.performClick(); // again, as a user would, when a slow answer ended in the network-failed toast
                host.runUntil(() -> chart.getSupportFragmentManager().findFragmentByTag("MarketSubscribePopup") != null, Duration.ofSeconds(20));
            }
            RecyclerView kinds = ((androidx.fragment.app.DialogFragment) chart.getSupportFragmentManager()
                    .findFragmentByTag("MarketSubscribePopup")).getDialog().findViewById(R.id.rvSubscribe);
            host.run(Duration.ofMillis(500));
            host.runUntil(() -> kinds.getAdapter().getItemCount() == 4 && kinds.getChildCount() > 1, Duration.ofSeconds(30));
            assertEquals(4, kinds.getAdapter().getItemCount());
            kinds.getChildAt(1).performClick(); // price rises above
            Activity form = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.chart.activity.MarketSubscribeActivity.class);
            assertEquals("MarketSubscribeActivity", form.getClass().getSimpleName());
            double bid = GlobalDataHelper.getTickBean("EURUSD").getBid();
            ((EditText) form.findViewById(R.id.etMoney)).setText(String.format(java.util.Locale.ROOT, "%.4f", bid + 0.01));
            AppHost.save(form, "price-alert");
            form.findViewById(R.id.stvNewSubscribe).performClick();
            java.util.function.Supplier<List<Object>> alerts = () -> servers.rest.store.quoteSubscriptions.values().stream()
                    .flatMap(List::stream).collect(java.util.stream.Collectors.toList());
            host.runUntil(() -> !alerts.get().isEmpty(), Duration.ofSeconds(30));
            assertEquals(1, alerts.get().size());
            assertEquals(2, ((java.util.Map<?, ?>) alerts.get().get(0)).get("type"));
            form.getWindow().getDecorView().findViewById(R.id.stvConfirm).performClick(); // back to the chart
            chart.findViewById(R.id.ib_back).performClick();
            host.run(Duration.ofSeconds(1));

            main.findViewById(R.id.menu_item_find).performClick();
            host.run(Duration.ofSeconds(1));
            ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tlMsgCenter)).getTabAt(3).select();
            RecyclerView list = fragment(main, "MessageSubscribeFragment").getView().findViewById(R.id.rvMessage);
            host.runUntil(() -> list.getAdapter().getItemCount() == 1, Duration.ofSeconds(30));
            host.runUntil(() -> list.getChildCount() == 1, Duration.ofSeconds(30));
            String kept = (String) ((java.util.Map<?, ?>) alerts.get().get(0)).get("volatility");
            assertEquals(Double.parseDouble(String.format(java.util.Locale.ROOT, "%.4f", bid + 0.01)), Double.parseDouble(kept), 1e-9);
            assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvMessageType)).getText().toString().endsWith(" " + kept));
            AppHost.save(main, "price-alerts");
            list.getChildAt(0).findViewById(R.id.ivMessageDelete).performClick();
            host.run(Duration.ofMillis(500));
            host.runUntil(() -> main.getWindow().getDecorView().findViewById(R.id.stvDoubleConfirm) != null, Duration.ofSeconds(30));
            main.getWindow().getDecorView().findViewById(R.id.stvDoubleConfirm).performClick();
            host.runUntil(() -> alerts.get().isEmpty() && list.getAdapter().getItemCount() == 0, Duration.ofSeconds(30));
            assertTrue(alerts.get().isEmpty());
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    /** J35 (its screen): the app's "TradingCalculator" page link opens the calculator with its margin tab in
     * flContainer. */
    @Test
    public void calculatorOpensOnItsMarginTab() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            MainActivity main = start(host, servers);
            java.util.Map<String, String> params = new java.util.HashMap<>();
            params.put("index", "0");
            com.dratevik.online.utils.helper.InternalJumpHelper.INSTANCE.jumpByPageName(main, "TradingCalculator", params);
            Activity calculator = host.run(Duration.ofSeconds(4), com.dratevik.online.ui.calculator.activity.TradingCalculatorActivity.class);
            assertEquals("TradingCalculatorActivity", calculator.getClass().getSimpleName());
            androidx.fragment.app.Fragment tab = ((androidx.fragment.app.FragmentActivity) calculator)
                    .getSupportFragmentManager().findFragmentById(R.id.flContainer);
            assertEquals("CalculatorMarginFragment", tab.getClass().getSimpleName());
            assertTrue(tab.getView().isShown());

            // J35: its symbol and leverage are the defaults (no account signed in); the margin follows the ticks
            host.run(Duration.ofSeconds(3));
            TextView money = tab.getView().findViewById(R.id.tvCalculatorMoney);
            com.dratevik.online.entity.VarietiesBean.SymbolListBean eurusd = GlobalDataHelper.getSymbolBean("EURUSD");
            double ask = GlobalDataHelper.getTickBean("EURUSD").getAsk();
            double margin = ask * 0.01 * Double.parseDouble(eurusd.getContractUnit()) * Double.parseDouble(eurusd.getMarginScale())
                    / 100 / com.lib.socket.util.TradeCalculator.INSTANCE.getSymbolRate("EURUSD").doubleValue();
            assertEquals(margin, Double.parseDouble(money.getText().toString().substring(1)), 0.011);

            // J36: the profit tab; 0.002 points on 0.01 lots, from the symbol's contract size
            ((com.google.android.material.tabs.TabLayout) calculator.findViewById(R.id.tabLayout)).getTabAt(1).select();
            host.run(Duration.ofSeconds(2));
            View profit = null;
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) calculator).getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals("CalculatorProfitFragment")) profit = f.getView();
            }
            ((EditText) profit.findViewById(R.id.etPoint)).setText("0.002");
            host.run(Duration.ofSeconds(1));
            profit.findViewById(R.id.stvCalculate).performClick();
            host.run(Duration.ofSeconds(1));
            double gain = Double.parseDouble(eurusd.getContractUnit()) * 0.01 * 0.002
                    / com.lib.socket.util.TradeCalculator.INSTANCE.getSymbolRate("EURUSD").doubleValue();
            TextView result = profit.findViewById(R.id.tvCalculatorMoney);
            assertEquals(gain, Double.parseDouble(result.getText().toString().substring(1)), 0.011);
        }
    }

    /** Starts the program as README's start does and closes Home's first-run guide with "Jump". */
    static MainActivity start(AppHost host, StandIns servers) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SpUtils.putSp("base_url", servers.rest.url());
        host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity main = host.run(Duration.ofSeconds(10), MainActivity.class);
        View jump = main.getWindow().getDecorView().findViewById(R.id.tvGuidePersonalCenter);
        if (jump != null) jump.performClick();
        host.run(Duration.ofSeconds(1));
        return (MainActivity) main;
    }

    /** Taps the symbol's row on Home; returns the chart it opens. */
    static DealChartActivity openChart(AppHost host, MainActivity main, String symbol) throws Exception {
        RecyclerView list = main.findViewById(R.id.rvHome);
        host.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_varieties_name);
                if (name != null && name.getText().toString().contains(symbol)) return true;
            }
            return false;
        }, Duration.ofSeconds(30));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_varieties_name);
            if (name != null && name.getText().toString().contains(symbol)) list.getChildAt(i).performClick();
        }
        host.run(Duration.ofSeconds(4));
        return (DealChartActivity) host.runUntil(() -> host.shown.get(host.shown.size() - 1) instanceof DealChartActivity
                && !host.shown.get(host.shown.size() - 1).isFinishing(), Duration.ofSeconds(40));
    }

    /** Signed in through the app's e-mail form, back on Home. */
    static MainActivity signedIn(AppHost host, StandIns servers, String email) throws Exception {
        // a fresh install asks to confirm each order; the store (a file) outlives an earlier test's confirmation
        com.dratevik.online.app.CacheData.INSTANCE.getShowOpenOrderPopup().put(true);
        MainActivity main = start(host, servers);
        servers.register(email, "pass1234");
        StartApp.signIn(host, main, email, "pass1234");
        main.findViewById(R.id.menu_item_home).performClick();
        host.run(Duration.ofSeconds(2));
        return main;
    }

    /** The fragment of that class shown in the activity or in one of its fragments. */
    static androidx.fragment.app.Fragment fragment(androidx.fragment.app.FragmentActivity activity, String name) {
        List<androidx.fragment.app.Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getClass().getSimpleName().equals(name)) return all.get(i);
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    static List<View> periodTabs(Activity chart) {
        List<View> out = new ArrayList<>();
        collect(chart.findViewById(R.id.mi_account), out);
        return out;
    }

    /** The order screen's type button opens the type sheet; its row at the given place is tapped. */
    private static void pickPendingType(AppHost host, Activity pending, int row) throws Exception {
        host.run(Duration.ofMillis(600)); // past the click interval
        pending.findViewById(R.id.viewTypeBg).performClick();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) pending).getSupportFragmentManager();
        host.runUntil(() -> {
            com.dratevik.online.ui.chart.dialog.PendingTypeSelectBottomDialog sheet =
                    (com.dratevik.online.ui.chart.dialog.PendingTypeSelectBottomDialog) fm.findFragmentByTag("PendingTypeSelectBottomDialog");
            RecyclerView rv = sheet == null || sheet.getDialogView() == null ? null : sheet.getDialogView().findViewById(R.id.rv);
            return rv != null && rv.getChildCount() > row;
        }, Duration.ofSeconds(30));
        com.dratevik.online.ui.chart.dialog.PendingTypeSelectBottomDialog sheet =
                (com.dratevik.online.ui.chart.dialog.PendingTypeSelectBottomDialog) fm.findFragmentByTag("PendingTypeSelectBottomDialog");
        ((RecyclerView) sheet.getDialogView().findViewById(R.id.rv)).getChildAt(row).performClick();
        host.run(Duration.ofSeconds(1));
    }

    private static void collect(View v, List<View> out) {
        if (v instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}

package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.ui.chart.dialog.BusinessPopup;
import com.dratevik.online.utils.GlobalDataHelper;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.IPosition;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Trading from the chart: the orders drawn on it, the account it trades on, the landscape chart. */
/** The landscape chart (J8). In a JVM of its own (as PendingOrderListTest): the app's click throttles keep their last click in
 * statics, and Robolectric's clock starts again with each test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class LandscapeChartTest {

    /** J8: the chart's full-screen button opens the landscape chart: its web chart loads the asset host's page
     * (the stand-in page) and, once loaded, is started with the trading stand-in's bars of the symbol; its page's
     * period button reloads them; the quick-trade bar's SL/TP popup sets both, its buy opens a position on the
     * stand-in with them, which the positions panel lists and closes; the symbol drawer switches the chart's symbol; opened
     * with the symbol's name only, its header shows the account's tag and the name. */
    @Test
    public void landscapeChart() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            DealChartActivity chart = ChartOrderTest.openChart(host, ChartOrderTest.signedIn(host, servers, "landscape@mail.example"), "EURUSD");
            com.dratevik.online.utils.SpUtils.putSp("FIRST_TO_HORIZONTAL_DEAL", false); // the rotate hint seen before
            chart.findViewById(R.id.chart_full_screen).performClick();
            Activity land = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.chart.activity.DealChartHorizontalTradingViewActivity.class);
            assertEquals("DealChartHorizontalTradingViewActivity", land.getClass().getSimpleName());
            com.lib.tradingview.TradingChartView web = ChartTradeTest.find(land.getWindow().getDecorView(), com.lib.tradingview.TradingChartView.class);
            org.robolectric.shadows.ShadowWebView shadow = org.robolectric.Shadows.shadowOf(web);
            String url = shadow.getLastLoadedUrl();
            assertTrue(url, url.endsWith("/upload/tradingview14/index.html")); // the asset host: the REST stand-in
            try (java.io.InputStream page = new java.net.URL(url).openStream()) { // what the web view loads
                String html = new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                assertTrue(html.contains("function startKLine(") && html.contains("JSCallAndroid.onPeriodChange"));
            }
            shadow.getWebViewClient().onPageFinished(web, url); // the page has loaded (Robolectric's web view runs no page)
            // started with the bars; the ticks that follow may already have replaced it as the last script run
            host.runUntil(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).matches("(?s)javascript:(startKLine|receiveTickData)\\(.*"), Duration.ofSeconds(30));
            String start = shadow.getLastEvaluatedJavascript();
            if (start.startsWith("javascript:startKLine(")) assertTrue(start, start.contains("\"EURUSD\"") && start.contains("\\\"c\\\":"));
            else assertTrue(start, start.contains("\"EURUSD\""));
            // the page's "1h" button: the app loads that period's bars into it
            ((com.lib.tradingview.TradingChartView.JsBridge) shadow.getJavascriptInterface("JSCallAndroid")).onPeriodChange("60");
            host.runUntil(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).startsWith("javascript:switchTimeData(\"60\""), Duration.ofSeconds(30));
            AppHost.save(land, "landscape");

            // the quick-trade bar: 0.02 lots bought
            androidx.fragment.app.Fragment trading = ChartOrderTest.fragment((androidx.fragment.app.FragmentActivity) land, "DealChartHorizontalRightTradingFragment");
            ((EditText) trading.requireView().findViewById(R.id.etAmount)).setText("0.02");
            trading.requireView().findViewById(R.id.stvBuy).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm) != null, Duration.ofSeconds(30));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick(); // the order's confirm
            host.runUntil(() -> servers.trading.orders("demo").size() == 1, Duration.ofSeconds(30));
            assertTrue(servers.trading.orders("demo").get(0).contains(" EURUSD 0 2 "));
            String login = servers.trading.orders("demo").get(0).split(" ")[0];
            // the positions panel lists it
            land.findViewById(R.id.rl_switch_right).performClick();
            androidx.recyclerview.widget.RecyclerView rows = ChartOrderTest.fragment((androidx.fragment.app.FragmentActivity) land,
                    "DealChartHorizontalRightListFragment").requireView().findViewById(R.id.mRecyclerView);
            host.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 && rows.isShown(), Duration.ofSeconds(30));
            assertEquals(1, rows.getAdapter().getItemCount());
            AppHost.save(land, "landscape-positions");
            // the row picked, "close position", confirmed: the stand-in closes it and the panel is empty
            rows.getChildAt(0).performClick();
            View list = ChartOrderTest.fragment((androidx.fragment.app.FragmentActivity) land, "DealChartHorizontalRightListFragment").requireView();
            list.findViewById(R.id.stvCloseOut).performClick();
            host.runUntil(() -> ChartTradeTest.find(land.getWindow().getDecorView(), com.dratevik.online.ui.chart.dialog.HorizontalDealCloseOutConfirmPopup.class) != null, Duration.ofSeconds(30));
            ChartTradeTest.find(land.getWindow().getDecorView(), com.dratevik.online.ui.chart.dialog.HorizontalDealCloseOutConfirmPopup.class).findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").isEmpty() && rows.getAdapter().getItemCount() == 0, Duration.ofSeconds(30));
            AppHost.save(land, "landscape-closed");
            assertEquals(0, rows.getAdapter().getItemCount());

            // its SL/TP popup: the symbol's amounts per lot, a stop loss and a take profit of 50 each (1.0/1.0 at 0.02 lots);
            // the next buy carries them to the stand-in, on either side of the price they were set at
            land.findViewById(R.id.rl_switch_right).performClick(); // back to the quick-trade bar
            host.run(Duration.ofSeconds(1));
            trading.requireView().findViewById(R.id.stvSlTp).performClick();
            host.runUntil(() -> ChartTradeTest.find(land.getWindow().getDecorView(), com.dratevik.online.ui.chart.dialog.SLTPPopup.class) != null, Duration.ofSeconds(30));
            View slTp = ChartTradeTest.find(land.getWindow().getDecorView(), com.dratevik.online.ui.chart.dialog.SLTPPopup.class);
            ((android.view.ViewGroup) slTp.findViewById(R.id.flexSl)).getChildAt(3).performClick();
            ((android.view.ViewGroup) slTp.findViewById(R.id.flexTp)).getChildAt(3).performClick();
            slTp.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> "1.0/1.0".equals(((android.widget.TextView) trading.requireView().findViewById(R.id.stvSlTp)).getText().toString()), Duration.ofSeconds(30));
            assertEquals("1.0/1.0", ((android.widget.TextView) trading.requireView().findViewById(R.id.stvSlTp)).getText().toString());
            trading.requireView().findViewById(R.id.stvBuy).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm) != null, Duration.ofSeconds(30));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick();
            // the stand-in's prices move fast: the position may already be closed by its SL or TP, as a deal of its own
            host.runUntil(() -> servers.trading.orders("demo").size() == 1 || servers.trading.deals("demo", login).size() == 2, Duration.ofSeconds(30));
            List<String> open = servers.trading.orders("demo");
            String[] order = open.isEmpty() ? null : open.get(0).split(" "); // login symbol type volume openPrice sl tp
            com.google.gson.JsonObject deal = open.isEmpty() ? servers.trading.deals("demo", login).get(1) : null;
            double sl = order != null ? Double.parseDouble(order[5]) : deal.get("sl").getAsDouble();
            double tp = order != null ? Double.parseDouble(order[6]) : deal.get("tp").getAsDouble();
            // 50 points under and 50 over the price they were set at (the price may move on before the buy)
            assertEquals(open + " " + deal, 0.0010, tp - sl, 1e-6);

            // the symbol drawer (the symbol's name): a symbol of its list is charted in the web chart in place
            land.findViewById(R.id.tv_chart_name).performClick();
            java.util.function.Supplier<RecyclerView> popular = () -> { // its popular tab
                List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(((androidx.fragment.app.FragmentActivity) land).getSupportFragmentManager().getFragments());
                for (int i = 0; i < all.size(); i++) {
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
                String name = ((android.widget.TextView) symbols.getChildAt(i).findViewById(R.id.tv_varieties_name)).getText().toString();
                if (!name.equals("EURUSD")) {
                    picked = name;
                    symbols.getChildAt(i).performClick();
                }
            }
            String symbol = picked;
            host.runUntil(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).contains("\"" + symbol + "\""), Duration.ofSeconds(30));
            AppHost.save(land, "landscape-symbol");
            assertEquals(symbol, ((android.widget.TextView) land.findViewById(R.id.tv_chart_name)).getText().toString());

            // opened with the symbol by name only (the extras the chart puts in, without its symbol): the header shows
            // the account's tag and the symbol's name
            Activity byName = host.start(new android.content.Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.chart.activity.DealChartHorizontalTradingViewActivity").putExtra("symbol_name", "EURUSD")
                    .putExtra("current_period", 1).putExtra("web_socket_mode", GlobalDataHelper.readCurrentSocketType()));
            assertEquals("EURUSD", ((android.widget.TextView) byName.findViewById(R.id.tv_chart_name)).getText().toString());
            assertTrue(((android.widget.TextView) byName.findViewById(R.id.stv_deal_chart_state)).getText().length() > 0);
        }
    }
}

package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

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

/** Trading from the chart: the orders drawn on it (J18); ChartAccountSwitchTest (J17) and LandscapeChartTest (J8) use its
 * helpers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ChartTradeTest {

    /** J18: on the 1-hour chart, a position bought and a buy limit placed show as markers; the position's marker
     * tapped opens its order panel and SL/TP lines; its SL line dragged under the price and confirmed sets the
     * stand-in's stop loss there (modifySlTp); tapped again, the line's x and confirm delete it; "close" closes the
     * position; the pending order's marker, tapped, cancels it on the stand-in. */
    @Test
    public void ordersManagedOnTheChart() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            DealChartActivity chart = ChartOrderTest.openChart(host, ChartOrderTest.signedIn(host, servers, "marker@mail.example"), "EURUSD");
            KLineChartView k = chart.chartFragment.mKlcChart;
            ChartOrderTest.periodTabs(chart).get(4).performClick(); // "1 hour": the day's range fits on the screen
            host.runUntil(() -> chart.currentPeriod == 60 && k.getAdapter().getCount() > 0, Duration.ofSeconds(30));
            buy(host, chart, "0.05");
            host.runUntil(() -> servers.trading.orders("demo").size() == 1, Duration.ofSeconds(30));
            String order = servers.trading.orders("demo").get(0);
            // a buy limit at a price near the chart's bottom, far under the price
            double[] low = {0}; // the chart drawn once it has settled after the buy (it scrolls to the new order)
            host.runUntil(() -> {
                try { AppHost.save(chart, "chart-trade-1h"); } catch (Exception e) { throw new RuntimeException(e); }
                low[0] = Math.round(k.yToValue(k.mainRect.bottom - 30) * 1e5) / 1e5;
                return low[0] < GlobalDataHelper.getTickBean("EURUSD").getAsk() - 0.003;
            }, Duration.ofSeconds(30));
            double limit = low[0];
            assertTrue(limit < GlobalDataHelper.getTickBean("EURUSD").getAsk() - 0.003);
            chart.findViewById(R.id.rlPendingOrder).performClick();
            Activity pending = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.chart.activity.PendingOrderActivity.class);
            ((EditText) pending.findViewById(R.id.etPopupPending)).setText(String.format(java.util.Locale.ROOT, "%.5f", limit));
            pending.findViewById(R.id.clBuyRight).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").size() == 2, Duration.ofSeconds(30));
            pending.finish(); // back to the chart, which loads its bars again: the markers stand still for 3 s once it has
            host.runUntil(() -> k.getOrders().size() == 2, Duration.ofSeconds(30));
            String[] seen = {""};
            long[] since = {0};
            host.runUntil(() -> {
                String now = k.getAdapter().getCount() + " " + marker(k, false).getClickRegion().getBounds();
                if (!now.equals(seen[0])) { seen[0] = now; since[0] = System.currentTimeMillis(); }
                return System.currentTimeMillis() - since[0] > 3000;
            }, Duration.ofSeconds(30));

            // the position's marker: its panel and its SL line, dragged to the chart's bottom, confirmed
            IPosition position = marker(k, false);
            tapMarker(host, chart, k, position);
            host.runUntil(() -> k.slLineShown, Duration.ofSeconds(30));
            AppHost.save(chart, "chart-trade-selected");
            drag(chart, k, k.chartWidth / 3f, k.getMainY(k.slPrice), k.chartWidth / 3f, k.mainRect.bottom - 2);
            float sl = k.slPrice;
            AppHost.save(chart, "chart-trade-sl-dragged");
            View confirm = chart.chartFragment.orderDialog.findViewById(R.id.stvConfirm);
            assertTrue(confirm.isShown());
            confirm.performClick();
            host.runUntil(() -> field(servers, order, 5) != 0, Duration.ofSeconds(30));
            assertEquals(sl, field(servers, order, 5), 2e-5); // the dragged price, to the symbol's digits
            assertTrue(field(servers, order, 5) < field(servers, order, 4));
            ok(host, chart); // "modified"

            // selected again: the SL line is set; its x, confirmed, deletes it on the stand-in
            host.run(Duration.ofMillis(1200)); // past the panel's click throttle
            tapMarker(host, chart, k, marker(k, false));
            host.runUntil(() -> k.slSet && Math.abs(k.slPrice - sl) < 2e-5, Duration.ofSeconds(30));
            AppHost.save(chart, "chart-trade-sl-set");
            // nothing moved yet: the panel offers close, not a confirm that would send the set SL as 0
            assertTrue(chart.chartFragment.orderDialog.findViewById(R.id.llClose).isShown());
            assertTrue(!chart.chartFragment.orderDialog.findViewById(R.id.stvConfirm).isShown());
            android.graphics.Rect x = k.slDeleteRegion.getBounds();
            assertTrue(!x.isEmpty());
            tap(chart, k, x.centerX(), x.centerY());
            host.run(Duration.ofMillis(600));
            assertTrue(!k.slSet);
            confirm = chart.chartFragment.orderDialog.findViewById(R.id.stvConfirm);
            assertTrue(confirm.isShown());
            confirm.performClick();
            host.runUntil(() -> field(servers, order, 5) == 0, Duration.ofSeconds(30));
            assertEquals(0, field(servers, order, 5), 0);
            ok(host, chart);

            // close the position from its panel
            host.run(Duration.ofMillis(1200));
            tapMarker(host, chart, k, marker(k, false));
            chart.chartFragment.orderDialog.findViewById(R.id.llClose).performClick();
            host.run(Duration.ofSeconds(1));
            chart.getWindow().getDecorView().findViewById(R.id.stv_close_position_confirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").size() == 1, Duration.ofSeconds(30));
            assertEquals("2", servers.trading.orders("demo").get(0).split(" ")[2]); // the buy limit is left
            View closed = chart.getWindow().getDecorView();
            host.runUntil(() -> closed.findViewById(R.id.stv_close_position) != null && closed.findViewById(R.id.stv_close_position).isShown(), Duration.ofSeconds(30));
            closed.findViewById(R.id.stv_close_position).performClick(); // "closed" seen

            // cancel the pending order from its marker's panel
            host.run(Duration.ofMillis(1200));
            host.runUntil(() -> k.getOrders().size() == 1, Duration.ofSeconds(30));
            tapMarker(host, chart, k, marker(k, true));
            chart.chartFragment.orderDialog.findViewById(R.id.llRevoke).performClick();
            host.run(Duration.ofSeconds(1));
            chart.getWindow().getDecorView().findViewById(R.id.stv_close_position_confirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").isEmpty(), Duration.ofSeconds(30));
            assertTrue(servers.trading.orders("demo").isEmpty());
        }
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The chart's account label, then the row of the account in its popup. */
    static void account(AppHost host, DealChartActivity chart, int row) throws Exception {
        chart.findViewById(R.id.ll_deal_chart_state).performClick();
        View decor = chart.getWindow().getDecorView();
        host.runUntil(() -> decor.findViewById(row) != null && decor.findViewById(row).isShown(), Duration.ofSeconds(30));
        decor.findViewById(row).performClick();
        host.run(Duration.ofSeconds(2));
    }

    /** The marker of the chart's position (or pending order). */
    static IPosition marker(KLineChartView k, boolean pending) {
        for (IPosition p : k.getOrders()) if (p.isPending() == pending) return p;
        throw new AssertionError("no marker, pending " + pending);
    }

    /** The screen drawn (the markers laid out), a finger's tap on the marker's label; its order panel opens. */
    static void tapMarker(AppHost host, DealChartActivity chart, KLineChartView k, IPosition marker) throws Exception {
        AppHost.save(chart, "chart-trade");
        android.graphics.Rect r = marker.getClickRegion().getBounds();
        tap(chart, k, r.centerX(), r.centerY());
        host.runUntil(() -> chart.chartFragment.orderDialog != null && chart.chartFragment.orderDialog.isShow(), Duration.ofSeconds(30));
        host.run(Duration.ofMillis(500));
    }

    /** The message popup's button, once it shows. */
    static void ok(AppHost host, Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        host.runUntil(() -> decor.findViewById(R.id.stv_popup_single) != null && decor.findViewById(R.id.stv_popup_single).isShown(), Duration.ofSeconds(30));
        decor.findViewById(R.id.stv_popup_single).performClick();
        host.run(Duration.ofSeconds(1));
    }

    /** A field of the stand-in's order ("login symbol type volume openPrice sl tp"); 0 once it is gone. */
    static double field(StandIns servers, String order, int index) {
        for (String o : servers.trading.orders("demo")) {
            if (o.split(" ")[0].equals(order.split(" ")[0]) && o.split(" ")[4].equals(order.split(" ")[4])) {
                return Double.parseDouble(o.split(" ")[index]);
            }
        }
        return 0;
    }

    /** "Buy up" on the chart with the volume, confirmed. */
    static void buy(AppHost host, DealChartActivity chart, String volume) throws Exception {
        chart.findViewById(R.id.cl_chart_buy_up).performClick();
        host.run(Duration.ofSeconds(2));
        host.runUntil(() -> chart.buyBusinessPopup != null && chart.buyBusinessPopup.isShown(), Duration.ofSeconds(30));
        BusinessPopup popup = chart.buyBusinessPopup;
        ((EditText) popup.findViewById(R.id.et_popup_volumes)).setText(volume);
        popup.findViewById(R.id.cl_buy_right).performClick();
        host.run(Duration.ofSeconds(1));
        host.runUntil(() -> popup.confirmDialog != null || popup.successDialog != null, Duration.ofSeconds(30));
        if (popup.confirmDialog != null) popup.confirmDialog.findViewById(R.id.stvConfirm).performClick();
        host.runUntil(() -> popup.successDialog.findViewById(R.id.llContent).isShown(), Duration.ofSeconds(30));
        popup.successDialog.findViewById(R.id.stvConfirm).performClick();
        popup.dismiss(); // swiped down
        host.run(Duration.ofSeconds(1));
    }

    /** A finger's tap at (x, y) of the view, through the activity's window as a touch screen delivers it. */
    static void tap(Activity activity, View view, float x, float y) {
        drag(activity, view, x, y, x, y);
    }

    /** A finger put down at (x, y) of the view, moved in steps to (toX, toY) and lifted. */
    static void drag(Activity activity, View view, float x, float y, float toX, float toY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        int steps = x == toX && y == toY ? 0 : 5;
        for (int i = 1; i <= steps; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE,
                    at[0] + x + (toX - x) * i / steps, at[1] + y + (toY - y) * i / steps, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * steps + 10, MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY, 0));
    }
}

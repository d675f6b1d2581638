package com.dratevik.online;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.utils.GlobalDataHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J11 in a JVM of its own: the app's click throttle keeps its last click time in statics, and Robolectric's clock
 * starts again with each test, so a click in a later test of the same JVM can fall inside an earlier one's window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class PendingOrderListTest {

    /** J11: a buy limit far under the price, placed on the order screen, is listed in its bottom list; its
     * "cancel", confirmed, deletes it on the trading stand-in and empties the list. */
    @Test
    public void pendingOrderListedAndCancelled() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            DealChartActivity chart = ChartOrderTest.openChart(host, ChartOrderTest.signedIn(host, servers, "cancel@mail.example"), "EURUSD");
            chart.findViewById(R.id.rlPendingOrder).performClick();
            Activity pending = host.run(Duration.ofSeconds(3), com.dratevik.online.ui.chart.activity.PendingOrderActivity.class);
            double ask = GlobalDataHelper.getTickBean("EURUSD").getAsk();
            ((EditText) pending.findViewById(R.id.etPopupPending)).setText(String.format(java.util.Locale.ROOT, "%.5f", ask - 0.0100));
            pending.findViewById(R.id.clBuyRight).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.stvConfirm).performClick();
            RecyclerView list = pending.findViewById(R.id.rv);
            host.runUntil(() -> servers.trading.orders("demo").size() == 1 && list.getAdapter().getItemCount() == 1 && list.getChildCount() > 0, Duration.ofSeconds(30));
            assertEquals(1, servers.trading.orders("demo").size());
            assertEquals(1, list.getAdapter().getItemCount());
            AppHost.save(pending, "pending-list");
            list.getChildAt(0).findViewById(R.id.stvCancel).performClick();
            host.run(Duration.ofSeconds(1));
            host.runUntil(() -> pending.getWindow().getDecorView().findViewById(R.id.stv_close_position_confirm) != null, Duration.ofSeconds(30));
            pending.getWindow().getDecorView().findViewById(R.id.stv_close_position_confirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").isEmpty() && list.getVisibility() == View.GONE, Duration.ofSeconds(30));
            assertEquals(0, servers.trading.orders("demo").size());
            assertEquals(View.GONE, list.getVisibility()); // the list gives way to "no data"
            assertEquals(View.VISIBLE, pending.findViewById(R.id.flEmpty).getVisibility());
        }
    }
}

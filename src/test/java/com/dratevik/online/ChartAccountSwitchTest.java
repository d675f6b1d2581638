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

/** Trading from the chart: the orders drawn on it, the account it trades on, the landscape chart. */
/** Trading from the chart on the account chosen there (J17). In a JVM of its own (as PendingOrderListTest): the app's click throttles keep their last click in
 * statics, and Robolectric's clock starts again with each test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ChartAccountSwitchTest {

    /** J17: the chart's account label opens the switch popup; "real account" chosen, the label says so and a buy goes
     * to the real account on the trading stand-in (credited by the back office); "demo account" again, the next buy
     * goes to the demo account. */
    @Test
    public void realDemoSwitchOnTheChart() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            DealChartActivity chart = ChartOrderTest.openChart(host, ChartOrderTest.signedIn(host, servers, "switch@mail.example"), "EURUSD");
            String real = servers.trading.logins.stream().filter(l -> l.startsWith("real ")).findFirst().get().substring(5);
            servers.trading.addBalance("real", real, 5000); // a deposit, credited by the broker's back office
            android.widget.TextView label = chart.findViewById(R.id.tv_deal_chart_state);
            String demoLabel = label.getText().toString();
            ChartTradeTest.account(host, chart, R.id.clReal);
            assertEquals(chart.getString(R.string.real_tag), label.getText().toString());
            AppHost.save(chart, "chart-real");
            ChartTradeTest.buy(host, chart, "0.02");
            host.runUntil(() -> servers.trading.orders("real").size() == 1, Duration.ofSeconds(30));
            assertEquals(real + " EURUSD 0 2", servers.trading.orders("real").get(0).substring(0, real.length() + 11));
            assertTrue(servers.trading.orders("demo").isEmpty());

            host.run(Duration.ofMillis(1200)); // past the label's click throttle
            ChartTradeTest.account(host, chart, R.id.clDemo);
            assertEquals(demoLabel, label.getText().toString());
            ChartTradeTest.buy(host, chart, "0.03");
            host.runUntil(() -> servers.trading.orders("demo").size() == 1, Duration.ofSeconds(30));
            assertTrue(servers.trading.orders("demo").get(0).contains(" EURUSD 0 3 "));
            assertEquals(1, servers.trading.orders("real").size());
        }
    }
}

package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.ui.chart.activity.DealChartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The chart's tools, from the start: a symbol tapped on Home opens its chart, the tools are tapped there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ChartToolsTest {

    /** J15: the chart's share button shows the chart's picture with the share targets; a messenger on the device
     * gets it through Android's ACTION_SEND, the picture stored in the gallery as its stream; "Save" stores it there. */
    @Test
    public void chartSharedToAMessenger() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            android.content.pm.PackageInfo messenger = new android.content.pm.PackageInfo();
            messenger.packageName = "com.whatsapp";
            messenger.applicationInfo = new android.content.pm.ApplicationInfo();
            messenger.applicationInfo.packageName = messenger.packageName;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(messenger);
            DealChartActivity chart = ChartOrderTest.openChart(host, ChartOrderTest.start(host, servers), "EURUSD");
            host.runUntil(() -> chart.chartFragment.mKlcChart.getAdapter().getCount() > 0, Duration.ofSeconds(30));
            host.run(Duration.ofSeconds(1));
            // the MACD sub-chart's legend of a bar: DIF and DEA in their lines' colours, the title and MACD (bars) in the text's
            com.github.jalvitra.klinechart.KLineChartView k = chart.chartFragment.mKlcChart;
            java.util.List<String> legend = new java.util.ArrayList<>();
            k.childDraw.drawText(new android.graphics.Canvas() {
                @Override public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                    legend.add(text.split(":")[0].trim() + "=" + Integer.toHexString(paint.getColor()));
                }
            }, k, k.getAdapter().getCount() - 1, 0, 0);
            String t = Integer.toHexString(k.getTextPaint().getColor());
            assertEquals(java.util.Arrays.asList("MACD(12,26,9)=" + t, "DIF=" + Integer.toHexString(chart.getColor(R.color.chart_ma5)),
                    "DEA=" + Integer.toHexString(chart.getColor(R.color.chart_ma10)), "MACD=" + t), legend);
            chart.findViewById(R.id.ibShare).performClick();
            host.runUntil(() -> popup(chart, R.id.rv) != null && ((RecyclerView) popup(chart, R.id.rv)).getChildCount() > 0, Duration.ofSeconds(30));
            AppHost.save(chart, "chart-share");
            ImageView picture = (ImageView) popup(chart, R.id.imageView);
            assertTrue(chart.chartFragment.mKlcChart.getHeight() > chart.llChartBitmap.getHeight() / 2); // the bars drawn in it
            assertEquals(chart.llChartBitmap.getWidth(), ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
            assertEquals(chart.llChartBitmap.getHeight(), ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight());
            // "Save", the storage permission granted: the picture goes to the gallery
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            popup(chart, R.id.stvDownload).performClick();
            String saved = com.dratevik.online.utils.ResourcesUtils.getString(R.string.save_success);
            host.runUntil(() -> saved.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(30));
            assertEquals(saved, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            RecyclerView targets = (RecyclerView) popup(chart, R.id.rv); // Facebook, and the messenger
            assertEquals(2, targets.getAdapter().getItemCount());
            targets.scrollToPosition(1); // the row of targets is swiped along
            host.runUntil(() -> targets.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(30));
            targets.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent shared = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertEquals("com.whatsapp", shared.getPackage());
            assertEquals("image/*", shared.getType());
            Uri image = shared.getParcelableExtra(Intent.EXTRA_STREAM);
            assertTrue(String.valueOf(image), image.toString().startsWith(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        }
    }

    /** J19: signed in, the demo chart offers the "first open" task, whose novice tutorial leads to a first buy (the
     * task done); the chart's account switch picks the real account; the chart opened again shows the k-line
     * guide, its steps tapped through to its end; it is shown once (the next chart shows none). */
    @Test
    public void klineGuideOnceOnTheRealChart() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            com.dratevik.online.app.CacheData.INSTANCE.getShowGuidePositionKlineSP().set(true); // a fresh install
            backend.rest.TasksRoutes.addTask(servers.rest.store, "open", 21, 0, "First trade", "Trade", 100); // the task centre's "first open"
            com.dratevik.online.ui.main.activity.MainActivity main = ChartOrderTest.signedIn(host, servers, "guide@mail.example");
            host.runUntil(() -> !com.dratevik.online.app.CacheData.INSTANCE.getOpenTaskCenterTypeList().getList().isEmpty(), Duration.ofSeconds(30)); // signed in, the app keeps the task list
            DealChartActivity chart = ChartOrderTest.openChart(host, main, "EURUSD");

            // J19, the novice tutorial: on the demo chart the "first open" task, still to do, offers its reward;
            // "trade now" walks through the chart, the account and the buy button into the order's volumes and confirm
            View decor = chart.getWindow().getDecorView();
            host.runUntil(() -> ChartTradeTest.find(decor, com.dratevik.online.ui.task.dialog.TaskCenterFirstOpenPopup.class) != null, Duration.ofSeconds(30));
            View offer = ChartTradeTest.find(decor, com.dratevik.online.ui.task.dialog.TaskCenterFirstOpenPopup.class);
            assertEquals("100", ((android.widget.TextView) offer.findViewById(R.id.tvMoney)).getText().toString());
            offer.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> popup(chart, R.id.tvNextStep) != null, Duration.ofSeconds(30));
            AppHost.save(chart, "novice-tutorial");
            for (int next : new int[]{R.id.tvNextStep, R.id.tvNextStep1, R.id.tvNextStep2}) {
                popup(chart, next).performClick();
                host.run(Duration.ofMillis(300));
            }
            host.runUntil(() -> ChartTradeTest.find(decor, com.dratevik.online.ui.chart.dialog.NoviceTutorial3Popup.class) != null, Duration.ofSeconds(30));
            View volumes = ChartTradeTest.find(decor, com.dratevik.online.ui.chart.dialog.NoviceTutorial3Popup.class);
            volumes.findViewById(R.id.tv_item_dialog_deal1).performClick(); // the first volume
            volumes.findViewById(R.id.tvNextStep2).performClick();
            host.runUntil(() -> chart.buyBusinessPopup.confirmDialog != null, Duration.ofSeconds(30));
            chart.buyBusinessPopup.confirmDialog.findViewById(R.id.stvConfirm).performClick();
            host.runUntil(() -> servers.trading.orders("demo").size() == 1, Duration.ofSeconds(30));
            // opened: the task's popup says so, and the stand-in's task is done (its reward to claim)
            host.runUntil(() -> ChartTradeTest.find(decor, com.dratevik.online.ui.task.dialog.TaskCenterFinishPopup.class) != null
                    && com.dratevik.online.utils.helper.TaskHelper.hasPendingTask(21, com.lib.socket.base.SocketType.DEMO) == false, Duration.ofSeconds(30));
            View done = ChartTradeTest.find(decor, com.dratevik.online.ui.task.dialog.TaskCenterFinishPopup.class);
            AppHost.save(chart, "novice-tutorial-done");
            assertEquals(com.dratevik.online.utils.ResourcesUtils.getString(R.string.task_center_finish_deal_success_title),
                    ((android.widget.TextView) done.findViewById(R.id.tvTitle)).getText().toString());
            done.findViewById(R.id.ivClose).performClick();
            host.run(Duration.ofSeconds(1));

            chart.findViewById(R.id.ll_deal_chart_state).performClick();
            host.runUntil(() -> popup(chart, R.id.clReal) != null, Duration.ofSeconds(30));
            popup(chart, R.id.clReal).performClick();
            host.runUntil(() -> com.dratevik.online.utils.GlobalDataHelper.isRealSocket(), Duration.ofSeconds(30));
            chart.findViewById(R.id.ib_back).performClick();
            host.run(Duration.ofSeconds(1));

            DealChartActivity real = ChartOrderTest.openChart(host, main, "EURUSD");
            host.runUntil(() -> popup(real, R.id.stopLimitFacadeView) != null, Duration.ofSeconds(30));
            AppHost.save(real, "kline-guide");
            int steps = 0;
            for (; popup(real, R.id.stopLimitFacadeView) != null && steps < 10; steps++) {
                ViewGroup frame = (ViewGroup) popup(real, R.id.flTotalFacade1);
                View step = frame.getChildAt(0);
                host.run(Duration.ofMillis(600)); // past the step's 500 ms click interval
                step.findViewById(R.id.animationLottieView).performClick();
                host.runUntil(() -> popup(real, R.id.stopLimitFacadeView) == null || frame.getChildAt(0) != step, Duration.ofSeconds(30));
            }
            assertEquals(7, steps);
            assertEquals(false, com.dratevik.online.app.CacheData.INSTANCE.getShowGuidePositionKlineSP().get());
            real.findViewById(R.id.ib_back).performClick();
            host.run(Duration.ofSeconds(1));
            DealChartActivity again = ChartOrderTest.openChart(host, main, "EURUSD");
            host.run(Duration.ofSeconds(3));
            assertEquals(null, popup(again, R.id.stopLimitFacadeView));
        }
    }

    /** The view of that id in the popups shown over the activity (the last one first). */
    static View popup(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View v = decor.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }
}

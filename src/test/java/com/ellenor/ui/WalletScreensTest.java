/*
 * Opens wallet screens under Robolectric after building the wallet UI the app's way, with the SDK
 * pointed at a local WalletServer and a newly opened account's token. Each test starts a screen
 * and uses waitFor, which runs the main looper until the screen's data has arrived; the tests
 * cover the deposit address and its QR code, a buy placed through the trade tab and its confirm
 * dialog, and a failed pull-to-refresh ending idle.
 */
package com.ellenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import backend.wallet.WalletServer;
import com.dratevik.online.utils.ellenor.ElleNorWithdrawListener;
import com.ellenor.sdk.ElleNor;
import com.ellenor.sdk.bean.TradeOrderSuccessBean;
import com.ellenor.ui.partGeneral.adapter.ViewPager2PagerAdapter;
import com.ellenor.ui.partHome.activity.EllenorMainActivity;
import com.ellenor.ui.partTrade.activity.TradeHistoryDetailActivity;
import com.ellenor.ui.partWallet.activity.RechargeActivity;
import com.ellenor.ui.partWallet.activity.WalletHistoryActivity;
import com.ellenor.ui.view.PageCoverView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The wallet screens' jobs through their own code, the UI built as the app builds it, against the wallet stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletScreensTest {
    /** The same self-signed certificate as WalletSdkTest's, standing for the app's signing certificate. */
    private static final String CERT = "308201963082013ba00302010202142976499c5c7846d4d682025e4d97f35434978b62300a06082a8648ce3d0403023020311e301c06035504030c15647261746576696b2d6f6e6c696e652d6465627567301e170d3236313231343230353234355a170d3336313231313230353234355a3020311e301c06035504030c15647261746576696b2d6f6e6c696e652d64656275673059301306072a8648ce3d020106082a8648ce3d030107034200046709b660533cb7dce15feaafe72c539318dd69e2d2da341b086a9f54f9c1a2f1bde906026b971b29cb6d3b17f362e41babd43774dea94e8fe4904bb340aa2a05a3533051301d0603551d0e041604149dc1b0c0ee6a06cc5c4db4701eb0de883c68d308301f0603551d230418301680149dc1b0c0ee6a06cc5c4db4701eb0de883c68d308300f0603551d130101ff040530030101ff300a06082a8648ce3d0403020349003046022100cf1ecaab3a26aab971f32e5b6403191671049c316b646d2df64704dde7a07ee3022100baaead05b70f431944764755fac6b7110bff0cf6b45430a38323e1ce5860e2ae";

    private WalletServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = WalletServer.shared();
        app = RuntimeEnvironment.getApplication();
        // Changes Robolectric's package info in place, so a signature is present when the UI is
        // built below.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(CERT)};
        // as MyApplication.initElleNor builds the wallet UI
        new ElleNorUiBuilder().setApplication(app).setImageEngine((view, url, w, h) -> { })
                .setOnWithdrawListener(new ElleNorWithdrawListener()).build();
        ElleNor.setSdkInfoUrl(server.url());
        ElleNor.setToken(server.store.openAccount());
    }

    @Test
    public void showsTheAccountsDepositAddressAndItsQrCode() throws Exception {
        // setup() takes the activity through create, start and resume before anything is waited
        // for.
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class).putExtra("currency", "USDT")).setup().get();
        TextView address = screen.findViewById(R.id.txtAddress);
        waitFor(() -> address.getText().length() > 0);
        String shown = address.getText().toString();
        // Only the leading T is checked; the message shows the text if it fails.
        assertTrue("deposit address shown: " + shown, shown.startsWith("T"));

        // The casts need imgQrCode to hold a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imgQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells ZXing the image holds just the code, so no search is made; decode
        // throws if it finds no readable code.
        String encoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        // The QR code must carry exactly the shown address.
        assertEquals(shown, encoded);
        // the stand-in credits a deposit only to an address it handed to this account
        server.store.deposit(shown, "25", "tx-recharge");
    }

    @Test
    public void buyTabPlacesAnOrderAndOpensItsDetail() throws Exception {
        EllenorMainActivity screen = Robolectric.buildActivity(EllenorMainActivity.class,
                new Intent(app, EllenorMainActivity.class).putExtra("type", 1)).setup().get();
        FrameLayout pages = screen.findViewById(R.id.flContent);
        // Waits until flContent holds two pages and the second's pageCoverPager is GONE before tab
        // 1 is selected.
        waitFor(() -> pages.getChildCount() == 2 && pages.getChildAt(1).findViewById(R.id.pageCoverPager).getVisibility() == View.GONE);
        ((TabLayout) screen.findViewById(R.id.tabColumn)).getTabAt(1).select();
        View buy = pages.getChildAt(1);
        assertEquals(View.VISIBLE, buy.getVisibility());
        ((EditText) buy.findViewById(R.id.editAmount)).setText("100");
        buy.findViewById(R.id.txtBtn).performClick();

        DialogFragment[] confirm = new DialogFragment[1];
        // The lambda assigns as it tests, so the dialog is in confirm[0] once waitFor returns; if
        // it never shows, the next line throws NullPointerException.
        waitFor(() -> (confirm[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TradeConfirmDialog")) != null);
        confirm[0].getDialog().findViewById(R.id.txtConfirm).performClick();

        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in next[0] rather
        // than asked for again.
        waitFor(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(TradeHistoryDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The detail screen receives the created order as the serializable extra bean.
        TradeOrderSuccessBean order = (TradeOrderSuccessBean) next[0].getSerializableExtra("bean");
        assertNotNull(order.getOrderId());
        // The order must also have reached the server through a call ending in /trade/create.
        assertTrue(server.calls.stream().anyMatch(c -> c.endsWith("/trade/create")));
    }

    @Test
    public void historyPullToRefreshEndsWhenTheRequestFails() throws Exception {
        WalletHistoryActivity screen = Robolectric.buildActivity(WalletHistoryActivity.class,
                new Intent(app, WalletHistoryActivity.class).putExtra("symbol", "USDT")).setup().get();
        View page = ((ViewPager2PagerAdapter) ((ViewPager2) screen.findViewById(R.id.viewPager)).getAdapter()).getList().get(0);
        // The first load must end before the token is broken, so only the refresh meets the
        // failure.
        waitFor(() -> !((PageCoverView) page.findViewById(R.id.pageCover)).isLoading());
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);
        // the stand-in refuses the next call (a token it does not know), as a server error would
        ElleNor.setToken("expired-token");
        // autoRefresh returns true only when it starts a refresh.
        assertTrue(refresh.autoRefresh());
        // If the failed request left the layout refreshing, waitFor gives up after about five
        // seconds and the assert below fails.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(RefreshState.None, refresh.getState());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; a timeout is not reported here, so
        // callers assert afterwards or fail on the next step.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // A last looper run lets work posted by the step that met the condition finish before the
        // test reads the screen.
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Turns wallet SDK requests into blocking calls against a local WalletServer, with Robolectric
 * supplying the app. setUp gives the package a signing certificate, initialises the SDK, points it
 * at the server and sets the token of a newly opened account. await and idle run the main looper
 * until a request's listener reports; the deposit test then checks the deposit's history, a buy
 * order and the balances once the server's settle delay has passed.
 */
package com.ellenor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.Signature;

import backend.wallet.WalletServer;
import com.ellenor.sdk.bean.CoinWalletBean;
import com.ellenor.sdk.bean.CryptoChainBean;
import com.ellenor.sdk.bean.CryptoChainCurrencyBean;
import com.ellenor.sdk.bean.CryptoWalletBean;
import com.ellenor.sdk.bean.OrderHistoryBean;
import com.ellenor.sdk.bean.TradeHistoryListBean;
import com.ellenor.sdk.bean.TradeOrderSuccessBean;
import com.ellenor.sdk.bean.TradeVerifyBean;
import com.ellenor.sdk.interf.ElleNorResultListener;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The wallet jobs through the SDK's own calls, against the wallet stand-in (encrypted API on this machine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletSdkTest {
    private static WalletServer server;
    /** A self-signed certificate standing for the app's signing certificate (an installed app is signed). */
    private static final String CERT = "308201963082013ba00302010202142976499c5c7846d4d682025e4d97f35434978b62300a06082a8648ce3d0403023020311e301c06035504030c15647261746576696b2d6f6e6c696e652d6465627567301e170d3236313231343230353234355a170d3336313231313230353234355a3020311e301c06035504030c15647261746576696b2d6f6e6c696e652d64656275673059301306072a8648ce3d020106082a8648ce3d030107034200046709b660533cb7dce15feaafe72c539318dd69e2d2da341b086a9f54f9c1a2f1bde906026b971b29cb6d3b17f362e41babd43774dea94e8fe4904bb340aa2a05a3533051301d0603551d0e041604149dc1b0c0ee6a06cc5c4db4701eb0de883c68d308301f0603551d230418301680149dc1b0c0ee6a06cc5c4db4701eb0de883c68d308300f0603551d130101ff040530030101ff300a06082a8648ce3d0403020349003046022100cf1ecaab3a26aab971f32e5b6403191671049c316b646d2df64704dde7a07ee3022100baaead05b70f431944764755fac6b7110bff0cf6b45430a38323e1ce5860e2ae";

    @Before
    public void setUp() throws Exception {
        server = WalletServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // Changes Robolectric's package info in place, so the SDK initialised next sees exactly
        // this one signature.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(CERT)};
        ElleNor.init(RuntimeEnvironment.getApplication());
        ElleNor.setSdkInfoUrl(server.url());
        ElleNor.setToken(server.store.openAccount());
        // The 400 ms sleeps in the deposit test are twice this 200 ms, leaving the store's delay
        // time to pass before results are read.
        server.store.settleMillis = 200;
    }

    @Test
    public void depositThenBuyShowsInBalancesAndHistories() throws Exception {
        List<CryptoChainCurrencyBean> chains = await(l -> ElleNorRequest.getCryptoChainList(null, l));
        // The first currency's first chain must be TRC20; its wallet address is where the deposit
        // of 500 is credited.
        CryptoChainBean trc20 = chains.get(0).getL().get(0);
        assertEquals("TRC20", trc20.getChain());
        server.store.deposit(trc20.getWalletAddress(), "500", "tx1");
        Thread.sleep(400);

        List<OrderHistoryBean> deposits = await(l -> ElleNorRequest.getHistoryList(1, 20, "USDT", 1, null, l));
        assertEquals(1, deposits.size());
        assertEquals(Integer.valueOf(11), deposits.get(0).getStatus());

        // The verified bean is passed whole to createOrder, so the order is for the 100 checked
        // here.
        TradeVerifyBean checked = await(l -> ElleNorRequest.verifyOrderByElleNor(null, "USD", "BTC", 0, null, "100", l));
        assertEquals("100", checked.getCurrencyAmount());
        TradeOrderSuccessBean order = await(l -> ElleNorRequest.createOrder(null, checked, l));
        assertNotNull(order.getOrderId());
        assertEquals(Integer.valueOf(1), order.getStatus());

        TradeHistoryListBean trades = await(l -> ElleNorRequest.getTradeHistoryList(null, 1, 20, null, null, l));
        assertEquals(order.getOrderId(), trades.getList().get(0).getId());
        Thread.sleep(400);
        CryptoWalletBean wallet = await(l -> ElleNorRequest.getWalletList(null, l));
        for (CoinWalletBean coin : wallet.getList()) {
            if (coin.getName().equals("USDT")) assertEquals("500", coin.getBalance());
            // USDT must still hold the deposited 500 after the USD buy, and BTC the amount the
            // verify step quoted; a coin missing from the list is not checked.
            if (coin.getName().equals("BTC")) assertEquals(checked.getRealCryptoAmount(), coin.getBalance());
        }
        // The cast gives the lambda its type parameter, which an implicitly typed lambda cannot
        // supply when the result is used directly; after the wait the order's status must have
        // moved from 1 to 2.
        assertEquals(Integer.valueOf(2), await((Consumer<ElleNorResultListener<com.ellenor.sdk.bean.TradeHistoryDetailBean>>)
                l -> ElleNorRequest.getTradeHistoryDetail(null, order.getOrderId(), l)).getStatus());
    }

    @Test
    public void sellingMoreThanTheBalanceIsRefused() throws Exception {
        Object[] error = new Object[1];
        ElleNorRequest.verifyOrderByElleNor(null, "USD", "BTC", 1, "0.01", null, new ElleNorResultListener<TradeVerifyBean>() {
            public void onSuccess(TradeVerifyBean r) { error[0] = "no error"; }
            public void onError(Exception e, String code, String message) { error[0] = code + " " + message; }
            public void onCancel() {}
        });
        // Up to 200 rounds of idle, about five seconds, ending once either callback has written.
        for (int i = 0; i < 200 && error[0] == null; i++) idle();
        assertEquals("300008 insufficient balance", error[0]);
    }

    /** Runs one SDK call and waits for its listener on the main thread. */
    private static <T> T await(Consumer<ElleNorResultListener<T>> call) throws Exception {
        // out[0] holds the result and out[1] the outcome, "ok", "cancelled" or the exception; null
        // means no callback yet.
        Object[] out = new Object[2];
        call.accept(new ElleNorResultListener<T>() {
            public void onSuccess(T result) { out[0] = result; out[1] = "ok"; }
            public void onError(Exception e, String code, String message) { out[1] = e; }
            public void onCancel() { out[1] = "cancelled"; }
        });
        // On timeout out[1] stays null and the assert below fails with a null actual value.
        for (int i = 0; i < 200 && out[1] == null; i++) idle();
        // An error callback's exception is rethrown as is, so the test fails with it.
        if (out[1] instanceof Exception) throw (Exception) out[1];
        assertEquals("ok", out[1]);
        return (T) out[0];
    }

    private static void idle() throws InterruptedException {
        // Runs what is posted to the main looper; the sleep lets the request progress between
        // rounds.
        ShadowLooper.idleMainLooper();
        Thread.sleep(25);
    }
}

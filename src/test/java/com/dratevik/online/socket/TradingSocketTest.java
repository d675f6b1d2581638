/*
 * Runs a full open-and-close trade on Robolectric. A `TradingServer` holds one real account, and
 * the socket library is built with a data adapter whose cache map points each server type at that
 * server. A socket screen activity is then created. `await` polls conditions while pumping the
 * main looper, and `call` runs each suspend request on its own thread while this thread pumps. The
 * order is fixed: build the library, start the activity, await login, then send. Positions and
 * balance in `AccountManager` are polled, because they change only after replies arrive.
 */
package com.dratevik.online.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.dratevik.online.servers.TradingServer;
import com.lib.socket.SocketRequest;
import com.lib.socket.SocketSend;
import com.lib.socket.base.ServerType;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.OrderHistoryBean;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.SocketServerBean;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.bean.other.SocketAccount;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.callback.SocketDataInterface;
import com.lib.socket.callback.SocketEventInterface;
import com.lib.socket.data.AccountManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Opens and closes a position through the app's SocketSend / SocketRequest against the stand-in trading server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradingSocketTest {
    /** An activity the socket library counts as a socket screen. */
    @com.lib.socket.interf.SocketRequest
    public static class SocketScreen extends Activity {}

    /**
     * Kept in a field so that `stop` can close it even when the test fails partway through.
     */
    private TradingServer server;

    @After
    public void stop() throws Exception {
        // Null when `start` itself threw.
        if (server != null) server.close();
    }

    @Test
    public void opensAndClosesAPosition() throws Exception {
        // Started with port 0. The actual address of each endpoint is read back through `url`.
        server = TradingServer.start(0);
        // The same login, password and server name are given to `setRealAccount` below, so the
        // library logs in to this account.
        server.addAccount("real", "81234567", "secret", "live-usd", 10000);
        // Keyed by the strings the adapter looks up: "market" and each `SocketType`'s tag. The
        // builder also receives wss server lists, but cache lookups are answered from this map.
        Map<String, SocketServerBean> setting = new HashMap<>();
        setting.put("market", new SocketServerBean(server.url("market"), ServerType.MT5, false));
        setting.put("real", new SocketServerBean(server.url("real"), ServerType.MT5, false));
        setting.put("demo", new SocketServerBean(server.url("demo"), ServerType.MT5, false));

        WebSocketLib.builder((Application) RuntimeEnvironment.getApplication(), 31)
                .addServerUrls("wss://stream-live.trading.example", "wss://stream5-live.trading.example", "wss://arena-live.trading.example")
                .addServerUrls("wss://stream-live.trading.example/order/", "wss://stream5-live.trading.example/order/", "wss://arena-live.trading.example/order/")
                .addServerUrls("wss://stream-demo.trading.example", "wss://stream5-demo.trading.example", "wss://arena-demo.trading.example")
                .setDataAdapter(dataAdapter(setting))
                .setEventAdapter(eventAdapter())
                .setClientInfo("TradeApp-1.8.0-com.dratevik.online-android", "test-device-0001")
                .setRealAccount(new SocketAccount("81234567", "secret", "live-usd", ServerType.MT5))
                .setInterval(300)
                .build();
        // `setup` takes the socket screen through create, start and resume.
        Robolectric.buildActivity(SocketScreen.class).setup();

        // Waits up to 20 seconds for the real socket to log in before any order is sent.
        await(() -> WebSocketLib.isLoggedIn(SocketType.REAL), 20);
        // The 200 is the send result only. The position appears later, so the list is polled.
        assertEquals(200, SocketSend.openOrder(SocketType.REAL, 0, 10, "EURUSD", 0.0, 0.0, null));
        await(() -> !AccountManager.getAccount(SocketType.REAL).getPositionList().isEmpty(), 10);
        TradeBean position = AccountManager.getAccount(SocketType.REAL).getPositionList().get(0);
        assertEquals("EURUSD", position.getSymbol());
        assertEquals(Integer.valueOf(0), position.getType());
        assertEquals(Integer.valueOf(10), position.getVolume());
        // Only a lower bound is checked, because the test does not fix the exact open price.
        assertTrue(position.getOpenPrice() > 1.0);

        // `close` is a suspend function, so it is passed as a lambda taking scope and
        // continuation. The bean callback just returns `Unit`.
        SocketBean<OrdersSubscribeBean> closed = call((scope, c) -> SocketRequest.INSTANCE.close(SocketType.REAL,
                position.getOrder(), "EURUSD", 10, 0, bean -> kotlin.Unit.INSTANCE, c));
        assertNotNull(closed);
        assertEquals(position.getOrder(), closed.getData().getOrder());
        assertEquals(Integer.valueOf(3), closed.getData().getState());
        assertNotNull(closed.getData().getClosePrice());
        // The position list empties only once the close has been applied to the account.
        await(() -> AccountManager.getAccount(SocketType.REAL).getPositionList().isEmpty(), 10);

        // History covers the last 7 days: 7 * 24 * 3600 * 1000 = 604800000 ms.
        SocketBean<List<OrderHistoryBean>> history = call((scope, c) -> SocketRequest.INSTANCE.orderHistory(SocketType.REAL,
                7 * 24 * 3600 * 1000L, bean -> kotlin.Unit.INSTANCE, c));
        assertNotNull(history);
        OrderHistoryBean order = history.getData().get(0);
        assertEquals(position.getOrder(), order.getOrderId());
        // History holds the profit as text, so it is compared with the close reply's profit turned
        // into a string.
        assertEquals(String.valueOf(closed.getData().getProfit()), order.getProfit());
        // The balance is the starting 10000 from `addAccount` plus the realised profit. For
        // example, a profit of -1.5 must bring it to 9998.5, within 0.001.
        double balance = 10000 + closed.getData().getProfit();
        await(() -> Math.abs(AccountManager.getAccount(SocketType.REAL).getRealBalance() - balance) < 0.001, 10);
    }

    /** Runs the main looper (where the socket library works) until the condition holds. */
    private static void await(Supplier<Boolean> condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round runs up to 50 ms of main-looper work, then sleeps 20 ms.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Runs a suspend request on a worker thread while this thread runs the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block)
            throws Exception {
        // A one-element array, because the lambda can only write through an effectively final
        // local.
        Object[] result = new Object[1];
        Thread worker = new Thread(() -> {
            try {
                // `runBlocking` runs on the worker rather than this thread, which must keep
                // pumping the main looper.
                result[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            } catch (InterruptedException ignored) {
            }
        });
        worker.start();
        long end = System.currentTimeMillis() + 15000;
        // Pumps for at most 15 seconds. Afterwards `result[0]` is returned as it stands, which is
        // null if nothing was stored.
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            worker.join(20);
        }
        return (T) result[0];
    }

    private static SocketDataInterface dataAdapter(Map<String, SocketServerBean> cache) {
        // Always reports `REAL` as the cached socket type and ignores attempts to set it. Server
        // lookups read and write the shared map, so a server the library caches replaces the local
        // entry.
        return new SocketDataInterface() {
            @Override public boolean isTest() { return false; }
            @Override public SocketType getSocketTypeCache() { return SocketType.REAL; }
            @Override public void setSocketTypeCache(SocketType type) {}
            @Override public void clearMarketCacheServer() { cache.remove("market"); }
            @Override public SocketServerBean getMarketCacheServer() { return cache.get("market"); }
            @Override public void setMarketServerCache(SocketServerBean bean) { cache.put("market", bean); }
            @Override public void clearCacheServer(SocketType type) { cache.remove(type.getTag()); }
            @Override public SocketServerBean getCacheServer(SocketType type) { return cache.get(type.getTag()); }
            @Override public void setServerCache(SocketType type, SocketServerBean bean) { cache.put(type.getTag(), bean); }
        };
    }

    /** Event callbacks are not needed here: every one does nothing. */
    private static SocketEventInterface eventAdapter() {
        // A proxy cannot return null for a primitive, so boolean methods get false and every other
        // method gets null.
        return (SocketEventInterface) Proxy.newProxyInstance(SocketEventInterface.class.getClassLoader(),
                new Class<?>[]{SocketEventInterface.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }
}

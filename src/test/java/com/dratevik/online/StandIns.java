package com.dratevik.online;

import backend.StandInTls;
import backend.matrix.HomeServer;
import backend.rest.LiveRoutes;
import backend.rest.RestServer;
import backend.turms.TurmsGateway;
import backend.wallet.WalletServer;
import com.dratevik.online.servers.TradingServer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in servers of a run, started on this machine and joined as the real ones are: the REST stand-in
 * answers on the app's own https addresses (stubs/servers/hosts), and hands out the trading socket's addresses in
 * its common data.
 */
public final class StandIns implements AutoCloseable {
    public final TradingServer trading;
    public final RestServer rest;
    /** The chat homeserver, under /_matrix/ of the REST stand-in (https://chat.example/). */
    public final HomeServer chat;
    /** The Turms gateway of the chat rooms, on the app's chat host (stubs/servers/hosts) at the port the app uses. */
    public final TurmsGateway turms;
    /** The crypto wallet API, on the SDK's own address (ElleNorInfo.defaultSever, which the app leaves as it is). */
    public final WalletServer wallet;

    public StandIns() throws Exception {
        rest = RestServer.start(RestServer.HTTPS_PORT); // waits for port 443; the trading one is then free too
        // on the app's own wss hosts (stubs/servers/hosts), with the REST stand-in's certificate
        trading = TradingServer.start("stream5-live.trading.example", RestServer.HTTPS_PORT,
                StandInTls.serverContext().getSocketFactory());
        Map<String, Object> socketServer = new LinkedHashMap<>();
        for (String kind : new String[]{"market", "real", "demo"}) {
            Map<String, String> line = new LinkedHashMap<>();
            for (String flavour : new String[]{"mt4", "mt5", "arena"}) {
                line.put(flavour, trading.url(kind));
                line.put(flavour + "Backup", trading.url(kind));
            }
            socketServer.put(kind, line);
        }
        rest.store.socketServer = socketServer;
        rest.store.accountOpener = trading::addAccount;
        rest.store.realBalance = (login, amount) -> trading.addBalance("real", login, amount);
        rest.store.tradingOrders = trading::orders;
        rest.store.closedOrders = login -> trading.closed("real", login);
        rest.store.realDeals = login -> trading.deals("real", login);
        trading.orderEvents = rest.store::orderEvent;
        chat = HomeServer.withSeedRooms();
        rest.context("/_matrix/", chat);
        turms = new TurmsGateway(java.net.InetAddress.getByName("chat.example"), TURMS_PORT);
        rest.store.turmsUrl = "chat.example";
        // the live shows of the Find tab: one on air (with its chat room), one to come, one over
        long now = System.currentTimeMillis();
        String room = String.valueOf(turms.createRoom("Gold morning show", STUDIO));
        LiveRoutes.addShow(rest.store, "Gold morning show", (int) STUDIO, "Anna", 1, now - 600_000, "https://www.youtube.com/watch?v=gold1", room);
        LiveRoutes.addShow(rest.store, "Oil weekly outlook", (int) STUDIO, "Anna", 0, now + 86_400_000, "https://www.youtube.com/watch?v=oil2", null);
        LiveRoutes.addVipRoom(rest.store, "VIP gold room", String.valueOf(turms.createRoom("VIP gold room", STUDIO)));
        LiveRoutes.addShow(rest.store, "Forex basics", (int) STUDIO, "Anna", 2, now - 86_400_000, "https://www.youtube.com/watch?v=fx3", null);
        // the wallet SDK's host (openapi.sdk-server.example) leads to the REST stand-in's address too
        wallet = WalletServer.start(0);
        for (String path : wallet.paths()) rest.context(path, wallet.handler());
        rest.store.wallet = wallet.store;
        rest.store.funds = new backend.rest.Store.Funds() {
            @Override public boolean credit(String kind, String login, double amount) {
                return trading.credit(kind, login, amount);
            }

            @Override public double balance(String kind, String login) {
                return trading.balance(kind, login);
            }
        };
        // an installed app is signed; the SDK sends its certificate's fingerprint
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(
                        new okhttp3.tls.HeldCertificate.Builder().commonName("dratevik-online").build().certificate().getEncoded())};
    }

    /** The port of the app's chat server (ChatroomUtil.init), and the Turms user id of the shows' host. */
    public static final int TURMS_PORT = 11510;
    public static final long STUDIO = 900;

    /** Opens an account on the REST stand-in through its own registration route, as the app's sign-up does;
     * returns its user (with its trading accounts, "mt4Account"). */
    public com.google.gson.JsonObject register(String email, String password) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(rest.url() + "/v5/new-mailbox-register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("areaCode", "+1"); // the country the sign-up form gives
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user");
        }
    }

    @Override
    public void close() throws Exception {
        turms.close();
        trading.close();
        rest.close();
        wallet.close();
    }
}

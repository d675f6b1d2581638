/*
 * Serves a price feed and simulated trading accounts over websockets from an in-memory state.
 * MockWebServer upgrades each request to a Session whose kind ("market", "real" or "demo") comes
 * from the path or Host header. Each text frame is read as a 32-character hash plus a JSON
 * command, which handle runs while holding the server's lock, replying with that hash. Only start
 * listens and schedules the clock, which every STEP_MS moves prices by a seeded random walk,
 * extends the one-minute bars, fills or closes orders and sends gzip-compressed pushes. The clock,
 * the commands and the synchronized public accessors share this one lock, so they never
 * interleave.
 */
package com.dratevik.online.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Stand-in for the trading websocket servers (market quotes, live and demo trading), on this machine.
 *
 * Speaks the app's protocol: each frame is a 32-character hash followed by a JSON {@code {"cmd", "data"}}; replies
 * carry the request's hash, pushes the all-zero hash. Paths: {@code /market}, {@code /real}, {@code /demo}.
 * Prices move by a random walk every {@link #STEP_MS} ms; one-minute bars are built from them; accounts, positions,
 * pending orders and the order history are kept in memory. Market pushes go out gzip-compressed (binary frames),
 * replies as text.
 */
public class TradingServer implements Closeable {
    static final long STEP_MS = 500;
    static final String PUSH_HASH = "00000000000000000000000000000000";
    static final int LEVERAGE = 100;
    /** -Dtrading.log=true prints each connection and each command received. */
    static final boolean LOG = Boolean.getBoolean("trading.log");

    /** Quoted symbols: base price, digits, spread in points, contract size. */
    static final class Symbol {
        final String name;
        final int digits;
        final double point, spread, contract, volatility;
        double bid, dayClose, high, low;
        final List<double[]> bars = new ArrayList<>(); // {timeSec, open, high, low, close, volume}

        Symbol(String name, double price, int digits, int spreadPoints, double contract) {
            this.name = name;
            this.digits = digits;
            this.point = Math.pow(10, -digits);
            this.spread = spreadPoints * point;
            this.contract = contract;
            this.volatility = price * 0.0003;
            this.bid = price;
        }

        double ask() { return round(bid + spread); }

        double round(double v) { return Math.round(v * Math.pow(10, digits)) / Math.pow(10, digits); }

        /** Adds a price to the one-minute bar it falls in. */
        void addToBar(long timeMillis, double price) {
            long minute = timeMillis / 60000 * 60;
            double[] last = bars.isEmpty() ? null : bars.get(bars.size() - 1);
            if (last == null || (long) last[0] != minute) {
                bars.add(new double[]{minute, price, price, price, price, 1});
                if (bars.size() > 5000) bars.remove(0);
            } else {
                last[2] = Math.max(last[2], price);
                last[3] = Math.min(last[3], price);
                last[4] = price;
                last[5]++;
            }
            high = Math.max(high, price);
            low = Math.min(low, price);
        }
    }

    /** One order: a position (type 0/1) or a pending order (2..7). */
    static final class Order {
        long order;
        String symbol, comment = "";
        int type, volume, state;
        double openPrice, closePrice, sl, tp, stopPrice, limitPrice, profit, swap, commission;
        long openTime, closeTime, expiry;

        boolean isPosition() { return type == 0 || type == 1; }
    }

    static final class Account {
        final String login, password, group;
        double balance;
        String token;
        final Map<Long, Order> open = new LinkedHashMap<>();
        final List<Order> history = new ArrayList<>();

        Account(String login, String password, String group, double balance) {
            this.login = login;
            this.password = password;
            this.group = group;
            this.balance = balance;
        }
    }

    /** One connected client socket. */
    final class Session extends WebSocketListener {
        final String kind;
        WebSocket socket;
        final Set<String> interval = ConcurrentHashMap.newKeySet();
        final Set<String> chart = ConcurrentHashMap.newKeySet();
        Account account;
        boolean marginPush;

        Session(String kind) { this.kind = kind; }

        @Override public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            sessions.add(this);
            if (LOG) System.out.println("trading-server: " + kind + " open " + response.request().url());
        }

        @Override public void onMessage(WebSocket webSocket, String text) {
            if (text.length() < 32) return;
            String hash = text.substring(0, 32);
            JsonObject request;
            try {
                request = JsonParser.parseString(text.substring(32)).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String cmd = request.has("cmd") ? request.get("cmd").getAsString() : "";
            if (LOG) System.out.println("trading-server: " + kind + " <- " + text.substring(32));
            JsonObject data = request.has("data") && request.get("data").isJsonObject()
                    ? request.getAsJsonObject("data") : new JsonObject();
            synchronized (TradingServer.this) {
                handle(this, hash, cmd, data);
            }
        }

        @Override public void onClosing(WebSocket webSocket, int code, String reason) {
            sessions.remove(this);
            webSocket.close(1000, null);
        }

        @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sessions.remove(this);
        }

        void reply(String hash, String cmd, int code, JsonElement data, String message) {
            JsonObject out = new JsonObject();
            out.addProperty("cmd", cmd);
            out.addProperty("code", code);
            if (data != null) out.add("data", data);
            if (message != null) out.addProperty("message", message);
            if (socket != null) socket.send(hash + out);
        }

        void push(String cmd, JsonElement data) {
            JsonObject out = new JsonObject();
            out.addProperty("cmd", cmd);
            out.addProperty("code", 0);
            out.add("data", data);
            if (socket != null) socket.send(gzip(PUSH_HASH + out));
        }
    }

    private final MockWebServer web = new MockWebServer();
    private String host;
    private boolean secure;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "trading-server-clock");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new Random(7);
    private final Map<String, Symbol> symbols = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Account>> accounts = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final AtomicLong orderIds = new AtomicLong(100001);
    /** Each sign-in the socket accepted, as "kind login" (real 7000001): lets tests and the start see it. */
    public final List<String> logins = new CopyOnWriteArrayList<>();

    public TradingServer() {
        accounts.put("real", new ConcurrentHashMap<>());
        accounts.put("demo", new ConcurrentHashMap<>());
        // the symbols of the catalogue the REST stand-in serves
        for (backend.Market.Symbol m : backend.Market.SYMBOLS) {
            addSymbol(m.name, m.base, m.digits, m.spreadPoints, m.contractUnit);
        }
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and starts moving the prices. */
    public static TradingServer start(int port) throws IOException {
        return start("127.0.0.1", port, null);
    }

    /**
     * Starts on the address the host name has (the app's own wss hosts: stubs/servers/hosts points them at this
     * machine), with TLS when a socket factory is given. The socket kind comes from the path ({@code /real},
     * {@code /order/} = real, {@code /demo}) or the host ({@code -demo}); anything else is the market socket.
     */
    public static TradingServer start(String host, int port, SSLSocketFactory tls) throws IOException {
        TradingServer server = new TradingServer();
        server.host = host;
        server.web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
                String name = String.valueOf(request.getHeader("Host"));
                String kind = path.startsWith("/real") || path.startsWith("/order") ? "real"
                        : path.startsWith("/demo") || name.contains("-demo") ? "demo" : "market";
                return new MockResponse().withWebSocketUpgrade(server.new Session(kind));
            }
        });
        if (tls != null) server.web.useHttps(tls, false);
        server.secure = tls != null;
        server.web.start(InetAddress.getByName(host), port);
        server.clock.scheduleAtFixedRate(() -> {
            try {
                synchronized (server) {
                    server.step(System.currentTimeMillis());
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, STEP_MS, STEP_MS, TimeUnit.MILLISECONDS);
        return server;
    }

    /** ws (wss with TLS) address of one of the sockets: "market", "real" or "demo". */
    public String url(String kind) {
        return (secure ? "wss://" : "ws://") + host + ":" + web.getPort() + "/" + kind;
    }

    /** The open positions and pending orders of the accounts of a kind, as "login symbol type volume openPrice sl tp":
     * lets tests see what the app did, as a dealer's back office would. */
    public synchronized List<String> orders(String kind) {
        List<String> out = new ArrayList<>();
        for (Account a : accounts.get(kind).values()) {
            for (Order o : a.open.values()) {
                out.add(a.login + " " + o.symbol + " " + o.type + " " + o.volume + " " + o.openPrice + " " + o.sl + " " + o.tp);
            }
        }
        return out;
    }

    /** The closed trades of an account, as "order symbol type lots closeTimeMillis" (the bonus unfreezes by them). */
    public synchronized List<String> closed(String kind, String login) {
        List<String> out = new ArrayList<>();
        Account a = accounts.get(kind).get(login);
        if (a != null) for (Order o : a.history) if (o.isPosition()) out.add(o.order + " " + o.symbol + " " + o.type + " " + o.volume / 100.0 + " " + o.closeTime * 1000);
        return out;
    }

    /** The closed positions of an account (the back office's deal records), oldest first, as the history command
     * gives them: order, symbol, cmd, volume, prices, times (s), profit, status (3 closed, 5 SL, 6 TP, 7 stop out). */
    public synchronized List<JsonObject> deals(String kind, String login) {
        List<JsonObject> out = new ArrayList<>();
        Account a = accounts.get(kind).get(login);
        if (a != null) for (Order o : a.history) if (o.isPosition()) out.add(history(o));
        return out;
    }

    /** Opens an account; "real" or "demo". */
    public synchronized void addAccount(String kind, String login, String password, String group, double balance) {
        accounts.get(kind).put(login, new Account(login, password, group, balance));
    }

    /** Adds an amount to an account's balance (a deposit; a withdrawal takes one off) and returns the balance; the
     * margin pushes carry it to the app. */
    public synchronized double addBalance(String kind, String login, double amount) {
        Account a = accounts.get(kind).get(login);
        if (a == null) throw new IllegalArgumentException("no " + kind + " account " + login);
        a.balance += amount;
        return a.balance;
    }

    /** Moves money into (or, negative, out of) an account's balance, as the broker's back office does for a deposit
     * or a transfer; false when the account is unknown or its free margin does not cover a debit. */
    public synchronized boolean credit(String kind, String login, double amount) {
        Account a = accounts.get(kind).get(login);
        if (a == null || (amount < 0 && equity(a) - usedMargin(a) + amount < -0.004)) return false;
        a.balance = round2(a.balance + amount);
        return true;
    }

    /** The broker's overnight swap: adds the amount a lot (credited, or negative charged) to each open position of an
     * account; the account's full state goes to its sockets, and the swap counts in its equity and, closed, its balance. */
    public synchronized void rollover(String kind, String login, double perLot) {
        Account a = accounts.get(kind).get(login);
        if (a == null) throw new IllegalArgumentException("no " + kind + " account " + login);
        for (Order o : a.open.values()) if (o.isPosition()) o.swap = round2(o.swap + perLot * o.volume / 100.0);
        for (Session s : sessions) if (s.account == a) s.push("userInfo", userInfo(a));
    }

    /** An account's balance; NaN when unknown. */
    public synchronized double balance(String kind, String login) {
        Account a = accounts.get(kind).get(login);
        return a == null ? Double.NaN : a.balance;
    }

    @Override public void close() throws IOException {
        clock.shutdownNow();
        for (Session s : sessions) if (s.socket != null) s.socket.close(1001, "server_stop");
        web.shutdown();
    }

    private void addSymbol(String name, double price, int digits, int spreadPoints, double contract) {
        Symbol s = new Symbol(name, price, digits, spreadPoints, contract);
        // a day of one-minute history, walked backwards from the start price
        long now = System.currentTimeMillis();
        double[] path = new double[24 * 60];
        double p = price;
        for (int i = path.length - 1; i >= 0; i--) {
            path[i] = s.round(p);
            p = Math.max(s.point, p + random.nextGaussian() * s.volatility * 4);
        }
        s.dayClose = path[0];
        s.high = s.low = path[0];
        for (int i = 0; i < path.length; i++) {
            long t = now - (path.length - i) * 60000L;
            s.addToBar(t, path[i]);
            s.addToBar(t + 30000, s.round(path[i] + random.nextGaussian() * s.volatility));
        }
        s.bid = s.round(price);
        symbols.put(name, s);
    }

    private Symbol symbol(String name) {
        return name == null ? null : symbols.get(name);
    }

    // ---------------------------------------------------------------- the clock

    void step(long now) {
        for (Symbol s : symbols.values()) {
            s.bid = s.round(Math.max(s.point, s.bid + random.nextGaussian() * s.volatility));
            s.addToBar(now, s.bid);
        }
        for (Map<String, Account> group : accounts.values()) {
            for (Account a : group.values()) checkOrders(a, now);
        }
        for (Session session : sessions) {
            if (!session.interval.isEmpty()) session.push("tick", ticks(session.interval));
            if (!session.chart.isEmpty()) session.push("subTick", ticks(session.chart));
            if (session.marginPush && session.account != null) session.push("marginSubscribe", margin(session.account));
        }
    }

    /** Fills pending orders whose price was crossed, applies stop loss and take profit, expiry and stop out. */
    private void checkOrders(Account a, long now) {
        for (Order o : new ArrayList<>(a.open.values())) {
            Symbol s = symbol(o.symbol);
            if (s == null) continue;
            double bid = s.bid, ask = s.ask();
            if (o.isPosition()) {
                double price = o.type == 0 ? bid : ask;
                o.profit = profit(o, s, price);
                boolean slHit = o.sl > 0 && (o.type == 0 ? bid <= o.sl : ask >= o.sl);
                boolean tpHit = o.tp > 0 && (o.type == 0 ? bid >= o.tp : ask <= o.tp);
                if (slHit) event(a, closeOrder(a, o, o.volume, 5, now), 2);
                else if (tpHit) event(a, closeOrder(a, o, o.volume, 6, now), 3);
                continue;
            }
            if (o.expiry > 0 && now / 1000 >= o.expiry) {
                deleteOrder(a, o, 7, now);
                continue;
            }
            boolean fill;
            switch (o.type) {
                case 2: fill = ask <= o.openPrice; break;            // buy limit
                case 3: fill = bid >= o.openPrice; break;            // sell limit
                case 4: fill = ask >= o.openPrice; break;            // buy stop
                case 5: fill = bid <= o.openPrice; break;            // sell stop
                case 6: fill = ask >= o.stopPrice; break;            // buy stop limit: becomes a buy limit
                case 7: fill = bid <= o.stopPrice; break;            // sell stop limit: becomes a sell limit
                default: fill = false;
            }
            if (!fill) continue;
            if (o.type >= 6) {
                o.type -= 4;
                o.openPrice = o.limitPrice;
                o.stopPrice = 0;
                pushOrder(a, o, 0);
                continue;
            }
            o.type = o.type % 2;
            o.openPrice = o.type == 0 ? ask : bid;
            o.openTime = now / 1000;
            pushOrder(a, o, 1);
            event(a, o, 1);
        }
        double equity = equity(a), margin = usedMargin(a);
        // stop out: equity under half the used margin (a loss, or a debit by the back office, addBalance) closes the
        // worst position, state 7 (the app's codes: 4 by the system, 5 stop loss, 6 take profit, 7 stop out)
        if (margin > 0 && equity / margin < 0.5) {
            Order worst = null;
            for (Order o : a.open.values()) if (o.isPosition() && (worst == null || o.profit < worst.profit)) worst = o;
            if (worst != null) event(a, closeOrder(a, worst, worst.volume, 7, now), 4);
        }
    }

    /** The back office's feed of what the server does by itself: (kind, login, the order as the history command
     * gives it, 1 a pending order filled, 2 closed by its stop loss, 3 by its take profit, 4 by the system); null = none. */
    public interface OrderEvents {
        void event(String kind, String login, JsonObject order, int what);
    }

    public volatile OrderEvents orderEvents;

    private void event(Account a, Order o, int what) {
        OrderEvents to = orderEvents;
        if (to != null) to.event(accounts.get("real").get(a.login) == a ? "real" : "demo", a.login, history(o), what);
    }

    // ---------------------------------------------------------------- commands

    void handle(Session session, String hash, String cmd, JsonObject data) {
        switch (cmd) {
            case "ping": {
                JsonObject pong = new JsonObject();
                pong.addProperty("time", System.currentTimeMillis());
                session.reply(hash, cmd, 0, pong, null);
                return;
            }
            case "market": {
                JsonArray out = new JsonArray();
                for (String name : strings(data.get("symbols"))) {
                    Symbol s = symbol(name);
                    if (s == null) continue;
                    JsonObject m = new JsonObject();
                    m.addProperty("s", s.name);
                    m.addProperty("h", s.high);
                    m.addProperty("l", s.low);
                    m.addProperty("c", s.dayClose);
                    out.add(m);
                }
                session.reply(hash, cmd, 0, out, null);
                return;
            }
            case "intervalTicks":
                session.interval.clear();
                session.interval.addAll(strings(data.get("symbol")));
                session.reply(hash, cmd, 0, ticks(session.interval), null);
                return;
            case "subTick": {
                String name = str(data, "symbol");
                if (symbol(name) == null) {
                    session.reply(hash, cmd, 1004, null, "unknown symbol " + name);
                    return;
                }
                session.chart.add(name);
                session.reply(hash, cmd, 0, ticks(Set.of(name)), null);
                return;
            }
            case "unsubTick":
                session.chart.clear();
                session.reply(hash, cmd, 0, new JsonArray(), null);
                return;
            case "chart":
                chart(session, hash, data);
                return;
            case "login":
                login(session, hash, data);
                return;
            default:
                break;
        }
        Account a = authorised(session, hash, cmd, data);
        if (a == null) return;
        long now = System.currentTimeMillis();
        switch (cmd) {
            case "userInfo":
                session.reply(hash, cmd, 0, userInfo(a), null);
                return;
            case "marginSubscribe":
                session.marginPush = !data.has("subscribe") || data.get("subscribe").getAsBoolean();
                session.reply(hash, cmd, 0, margin(a), null);
                return;
            case "open":
                open(session, hash, a, data, now);
                return;
            case "limit":
            case "stopLimit":
                pending(session, hash, cmd, a, data, now);
                return;
            case "close": {
                Order o = a.open.get(lng(data, "order"));
                if (o == null || !o.isPosition()) {
                    session.reply(hash, cmd, 1019, null, "order not found");
                    return;
                }
                String sign = md5(a.login + a.group + str(data, "order") + num(data, "type") + num(data, "volume")
                        + str(data, "symbol") + "close_protocol");
                if (!sign.equals(str(data, "sign"))) {
                    session.reply(hash, cmd, 1003, null, "bad sign");
                    return;
                }
                int volume = (int) Math.min(o.volume, Math.max(1, lng(data, "volume")));
                Order closed = closeOrder(a, o, volume, 3, now);
                session.reply(hash, cmd, 0, subscribeBean(closed, 3), null);
                return;
            }
            case "batchClose": {
                JsonArray out = new JsonArray();
                for (JsonElement t : data.has("tickets") ? data.getAsJsonArray("tickets") : new JsonArray()) {
                    Order o = a.open.get(t.getAsJsonObject().get("o").getAsLong());
                    if (o != null && o.isPosition()) out.add(subscribeBean(closeOrder(a, o, o.volume, 3, now), 3));
                }
                session.reply(hash, cmd, 0, out, null);
                return;
            }
            case "delete": {
                Order o = a.open.get(lng(data, "order"));
                if (o == null || o.isPosition()) {
                    session.reply(hash, cmd, 1019, null, "order not found");
                    return;
                }
                deleteOrder(a, o, 2, now);
                session.reply(hash, cmd, 0, subscribeBean(o, 2), null);
                return;
            }
            case "batchCancel": {
                for (JsonElement t : data.has("tickets") ? data.getAsJsonArray("tickets") : new JsonArray()) {
                    Order o = a.open.get(t.getAsJsonObject().get("o").getAsLong());
                    if (o != null && !o.isPosition()) deleteOrder(a, o, 2, now);
                }
                session.reply(hash, cmd, 0, new JsonObject(), null);
                return;
            }
            case "modifySlTp": {
                Order o = a.open.get(lng(data, "order"));
                if (o == null) {
                    session.reply(hash, cmd, 1019, null, "order not found");
                    return;
                }
                o.sl = dbl(data, "sl");
                o.tp = dbl(data, "tp");
                session.reply(hash, cmd, 0, trade(o), null);
                // no order push carries a changed SL/TP: the account's full state goes to its sockets
                for (Session s : sessions) if (s.account == a) s.push("userInfo", userInfo(a));
                return;
            }
            case "historyOrders": {
                long from = lng(data, "from"), to = lng(data, "to");
                JsonArray out = new JsonArray();
                for (Order o : a.history) if (o.closeTime >= from && o.closeTime <= to) out.add(history(o));
                session.reply(hash, cmd, 0, out, null);
                return;
            }
            default:
                session.reply(hash, cmd, 1001, null, "unknown command " + cmd);
        }
    }

    private void login(Session session, String hash, JsonObject data) {
        Account a = accounts.get(session.kind.equals("market") ? "real" : session.kind).get(str(data, "login"));
        if (a == null || !a.password.equals(str(data, "password"))) {
            session.reply(hash, "login", 1002, null, "invalid account or password");
            return;
        }
        a.token = UUID.randomUUID().toString().replace("-", "");
        session.account = a;
        logins.add(session.kind + " " + a.login);
        JsonObject out = new JsonObject();
        out.addProperty("token", a.token);
        session.reply(hash, "login", 0, out, null);
    }

    /** The account the token belongs to; replies 1010 (token expired) otherwise. */
    private Account authorised(Session session, String hash, String cmd, JsonObject data) {
        Map<String, Account> group = accounts.get(session.kind.equals("market") ? "real" : session.kind);
        Account a = group.get(str(data, "login"));
        if (a == null || a.token == null || !a.token.equals(str(data, "token"))) {
            session.reply(hash, cmd, 1010, null, "token expired");
            return null;
        }
        session.account = a;
        return a;
    }

    private void open(Session session, String hash, Account a, JsonObject data, long now) {
        Symbol s = symbol(str(data, "symbol"));
        int type = (int) lng(data, "type"), volume = (int) lng(data, "volume");
        String sign = md5(a.login + a.group + type + volume + str(data, "symbol") + "open_protocol");
        if (s == null || (type != 0 && type != 1) || volume <= 0) {
            session.reply(hash, "open", 1004, null, "invalid order");
            return;
        }
        if (!sign.equals(str(data, "sign"))) {
            session.reply(hash, "open", 1003, null, "bad sign");
            return;
        }
        Order o = new Order();
        o.type = type;
        o.volume = volume;
        o.symbol = s.name;
        o.openPrice = type == 0 ? s.ask() : s.bid;
        if (usedMargin(a) + volume / 100.0 * s.contract * o.openPrice / LEVERAGE > equity(a)) {
            session.reply(hash, "open", 1005, null, "not enough money");
            return;
        }
        o.order = orderIds.getAndIncrement();
        o.sl = dbl(data, "sl");
        o.tp = dbl(data, "tp");
        o.openTime = now / 1000;
        o.comment = data.has("red_envelope_id") ? "coupon " + str(data, "red_envelope_id") : "";
        a.open.put(o.order, o);
        session.reply(hash, "open", 0, trade(o), null);
        pushOrder(a, o, 1);
    }

    private void pending(Session session, String hash, String cmd, Account a, JsonObject data, long now) {
        Symbol s = symbol(str(data, "symbol"));
        int type = (int) lng(data, "type"), volume = (int) lng(data, "volume");
        String protocol = cmd.equals("limit") ? "limit_protocol" : "stop_limit_protocol";
        String sign = md5(a.login + a.group + type + volume + str(data, "symbol") + protocol);
        boolean typeOk = cmd.equals("limit") ? type >= 2 && type <= 5 : type == 6 || type == 7;
        if (s == null || !typeOk || volume <= 0) {
            session.reply(hash, cmd, 1004, null, "invalid order");
            return;
        }
        if (!sign.equals(str(data, "sign"))) {
            session.reply(hash, cmd, 1003, null, "bad sign");
            return;
        }
        Order o = new Order();
        o.order = orderIds.getAndIncrement();
        o.type = type;
        o.volume = volume;
        o.symbol = s.name;
        if (cmd.equals("limit")) {
            o.openPrice = dbl(data, "price");
        } else {
            o.stopPrice = dbl(data, "stop_price");
            o.limitPrice = dbl(data, "limit_price");
            o.openPrice = o.limitPrice;
        }
        o.sl = dbl(data, "sl");
        o.tp = dbl(data, "tp");
        o.expiry = lng(data, "expiry");
        o.openTime = now / 1000;
        a.open.put(o.order, o);
        session.reply(hash, cmd, 0, trade(o), null);
        pushOrder(a, o, 0);
    }

    private void chart(Session session, String hash, JsonObject data) {
        Symbol s = symbol(str(data, "symbol"));
        if (s == null) {
            session.reply(hash, "chart", 1004, null, "unknown symbol");
            return;
        }
        long period = Math.max(1, lng(data, "period")) * 60;
        long to = data.has("to") ? lng(data, "to") : System.currentTimeMillis() / 1000;
        int count = (int) Math.max(1, Math.min(1000, lng(data, "bar")));
        // one-minute bars merged into bars of the period, newest last
        LinkedHashMap<Long, double[]> merged = new LinkedHashMap<>();
        for (double[] b : s.bars) {
            if (b[0] > to) break;
            long start = (long) b[0] / period * period;
            double[] m = merged.get(start);
            if (m == null) merged.put(start, new double[]{start, b[1], b[2], b[3], b[4], b[5]});
            else {
                m[2] = Math.max(m[2], b[2]);
                m[3] = Math.min(m[3], b[3]);
                m[4] = b[4];
                m[5] += b[5];
            }
        }
        List<double[]> bars = new ArrayList<>(merged.values());
        JsonArray out = new JsonArray();
        for (double[] b : bars.subList(Math.max(0, bars.size() - count), bars.size())) {
            JsonObject bar = new JsonObject();
            bar.addProperty("d", (long) b[0]);
            bar.addProperty("o", b[1]);
            bar.addProperty("h", b[2]);
            bar.addProperty("l", b[3]);
            bar.addProperty("c", b[4]);
            bar.addProperty("v", (int) b[5]);
            out.add(bar);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("cmd", "chart");
        reply.addProperty("code", 0);
        reply.addProperty("comment", s.name);
        reply.add("data", out);
        session.socket.send(hash + reply);
    }

    // ---------------------------------------------------------------- trading

    private Order closeOrder(Account a, Order o, int volume, int state, long now) {
        Symbol s = symbol(o.symbol);
        double price = o.type == 0 ? s.bid : s.ask();
        Order closed = o;
        if (volume < o.volume) {
            closed = new Order();
            closed.order = orderIds.getAndIncrement();
            closed.symbol = o.symbol;
            closed.type = o.type;
            closed.openPrice = o.openPrice;
            closed.openTime = o.openTime;
            closed.sl = o.sl;
            closed.tp = o.tp;
            closed.comment = "from #" + o.order;
            closed.volume = volume;
            o.volume -= volume;
        } else {
            a.open.remove(o.order);
        }
        closed.closePrice = price;
        closed.closeTime = now / 1000;
        closed.profit = Math.round(profit(closed, s, price) * 100) / 100.0;
        closed.state = state;
        a.balance += closed.profit + closed.swap;
        a.history.add(closed);
        pushOrder(a, closed, state);
        return closed;
    }

    private void deleteOrder(Account a, Order o, int state, long now) {
        a.open.remove(o.order);
        o.closeTime = now / 1000;
        o.state = state;
        a.history.add(o);
        pushOrder(a, o, state);
    }

    private static double profit(Order o, Symbol s, double price) {
        double diff = o.type == 0 ? price - o.openPrice : o.openPrice - price;
        return diff * s.contract * o.volume / 100.0;
    }

    private double equity(Account a) {
        double eq = a.balance;
        for (Order o : a.open.values()) if (o.isPosition()) eq += o.profit + o.swap;
        return eq;
    }

    private double usedMargin(Account a) {
        double m = 0;
        for (Order o : a.open.values()) {
            Symbol s = symbol(o.symbol);
            if (o.isPosition() && s != null) m += o.volume / 100.0 * s.contract * o.openPrice / LEVERAGE;
        }
        return m;
    }

    private JsonObject margin(Account a) {
        double equity = equity(a), margin = usedMargin(a);
        JsonObject m = new JsonObject();
        m.addProperty("balance", round2(a.balance));
        m.addProperty("equity", round2(equity));
        m.addProperty("margin", round2(margin));
        m.addProperty("margin_free", round2(equity - margin));
        m.addProperty("leverage", LEVERAGE);
        return m;
    }

    /** The account's margin and its open positions and pending orders. */
    private JsonObject userInfo(Account a) {
        JsonObject out = new JsonObject();
        out.add("margin", margin(a));
        JsonArray trade = new JsonArray();
        for (Order o : a.open.values()) trade.add(trade(o));
        out.add("trade", trade);
        return out;
    }

    /** Sends the order change to every trading socket of the account. */
    private void pushOrder(Account a, Order o, int state) {
        JsonObject bean = subscribeBean(o, state);
        for (Session s : sessions) if (s.account == a) s.push("ordersSubscribe", bean);
    }

    // ---------------------------------------------------------------- JSON

    private JsonArray ticks(Set<String> names) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (String name : names) {
            Symbol s = symbol(name);
            if (s == null) continue;
            JsonObject t = new JsonObject();
            t.addProperty("s", s.name);
            t.addProperty("b", s.bid);
            t.addProperty("a", s.ask());
            t.addProperty("t", now / 1000); // seconds, as the app reads a tick's time
            double[] bar = s.bars.get(s.bars.size() - 1);
            t.addProperty("v", (int) bar[5]);
            out.add(t);
        }
        return out;
    }

    private static JsonObject trade(Order o) {
        JsonObject t = new JsonObject();
        t.addProperty("order", String.valueOf(o.order));
        t.addProperty("symbol", o.symbol);
        t.addProperty("type", o.type);
        t.addProperty("volume", o.volume);
        t.addProperty("open_price", o.openPrice);
        t.addProperty("open_time", o.openTime);
        t.addProperty("sl", o.sl);
        t.addProperty("tp", o.tp);
        if (o.stopPrice > 0) t.addProperty("stop_price", o.stopPrice);
        if (o.expiry > 0) t.addProperty("expiry", o.expiry);
        t.addProperty("profit", round2(o.profit));
        t.addProperty("swap", o.swap);
        t.addProperty("commission", o.commission);
        t.addProperty("comment", o.comment);
        return t;
    }

    private static JsonObject subscribeBean(Order o, int state) {
        JsonObject t = trade(o);
        t.addProperty("state", state);
        if (o.closeTime > 0) {
            t.addProperty("close_price", o.closePrice);
            t.addProperty("close_time", o.closeTime);
        }
        return t;
    }

    private static JsonObject history(Order o) {
        JsonObject h = new JsonObject();
        h.addProperty("order", String.valueOf(o.order));
        h.addProperty("symbol", o.symbol);
        h.addProperty("cmd", o.type);
        h.addProperty("volume", o.volume);
        h.addProperty("open_price", String.valueOf(o.openPrice));
        h.addProperty("close_price", String.valueOf(o.closePrice));
        h.addProperty("open_time", o.openTime);
        h.addProperty("close_time", o.closeTime);
        h.addProperty("profit", String.valueOf(o.profit));
        h.addProperty("sl", String.valueOf(o.sl));
        h.addProperty("tp", String.valueOf(o.tp));
        h.addProperty("swap", o.swap);
        h.addProperty("commission", o.commission);
        h.addProperty("status", o.state);
        h.addProperty("comment", o.comment);
        if (o.stopPrice > 0) h.addProperty("stop_price", String.valueOf(o.stopPrice));
        return h;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        else out.add(e.getAsString());
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A number as the client formats it in signs: integral values without ".0". */
    private static String num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        double d = e.getAsDouble();
        return d == Math.rint(d) ? String.valueOf((long) d) : e.getAsString();
    }

    private static long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static ByteString gzip(String text) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                gz.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return ByteString.of(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

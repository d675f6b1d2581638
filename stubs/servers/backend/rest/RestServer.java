package backend.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import backend.StandInTls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend on this machine. Every call is a POST (the language packs a GET) answered
 * as the app's BaseBean envelope {"code", "message", "data"}. Routes are registered by path by the handler
 * classes (StartRoutes, ...); the data comes from the in-memory {@link Store} and the requests.
 * An unknown path gets HTTP 404, as a real server would.
 */
public final class RestServer implements AutoCloseable {

    /** A handler: returns the "data" of a code-200 answer, or throws {@link Fail}. */
    public interface Route {
        Object handle(Req req) throws Fail;
    }

    /** A code other than 200 in the envelope (403 = not signed in, 500 = bad request...). */
    public static final class Fail extends Exception {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path, headers, JSON body, and the address the client used to reach us. */
    public static final class Req {
        public final String method;
        public final String path;
        public final JsonObject body;
        public final String baseUrl;
        private final HttpExchange ex;

        Req(HttpExchange ex, JsonObject body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            // repeated slashes merged, as web servers do (the app joins the asset URL, ending in "/", with "/upload/...";
            // a path "//upload/..." parses as the authority "upload" and the rest)
            java.net.URI uri = ex.getRequestURI();
            this.path = ((uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() + "/" : "")
                    + uri.getPath()).replaceAll("/{2,}", "/");
            this.body = body;
            String host = ex.getRequestHeaders().getFirst("Host");
            this.baseUrl = (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A parameter of the address's query (a page the app opens in its web view), or null. */
        public String query(String name) {
            String query = ex.getRequestURI().getQuery();
            for (String kv : query == null ? new String[0] : query.split("&")) {
                if (kv.startsWith(name + "=")) return kv.substring(name.length() + 1);
            }
            return null;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String key, int def) {
            try {
                String s = str(key);
                return s == null ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Every path asked for, in order: lets tests and the start command see what the app did. */
    public final CopyOnWriteArrayList<String> calls = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    public RestServer(int port, Store store) throws Exception {
        this.store = store;
        if (port == HTTPS_PORT) {
            HttpsServer https = null;
            // on the address the hosts file gives the app's hosts; a run that holds it keeps it until its test ends
            for (long giveUp = System.currentTimeMillis() + 600_000; https == null; ) {
                try {
                    https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.app.example"), port), 0);
                } catch (java.net.BindException busy) {
                    if (System.currentTimeMillis() > giveUp) throw busy;
                    Thread.sleep(500);
                }
            }
            https.setHttpsConfigurator(new HttpsConfigurator(StandInTls.serverContext()));
            http = https;
        } else {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rest-stand-in");
            t.setDaemon(true);
            return t;
        }));
        StartRoutes.register(this);
        TabRoutes.register(this);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        FundsRoutes.register(this);
        LiveRoutes.register(this);
        AssetsRoutes.register(this);
        ChartRoutes.register(this);
        WalletsRoutes.register(this);
        TasksRoutes.register(this);
        DemoRoutes.register(this);
    }

    /** The port of the app's own https addresses, whose placeholder hosts stubs/servers/hosts points here. */
    public static final int HTTPS_PORT = 443;

    /** Starts a server on a free port (0), or on {@link #HTTPS_PORT} with TLS, where the app's addresses lead. */
    public static RestServer start(int port) throws Exception {
        RestServer s = new RestServer(port, new Store());
        s.http.start();
        return s;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Serves every path under the prefix with the handler (the chat homeserver's /_matrix/ paths). */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to store as the app's base_url. */
    public String url() {
        return port() == HTTPS_PORT ? "https://api.app.example" : "http://127.0.0.1:" + port();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] raw = readAll(ex.getRequestBody());
            JsonObject body = new JsonObject();
            if (raw.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                    else if (e.isJsonPrimitive()) body.add("value", e); // a bare value (a record's id)
                } catch (RuntimeException ignored) {
                    // not JSON: handlers see an empty body
                }
            }
            Req req = new Req(ex, body);
            calls.add(req.path);
            Route route = routes.get(req.path);
            if (route == null) route = routes.get(req.path.substring(0, req.path.lastIndexOf('/') + 1) + "*");
            if (route == null) {
                send(ex, 404, "{\"code\":404,\"message\":\"no such path\",\"data\":null}");
                return;
            }
            Object data;
            int code = 200;
            String message = "success";
            try {
                data = route.handle(req);
            } catch (Fail f) {
                data = null;
                code = f.code;
                message = f.getMessage();
            }
            if (data instanceof Page) {
                send(ex, 200, ((Page) data).html, "text/html; charset=utf-8");
                return;
            }
            if (data instanceof Raw) {
                send(ex, 200, GSON.toJson(((Raw) data).value));
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            out.addProperty("message", message);
            out.add("data", GSON.toJsonTree(data));
            send(ex, 200, GSON.toJson(out));
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\",\"data\":null}");
        } finally {
            ex.close();
        }
    }

    /** An answer sent as it is, without the envelope (the language packs). */
    public static final class Raw {
        final Object value;

        public Raw(Object value) {
            this.value = value;
        }
    }

    /** A web page, sent as HTML (a page the app opens in its web view). */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, json, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, String json, String type) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /** Runs the server alone: {@code java backend.rest.RestServer [port]}. */
    public static void main(String[] args) throws Exception {
        RestServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("REST stand-in at " + s.url());
        Thread.currentThread().join();
    }
}

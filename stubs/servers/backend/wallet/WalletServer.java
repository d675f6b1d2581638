package backend.wallet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the ElleNor wallet API on this machine, speaking the SDK's encrypted protocol
 * (com/ellenor/sdk/network/RetrofitManager): the body arrives as {"TEXT": AES(json)}; header ch-d carries the
 * request's AES key under RSA (the app key, or the trade key for the merchant check), ch-b the AES'd timestamp,
 * ch-c the AES'd MD5 of the key-sorted body + timestamp + appId, ch-e the AES'd wallet token, ch-f the package
 * name. Answers are {"success","code","data","msg"} sent back as {"TEXT": AES(json)} under the request's key.
 * The discovery call POST /sdk/api returns the address of every other call; all state is in {@link WalletStore}.
 * Start with {@link #start(int)}, then ElleNor.setSdkInfoUrl(server.url()).
 */
public final class WalletServer implements AutoCloseable {
    /** The app id and package the SDK must present (manifest meta-data ellenor_appid, the app's package). */
    public static final String APP_ID = "dratevik-online";
    public static final String PACKAGE = "com.dratevik.online";
    /** The private halves of the manifest's ellenor_pubkey / ellenor_trade_pubkey (stand-in keys, this machine only). */
    private static final String APP_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQDdCBc7NOwpt6VUYreqN6cm5g4i1ENhtdavOquSxxj7IiagYgb7SI+PSuUmye9IG9myC3MqQvP4+WUL/qvdZP+IwvnduuknR74qsRQ9sMnkoqyC07SVSykcfHdD5SpqLXSzX9uu9jb5/Fikr1cekz1B+GUB/Uy5CWhCtSos1SDhREot1nJo4JrJMgx/kC/9Rab+gO0UtFmPfhASlK7pAfmYLV5WIk4+mLIR+T3KWmh/VDgkG3D65Q3DAUaXVRqrmM4JZCibg3rr2RiaW6GVSI7qPrmlBQb4q8pKxJKRjEi89l1MKTxPemywsoH/JXUQmXkG7UbHAeoKIf8yHcF1CKJHAgMBAAECggEAHbMGnBgCW6CngG07TI3p0do7sAZhf3GVhToW78P84VG3avmBAqa/U3u2yr17f27uk3PiZ51TdvLb1v7DTR5TD6dTN63zwilrrgTZOWjV1/jbwUB9FUpiHcfDpsXWKyosciXBOQMwY+q6ZnaA+ETEiGa9+8RzWLGg5sW9AwUoQ9xPJWQUWR/yi33Fc488NaOOBLP7KT8y1E0yzVP6Pcu5ulux8GRKiJyF2gQokZ+bCc4ZGFdEXyerH3fiFBRK1gQRuaGkbCNWfBIr94AGNmj066LRH0Z1ZUBH1bQbzKr8DLQreFdLzrTZjA4nbO7cNWkoeeYxjqI1aHKrEd8ayIOAQQKBgQD9dIaEikACbxCGtVVxb3X5tR8ipt4/FR56ezS2kxULh/Abj6MV6SV5j+GwQOK1eCQa+raPrLcPOcgALD1nGepziBjkV2wjrop8TelypufpWVlKOh+DHlRL91ztP+iTvmvW7xafYLgQfMhg/irOmyxC3c+XXzuP9F/4PWjNXR5DEQKBgQDfQDl+bykBmxEKfWdYmvVOCtIu+rRSE5PDkQPE4uvWzduSxsft09IJg3y0CI+xW+0boyIctuR+lxcopo+uJyNmuT7DuFMI4Yolo9V/nrBSLEJ/sdeZfX+FmBKKQp2yj7c7K77xLjs6+jAlroZy79WUfp+mFB1ymhZY67CS5Atf1wKBgHDAvPMLmcw7You68cbkAgTTWYWN3IMNvyBX3Sx3pD4b/GoWbUPbE2vP4WQKiZCXYOCLtlmWSV3Bo8LH640JT26UFhbG+XmqNTt1Yaw6qiL6N6m4z7oB7RhadAGrk6jeZpUYieTfHyNej7nueFavW3JnwOkjWZkB6wvBLfVmPocxAoGAWGNaH/esuYkGTyvlLcx0EIjyPE1f9RrxJr2US3A4RVxNcagn4b46ay/WwISfN24YyxdkWxACGSiCr8J6Ik42kuYGtoCUx3BcPJjH33YZgv8o+NuVa5ynT2Is/PZw7xA9UDz6pQxTwP7q7xBRBNJ1sgwL8zoFiqj87gmqaA3HfxMCgYBZKgclPUZ6HqSEEipW9/ROiW8gcRWBB22/hK+8ijnF2KYvtoo9hPGHo0evLiMoErvFojBfmc7brm/Hp5R33faLEJaALREtdzWnm2tySIQR2qYSh7hbpm+ycTA+H0+tlOfgR/QGWEQ6OekN9uxGC/NEaMib85sILMC1whgH/6CmBQ==";
    private static final String TRADE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCnkgyeIXNOs0LrT7LhbYJiTrrsi+oM0UKoSi1a+l+urdaDJpqhW6SQ0qx0FEYaz6t7/JLAvHTulMMdbiu+OvYzm66z+akETEr819goGcdQVIZbQPFuSz8EnIvYoTlE4b3IbyAyoTLv6Py+5KTnVVFQbC3b19yvKgkHY0pGSsxD/Oxi44Or3J/IYIodKgwd8BsZJR0ktuUHQTSSBksuoXGEviFRAkZvLSPHL2OCj2j04LMaq0elBxsOaKOVmLDZKutWH4UrrzQcD/YC+Nl4wJ28r7VmHsJvowiijdCbe2j3ZBv0dNwuK6MI2ZjWDo8ur4hdKSH6RZiW1NRM56EOeOTBAgMBAAECggEABt39neJdjRlcEfQhbssT148F6ok+VXmi624kxzBxCOHPY28K0beFejjj/9rP16vwiWN7qSHgAeH/T/6ylLhqXAmSgoYl9srgnNWEonoR+LkKC4XRDxXO1pPKyF0tEWVV53ekYGbKRVotN2570o4kx7CzPWnufZAxsAeR5OkOT2/mQ50DB5rssE+7PO5POZa7GzlcQZc3UHEtRo3LCOuathuAlPYxndfJn4ycSJxSwwhlvafzLvTFgCqpXbkBjUDyarmqjT/AmctWMEAzx4rTVay8TD+GyJKz+j9uw9Sv/5XOBAz9BP42j04W18fFHaj7dUMX6LIA0KyvIN0fthPvdQKBgQDe0+bIaBcOWy7+JIKogKj0lWVkLkB4LdWOr6YM9kRlwezVkgd6XD12jrEyCzMfEwV9dB01LDU2tH0ieY/KgsYagSbzrwscOEtNRtPkORMw5flDq1MUtIRAqVkB00mi1arjWL7Bfk1nXgsEi1s4Lwl6DlZv2sP5OMSZ6V8B6V89XQKBgQDAhELxfUzqT9HFeuzQNwemb3896Xpp7VGnMl1sNuuhAjUZeCHYoOvd/cdXgDcB9G2XfUOe0ApAuF1PjiR31tvNygZ7bcpCNNeOuojM9CDFghZofEKPk8FXSeCqJ6LQO7dmhIBES4YbThiac8WUS3DbdNN9XGYlakOfilPtdAJqtQKBgGH3Dba8NK7GHgHz8VG9xwpJCFukDgoINKTXyoxWVTnbqZE383uzQ/50u6jBzcbyqO4/93tiJT8Y2Q8oHLSvDAOpFoP6SEsu4MRnyE7FXQ+ZfB5pG0y2FJMNISmxR+WERO5RHQSaz9MLQJLN5dvsqiD0XsIsjw5qC92TAYcooAutAoGAfh6nlHjXyLDd5hevyIAknN5yZ2brcTWtxnDyTxBzsRk3HCZdVgOmQdodm689WiR9Hz9K62GzNc8SIiomrfOuL9ToBjhYxqLDjJebQ1mzlnCwqWauXE0Z3kthyVcKDIzyi1DGjvdDNeQlrhmmGI6LstmIK5o6uMwy3PPMI8VaR/kCgYEAychfR9Fy5hcEJZ65d+wlmMUQAnPWWPSDTTI1ZvFuaELqdvvSY0BVBojvZzkgpp7NwisMpaps6+9xMOXHfrVenpM7eStfZTjHl6MbWvAojXFwHBO3+MIJVWVlYBPwsNvEai7Ru/0dlocDSW27tMSbGQLVE6RiRsQUcr354QL7dHM=";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One handled call: the decrypted arguments and the caller's wallet token. */
    interface Route {
        Object handle(JsonObject args, String token, String language) throws Fail;
    }

    /** A refused call: the code and message go back in the envelope with success=false. */
    public static final class Fail extends Exception {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Path {
        final String code, path, method;
        final boolean trade, needsToken;
        final Route route;

        Path(String code, String path, String method, boolean trade, boolean needsToken, Route route) {
            this.code = code;
            this.path = path;
            this.method = method;
            this.trade = trade;
            this.needsToken = needsToken;
            this.route = route;
        }
    }

    public final WalletStore store = new WalletStore();
    /** Every call served, as "code path": lets tests see what the SDK asked. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Path> paths = new LinkedHashMap<>();
    private final HttpServer http;
    private final PrivateKey appKey = privateKey(APP_KEY), tradeKey = privateKey(TRADE_KEY);

    private WalletServer(int port) throws IOException {
        add("f", "/wallet/list", "POST", false, true, (a, t, l) -> store.walletList(t));
        add("c", "/wallet/currencies", "POST", false, true, (a, t, l) -> store.currencyList(t));
        add("a", "/wallet/addresses", "POST", false, true, (a, t, l) -> store.addressList(t));
        add("w", "/wallet/records", "POST", false, true, (a, t, l) ->
                store.records(t, num(a, "c", 1), num(a, "s", 20), str(a, "b"), num(a, "t", 0)));
        add("l", "/i18n/pack", "GET", false, false, (a, t, l) -> store.languagePack(l));
        add("mb", "/trade/config", "POST", false, true, (a, t, l) -> store.tradeConfig(t));
        add("fo", "/trade/orders", "POST", false, true, (a, t, l) -> str(a, "oid") != null
                ? store.tradeOrder(t, str(a, "oid"))
                : store.tradeOrders(t, num(a, "c", 1), num(a, "s", 20), numOrNull(a, "t"), numOrNull(a, "os")));
        add("pr", "/trade/prices", "POST", false, true, (a, t, l) -> store.platformPrices(
                str(a, "l"), str(a, "d"), num(a, "t", 0), str(a, "q"), str(a, "a"), "1".equals(str(a, "b"))));
        add("ck", "/trade/check", "POST", false, true, (a, t, l) ->
                store.checkOrder(t, str(a, "l"), str(a, "d"), num(a, "t", 0), str(a, "q"), str(a, "a")));
        add("ou", "/merchant/order/verify", "POST", true, true, (a, t, l) -> store.merchantVerify(t, strings(a)));
        add("co", "/trade/create", "POST", false, true, (a, t, l) -> store.createOrder(t, strings(a)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "wallet-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on a free port (0) or the given one. */
    public static WalletServer start(int port) throws IOException {
        WalletServer s = new WalletServer(port);
        s.http.start();
        return s;
    }

    private static WalletServer shared;

    /** One stand-in for the whole test JVM: the SDK keeps the addresses it discovered for the process. */
    public static synchronized WalletServer shared() throws IOException {
        if (shared == null) shared = start(0);
        return shared;
    }

    /** The handler of every call, for mounting the wallet API on another server's address (the REST stand-in's). */
    public com.sun.net.httpserver.HttpHandler handler() {
        return this::serve;
    }

    /** The paths this server answers below its root ("/sdk/api" and each call's path). */
    public List<String> paths() {
        List<String> l = new ArrayList<>(paths.keySet());
        l.add("/sdk/api");
        return l;
    }

    /** The address to give ElleNor.setSdkInfoUrl (ends with "/", as the SDK joins "sdk/api" to it). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void add(String code, String path, String method, boolean trade, boolean needsToken, Route route) {
        paths.put(path, new Path(code, path, method, trade, needsToken, route));
    }

    private void serve(HttpExchange ex) throws IOException {
        String aesKey = null;
        try {
            String path = ex.getRequestURI().getPath();
            Path p = paths.get(path);
            boolean discovery = path.equals("/sdk/api");
            if (p == null && !discovery) {
                send(ex, 404, "{\"success\":false,\"code\":\"404000\",\"msg\":\"no such path\"}");
                return;
            }
            calls.add((discovery ? "sdk" : p.code) + " " + path);
            String sealedKey = header(ex, "ch-d");
            try {
                aesKey = sealedKey == null ? null : rsaDecrypt(sealedKey, p != null && p.trade ? tradeKey : appKey);
            } catch (Exception e) {
                aesKey = null;
            }
            Object data;
            try {
                if (aesKey == null) throw new Fail("900001", "key not readable");
                if (!APP_ID.equals(header(ex, "ch-a"))) throw new Fail("900002", "unknown app");
                if (!PACKAGE.equals(open(header(ex, "ch-f"), aesKey))) throw new Fail("900003", "package not allowed");
                String ts = open(header(ex, "ch-b"), aesKey);
                if (ts == null || Math.abs(System.currentTimeMillis() - Long.parseLong(ts)) > 300_000) {
                    throw new Fail("900004", "stale request");
                }
                JsonObject args = new JsonObject();
                String raw = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                if (!raw.isBlank()) {
                    JsonObject sealed = JsonParser.parseString(raw).getAsJsonObject();
                    String body = open(sealed.get("TEXT").getAsString(), aesKey);
                    if (body == null) throw new Fail("900005", "body not readable");
                    if (!sign(body, ts).equals(open(header(ex, "ch-c"), aesKey))) throw new Fail("900006", "bad signature");
                    args = JsonParser.parseString(body).getAsJsonObject();
                    // "r" and "i" go with every call (RequestInfo.call: platform and SDK version); the rest are the call's own.
                    args.remove("r");
                    args.remove("i");
                }
                if (p != null && !p.method.equals(ex.getRequestMethod())) throw new Fail("405000", "method not allowed");
                String token = open(header(ex, "ch-e"), aesKey);
                if (p != null && p.needsToken && !store.knows(token)) throw new Fail("401000", "wallet token not valid");
                data = discovery ? discovery(ex) : p.route.handle(args, token, header(ex, "ch-h"));
            } catch (Fail f) {
                reply(ex, aesKey, envelope(false, f.code, null, f.getMessage()));
                return;
            }
            // The language pack is the one answer not wrapped in the envelope (ApiRequest.getLanguagePack).
            reply(ex, aesKey, p != null && p.code.equals("l") ? GSON.toJsonTree(data) : envelope(true, "000000", data, "success"));
        } catch (RuntimeException e) {
            reply(ex, aesKey, envelope(false, "500000", null, e.toString()));
        } finally {
            ex.close();
        }
    }

    /** The address book: one entry per call code (servletDescribe), on this server. */
    private Object discovery(HttpExchange ex) {
        String host = header(ex, "Host");
        String domain = (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
        List<Map<String, Object>> n = new ArrayList<>();
        for (Path p : paths.values()) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("serverDomain", domain);
            e.put("servletPath", p.path);
            e.put("servletMethod", p.method);
            e.put("servletDescribe", p.code);
            e.put("serverName", p.path.split("/")[1]);
            if (p.code.equals("l")) e.put("l", store.languagePackVersion());
            n.add(e);
        }
        return Collections.singletonMap("n", n);
    }

    private static JsonElement envelope(boolean success, String code, Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("msg", msg);
        return o;
    }

    private static void reply(HttpExchange ex, String aesKey, JsonElement answer) throws IOException {
        String json = GSON.toJson(answer);
        if (aesKey != null) {
            JsonObject sealed = new JsonObject();
            sealed.addProperty("TEXT", seal(json, aesKey));
            json = GSON.toJson(sealed);
        }
        send(ex, 200, json);
    }

    // --- the SDK's wire crypto, server side ---

    /** MD5 (lowercase hex) of the body with its keys sorted at every level, spaces removed, + timestamp + appId. */
    static String sign(String body, String timestamp) {
        JsonElement e = JsonParser.parseString(body);
        sort(e);
        return md5(GSON.toJson(e).replace(" ", "") + timestamp + APP_ID);
    }

    private static void sort(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) sort(item);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            List<String> keys = new ArrayList<>(o.keySet());
            Collections.sort(keys);
            Map<String, JsonElement> values = new LinkedHashMap<>();
            for (String k : keys) values.put(k, o.remove(k));
            for (Map.Entry<String, JsonElement> v : values.entrySet()) {
                sort(v.getValue());
                o.add(v.getKey(), v.getValue());
            }
        }
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher aes(int mode, String key) throws Exception {
        StringBuilder k = new StringBuilder(key);
        while (k.length() < 16) k.append('0');
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k.toString().getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    static String seal(String text, String key) {
        try {
            return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES-decrypts a header or body; null when absent or not readable under this key. */
    static String open(String sealed, String key) {
        if (sealed == null) return null;
        try {
            return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String rsaDecrypt(String sealed, PrivateKey key) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, key);
        return new String(c.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
    }

    private static PrivateKey privateKey(String base64) {
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- plumbing ---

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer numOrNull(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int num(JsonObject o, String key, int def) {
        Integer n = numOrNull(o, key);
        return n == null ? def : n;
    }

    private static Map<String, String> strings(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonNull()) m.put(e.getKey(), e.getValue().getAsString());
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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
        store.close();
    }

    /** Runs the server alone: {@code java backend.wallet.WalletServer [port]}; prints a token to try it with. */
    public static void main(String[] args) throws Exception {
        WalletServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("wallet stand-in at " + s.url() + " token " + s.store.openAccount());
        Thread.currentThread().join();
    }
}

package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the backend's hedging ("security") wallet and its financing coupons. Rules:
 * <ul>
 * <li>the hedging account opens on apply (or on the first transfer into it, AssetsRoutes); an open account earns the
 * standard rate (5 % a year) on its balance and the rapid rate (12 %) on up to $1,000 for 7 days from opening;</li>
 * <li>a new member holds one new-user coupon ($100 at 20 % for 72 hours); it takes effect once the open hedging wallet
 * holds its cash, earns for its term, and its interest is then claimed into the hedging balance, after which the
 * member gets a regular coupon ($500 at 10 % for 168 hours) that is used by hand and likewise earns while the wallet
 * holds its cash;</li>
 * <li>time is the machine's plus {@link Store#timeAhead} (a test moves it on as days pass).</li>
 * </ul>
 */
final class WalletsRoutes {

    static final String STANDARD_RATE = "0.05", RAPID_RATE = "0.12", RAPID_CAP = "1000";
    private static final long HOUR = 3_600_000L, RAPID_DAYS = 7;
    private static final AtomicLong ids = new AtomicLong(7000);

    private final Store store;

    private WalletsRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        WalletsRoutes r = new WalletsRoutes(s.store);
        s.route("/msa/api-funds/hedging-account/apply", r::apply);
        s.route("/msa/api-funds/security-account/aco/interestRate", q -> StartRoutes.map("interestRate", pct(RAPID_RATE)));
        s.route("/msa/api-funds/security-account/acr/receiveInterest", r::receiveInterest);
        s.route("/msa/api-funds/security-account/acr/useCoupon", r::useCoupon);
    }

    static long now(Store store) {
        return System.currentTimeMillis() + store.timeAhead.get();
    }

    /** The coupons a member gets on joining. */
    static void join(Store store, String sid) {
        List<Object> list = new CopyOnWriteArrayList<>();
        list.add(coupon(1, "New-user financing coupon", "100", "20", 72, 0));
        store.financingCoupons.put(sid, list);
    }

    private static JsonObject coupon(int type, String name, String cash, String rate, int hours, int enabled) {
        JsonObject c = new JsonObject();
        long id = ids.incrementAndGet();
        c.addProperty("id", id);
        c.addProperty("redenvelopeId", id);
        c.addProperty("name", name);
        c.addProperty("couponType", type);
        c.addProperty("enabled", enabled); // 0 not yet in effect, 1 to be used, 2 in use
        c.addProperty("cash", cash);
        c.addProperty("financingAnnualizedIncome", rate);
        c.addProperty("financingTime", hours);
        c.addProperty("progress", "0");
        c.addProperty("progressTarget", cash);
        c.addProperty("progressStatus", 0); // 0 waits for the cash, 1 earning, 2 term over (claim)
        c.addProperty("progressTime", 0); // ms of the term run
        c.addProperty("income", "0");
        c.addProperty("totalIncome", "0");
        return c;
    }

    /** Brings the user's hedging wallet and coupons up to the present: coupons taking effect, earning, ending. */
    static void settle(Store store, JsonObject u) {
        JsonObject h = u.getAsJsonObject("hedging");
        List<Object> coupons = store.financingCoupons.getOrDefault(u.get("sid").getAsString(), new ArrayList<>());
        synchronized (u) {
            boolean open = h.get("status").getAsInt() == 1;
            BigDecimal balance = new BigDecimal(h.get("balance").getAsString());
            long now = now(store);
            for (Object o : coupons) {
                JsonObject c = (JsonObject) o;
                BigDecimal cash = new BigDecimal(c.get("cash").getAsString());
                int enabled = c.get("enabled").getAsInt(), status = c.get("progressStatus").getAsInt();
                c.addProperty("progress", balance.min(cash).toPlainString());
                boolean funded = open && balance.compareTo(cash) >= 0;
                if (funded && status == 0 && (enabled == 2 || (enabled == 0 && c.get("couponType").getAsInt() == 1))) {
                    c.addProperty("enabled", 2);
                    c.addProperty("progressStatus", status = 1);
                    c.addProperty("startedAt", now);
                }
                if (status != 1) continue;
                BigDecimal yearly = cash.multiply(new BigDecimal(c.get("financingAnnualizedIncome").getAsString())).movePointLeft(2);
                long term = c.get("financingTime").getAsLong() * HOUR, ran = Math.min(term, now - c.get("startedAt").getAsLong());
                c.addProperty("progressTime", ran);
                c.addProperty("income", yearly.divide(BigDecimal.valueOf(365), 2, RoundingMode.DOWN).toPlainString());
                c.addProperty("totalIncome", yearly.multiply(BigDecimal.valueOf(ran))
                        .divide(BigDecimal.valueOf(365 * 24 * HOUR), 2, RoundingMode.DOWN).toPlainString());
                if (ran >= term) c.addProperty("progressStatus", 2);
            }
        }
    }

    /** The hedging wallet as the app reads it: the balance, and once open the rates it earns and the interest. */
    static JsonObject hedging(Store store, JsonObject u) {
        settle(store, u);
        JsonObject h = u.getAsJsonObject("hedging");
        synchronized (u) {
            if (h.get("status").getAsInt() != 1) return h;
            if (!h.has("openedAt")) h.addProperty("openedAt", now(store));
            BigDecimal balance = new BigDecimal(h.get("balance").getAsString());
            String total = h.has("totalInterest") ? h.get("totalInterest").getAsString() : "0";
            JsonArray rates = new JsonArray();
            rates.add(interest(0, "Standard", STANDARD_RATE, null, balance, null, total));
            long ends = h.get("openedAt").getAsLong() + RAPID_DAYS * 24 * HOUR;
            if (ends > now(store)) rates.add(interest(1, "Rapid", RAPID_RATE, RAPID_CAP, balance.min(new BigDecimal(RAPID_CAP)), ends, "0"));
            h.add("interestList", rates);
            h.addProperty("maxInterest", rates.size() > 1 ? RAPID_RATE : STANDARD_RATE);
            h.addProperty("interestBalance", balance.toPlainString());
            h.addProperty("totalInterest", total);
            h.addProperty("settlement", daily(balance, STANDARD_RATE).toPlainString());
            return h;
        }
    }

    private static JsonObject interest(int type, String name, String rate, String cap, BigDecimal earning, Long ends, String total) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.addProperty("name", name);
        i.addProperty("interest", rate);
        if (cap != null) i.addProperty("amount", cap);
        i.addProperty("interestBalance", earning.setScale(2, RoundingMode.DOWN).toPlainString());
        i.addProperty("settlement", daily(earning, rate).toPlainString());
        i.addProperty("totalInterest", total);
        if (ends != null) i.addProperty("expirationTime", String.valueOf(ends));
        return i;
    }

    /** A day's interest on an amount at a yearly rate. */
    private static BigDecimal daily(BigDecimal amount, String rate) {
        return amount.multiply(new BigDecimal(rate)).divide(BigDecimal.valueOf(365), 2, RoundingMode.DOWN);
    }

    private static String pct(String rate) {
        return new BigDecimal(rate).movePointRight(2).stripTrailingZeros().toPlainString();
    }

    private Object apply(Req q) throws Fail {
        JsonObject u = user(q);
        JsonObject h = u.getAsJsonObject("hedging");
        synchronized (u) {
            if (h.get("status").getAsInt() == 1) throw new Fail(500, "The hedging account is already open");
            h.addProperty("status", 1);
        }
        hedging(store, u);
        return StartRoutes.map();
    }

    /** Claims a coupon's interest once its term is over: into the hedging balance and its total interest. */
    private Object receiveInterest(Req q) throws Fail {
        JsonObject u = user(q);
        settle(store, u);
        JsonObject c = coupon(u, q);
        JsonObject h = u.getAsJsonObject("hedging");
        synchronized (u) {
            if (c.get("progressStatus").getAsInt() != 2) throw new Fail(500, "The coupon's term is not over");
            BigDecimal income = new BigDecimal(c.get("totalIncome").getAsString());
            h.addProperty("balance", new BigDecimal(h.get("balance").getAsString()).add(income).toPlainString());
            String total = h.has("totalInterest") ? h.get("totalInterest").getAsString() : "0";
            h.addProperty("totalInterest", new BigDecimal(total).add(income).toPlainString());
            List<Object> list = store.financingCoupons.get(u.get("sid").getAsString());
            list.remove(c);
            if (c.get("couponType").getAsInt() == 1) list.add(coupon(2, "Financing coupon", "500", "10", 168, 1));
        }
        hedging(store, u);
        return StartRoutes.map("clickUrl", "");
    }

    /** Puts a coupon to use: it earns once the hedging wallet holds its cash. */
    private Object useCoupon(Req q) throws Fail {
        JsonObject u = user(q);
        JsonObject c = coupon(u, q);
        synchronized (u) {
            if (c.get("enabled").getAsInt() != 1) throw new Fail(500, "The coupon can't be used");
            c.addProperty("enabled", 2);
            c.addProperty("progressStatus", 0);
        }
        settle(store, u);
        return StartRoutes.map();
    }

    private JsonObject coupon(JsonObject u, Req q) throws Fail {
        String id = q.str("activityRedenvelopeId");
        for (Object o : store.financingCoupons.getOrDefault(u.get("sid").getAsString(), new ArrayList<>())) {
            if (((JsonObject) o).get("id").getAsString().equals(id)) return (JsonObject) o;
        }
        throw new Fail(500, "No such coupon");
    }

    private JsonObject user(Req q) throws Fail {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        if (u == null) throw new Fail(403, "not signed in");
        return u;
    }
}

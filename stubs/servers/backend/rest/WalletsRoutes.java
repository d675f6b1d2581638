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
 * <li>the recharge bonus event offers three tiers (deposit $100, $500, $1,000 for a $20, $120, $300 bonus), each once;
 * a deposit paid for a tier's amount under the event's task grants its bonus, frozen; the bonus unfreezes by the
 * user's closed trades after the grant ($ per lot of the tier, up to the bonus); what is unfrozen and not yet
 * withdrawn is withdrawn into the real trading account;</li>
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
        s.route("/msa/api-activity/bonus/bonusBanner", q -> "");
        s.route("/msa/api-activity/task-center/btc/task/oldFriendGears", r::gears);
        s.route("/msa/api-activity/task-center/btc/task/oldFriendOldOrder", q -> StartRoutes.map());
        s.route("/msa/api-activity/bonus/bonusDetail", q -> r.bonus(r.user(q)));
        s.route("/msa/api-activity/bonus/bonusRecord", q -> StartRoutes.map("records", r.state(r.user(q)).get("grants")));
        s.route("/msa/api-activity/task-center/btc/task/thawRecords", q -> {
            r.bonus(r.user(q));
            return StartRoutes.map("records", r.state(r.user(q)).get("thaws"));
        });
        s.route("/msa/api-activity/task-center/btc/task/cashRecords", q -> StartRoutes.map("records", r.state(r.user(q)).get("cash")));
        s.route("/msa/api-activity/task-center/btc/task/oldFriendRecieveCash", r::withdrawBonus);
        s.route("/msa/api-activity/bonus/bonusRecordDetail", q -> {
            JsonObject u = r.user(q);
            r.bonus(u);
            for (com.google.gson.JsonElement g : r.state(u).getAsJsonArray("grants")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(q.str("value"))) return g;
            }
            throw new Fail(500, "No such bonus");
        });
    }

    /** The recharge bonus event's tiers: deposit, bonus, $ unfrozen a lot traded, days valid. */
    static final double[][] GEARS = {{100, 20, 2, 30}, {500, 120, 5, 30}, {1000, 300, 10, 30}};
    static final String BONUS_TASK = "oldFriendRechargeTask";
    /** Each user's bonus grants (BonusRecordList), unfreezing (ThawRecordsList) and withdrawals (CashRecordsList). */
    private static final java.util.Map<Store, java.util.Map<String, JsonObject>> bonuses = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private JsonObject state(JsonObject u) {
        return bonuses.computeIfAbsent(store, k -> new java.util.concurrent.ConcurrentHashMap<>()).computeIfAbsent(u.get("sid").getAsString(), k -> {
            JsonObject b = new JsonObject();
            b.add("grants", new JsonArray());
            b.add("thaws", new JsonArray());
            b.add("cash", new JsonArray());
            b.addProperty("withdrawn", 0.0);
            return b;
        });
    }

    private Object gears(Req q) throws Fail {
        JsonObject u = user(q);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < GEARS.length; i++) {
            boolean taken = false;
            for (com.google.gson.JsonElement g : state(u).getAsJsonArray("grants")) taken |= g.getAsJsonObject().get("tier").getAsInt() == i;
            out.add(StartRoutes.map("cash", GEARS[i][0], "gear", GEARS[i][1], "perAmount", GEARS[i][2], "validDay", (int) GEARS[i][3],
                    "isNew", 1, "isRecharge", taken ? 1 : 0, "recommend", i == 1 ? 1 : 0));
        }
        return out;
    }

    /** A deposit paid (FundsRoutes' pay page): one made under the bonus event for a tier's amount grants its bonus. */
    static void paid(Store store, JsonObject u, JsonObject order) {
        if (!order.has("task") || !BONUS_TASK.equals(order.get("task").getAsString())) return;
        WalletsRoutes r = new WalletsRoutes(store);
        JsonObject b = r.state(u);
        synchronized (b) {
            for (int i = 0; i < GEARS.length; i++) {
                if (GEARS[i][0] != order.get("amount").getAsDouble()) continue;
                for (com.google.gson.JsonElement g : b.getAsJsonArray("grants")) if (g.getAsJsonObject().get("tier").getAsInt() == i) return;
                JsonObject g = new JsonObject();
                long now = now(store);
                g.addProperty("id", ids.incrementAndGet());
                g.addProperty("tier", i);
                g.addProperty("name", "Deposit bonus $" + (int) GEARS[i][0]);
                g.addProperty("gear", GEARS[i][1]);
                g.addProperty("perAmount", GEARS[i][2]);
                g.addProperty("thawAmount", 0.0);
                g.addProperty("canRecieveAmount", 0.0);
                g.addProperty("enabled", 1);
                g.addProperty("createTime", String.valueOf(now));
                g.addProperty("validTime", String.valueOf(now + (long) GEARS[i][3] * 24 * HOUR));
                b.getAsJsonArray("grants").add(g);
            }
        }
    }

    /** The user's bonus now: the grants, what the closed trades since each grant unfroze, what is left to withdraw. */
    private JsonObject bonus(JsonObject u) {
        JsonObject b = state(u);
        synchronized (b) {
            List<String> closed = store.closedOrders == null ? new ArrayList<>()
                    : store.closedOrders.apply(u.getAsJsonObject("mt4Account").get("mt4Real").getAsString());
            JsonArray thaws = new JsonArray();
            double gear = 0, thawed = 0;
            long now = now(store), soonest = Long.MAX_VALUE;
            double expiring = 0;
            for (com.google.gson.JsonElement e : b.getAsJsonArray("grants")) {
                JsonObject g = e.getAsJsonObject();
                double left = g.get("gear").getAsDouble(), per = g.get("perAmount").getAsDouble(), t = 0;
                for (String line : closed) { // "order symbol cmd volume closeTime"
                    String[] f = line.split(" ");
                    if (Long.parseLong(f[4]) < Long.parseLong(g.get("createTime").getAsString()) || t >= left) continue;
                    double amount = Math.min(left - t, Double.parseDouble(f[3]) * per);
                    t += amount;
                    thaws.add(com.google.gson.JsonParser.parseString(RestServer.GSON.toJson(StartRoutes.map("amount", round(amount),
                            "orderNumber", f[0], "perAmount", per, "symbol", f[1], "cmd", Integer.parseInt(f[2]),
                            "volume", Double.parseDouble(f[3]), "time", f[4]))));
                }
                g.addProperty("thawAmount", round(t));
                gear += left;
                thawed += t;
                long valid = Long.parseLong(g.get("validTime").getAsString());
                if (valid < soonest) {
                    soonest = valid;
                    expiring = left - t;
                }
            }
            b.add("thaws", thaws);
            double can = round(thawed - b.get("withdrawn").getAsDouble());
            JsonObject out = u.getAsJsonObject("bonus");
            out.addProperty("gear", round(gear));
            out.addProperty("thawAmount", round(thawed));
            out.addProperty("canRecieveAmount", can);
            if (soonest != Long.MAX_VALUE) {
                out.addProperty("invalidBonus", round(expiring));
                out.addProperty("invalidDay", (int) Math.max(0, (soonest - now) / (24 * HOUR)));
            }
            return out;
        }
    }

    /** The user's bonus (MineBonusBean) as the Mine tab reads it (AccountRoutes). */
    static JsonObject bonusOf(Store store, JsonObject u) {
        return new WalletsRoutes(store).bonus(u);
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Withdraws the unfrozen bonus not yet withdrawn into the real trading account. */
    private Object withdrawBonus(Req q) throws Fail {
        JsonObject u = user(q);
        JsonObject b = state(u);
        synchronized (b) {
            double can = bonus(u).get("canRecieveAmount").getAsDouble();
            if (can <= 0) throw new Fail(500, "No bonus to withdraw yet");
            String login = u.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
            if (store.funds == null || !store.funds.credit("real", login, can)) throw new Fail(500, "Withdrawal failed");
            b.addProperty("withdrawn", b.get("withdrawn").getAsDouble() + can);
            JsonObject c = new JsonObject();
            c.addProperty("amount", can);
            c.addProperty("orderNumber", "B" + ids.incrementAndGet());
            c.addProperty("plusAmount", round(bonus(u).get("gear").getAsDouble() - b.get("withdrawn").getAsDouble()));
            c.addProperty("time", String.valueOf(now(store)));
            b.getAsJsonArray("cash").add(c);
        }
        return StartRoutes.map();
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

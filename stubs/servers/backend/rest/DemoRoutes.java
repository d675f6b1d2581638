package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import com.google.gson.JsonObject;

/**
 * Stand-in for the backend's demo (simulated) account lifecycle, for the user's demo trading account on the trading
 * stand-in (the user's mt4Demo login). Rules, from {@link Store#demo} (the operator's settings) and the user's state:
 * <ul>
 * <li>a user has not claimed the demo account until demo-create (applyCount 0); a claim runs for {@code days} days
 * and sets the virtual funds to {@code initial}; a claim while one runs is refused;</li>
 * <li>the countdown gives the whole days left (rounded up) and the claims made; a claim whose days ran out has
 * expired (0 days left) and may be claimed again;</li>
 * <li>renewal adds {@code renewalDays} once no more than {@code remindDays} are left, if the user has met the
 * operator's condition (checkType 1 verified identity, 2 a paid deposit, 3 activated e-mail); else code 2077 names
 * the condition ("verified", "recharge", "email");</li>
 * <li>a top-up (custom amount) sets the demo account's balance to an amount within minAmount..maxAmount;</li>
 * <li>time is the machine's plus {@link Store#timeAhead}.</li>
 * </ul>
 */
final class DemoRoutes {

    private static final long DAY = 86_400_000L;

    private final Store store;

    private DemoRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        DemoRoutes r = new DemoRoutes(s.store);
        for (String v : new String[]{"", "/v5"}) {
            s.route(v + "/demo-config", q -> StartRoutes.map("config", r.config()));
            s.route(v + "/demo-countdown", r::countdown);
            s.route(v + "/demo-create", r::create);
            s.route(v + "/demo-renewal-check", r::renewalCheck);
            s.route(v + "/demo-renewal", r::renew);
            s.route(v + "/gold/new-retrieve-daily/custom-amount", r::topUp);
        }
    }

    private JsonObject config() {
        JsonObject c = new JsonObject();
        c.addProperty("maxAmount", String.valueOf(store.demo.maxAmount));
        c.addProperty("minAmount", String.valueOf(store.demo.minAmount));
        c.addProperty("remindDays", String.valueOf(store.demo.remindDays));
        c.addProperty("renewalDays", String.valueOf(store.demo.renewalDays));
        c.addProperty("isPrivilegeVip", false);
        return c;
    }

    private JsonObject user(Req q) throws Fail {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        if (u == null) throw new Fail(403, "not signed in");
        return u;
    }

    private static long now(Store store) {
        return System.currentTimeMillis() + store.timeAhead.get();
    }

    private int daysLeft(JsonObject u) {
        long left = u.has("demoExpires") ? u.get("demoExpires").getAsLong() - now(store) : 0;
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    private Object countdown(Req q) throws Fail {
        JsonObject u = user(q);
        JsonObject info = new JsonObject();
        info.addProperty("remainingDays", daysLeft(u));
        info.addProperty("expirationTime", u.has("demoExpires") ? String.valueOf(u.get("demoExpires").getAsLong()) : "");
        info.addProperty("applyCount", u.has("demoClaims") ? u.get("demoClaims").getAsInt() : 0);
        return StartRoutes.map("info", info);
    }

    private Object create(Req q) throws Fail {
        JsonObject u = user(q);
        synchronized (u) {
            if (daysLeft(u) > 0) throw new Fail(500, "The demo account is already active");
            setBalance(u, store.demo.initial);
            u.addProperty("demoExpires", now(store) + store.demo.days * DAY);
            u.addProperty("demoClaims", (u.has("demoClaims") ? u.get("demoClaims").getAsInt() : 0) + 1);
        }
        return StartRoutes.map();
    }

    /** Whether the user meets the operator's renewal condition. */
    private boolean met(JsonObject u) {
        switch (store.demo.checkType) {
            case 1: return u.getAsJsonObject("identifyInfo").get("status").getAsInt() == 1;
            case 2: return u.get("payCount").getAsInt() > 0;
            default: return u.get("emailStatus").getAsInt() == 1;
        }
    }

    private Object renewalCheck(Req q) throws Fail {
        JsonObject u = user(q);
        JsonObject info = new JsonObject();
        info.addProperty("checkType", store.demo.checkType);
        info.addProperty(store.demo.checkType == 1 ? "realname" : store.demo.checkType == 2 ? "recharge" : "email", met(u));
        return StartRoutes.map("info", info);
    }

    private Object renew(Req q) throws Fail {
        JsonObject u = user(q);
        synchronized (u) {
            int left = daysLeft(u);
            if (left <= 0 || left > store.demo.remindDays) throw new Fail(500, "The demo account cannot be renewed yet");
            if (!met(u)) throw new Fail(2077, store.demo.checkType == 1 ? "verified" : store.demo.checkType == 2 ? "recharge" : "email");
            u.addProperty("demoExpires", u.get("demoExpires").getAsLong() + store.demo.renewalDays * DAY);
        }
        JsonObject info = new JsonObject();
        info.addProperty("expirationTime", String.valueOf(u.get("demoExpires").getAsLong()));
        info.addProperty("remindDays", String.valueOf(store.demo.remindDays));
        info.addProperty("renewalDays", store.demo.renewalDays);
        return StartRoutes.map("info", info);
    }

    private Object topUp(Req q) throws Fail {
        JsonObject u = user(q);
        double amount;
        try {
            amount = Double.parseDouble(q.str("amount"));
        } catch (RuntimeException e) {
            throw new Fail(500, "Invalid amount");
        }
        if (amount < store.demo.minAmount || amount > store.demo.maxAmount) throw new Fail(500, "Invalid amount");
        if (daysLeft(u) <= 0) throw new Fail(500, "The demo account is not active");
        setBalance(u, amount);
        return StartRoutes.map();
    }

    /** Sets the user's demo trading account's balance on the trading stand-in. */
    private void setBalance(JsonObject u, double amount) throws Fail {
        String login = u.getAsJsonObject("mt4Account").get("mt4Demo").getAsString();
        if (store.funds == null || !store.funds.credit("demo", login, amount - store.funds.balance("demo", login))) {
            throw new Fail(500, "The demo account's funds cannot be changed now");
        }
    }
}

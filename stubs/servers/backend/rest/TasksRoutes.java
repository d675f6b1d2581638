package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static backend.rest.StartRoutes.map;

/**
 * Tasks and points (stand-in for the task centre's and the points mall's backend): each user's points, daily sign-in
 * (a run of days, more points a day as the run grows), the store's tasks (Store.tasks: kind "sign" is done once the
 * user signed in today, kind "deposit" once the account has a deposit, kind "open" once its demo account opened a
 * position) whose reward is claimed once (a daily task
 * once a day), the mall's goods (Store.goods) bought with points, physical ones sent to the user's delivery address,
 * and the points records all of these leave; points exchanged for BDC (digital coin), whose changes (Store.bdcChanges)
 * make the coin account and its records.
 */
public final class TasksRoutes {
    /** Points for the 1st..7th day of a run of sign-ins (the 7th and on keep the last). */
    private static final int[] SIGN_POINTS = {10, 10, 20, 20, 30, 30, 50};
    /** Points a BDC (digital coin) costs in the mall's exchange. */
    private static final int POINTS_PER_BDC = 10;

    private final Store store;
    private final Map<String, Integer> points = new ConcurrentHashMap<>();
    /** Per user: the last sign-in date and the run of days it ends. */
    private final Map<String, Object[]> signs = new ConcurrentHashMap<>();
    /** Per user and task: the date its reward was claimed. */
    private final Map<String, LocalDate> claims = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> addresses = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1);

    private TasksRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        TasksRoutes r = new TasksRoutes(s.store);
        s.route("/integral/my", q -> map("integral", r.points(r.uid(q))));
        s.route("/integral/sign", r::sign);
        s.route("/integral/sign/info", q -> map("info", r.signInfo(r.uid(q))));
        s.route("/msa/api-activity/task-center-v3/btc/task/list", q -> map("tasks", r.tasks(r.user(q))));
        s.route("/msa/api-activity/task-center-v3/btc/task/detail", r::detail);
        s.route("/msa/api-activity/task-center/task/receive", r::receive);
        s.route("/msa/api-activity/bdc/user/account/queryAccount", r::bdcAccount);
        s.route("/msa/api-activity/bdc/user/account/changeRecord/page", r::bdcChanges);
        s.route("/msa/api-activity/bdc/user/account/integralExchangeToBdc", r::exchangeBdc);
        s.route("/gold/goods-list", q -> map("goodsList", r.store.goods));
        s.route("/gold/exchange", r::exchange);
        s.route("/shop/record", r::records);
        s.route("/address/latest", q -> map("address", r.addresses.get(r.uid(q))));
        s.route("/address/save", r::saveAddress);
        s.route("/msa/api-activity/fourth/allCountry/V2", q -> map("list", COUNTRIES));
    }

    /** A task of the centre (category 1: daily, else the system tab's); kind "sign", "deposit" or "open". */
    public static void addTask(Store store, String kind, int type, int category, String name, String clickName, int reward) {
        JsonObject t = new JsonObject();
        t.addProperty("id", store.tasks.size() + 1);
        t.addProperty("kind", kind);
        t.addProperty("type", type);
        t.addProperty("category", category);
        t.addProperty("name", name);
        t.addProperty("description", reward + " points");
        t.addProperty("clickName", clickName);
        t.addProperty("reward", reward);
        store.tasks.add(t);
    }

    /** A gift of the points mall, priced in points, 10 in stock. */
    public static void addGoods(Store store, String title, int price, boolean physical) {
        JsonObject g = new JsonObject();
        g.addProperty("id", store.goods.size() + 1);
        g.addProperty("title", title);
        g.addProperty("remarks", physical ? "Delivered to your address" : "Credited to your account");
        g.addProperty("price", String.valueOf(price));
        g.addProperty("amount", "10"); // in stock
        g.addProperty("typeUnit", "");
        g.addProperty("exchangeUnit", "points");
        g.addProperty("picUrl", "");
        g.addProperty("isPhysical", physical);
        g.addProperty("isBDC", false);
        g.addProperty("itemType", 1);
        store.goods.add(g);
    }

    private JsonObject user(Req q) throws Fail {
        JsonObject u = q.header("token") == null ? null : store.users.get(q.header("token"));
        if (u == null) throw new Fail(403, "not signed in");
        return u;
    }

    private String uid(Req q) throws Fail {
        return user(q).get("uid").getAsString();
    }

    private int points(String uid) {
        return points.getOrDefault(uid, 0);
    }

    private void credit(String uid, int amount, int type, String remark, String image, Object shopId, int status) {
        points.merge(uid, amount, Integer::sum);
        records.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(0, map("id", ids.getAndIncrement(),
                "amount", String.valueOf(amount), "unit", "points", "type", type, "item_type", 1,
                "remark", remark, "image", image, "app_shop_records_id", shopId, "status", status,
                "created_at", String.valueOf(System.currentTimeMillis())));
    }

    private boolean signedToday(String uid) {
        Object[] s = signs.get(uid);
        return s != null && LocalDate.now().equals(s[0]);
    }

    /** Signs the user in for today (once a day); the run goes on when the last sign-in was yesterday. */
    private Object sign(Req q) throws Fail {
        String uid = uid(q);
        int amount = 0;
        synchronized (signs) {
            if (!signedToday(uid)) {
                Object[] last = signs.get(uid);
                int run = last != null && LocalDate.now().minusDays(1).equals(last[0]) ? (int) last[1] + 1 : 1;
                signs.put(uid, new Object[]{LocalDate.now(), run});
                amount = SIGN_POINTS[Math.min(run, SIGN_POINTS.length) - 1];
                credit(uid, amount, 1, "Daily sign-in, day " + run, "", null, 1);
            }
        }
        Object[] s = signs.get(uid);
        return map("sign", map("last_sign_date", s[0].toString(), "running_days", s[1], "rewardType", 1, "imageUrl", "",
                "amount", String.valueOf(amount), "icon", "", "unit", "points", "checkIn", 1,
                "content", amount > 0 ? "+" + amount + " points, day " + s[1] + " in a row" : null));
    }

    private Object signInfo(String uid) {
        Object[] s = signs.get(uid);
        List<Object> config = new ArrayList<>();
        for (int i = 0; i < SIGN_POINTS.length; i++) config.add(map("days", i + 1, "integral", SIGN_POINTS[i], "itemType", 1));
        boolean today = signedToday(uid);
        return map("integralConfig", config, "last_sign_date", s == null ? null : s[0].toString(), "today_sign", today,
                "today_sign_new", today, "running_days", s == null ? 0 : s[1]);
    }

    /** A task's state for the user: 0 to do, 1 done (reward to claim), 2 claimed. */
    private int status(JsonObject u, JsonObject t) {
        String uid = u.get("uid").getAsString();
        LocalDate claimed = claims.get(uid + "/" + t.get("id").getAsInt());
        boolean daily = t.get("category").getAsInt() == 1;
        if (claimed != null && (!daily || claimed.equals(LocalDate.now()))) return 2;
        String kind = t.get("kind").getAsString();
        boolean done = kind.equals("sign") ? signedToday(uid) : kind.equals("open") ? opened(u)
                : u.has("payCount") && u.get("payCount").getAsInt() > 0;
        return done ? 1 : 0;
    }

    /** Whether the user's demo account has opened a position (seen once among the trading stand-in's, kept). */
    private boolean opened(JsonObject u) {
        if (!u.has("firstOpen") && store.tradingOrders != null && u.has("mt4Account")) {
            String login = u.getAsJsonObject("mt4Account").get("mt4Demo").getAsString();
            for (String line : store.tradingOrders.apply("demo")) {
                String[] o = line.split(" "); // login symbol type ...: types 0 and 1 are positions
                if (o[0].equals(login) && (o[2].equals("0") || o[2].equals("1"))) u.addProperty("firstOpen", true);
            }
        }
        return u.has("firstOpen");
    }

    private List<Object> tasks(JsonObject u) {
        List<Object> list = new ArrayList<>();
        for (JsonObject t : store.tasks) {
            int status = status(u, t);
            list.add(map("id", t.get("id").getAsInt(), "type", t.get("type").getAsInt(), "category", t.get("category").getAsInt(),
                    "name", t.get("name").getAsString(), "description", t.get("description").getAsString(),
                    "clickName", status == 1 ? "Claim" : status == 2 ? "Done" : t.get("clickName").getAsString(),
                    "status", status, "popSummary", t.get("description").getAsString(),
                    "rewards", List.of(map("type", 2, "name", "points", "value", t.get("reward").getAsString())), // 2: points
                    "data", map("progress", status > 0 ? "1" : "0", "progressTarget", "1", "unit", "")));
        }
        return list;
    }

    /** The user's task of a type (TaskCenterHelper asks after a task's popup). */
    private Object detail(Req q) throws Fail {
        for (Object t : tasks(user(q))) if (((Map<?, ?>) t).get("type").equals(q.num("type", -1))) return t;
        throw new Fail(500, "No such task");
    }

    private Object receive(Req q) throws Fail {
        JsonObject u = user(q);
        String uid = u.get("uid").getAsString();
        JsonObject t = store.tasks.stream().filter(x -> x.get("id").getAsInt() == q.num("id", -1)).findFirst()
                .orElseThrow(() -> new Fail(500, "No such task"));
        synchronized (claims) {
            if (status(u, t) != 1) throw new Fail(500, "This task's reward cannot be claimed");
            claims.put(uid + "/" + t.get("id").getAsInt(), LocalDate.now());
            credit(uid, t.get("reward").getAsInt(), 3, t.get("name").getAsString(), "", null, 1);
        }
        return map();
    }

    /** Buys a gift with points; a physical one goes to the user's saved address (under review until sent). */
    private Object exchange(Req q) throws Fail {
        String uid = uid(q);
        JsonObject g = store.goods.stream().filter(x -> x.get("id").getAsInt() == q.num("goodsId", -1)).findFirst()
                .orElseThrow(() -> new Fail(500, "No such gift"));
        boolean physical = g.get("isPhysical").getAsBoolean();
        Map<String, Object> address = addresses.get(uid);
        if (physical && (address == null || !address.get("id").toString().equals(q.str("addressId"))))
            throw new Fail(500, "Please enter a delivery address");
        int price = Integer.parseInt(g.get("price").getAsString());
        synchronized (points) {
            if (points(uid) < price) throw new Fail(500, "Not enough points");
            int stock = Integer.parseInt(g.get("amount").getAsString());
            if (stock <= 0) throw new Fail(500, "Sold out");
            g.addProperty("amount", String.valueOf(stock - 1));
            credit(uid, -price, 8, g.get("title").getAsString(), g.get("picUrl").getAsString(), ids.getAndIncrement(), physical ? 0 : 1);
        }
        return map();
    }

    /** The user's coin account: what is free (all changes summed) and what was acquired in all (the credits). */
    private Object bdcAccount(Req q) throws Fail {
        String uid = uid(q);
        java.math.BigDecimal free = java.math.BigDecimal.ZERO, acquired = java.math.BigDecimal.ZERO;
        for (Map<String, Object> c : store.bdcChanges.getOrDefault(uid, List.of())) {
            java.math.BigDecimal amount = new java.math.BigDecimal((String) c.get("changeAmount"));
            free = free.add(amount);
            if (amount.signum() > 0) acquired = acquired.add(amount);
        }
        return map("accountStatus", 1, "sid", uid, "freeAmount", free.toPlainString(), "frozenAmount", "0",
                "totalAmount", acquired.toPlainString(), "cumulativeAcquireAmount", acquired.toPlainString());
    }

    /** A page (pageNumber from 1, pageSize) of the user's coin changes, newest first, with their total. */
    private Object bdcChanges(Req q) throws Fail {
        List<Map<String, Object>> all = store.bdcChanges.getOrDefault(uid(q), List.of());
        int size = Math.max(1, q.num("pageSize", 20)), page = Math.max(1, q.num("pageNumber", 1));
        return map("current", page, "size", size, "total", all.size(),
                "records", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    /** Exchanges points (integralAmount) for coin, POINTS_PER_BDC points a coin: the points go, the coin comes. */
    private Object exchangeBdc(Req q) throws Fail {
        String uid = uid(q);
        int amount = q.num("integralAmount", 0);
        if (amount <= 0) throw new Fail(500, "Enter the points to exchange");
        String coin = java.math.BigDecimal.valueOf(amount).divide(java.math.BigDecimal.valueOf(POINTS_PER_BDC), 8,
                java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        synchronized (points) {
            if (points(uid) < amount) throw new Fail(500, "Not enough points");
            credit(uid, -amount, 8, "Exchanged for " + coin + " BDC", "", null, 1);
        }
        store.bdcChanges.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(0, map("tradeTypeShow",
                "Points exchange", "changeTime", System.currentTimeMillis(), "changeAmount", "+" + coin));
        return map("changeAmount", coin);
    }

    /** The user's points records, newest first, those from lastTime back (the app drops the one it has). */
    private Object records(Req q) throws Fail {
        String last = q.str("lastTime");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : records.getOrDefault(uid(q), List.of())) {
            if (list.size() >= q.num("pageSize", 20)) break;
            if (last == null || Long.parseLong((String) r.get("created_at")) <= Long.parseLong(last)) list.add(r);
        }
        return map("list", list);
    }

    private Object saveAddress(Req q) throws Fail {
        String uid = uid(q);
        for (String k : new String[]{"country", "province", "city", "areaName", "phone", "name", "postCode", "detail"}) {
            if (q.str(k) == null || q.str(k).trim().isEmpty()) throw new Fail(500, "Missing " + k);
        }
        Map<String, Object> old = addresses.get(uid);
        Map<String, Object> a = map("id", old != null ? old.get("id") : ids.getAndIncrement(), "uid", Long.parseLong(uid),
                "country", q.str("country"), "province", q.str("province"), "city", q.str("city"), "area", q.str("areaName"),
                "mobile", q.str("phone"), "name", q.str("name"), "post_code", q.str("postCode"), "detail", q.str("detail"),
                "created_at", String.valueOf(System.currentTimeMillis()));
        addresses.put(uid, a);
        return map("address", a);
    }

    /** The countries the mall delivers to, with their provinces and cities. */
    private static final List<Object> COUNTRIES = List.of(
            place(1, "Indonesia", "62", place(11, "Jakarta", null, place(111, "Central Jakarta", null), place(112, "South Jakarta", null)),
                    place(12, "West Java", null, place(121, "Bandung", null), place(122, "Bogor", null))),
            place(2, "Malaysia", "60", place(21, "Selangor", null, place(211, "Shah Alam", null)),
                    place(22, "Penang", null, place(221, "George Town", null))));

    private static Map<String, Object> place(int id, String name, String phoneCode, Object... children) {
        return map("id", id, "name", name, "phonecode", phoneCode, "emoji", "", "children", List.of(children));
    }
}

package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Raw;
import backend.rest.RestServer.Req;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.rest.StartRoutes.map;
import static backend.rest.StartRoutes.page;

/**
 * Home, messages and the Find pages: the operator's private-message groups and their articles (read marks, likes
 * and shares per user), the system notices' read marks, the home popups, the financing coupons a member holds,
 * the maintenance plan and the price-alert subscriptions (Store.quoteSubscriptions) a user has made.
 */
final class HomeRoutes {

    /** One article of a message group: what the operator published, with who read, liked and shared it. */
    static final class Article {
        final int id, groupId;
        final String title, summary, content;
        final long createdAt;
        final Set<String> readBy = ConcurrentHashMap.newKeySet();
        final Set<String> likedBy = ConcurrentHashMap.newKeySet();
        final AtomicInteger forwards = new AtomicInteger();

        Article(int id, int groupId, String title, String content, long createdAt) {
            this.id = id;
            this.groupId = groupId;
            this.title = title;
            this.summary = content.replaceAll("<[^>]*>", "");
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    /** The private-message groups by id (7 recharge, 8 withdraw, 10 order, 14 community, others plain text). */
    private final Map<Integer, String> groups = new java.util.LinkedHashMap<>();
    private final List<Article> articles = new CopyOnWriteArrayList<>();
    /** The system notices (Store.systemMessages) by id, read, liked and shared like articles (group 0). */
    private final Map<String, Article> notices = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(100);
    private final Store store;

    private HomeRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        HomeRoutes r = new HomeRoutes(s.store);
        r.seed(System.currentTimeMillis());
        s.route("/article-group/list", r::groupList);
        s.route("/article-group/list/contents", r::groupContents);
        s.route("/article-detail", r::detail);
        s.route("/article/like", q -> r.like(q, true));
        s.route("/article/cancel-like", q -> r.like(q, false));
        s.route("/article/Forward", r::forward);
        s.route("/new-system-msg", r::systemMessages);
        s.route("/system-msg-count", r::systemCount);
        s.route("/pop-upsV2", q -> map("indexBanner", s.store.popups));
        s.route("/activity/popup/claim", r::claim);
        s.route("/msa/api-activity/red-envelope/dana/memberFinancingCoupons", r::coupons);
        s.route("/upload/maintain/dana/danaTip.json", q -> new Raw(map("packageApps", new ArrayList<>(),
                "tips", s.store.maintenance)));
        s.route("/quote-config", r::quoteConfig);
        s.route("/quote-detail", q -> map("list", List.of(
                map("type", 1, "volatility", List.of(map("frequencyList", List.of(1, 2)))),
                map("type", 2, "volatility", List.of(map("frequencyList", List.of(1, 2)))),
                map("type", 3, "volatility", List.of(map("frequencyList", List.of(1, 2)))),
                map("type", 4, "volatility", List.of(map("money", "0.005", "frequencyList", List.of(1, 2)),
                        map("money", "0.01", "frequencyList", List.of(1, 2)))))));
        s.route("/quote-add", r::quoteAdd);
        s.route("/quote-record", r::quoteRecord);
        s.route("/quote-cancel", r::quoteCancel);
    }

    /** The operator's content at the server's start: a notice group with two articles and a system notice. */
    private void seed(long now) {
        groups.put(1, "Notices");
        groups.put(7, "Deposits");
        groups.put(8, "Withdrawals");
        groups.put(10, "Orders");
        publish(1, "Trading hours over the holidays", "<p>Metals and indices close early on the 24th and the 31st.</p>", now - 7_200_000);
        publish(1, "New symbols", "<p>Two new currency pairs can now be traded.</p>", now - 3_600_000);
        JsonObject notice = new JsonObject();
        notice.addProperty("id", String.valueOf(nextId.incrementAndGet()));
        notice.addProperty("title", "Maintenance finished");
        notice.addProperty("summary", "The weekly maintenance is over; all services run again.");
        notice.addProperty("content", "<p>The weekly maintenance is over; all services run again.</p>");
        notice.addProperty("created_str", String.valueOf(now - 1_800_000));
        notice.addProperty("is_read", 0);
        notice.addProperty("is_link", 0);
        notice.addProperty("msg_level", 1);
        store.systemMessages.add(notice);
    }

    Article publish(int groupId, String title, String content, long at) {
        Article a = new Article(nextId.incrementAndGet(), groupId, title, content, at);
        articles.add(0, a);
        return a;
    }

    /** The reader: the signed-in user's id, or the device (system notices may be read signed out). */
    private String reader(Req q, boolean mustSignIn) throws Fail {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        if (u != null) return u.get("sid").getAsString();
        if (mustSignIn) throw new Fail(403, "not signed in");
        String device = q.header("uniqueId");
        return device != null ? device : "device";
    }

    private Object groupList(Req q) throws Fail {
        String who = reader(q, true);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> g : groups.entrySet()) {
            Article latest = null;
            int unread = 0;
            for (Article a : articles) {
                if (a.groupId != g.getKey()) continue;
                if (latest == null) latest = a;
                if (!a.readBy.contains(who)) unread++;
            }
            list.add(map("id", g.getKey(), "name", g.getValue(), "sign", g.getKey(), "image_url", "",
                    "title", latest == null ? "" : latest.title, "content", latest == null ? "" : latest.summary,
                    "created_str", latest == null ? "" : String.valueOf(latest.createdAt), "un_read_count", unread));
        }
        return map("list", page(list, q));
    }

    private Object groupContents(Req q) throws Fail {
        String who = reader(q, true);
        int groupId = q.num("groupId", 0);
        if (!groups.containsKey(groupId)) throw new Fail(500, "no group " + groupId);
        List<Object> list = new ArrayList<>();
        for (Article a : articles) {
            if (a.groupId != groupId) continue;
            list.add(map("id", a.id, "title", a.title, "summary", a.summary, "content", a.summary,
                    "created_str", String.valueOf(a.createdAt), "is_read", a.readBy.contains(who) ? 1 : 0,
                    "is_link", 0, "list_url_type", 0, "url_type", 0, "msg_level", 1));
        }
        return map("group", map("name", groups.get(groupId), "image_url", ""), "list", page(list, q));
    }

    private Article article(Req q) throws Fail {
        String id = q.str("id");
        for (Article a : articles) if (String.valueOf(a.id).equals(id)) return a;
        for (JsonObject m : store.systemMessages) {
            if (m.get("id").getAsString().equals(id)) return notices.computeIfAbsent(id, k -> new Article(Integer.parseInt(id), 0,
                    m.get("title").getAsString(), m.get("content").getAsString(), Long.parseLong(m.get("created_str").getAsString())));
        }
        throw new Fail(500, "no article " + id);
    }

    /** An article or a system notice, read: it is marked read for this reader. */
    private Object detail(Req q) throws Fail {
        String who = reader(q, false);
        for (JsonObject m : store.systemMessages) {
            if (m.get("id").getAsString().equals(q.str("id"))) m.addProperty("is_read", 1);
        }
        Article a = article(q);
        a.readBy.add(who);
        return map("title", a.title, "content", a.content, "createdAt", String.valueOf(a.createdAt),
                "readCount", String.valueOf(a.readBy.size()), "likeCount", a.likedBy.size(),
                "forwardCount", a.forwards.get(), "isLike", a.likedBy.contains(who) ? 1 : 0,
                "shareUlr", q.baseUrl + "/article/" + a.id);
    }

    private Object like(Req q, boolean like) throws Fail {
        String who = reader(q, true);
        Article a = article(q);
        if (like) a.likedBy.add(who);
        else a.likedBy.remove(who);
        return map();
    }

    private Object forward(Req q) throws Fail {
        article(q).forwards.incrementAndGet();
        return map();
    }

    private Object systemMessages(Req q) {
        return map("list", page(store.systemMessages, q));
    }

    private Object systemCount(Req q) {
        int unread = 0;
        for (JsonObject m : store.systemMessages) if (m.get("is_read").getAsInt() == 0) unread++;
        return map("count", unread, "systemCount", unread);
    }

    /** A popup's event claimed (its banner's event_url names this route): once per user and popup. */
    private final Set<String> claims = ConcurrentHashMap.newKeySet();

    private Object claim(Req q) throws Fail {
        String who = reader(q, true);
        for (JsonObject p : store.popups) {
            JsonObject b = p.getAsJsonObject("banner");
            if (b.get("configure_id").getAsInt() != q.num("configure_id", -1)) continue;
            if (!claims.add(who + "/" + q.num("configure_id", -1))) throw new Fail(500, "already claimed");
            return map("success", b.get("name").getAsString() + ": claimed");
        }
        throw new Fail(500, "no such event");
    }

    /** The financing coupons of the signed-in member; a visitor is no member (status 0, no coupons). */
    private Object coupons(Req q) {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        if (u == null) return map("memberStatus", 0, "coupons", new ArrayList<>());
        WalletsRoutes.settle(store, u);
        List<Object> list = store.financingCoupons.getOrDefault(u.get("sid").getAsString(), new ArrayList<>());
        return map("memberStatus", 1, "coupons", list);
    }

    /** A price alert on a symbol: type 1 reaches, 2 rises above, 3 falls below, 4 hourly move (%); frequency 1 once,
     * 2 continuous. */
    private Object quoteAdd(Req q) throws Fail {
        String who = reader(q, true);
        backend.Market.Symbol symbol = backend.Market.find(q.str("symbol"));
        if (symbol == null) throw new Fail(500, "no symbol " + q.str("symbol"));
        if (q.str("volatility") == null || q.num("type", 0) < 1 || q.num("type", 0) > 4) throw new Fail(500, "bad alert");
        store.quoteSubscriptions.computeIfAbsent(who, k -> new CopyOnWriteArrayList<>()).add(map("id", nextId.incrementAndGet(),
                "symbol_id", symbol.id, "symbol_title", symbol.name, "symbols_news_name", symbol.name, "icon_url", "",
                "type", q.num("type", 1), "frequency", q.num("frequency", 1), "volatility", q.str("volatility")));
        return map();
    }

    /** Alerts are on for every symbol; isQuote tells whether the user has one on this symbol. */
    private Object quoteConfig(Req q) throws Fail {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        boolean has = false;
        if (u != null) for (Object o : store.quoteSubscriptions.getOrDefault(u.get("sid").getAsString(), new ArrayList<>())) {
            has |= String.valueOf(q.str("symbol")).equals(((Map<?, ?>) o).get("symbol_title"));
        }
        return map("quoteSwitch", 1, "isQuote", has ? 1 : 0);
    }

    /** The user's alerts, each with its symbol's quote now. */
    @SuppressWarnings("unchecked")
    private Object quoteRecord(Req q) throws Fail {
        String who = reader(q, true);
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (Object o : store.quoteSubscriptions.getOrDefault(who, new ArrayList<>())) {
            Map<String, Object> row = new java.util.LinkedHashMap<>((Map<String, Object>) o);
            Map<String, Object> quote = StartRoutes.symbol(backend.Market.find((String) row.get("symbol_title")), now);
            row.put("a", quote.get("a"));
            row.put("b", quote.get("b"));
            row.put("percentage", quote.get("percentage"));
            list.add(row);
        }
        return map("list", list);
    }

    /** ids: a comma list of subscription ids to drop. */
    private Object quoteCancel(Req q) throws Fail {
        String who = reader(q, true);
        String ids = q.str("ids");
        if (ids == null || ids.isEmpty()) throw new Fail(500, "ids missing");
        List<String> drop = java.util.Arrays.asList(ids.split(","));
        store.quoteSubscriptions.getOrDefault(who, new ArrayList<>())
                .removeIf(s -> drop.contains(String.valueOf(((Map<?, ?>) s).get("id"))));
        return map();
    }
}

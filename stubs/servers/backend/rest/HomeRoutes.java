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
        s.route("/quote-add", r::quoteAdd);
        s.route("/quote-record", r::quoteRecord);
        s.route("/quote-cancel", r::quoteCancel);
        s.route("/article", r::findArticles);
        s.route("/economic/calendar/list", r::calendar);
        s.route("/economic/article/list", r::economicArticles);
        s.route("/economic/tradeNews/list", r::tradeNews);
        s.route("/trade-news/*", r::tradeNewsPage);
        s.route("/help-center", r::helpCenter);
        s.route("/help-center-top", r::helpTop);
        s.route("/help-center-all", r::helpSearch);
        s.route("/hc/*", r::helpPage);
        s.route("/activity-list", r::events);
        s.route("/customer-service-token", r::chatToken);
        s.route("/mobile_sdk_api/settings/*", q -> new Raw(map("conversation_url", q.baseUrl + "/sc/conversation")));
        s.route("/sc/conversation", r::conversation);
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
        publish(MARKET_NEWS, "Gold steadies ahead of the rate decision", "<p>Gold holds its range as traders wait for the central bank.</p>", now - 5_400_000);
        publish(MARKET_NEWS, "Dollar slips after the jobs report", "<p>The dollar gave up its gains once the payrolls came in below forecast.</p>", now - 2_700_000);
        publish(LECTURES, "Reading a candlestick chart", "<p>What a candle's body and wicks tell about a session.</p>", now - 86_400_000);
        publish(LECTURES, "Stop loss and take profit", "<p>How to set the levels that close a position for you.</p>", now - 43_200_000);
        // the week's economic calendar: two releases a day, at 08:30 and 14:00 local time
        String[][] releases = {{"CPI", "US", "USD", "high"}, {"Retail Sales", "GB", "GBP", "medium"},
                {"Unemployment Rate", "DE", "EUR", "medium"}, {"Trade Balance", "JP", "JPY", "low"},
                {"Interest Rate Decision", "AU", "AUD", "high"}, {"GDP", "CA", "CAD", "high"}, {"PMI", "CN", "CNY", "low"}};
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        for (int d = -8; d <= 8; d++) {
            for (int k = 0; k < 2; k++) {
                String[] r = releases[Math.floorMod(d * 2 + k, releases.length)];
                long at = today.plusDays(d).plusMinutes(k == 0 ? 510 : 840).toInstant().toEpochMilli();
                JsonObject e = new JsonObject();
                e.addProperty("eventTitle", r[0]);
                e.addProperty("regionCode", r[1]);
                e.addProperty("currency", r[2]);
                e.addProperty("importance", r[3]);
                e.addProperty("unit", "%");
                e.addProperty("timeStamp", String.valueOf(at));
                e.addProperty("tradingEconomicForecast", String.valueOf(1 + Math.floorMod(d + k, 5) * 0.1));
                e.addProperty("previous", String.valueOf(1 + Math.floorMod(d + k + 1, 5) * 0.1));
                if (at < now) e.addProperty("actualNum", String.valueOf(1 + Math.floorMod(d + k + 2, 5) * 0.1));
                store.calendar.add(e);
            }
        }
        // the analysts' articles by product (forex, index, commodities, crypto) and the desk's trade news, newest last
        economicArticle("forex", "EUR", 1, "Euro firms before the ECB", "Buyers return above 1.08.", now - 9_000_000,
                "The euro holds its gains as the market prices a pause.", "Support sits at 1.0780.");
        economicArticle("commodities", "XAU", -2, "Gold under pressure", "Yields weigh on bullion.", now - 3_600_000,
                "Rising yields pull gold back below its high.", "A close under 2,300 opens the way down.");
        tradeNews("Morning briefing", now - 86_400_000, "<p>Asian stocks open higher; the yen is steady.</p>");
        tradeNews("Evening wrap", now - 1_200_000, "<p>Oil ends the day up 2% on supply worries.</p>");
        faq("Account", "How do I verify my identity?", "<p>Open Mine, tap Verify and upload both sides of your ID card and a selfie.</p>", true);
        faq("Account", "I forgot my password", "<p>On the sign-in screen tap Forgot password; we mail you a code to set a new one.</p>", false);
        faq("Deposits and withdrawals", "How long does a withdrawal take?", "<p>A withdrawal is reviewed within one working day, then paid out to your card or wallet.</p>", true);
        faq("Deposits and withdrawals", "Which deposit methods can I use?", "<p>Cards, bank transfer and crypto; the deposit page lists the methods for your country.</p>", false);
        faq("Trading", "What is a stop loss?", "<p>A price at which a position is closed by itself to limit the loss.</p>", false);
        event("Deposit bonus month", now - 40 * 86_400_000L, now - 10 * 86_400_000L, "https://promo.example/deposit-bonus");
        event("Trading week", now - 2 * 86_400_000L, now + 5 * 86_400_000L, "https://promo.example/trading-week");
        event("New year cup", now + 10 * 86_400_000L, now + 20 * 86_400_000L, "https://promo.example/new-year-cup");
    }

    // ---- customer service: the chat token the app asks for, and the chat service its channel key names (the chat
    // SDK's settings and the user's conversation, answered by the desk's agents: Store.supportReply)

    private final byte[] chatSecret = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);

    private String sign(String content) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(chatSecret, "HmacSHA256"));
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(content.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(Object json) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                RestServer.GSON.toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The chat token (an HS256 JWT naming the user, or the device signed out) and the channel key, whose settings_url
     * leads to this service. */
    private Object chatToken(Req q) throws Fail {
        String who = reader(q, false);
        String content = b64(map("alg", "HS256", "typ", "JWT")) + "." + b64(map("scope", "user", "external_id", who,
                "exp", System.currentTimeMillis() / 1000 + 30 * 86_400));
        String key = java.util.Base64.getEncoder().encodeToString(RestServer.GSON.toJson(map("settings_url",
                q.baseUrl + "/mobile_sdk_api/settings/dratevik.json")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return map("jwt", content + "." + sign(content), "channelKey", key);
    }

    /** The conversation of the token's user: a message sent ({"text"}) is added; answers all its messages. */
    private Object conversation(Req q) throws Fail {
        String auth = q.header("Authorization");
        String[] jwt = auth == null ? new String[0] : auth.replaceFirst("^Bearer ", "").split("\\.");
        if (jwt.length != 3 || !sign(jwt[0] + "." + jwt[1]).equals(jwt[2])) throw new Fail(401, "bad token");
        String who = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(jwt[1]),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("external_id").getAsString();
        List<JsonObject> chat = store.supportChats.computeIfAbsent(who, k -> new CopyOnWriteArrayList<>());
        if (q.str("text") != null && !q.str("text").trim().isEmpty()) chat.add(Store.supportMessage("user", q.str("text").trim()));
        return new Raw(map("messages", chat));
    }

    /** An event the operator runs from start to end (ms), its page at the link. */
    private void event(String name, long start, long end, String link) {
        JsonObject e = new JsonObject();
        e.addProperty("name", name);
        e.addProperty("start", start);
        e.addProperty("end", end);
        e.addProperty("android_url", link);
        store.events.add(e);
    }

    /** The events that have started, the latest first: status 1 while running, 0 once over. */
    private Object events(Req q) {
        long now = System.currentTimeMillis();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
        List<JsonObject> started = new ArrayList<>();
        for (JsonObject e : store.events) if (e.get("start").getAsLong() <= now) started.add(e);
        started.sort((a, b) -> Long.compare(b.get("start").getAsLong(), a.get("start").getAsLong()));
        List<Object> list = new ArrayList<>();
        for (JsonObject e : started) {
            list.add(map("name", e.get("name").getAsString(), "picPath", "", "type", 1,
                    "startTime", day.format(new java.util.Date(e.get("start").getAsLong())),
                    "endTime", day.format(new java.util.Date(e.get("end").getAsLong())),
                    "status", e.get("end").getAsLong() < now ? 0 : 1, "android_url", e.get("android_url").getAsString()));
        }
        return map("list", list);
    }

    /** A question of the help centre, with its answer (HTML); top questions show on the help page's grid. */
    private void faq(String category, String question, String answer, boolean top) {
        JsonObject q = new JsonObject();
        q.addProperty("id", String.valueOf(nextId.incrementAndGet()));
        q.addProperty("category", category);
        q.addProperty("question", question);
        q.addProperty("content", answer);
        q.addProperty("labels", top ? 1 : 0);
        q.addProperty("openMode", 1);
        q.addProperty("top", top);
        q.addProperty("imgSrc", "");
        store.faq.add(q);
    }

    private static Map<String, Object> question(JsonObject q) {
        return map("id", q.get("id").getAsString(), "question", q.get("question").getAsString(),
                "content", q.get("content").getAsString(), "labels", q.get("labels").getAsInt(),
                "openMode", q.get("openMode").getAsInt());
    }

    /** The help centre's questions by category, in the order the operator added them. */
    private Object helpCenter(Req q) {
        Map<String, List<Object>> byCategory = new java.util.LinkedHashMap<>();
        for (JsonObject f : store.faq) byCategory.computeIfAbsent(f.get("category").getAsString(), k -> new ArrayList<>()).add(question(f));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> c : byCategory.entrySet()) out.add(map("type", c.getKey(), "list", c.getValue()));
        return out;
    }

    /** The top questions, with their answers. */
    private Object helpTop(Req q) {
        List<Object> list = new ArrayList<>();
        for (JsonObject f : store.faq) {
            if (f.get("top").getAsBoolean()) list.add(map("imgSrc", f.get("imgSrc").getAsString(),
                    "question", f.get("question").getAsString(), "content", f.get("content").getAsString()));
        }
        return map("list", list);
    }

    /** The questions whose question or answer holds the key words (all of them without any). */
    private Object helpSearch(Req q) {
        String words = q.str("keyWords") == null ? "" : q.str("keyWords").trim().toLowerCase(java.util.Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (JsonObject f : store.faq) {
            String text = (f.get("question").getAsString() + " " + f.get("content").getAsString().replaceAll("<[^>]*>", ""))
                    .toLowerCase(java.util.Locale.ROOT);
            if (text.contains(words)) list.add(question(f));
        }
        return list;
    }

    /** The help centre's web page (helpcenter.example/hc/<locale>, the app's help-centre address): its questions by
     * category, each with its answer. */
    private Object helpPage(Req q) {
        StringBuilder html = new StringBuilder("<html><body><h1>Help centre</h1>");
        String category = null;
        for (JsonObject f : store.faq) {
            if (!f.get("category").getAsString().equals(category)) {
                category = f.get("category").getAsString();
                html.append("<h2>").append(category).append("</h2>");
            }
            html.append("<h3>").append(f.get("question").getAsString()).append("</h3>").append(f.get("content").getAsString());
        }
        return new RestServer.Page(html.append("</body></html>").toString());
    }

    /** The Find pages' article kinds ("/article?type=1" market news, "type=2" trading lectures), kept as groups
     * that the private messages do not list. */
    static final int MARKET_NEWS = -1, LECTURES = -2;

    /** A page of the market news or the trading lectures, newest first, with how many have read each. */
    private Object findArticles(Req q) throws Fail {
        String type = q.query("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new Fail(500, "no article type " + type);
        List<Object> list = new ArrayList<>();
        for (Article a : articles) {
            if (a.groupId != -Integer.parseInt(type)) continue;
            list.add(map("id", String.valueOf(a.id), "title", a.title, "pic_path", "",
                    "readCount", String.valueOf(a.readBy.size()), "createdAt", String.valueOf(a.createdAt)));
        }
        return map("list", page(list, q));
    }

    /** The calendar's releases from startTime (inclusive) to endTime, in time order, a page of them (pageNum). */
    private Object calendar(Req q) throws Fail {
        long from, to;
        try {
            from = Long.parseLong(q.str("startTime"));
            to = Long.parseLong(q.str("endTime"));
        } catch (RuntimeException e) {
            throw new Fail(500, "bad time range");
        }
        List<JsonObject> day = new ArrayList<>();
        for (JsonObject e : store.calendar) {
            long at = Long.parseLong(e.get("timeStamp").getAsString());
            if (at >= from && at < to) day.add(e);
        }
        day.sort(java.util.Comparator.comparingLong(e -> Long.parseLong(e.get("timeStamp").getAsString())));
        int size = Math.max(1, q.num("pageSize", 10)), number = Math.max(1, q.num("pageNum", 1));
        int first = Math.min(day.size(), (number - 1) * size), last = Math.min(day.size(), first + size);
        return map("page", map("pageNumber", number, "pageSize", size, "totalRow", day.size(),
                "list", new ArrayList<>(day.subList(first, last))));
    }

    private void economicArticle(String product, String ticker, int opinion, String title, String summary, long at,
                                 String body, String last) {
        JsonObject a = new JsonObject();
        a.addProperty("product", product);
        a.addProperty("codeTICKER", ticker);
        a.addProperty("opinionIntraDay", String.valueOf(opinion));
        a.addProperty("timeStamp", String.valueOf(at));
        a.addProperty("title", title);
        a.addProperty("summary", summary);
        a.addProperty("author", "Market desk");
        a.add("paragraphList", RestServer.GSON.toJsonTree(List.of(map("type", "text", "content", body),
                map("type", "last", "content", last))));
        store.economicArticles.add(a);
    }

    private void tradeNews(String title, long at, String html) {
        JsonObject n = new JsonObject();
        n.addProperty("id", store.tradeNews.size() + 1);
        n.addProperty("title", title);
        n.addProperty("create_time", String.valueOf(at));
        n.addProperty("lang", "en");
        n.addProperty("name", "/trade-news/" + (store.tradeNews.size() + 1));
        n.addProperty("html", html);
        store.tradeNews.add(n);
    }

    /** The articles of the product asked for (none named: all), newest first, a page of them. */
    private Object economicArticles(Req q) {
        String product = q.str("product");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.economicArticles) {
            if (product == null || product.isEmpty() || product.equals(a.get("product").getAsString())) list.add(0, a);
        }
        return map("page", pageOf(list, q));
    }

    /** The trade news, newest first, a page of them; each one's page is at its domain (this server) and name. */
    private Object tradeNews(Req q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : store.tradeNews) {
            JsonObject row = n.deepCopy();
            row.remove("html");
            row.addProperty("domain", q.baseUrl);
            list.add(0, row);
        }
        return map("page", pageOf(list, q));
    }

    private Object tradeNewsPage(Req q) throws Fail {
        String id = q.path.substring(q.path.lastIndexOf('/') + 1);
        for (JsonObject n : store.tradeNews) {
            if (n.get("id").getAsString().equals(id)) return new RestServer.Page("<html><body><h1>"
                    + n.get("title").getAsString() + "</h1>" + n.get("html").getAsString() + "</body></html>");
        }
        throw new Fail(404, "no such news");
    }

    private static Object pageOf(List<JsonObject> all, Req q) {
        int size = Math.max(1, q.num("pageSize", 10)), number = Math.max(1, q.num("pageNum", 1));
        int first = Math.min(all.size(), (number - 1) * size), last = Math.min(all.size(), first + size);
        return map("pageNumber", number, "pageSize", size, "totalRow", all.size(), "list", new ArrayList<>(all.subList(first, last)));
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
            JsonObject mine = null; // the user's own messages (deposits, withdrawals), newer than the operator's
            for (JsonObject m : store.privateMessages.getOrDefault(who, List.of())) {
                if (m.get("groupId").getAsInt() != g.getKey()) continue;
                if (mine == null) mine = m;
                if (m.get("is_read").getAsInt() == 0) unread++;
            }
            String title = mine != null ? mine.get("title").getAsString() : latest == null ? "" : latest.title;
            String content = mine != null ? mine.get("summary").getAsString() : latest == null ? "" : latest.summary;
            String at = mine != null ? mine.get("created_str").getAsString() : latest == null ? "" : String.valueOf(latest.createdAt);
            list.add(map("id", g.getKey(), "name", g.getValue(), "sign", g.getKey(), "image_url", "",
                    "title", title, "content", content, "created_str", at, "un_read_count", unread));
        }
        return map("list", page(list, q));
    }

    private Object groupContents(Req q) throws Fail {
        String who = reader(q, true);
        int groupId = q.num("groupId", 0);
        if (!groups.containsKey(groupId)) throw new Fail(500, "no group " + groupId);
        List<Object> list = new ArrayList<>();
        for (JsonObject m : store.privateMessages.getOrDefault(who, List.of())) {
            if (m.get("groupId").getAsInt() == groupId) list.add(m);
        }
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

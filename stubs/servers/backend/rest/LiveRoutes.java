package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.rest.StartRoutes.map;

/**
 * The live shows (the store's lives: enabled 0 = to come, 1 = on air, 2 = over): the Find tab's lists, a show's
 * info and counters, viewers entering and leaving (live-count), watch clicks, reservations per user and the hosts
 * users follow, share rewards ({@link #rewardShares}), watch rewards ({@link #rewardWatching}: tiers of seconds
 * watched since entering, and of shows watched) and strategy applications. Shows are added with {@link #addShow}; their
 * chat room is a Turms group id, when one is given.
 */
public final class LiveRoutes {
    private static final String Q = "/msa/api-activity/live-quiz";

    private final Store store;
    /** Users (token, else device id) who reserved each show, and who are watching it now. */
    private final Map<Integer, Set<String>> reservers = new ConcurrentHashMap<>();
    private final Map<Integer, Set<String>> viewers = new ConcurrentHashMap<>();
    /** When each viewer ("show/who") entered a show. */
    private final Map<String, Long> entered = new ConcurrentHashMap<>();
    /** Hosts (studio ids) each user follows. */
    private final Map<String, Set<Integer>> follows = new ConcurrentHashMap<>();

    private LiveRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        LiveRoutes r = new LiveRoutes(s.store);
        s.route(Q + "/aco/recommend", r::lives);
        s.route(Q + "/aco/history", r::history);
        s.route(Q + "/live-info", r::info);
        s.route(Q + "/live-data", r::data);
        s.route(Q + "/click-watch", q -> {
            JsonObject show = r.show(q.num("id", -1));
            show.addProperty("watchCount", show.get("watchCount").getAsInt() + 1);
            return map();
        });
        s.route(Q + "/live-count", r::count);
        s.route(Q + "/live-subscribe", r::subscribe);
        s.route(Q + "/aco/last-gift", q -> map());
        s.route(Q + "/acr/grab-gift", r::grab);
        s.route("/bbs/followUser", q -> r.follow(q, true));
        s.route("/bbs/unFollowUser", q -> r.follow(q, false));
        s.route(Q + "/aco/evaluate/submit", r::evaluate);
        s.route(Q + "/aco/evaluate/state", q -> map());
        s.route(Q + "/acr/share-reward", r::shareReward);
        s.route(Q + "/aco/live-rewards/info", r::watchRewards);
        s.route(Q + "/aco/live-rewards/receive", r::claimWatchReward);
        s.route(Q + "/acr/potential-info", r::applyStrategy);
        s.route(Q + "/vip-room-list", r::vipRooms);
        s.route(Q + "/latest-live", r::latestLive);
        // the chat rooms' HTTP service (the app's turmsUrlV2, by default https://api.example/turms-service)
        s.route("/turms-service/users/info", q -> r.chatAccount(q, r.signedIn(q).get("uid").getAsString()));
        s.route("/turms-service/users/device-info", q -> r.chatAccount(q, "device:" + q.str("deviceId")));
        s.route("/turms-service/users/chat/app/unReadMessage", q -> turms(map("count", 0)));
    }

    /** The show asks its viewers for a rating once they watched it for the minutes given. */
    public static void askRating(Store store, int liveId, int afterMinutes) {
        JsonObject l = store.lives.stream().filter(x -> x.get("id").getAsInt() == liveId).findFirst().orElseThrow();
        l.addProperty("rateAfter", afterMinutes);
        l.add("ratings", new JsonArray());
    }

    /** A viewer's rating of a show (score 1 low .. 3 high), kept with the show; answered with its id. */
    private Object evaluate(Req q) throws Fail {
        JsonObject l = show(q.num("liveId", -1));
        if (!l.has("ratings")) throw new Fail(500, "This show takes no ratings");
        JsonObject rating = new JsonObject();
        rating.addProperty("who", who(q));
        rating.addProperty("score", q.num("score", 0));
        synchronized (l) {
            l.getAsJsonArray("ratings").add(rating);
            return map("evaluateId", l.getAsJsonArray("ratings").size());
        }
    }

    /** The show rewards a viewer's first share of it with the bonus given (kept with the show, "shareRewards"). */
    public static void rewardShares(Store store, int liveId, int bonus) {
        JsonObject l = store.lives.stream().filter(x -> x.get("id").getAsInt() == liveId).findFirst().orElseThrow();
        l.addProperty("shareBonus", bonus);
        l.add("shareRewards", new JsonArray());
    }

    private Object shareReward(Req q) throws Fail {
        String uid = signedIn(q).get("uid").getAsString();
        JsonObject l = show(q.num("liveId", -1));
        if (!l.has("shareBonus")) throw new Fail(500, "This show gives no share reward");
        synchronized (l) {
            for (var r : l.getAsJsonArray("shareRewards")) {
                if (r.getAsJsonObject().get("uid").getAsString().equals(uid)) throw new Fail(500, "Already rewarded for sharing this show");
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("uid", uid);
            reward.addProperty("bonus", l.get("shareBonus").getAsInt());
            l.getAsJsonArray("shareRewards").add(reward);
        }
        return map("title", "$" + l.get("shareBonus").getAsInt() + " bonus",
                "text", "Thanks for sharing " + l.get("theme").getAsString(), "clickTitle", "View bonus",
                "clickUrl", q.baseUrl + "/share/live/" + l.get("id").getAsInt());
    }

    /** The show rewards watching it: tiers of seconds watched and the BDC each gives ("watchTiers", claims in "watchClaims"). */
    public static void rewardWatching(Store store, int liveId, int... secondsAndValues) {
        JsonObject l = store.lives.stream().filter(x -> x.get("id").getAsInt() == liveId).findFirst().orElseThrow();
        JsonArray tiers = new JsonArray();
        for (int i = 0; i + 1 < secondsAndValues.length; i += 2) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i / 2 + 1);
            t.addProperty("condition", secondsAndValues[i]);
            t.addProperty("value", String.valueOf(secondsAndValues[i + 1]));
            tiers.add(t);
        }
        l.add("watchTiers", tiers);
        l.add("watchClaims", new JsonArray());
    }

    /** Seconds the viewer has watched the show since entering it (live-count). */
    private int watched(JsonObject l, Req q) {
        Long since = entered.get(l.get("id").getAsInt() + "/" + who(q));
        return since == null ? 0 : (int) ((System.currentTimeMillis() - since) / 1000);
    }

    private boolean claimed(JsonObject l, String who, int tier) {
        for (var c : l.getAsJsonArray("watchClaims")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("who").getAsString().equals(who) && o.get("tier").getAsInt() == tier) return true;
        }
        return false;
    }

    /** A tier is 0 not reached yet, 1 to claim, 2 claimed. */
    private Object watchRewards(Req q) throws Fail {
        JsonObject l = show(q.num("liveId", -1));
        if (!l.has("watchTiers")) return map("enabled", 0);
        int watched = watched(l, q);
        List<Object> tiers = new ArrayList<>();
        for (var e : l.getAsJsonArray("watchTiers")) {
            JsonObject t = e.getAsJsonObject();
            int status = claimed(l, who(q), t.get("id").getAsInt()) ? 2 : watched >= t.get("condition").getAsInt() ? 1 : 0;
            tiers.add(map("id", t.get("id").getAsInt(), "condition", t.get("condition").getAsInt(), "status", status,
                    "title", t.get("value").getAsString() + " BDC", "type", "BDC", "value", t.get("value").getAsString()));
        }
        // and for watching shows: 1, 2, 3 shows each watched for the first tier's time (tier ids 101..103)
        int first = l.getAsJsonArray("watchTiers").get(0).getAsJsonObject().get("condition").getAsInt(), shows = shows(q, first);
        List<Object> counts = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            int status = claimed(l, who(q), 100 + n) ? 2 : shows >= n ? 1 : 0;
            counts.add(map("id", 100 + n, "condition", first, "status", status, "title", n + " shows", "type", 1, "value", String.valueOf(10 * n)));
        }
        return map("enabled", 1, "type", 0, "duration", watched, "singleList", tiers, "multiList", counts);
    }

    /** How many shows the viewer has watched for the seconds given. */
    private int shows(Req q, int seconds) {
        int n = 0;
        for (JsonObject l : store.lives) n += watched(l, q) >= seconds && entered.containsKey(l.get("id").getAsInt() + "/" + who(q)) ? 1 : 0;
        return n;
    }

    private Object claimWatchReward(Req q) throws Fail {
        signedIn(q);
        JsonObject l = show(q.num("liveId", -1));
        if (!l.has("watchTiers")) throw new Fail(500, "This show gives no watch reward");
        int taskId = q.num("taskId", -1), first = l.getAsJsonArray("watchTiers").get(0).getAsJsonObject().get("condition").getAsInt();
        JsonArray tiers = l.getAsJsonArray("watchTiers").deepCopy();
        for (int n = 1; n <= 3; n++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", 100 + n);
            t.addProperty("value", String.valueOf(10 * n));
            tiers.add(t);
        }
        for (var e : tiers) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsInt() != taskId) continue;
            synchronized (l) {
                boolean reached = taskId > 100 ? shows(q, first) >= taskId - 100 : watched(l, q) >= t.get("condition").getAsInt();
                if (!reached || claimed(l, who(q), taskId)) {
                    throw new Fail(500, "Not to claim");
                }
                JsonObject c = new JsonObject();
                c.addProperty("who", who(q));
                c.addProperty("tier", t.get("id").getAsInt());
                c.addProperty("value", t.get("value").getAsString());
                l.getAsJsonArray("watchClaims").add(c);
            }
            return map();
        }
        throw new Fail(500, "no reward " + q.num("taskId", -1));
    }

    /** A viewer's application for the host's strategy: the phone to call back, kept with the show ("applications"). */
    private Object applyStrategy(Req q) throws Fail {
        String uid = signedIn(q).get("uid").getAsString();
        JsonObject l = show(q.num("liveId", -1));
        JsonObject a = new JsonObject();
        a.addProperty("uid", uid);
        a.addProperty("studioId", q.num("studioId", -1));
        a.addProperty("mobile", q.str("mobile"));
        synchronized (l) {
            if (!l.has("applications")) l.add("applications", new JsonArray());
            l.getAsJsonArray("applications").add(a);
            return map("id", l.getAsJsonArray("applications").size());
        }
    }

    /** A chat room of the VIP list: a Turms group id. */
    public static void addVipRoom(Store store, String name, String roomId) {
        JsonObject room = new JsonObject();
        room.addProperty("name", name);
        room.addProperty("room_id", roomId);
        store.vipRooms.add(room);
    }

    private JsonObject signedIn(Req q) throws Fail {
        JsonObject u = q.header("token") == null ? null : store.users.get(q.header("token"));
        if (u == null) throw new Fail(403, "not signed in");
        return u;
    }

    private Object vipRooms(Req q) throws Fail {
        signedIn(q);
        return map("list", StartRoutes.page(store.vipRooms, q).get("list"));
    }

    /** The newest show (on air first) whose chat room is the given one. */
    private Object latestLive(Req q) {
        JsonObject best = null;
        for (JsonObject l : store.lives) {
            if (!l.has("roomId") || !l.get("roomId").getAsString().equals(q.str("roomId"))) continue;
            if (best == null || l.get("enabled").getAsInt() == 1) best = l;
        }
        return best == null ? map() : map("liveId", best.get("id").getAsInt(), "studioId", best.get("studioId").getAsInt(),
                "config_list", new ArrayList<>());
    }

    /** The Turms account of a user (or a signed-out device): its id on the gateway and the password it logs in with. */
    private final Map<String, Object[]> chatAccounts = new ConcurrentHashMap<>();

    private Object chatAccount(Req q, String owner) {
        Object[] a = chatAccounts.computeIfAbsent(owner, k -> new Object[]{10_000L + chatAccounts.size(), UUID.randomUUID().toString()});
        return turms(map("chatSid", a[0], "chatPwd", a[1], "isPrivateChatEnabled", 1));
    }

    /** The chat service's own envelope: success codes 1000..1099, the server time as a timestamp. */
    private static Object turms(Object data) {
        return new RestServer.Raw(map("code", 1000, "data", data, "reason", "",
                "timestamp", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new java.util.Date())));
    }

    /** Adds a show of a host (studio); returns its id. */
    public static int addShow(Store store, String theme, int studioId, String studioName, int enabled,
                              long startTime, String url, String chatRoomId) {
        JsonObject l = new JsonObject();
        int id = store.lives.size() + 1;
        l.addProperty("id", id);
        l.addProperty("enabled", enabled);
        l.addProperty("theme", theme);
        l.addProperty("studioId", studioId);
        l.addProperty("studioName", studioName);
        l.addProperty("startTime", startTime);
        l.addProperty(enabled == 2 ? "playUrl" : "liveUrl", url);
        l.addProperty("watchCount", 0);
        l.addProperty("type", 0);
        if (chatRoomId != null) l.addProperty("roomId", chatRoomId);
        store.lives.add(l);
        return id;
    }

    /** A red packet a host sends in a chat room (type 0 coupons, else BDC): packets of the value each; returns its id. */
    public static String sendGift(Store store, int type, String value, int packets) {
        JsonObject g = new JsonObject();
        g.addProperty("id", String.valueOf(store.gifts.size() + 1));
        g.addProperty("type", type);
        g.addProperty("value", value);
        g.addProperty("left", packets);
        g.add("grabbed", new JsonArray());
        store.gifts.add(g);
        return g.get("id").getAsString();
    }

    /** One packet of the red packet to the signed-in user, once a user, while packets are left. */
    private Object grab(Req q) throws Fail {
        String uid = signedIn(q).get("uid").getAsString();
        JsonObject g = store.gifts.stream().filter(x -> x.get("id").getAsString().equals(q.str("id"))).findFirst()
                .orElseThrow(() -> new Fail(500, "no red packet " + q.str("id")));
        JsonArray grabbed = g.getAsJsonArray("grabbed");
        boolean got = g.get("left").getAsInt() > 0 && !grabbed.contains(new com.google.gson.JsonPrimitive(uid));
        if (got) {
            g.addProperty("left", g.get("left").getAsInt() - 1);
            grabbed.add(uid);
        }
        return map("result", got, "type", g.get("type").getAsInt(), "value", g.get("value").getAsString(), "number", 1);
    }

    private JsonObject show(int id) throws Fail {
        for (JsonObject l : store.lives) if (l.get("id").getAsInt() == id) return l;
        throw new Fail(500, "no live " + id);
    }

    /** Who asks: the signed-in user's token, else the device. */
    private static String who(Req q) {
        String token = q.header("token");
        return token != null && !token.isEmpty() ? token : "device:" + q.str("deviceId");
    }

    private Object lives(Req q) {
        List<JsonObject> coming = new ArrayList<>();
        JsonObject recommend = null;
        for (JsonObject l : store.lives) {
            int enabled = l.get("enabled").getAsInt();
            if (enabled == 2) continue;
            coming.add(l);
            if (enabled == 1 && recommend == null) recommend = l;
        }
        if (recommend == null && !coming.isEmpty()) recommend = coming.get(0);
        return map("liveList", coming, "recommend", recommend);
    }

    private Object history(Req q) {
        List<JsonObject> over = new ArrayList<>();
        for (JsonObject l : store.lives) if (l.get("enabled").getAsInt() == 2) over.add(l);
        int size = Math.max(1, q.num("pageSize", 10)), current = Math.max(1, q.num("pageNumber", 1));
        int from = Math.min(over.size(), (current - 1) * size);
        return map("list", map("current", current, "size", size, "total", over.size(),
                "records", new ArrayList<>(over.subList(from, Math.min(over.size(), from + size)))));
    }

    private Object info(Req q) throws Fail {
        JsonObject l = show(q.num("liveId", -1));
        JsonObject live = l.deepCopy();
        Set<String> reserved = reservers.getOrDefault(l.get("id").getAsInt(), Set.of());
        live.addProperty("subscribe", reserved.contains(who(q)) ? 1 : 0);
        live.addProperty("subscribeCount", reserved.size());
        live.addProperty("shareUrl", q.baseUrl + "/share/live/" + l.get("id").getAsInt());
        int studio = l.get("studioId").getAsInt();
        Set<Integer> followed = follows.getOrDefault(who(q), Set.of());
        Object evaluate = null;
        if (l.has("rateAfter")) {
            boolean rated = false;
            for (var r : l.getAsJsonArray("ratings")) rated |= r.getAsJsonObject().get("who").getAsString().equals(who(q));
            evaluate = map("liveEnabled", 1, "liveDuration", l.get("rateAfter").getAsInt(), "exitEnabled", 0, "exitDuration", 0,
                    "submitState", rated ? 1 : 0);
        }
        return map("evaluate", evaluate, "live", live, "anchor", map("name", l.get("studioName").getAsString(), "uid", studio,
                        "sid", String.valueOf(studio), "follow", followed.contains(studio) ? 1 : 0),
                "chatRoom", rooms(l, "roomId", "endTime"), "configList", new ArrayList<>(), "onlineList", online(l));
    }

    private Object data(Req q) throws Fail {
        JsonObject l = show(q.num("liveId", -1));
        int id = l.get("id").getAsInt();
        return map("enabled", l.get("enabled").getAsInt(), "watch_count", l.get("watchCount").getAsInt(),
                "subscribe_count", reservers.getOrDefault(id, Set.of()).size(), "rose_count", 0, "fall_count", 0,
                "chat_room", rooms(l, "room_id", "end_time"), "config_list", new ArrayList<>(), "onlineList", online(l));
    }

    private static JsonArray rooms(JsonObject l, String idKey, String endKey) {
        JsonArray rooms = new JsonArray();
        if (l.has("roomId")) {
            JsonObject room = new JsonObject();
            room.addProperty("enabled", 1);
            room.addProperty(idKey, l.get("roomId").getAsString());
            rooms.add(room);
        }
        return rooms;
    }

    private List<Object> online(JsonObject l) {
        List<Object> list = new ArrayList<>();
        for (String v : viewers.getOrDefault(l.get("id").getAsInt(), Set.of())) list.add(map("sid", v));
        return list;
    }

    /** type 1: a viewer enters (answered with the visit's uuid), 0: leaves. */
    private Object count(Req q) throws Fail {
        JsonObject l = show(q.num("liveId", -1));
        Set<String> now = viewers.computeIfAbsent(l.get("id").getAsInt(), k -> ConcurrentHashMap.newKeySet());
        if (q.num("type", 1) == 0) now.remove(who(q));
        else if (now.add(who(q))) entered.put(l.get("id").getAsInt() + "/" + who(q), System.currentTimeMillis());
        return map("uuid", UUID.randomUUID().toString());
    }

    /** enabled 1 reserves the show for the signed-in user, 0 cancels. */
    private Object subscribe(Req q) throws Fail {
        if (q.header("token") == null || !store.users.containsKey(q.header("token"))) throw new Fail(403, "not signed in");
        JsonObject l = show(q.num("liveId", -1));
        Set<String> set = reservers.computeIfAbsent(l.get("id").getAsInt(), k -> ConcurrentHashMap.newKeySet());
        if (q.num("enabled", 1) == 1) set.add(who(q));
        else set.remove(who(q));
        return map();
    }

    private Object follow(Req q, boolean on) throws Fail {
        if (q.header("token") == null || !store.users.containsKey(q.header("token"))) throw new Fail(403, "not signed in");
        int studio = q.num("fuSid", -1); // the host's sid (FollowRequestBean)
        Set<Integer> set = follows.computeIfAbsent(who(q), k -> ConcurrentHashMap.newKeySet());
        if (on) set.add(studio);
        else set.remove(studio);
        return map();
    }
}

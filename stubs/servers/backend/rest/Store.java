package backend.rest;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The backend's state, kept in memory for the life of the server. */
public final class Store {

    /** A language the server offers, with its text pack; the version goes up when a text changes. */
    public static final class Language {
        public final String code;
        public final String name;
        public volatile int version = 1;
        public final Map<String, String> texts = new ConcurrentHashMap<>();

        Language(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    public volatile String appName = "Dratevik";
    /** Pictures users upload as their avatar, by the path the account names (relative to /upload/picture). */
    public final Map<String, byte[]> avatars = new java.util.concurrent.ConcurrentHashMap<>();
    /** The releases the operator publishes after the build in hand, by release number (the version code the app
     * store offers): version name, notes, forced. None at start: the build in hand is the newest. */
    public final Map<Integer, Release> releases = new java.util.concurrent.ConcurrentSkipListMap<>();

    public static final class Release {
        public final String version;
        public final List<String> notes;
        public final boolean forced;

        public Release(String version, List<String> notes, boolean forced) {
            this.version = version;
            this.notes = notes;
            this.forced = forced;
        }
    }
    /** The trading socket the app is sent to (set by whoever starts the socket stand-in); null = none. */
    public volatile Object socketServer;
    /** Bumped when the catalogue changes; the catalogue stamp is this plus the trading week. */
    public volatile int catalogueRevision = 1;

    public final Map<String, Language> languages = new LinkedHashMap<>();
    /** Opens a trading account on the trading stand-in (kind "real" or "demo"); set by whoever starts both. */
    public interface AccountOpener {
        void open(String kind, String login, String password, String group, double balance);
    }

    public volatile AccountOpener accountOpener;
    /** The verification codes sent, by e-mail address or "+area number" (no mail or SMS here). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Signed-in users by token (filled by the sign-in routes). */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Devices and events the app reported (new-common-init, adfa-init, google-log-add). */
    public final List<JsonObject> deviceReports = new CopyOnWriteArrayList<>();
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    public final List<JsonObject> systemMessages = new CopyOnWriteArrayList<>();
    /** The private messages the back office sends a user (by sid) on its own events, newest first: a paid deposit
     * (group 7), a withdrawal (group 8); each with its record in "extendsJson", as the message list shows it. */
    public final Map<String, List<JsonObject>> privateMessages = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger privateIds = new java.util.concurrent.atomic.AtomicInteger(5000);

    /** The trading server's order event (a pending order filled, a position closed by its SL, TP or the system) as
     * a message to the account's owner in the orders group (10), with the order as the message list shows it. */
    public void orderEvent(String kind, String login, JsonObject order, int what) {
        for (JsonObject u : users.values()) {
            if (!u.has("mt4Account") || !login.equals(u.getAsJsonObject("mt4Account").get(kind.equals("real") ? "mt4Real" : "mt4Demo").getAsString())) continue;
            JsonObject m = new JsonObject();
            m.addProperty("ticket", order.get("order").getAsString());
            m.addProperty("symbol", order.get("symbol").getAsString());
            m.addProperty("cmd", order.get("cmd").getAsInt());
            m.addProperty("volume", order.get("volume").getAsInt());
            m.addProperty("profit", order.get("profit").getAsString());
            m.addProperty("price", order.get(what == 1 ? "open_price" : "close_price").getAsString());
            m.addProperty("openTime", order.get("open_time").getAsLong());
            m.addProperty("closeTime", what == 1 ? order.get("open_time").getAsLong() : order.get("close_time").getAsLong());
            m.addProperty("status", what);
            m.addProperty("currencySymbol", "USD");
            m.addProperty("cashConvert", order.get("profit").getAsString());
            String[] titles = {"", "Pending order filled", "Closed by stop loss", "Closed by take profit", "Closed by the system"};
            postPrivate(u.get("sid").getAsString(), 10, titles[what], m);
            return;
        }
    }

    public void postPrivate(String sid, int groupId, String title, JsonObject record) {
        JsonObject m = new JsonObject();
        m.addProperty("id", privateIds.incrementAndGet());
        m.addProperty("groupId", groupId);
        m.addProperty("title", title);
        m.addProperty("summary", title);
        m.addProperty("created_str", String.valueOf(System.currentTimeMillis()));
        m.addProperty("sid", sid);
        m.addProperty("is_read", 0);
        m.addProperty("is_link", 0);
        m.addProperty("list_url_type", 0);
        m.addProperty("url_type", 0);
        m.addProperty("msg_level", 1);
        m.addProperty("extendsJson", record.toString());
        privateMessages.computeIfAbsent(sid, k -> new CopyOnWriteArrayList<>()).add(0, m);
    }
    public final List<JsonObject> banners = new CopyOnWriteArrayList<>();
    public final List<JsonObject> lives = new CopyOnWriteArrayList<>();
    public final List<String> emailSuffixes = new CopyOnWriteArrayList<>(
            Arrays.asList("@gmail.com", "@yahoo.com", "@outlook.com", "@hotmail.com", "@icloud.com"));
    /** Parts (addresses, domains) an e-mail address may not contain: the app refuses such addresses. */
    public final List<String> blockedEmails = new CopyOnWriteArrayList<>();
    /** Local currencies: id, name, unit, digits and the rate to USD. */
    public final List<JsonObject> currencies = new CopyOnWriteArrayList<>();
    /** Customer-service contacts shown by the support popup and the chat-room page. */
    public final List<JsonObject> sales = new CopyOnWriteArrayList<>();

    public Store() {
        addLanguage("en", "English");
        addCurrency(1, "USD", "$", 2, 1.0);
        addCurrency(2, "EUR", "€", 2, 0.92);
        addCurrency(3, "IDR", "Rp", 0, 16200);
        JsonObject sale = new JsonObject();
        sale.addProperty("customerSid", 1);
        sale.addProperty("stageName", "Support");
        sale.addProperty("whatsapp", "+10000000000");
        sale.addProperty("type", 1);
        sales.add(sale);
        String[] reasons = {"I no longer trade", "I have another account", "Privacy concerns", "Other"};
        for (int i = 0; i < reasons.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("title", reasons[i]);
            reason.addProperty("type", i + 1);
            deletionReasons.add(reason);
        }
        loadTexts(Paths.get("src/main/res"));
    }

    public Language addLanguage(String code, String name) {
        Language l = new Language(code, name);
        synchronized (languages) {
            languages.put(code, l);
        }
        return l;
    }

    /** Changes one text of a pack; the app sees the new version and downloads the pack again. */
    public void putText(String lang, String key, String text) {
        Language l = languages.get(lang);
        l.texts.put(key, text);
        l.version++;
    }

    public void addCurrency(int id, String name, String unit, int digits, double rate) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("unit", unit);
        c.addProperty("digits", digits);
        c.addProperty("currency", rate);
        currencies.add(c);
    }

    /** The language packs start from the app's own string resources (values = en, values-xx = xx). */
    private void loadTexts(Path res) {
        Pattern p = Pattern.compile("<string name=\"([^\"]+)\"[^>]*>(.*?)</string>", Pattern.DOTALL);
        File[] dirs = res.toFile().listFiles((d, n) -> n.equals("values") || n.matches("values-[a-z]{2,3}"));
        if (dirs == null) return;
        for (File dir : dirs) {
            String code = dir.getName().equals("values") ? "en" : dir.getName().substring(7);
            Path file = dir.toPath().resolve("strings.xml");
            if (!Files.exists(file)) continue;
            Language l = languages.get(code);
            if (l == null) l = addLanguage(code, new Locale(code).getDisplayLanguage(new Locale(code)));
            try {
                Matcher m = p.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (m.find()) l.texts.put(m.group(1), m.group(2).replace("\\'", "'").replace("\\\"", "\""));
            } catch (IOException ignored) {
                // a pack that can't be read stays empty
            }
        }
    }

    /** Adds an amount to the real trading account of a login and returns its balance (0 reads it); set by whoever
     * starts the trading stand-in beside this one (deposits and withdrawals). */
    public volatile java.util.function.BiFunction<String, Double, Double> realBalance;

    public List<Language> languageList() {
        synchronized (languages) {
            return new ArrayList<>(languages.values());
        }
    }

    /** The Trading tab's journey (HomeConfigBean shape: title, activityText, buttonTitle, url...) the operator has set
     * up for signed-in users; none by default. */
    public volatile JsonObject journey;
    /** The home popups (IndexBannerPopup shape) the operator has set up. */
    public final List<JsonObject> popups = new CopyOnWriteArrayList<>();
    /** The maintenance plans (danaTip.json "tips"). */
    public final List<JsonObject> maintenance = new CopyOnWriteArrayList<>();
    /** How far the backend's clock runs ahead of this machine's (ms): a test moves it on as days pass. */
    public final java.util.concurrent.atomic.AtomicLong timeAhead = new java.util.concurrent.atomic.AtomicLong();
    /** Financing coupons by user sid. */
    public final Map<String, List<Object>> financingCoupons = new ConcurrentHashMap<>();
    /** Price-alert subscriptions by user sid (SubscribeRecordItemBean shape). */
    public final Map<String, List<Object>> quoteSubscriptions = new ConcurrentHashMap<>();
    /** The Turms gateway's host, handed out as the common data's turmsUrl ("" = none). */
    public volatile String turmsUrl = "";
    /** The VIP chat rooms (name, room_id = a Turms group id). */
    public final List<JsonObject> vipRooms = new CopyOnWriteArrayList<>();
    /** The trading stand-in's balances (kind "real" or "demo", login), moved by deposits and transfers; set by whoever
     * starts both. */
    public interface Funds {
        boolean credit(String kind, String login, double amount);

        double balance(String kind, String login);
    }

    public volatile Funds funds;
    /** The wallet stand-in's accounts (deposit addresses, deposits), which the backend opens for its users. */
    public volatile backend.wallet.WalletStore wallet;
    /** The trading stand-in's open positions and pending orders of a kind ("real", "demo"), as
     * "login symbol type volume openPrice sl tp"; set by whoever starts both. */
    public volatile java.util.function.Function<String, List<String>> tradingOrders;
    /** The closed trades of a real login, as "order symbol type lots closeTimeMillis"; set by whoever starts both. */
    public volatile java.util.function.Function<String, List<String>> closedOrders;
    /** The closed positions of a real trading account (login), as the trading stand-in's history gives them; set by
     * whoever starts both. */
    public volatile java.util.function.Function<String, List<JsonObject>> realDeals;
    /** The operator's discovery entries (discovery, androidUrl, discover_type 2: the personal centre's shortcuts). */
    public final List<JsonObject> discoveries = new CopyOnWriteArrayList<>();
    /** The economic calendar's releases (EconomicCalendarListBean shape; timeStamp in ms), the operator's feed. */
    public final List<JsonObject> calendar = new CopyOnWriteArrayList<>();
    /** The analysts' economic articles (EconomicArticleListBean shape and their product) and the trade news (id, title,
     * create_time, name: its page's path, html: the page), the operator's feeds. */
    public final List<JsonObject> economicArticles = new CopyOnWriteArrayList<>();
    public final List<JsonObject> tradeNews = new CopyOnWriteArrayList<>();
    /** The help centre's questions (id, category, question, content = the answer in HTML, labels, openMode, top). */
    public final List<JsonObject> faq = new CopyOnWriteArrayList<>();
    /** The operator's events (name, start and end in ms, android_url: the event's page). */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** The reasons a user picks from when deleting the account (title, type: the category the request carries). */
    public final List<JsonObject> deletionReasons = new CopyOnWriteArrayList<>();
    /** Customer-service conversations by the chat user's external id (a user's sid, or a device signed out): messages
     * {author "user" or "agent", text, received (ms)}. */
    public final Map<String, List<JsonObject>> supportChats = new ConcurrentHashMap<>();

    public static JsonObject supportMessage(String author, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("author", author);
        m.addProperty("text", text);
        m.addProperty("received", System.currentTimeMillis());
        return m;
    }

    /** An agent at the customer-service desk answers a user's conversation. */
    public void supportReply(String user, String text) {
        supportChats.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(supportMessage("agent", text));
    }
    /** The red packets hosts sent in chat rooms (LiveRoutes.sendGift): packets left and who grabbed one. */
    public final List<JsonObject> gifts = new CopyOnWriteArrayList<>();
    /** The task centre's tasks and the points mall's goods (TasksRoutes.addTask, addGoods). */
    public final List<JsonObject> tasks = new CopyOnWriteArrayList<>();
    public final List<JsonObject> goods = new CopyOnWriteArrayList<>();
    /** Each user's BDC (digital coin) changes by uid, newest first (tradeTypeShow, changeTime ms, changeAmount):
     * the coin account's amounts are summed from them (TasksRoutes). */
    public final Map<String, List<Map<String, Object>>> bdcChanges = new ConcurrentHashMap<>();
    /** The operator's demo account settings (DemoRoutes): days a claim runs, virtual funds it starts with, the
     * top-up's bounds, renewal (days added, how few days left allow it, the condition: 1 verified identity, 2 a paid
     * deposit, 3 activated e-mail). */
    public static final class Demo {
        public volatile int days = 7, remindDays = 3, renewalDays = 7, checkType = 2;
        public volatile double initial = 10000, minAmount = 1000, maxAmount = 100000;
    }

    public final Demo demo = new Demo();
}

/*
 * Serves the routes for identity and photo verification, deposits, coupons, invite codes,
 * withdrawals and the funds statement. Its state sits in the instance's concurrent maps (uploaded
 * picture sizes, pending reviews, pay orders, statements and coupons by sid) and in the user
 * objects of the shared Store. A submission gets status 0, and one daemon thread later sets it to
 * 1 or 2 from the smallest uploaded picture's byte count. A pay order adds an unpaid statement
 * record. Posting "pay" to its page then credits the real account through Store.realBalance and
 * marks the record credited, and a withdrawal debits through the same function.
 */
package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * Funds and identity: identity verification (the field and ID-type configuration, banks, document uploads, the
 * submission and its review), deposits (currencies, payment channels, pay orders and the provider's pay page),
 * withdrawals from the trading account and the funds statement. The trading account's balance is the trading
 * stand-in's, reached through {@link Store#realBalance}.
 *
 * Review rule: a submission is under review (status 0) until {@link #REVIEW_MILLIS} after it arrived; then it is
 * approved (1) when every document photo is at least {@link #MIN_PHOTO_BYTES} bytes (a readable scan), else
 * rejected (2) with the reason. A document number that another account already uses is refused at submission
 * (code 1010, the app's "information occupied").
 *
 * A statement record is made at the stand-in's time: the machine's plus {@link Store#timeAhead}.
 */
final class FundsRoutes {

    static final long REVIEW_MILLIS = 2000;
    static final int MIN_PHOTO_BYTES = 10_000;
    static final double MIN_DEPOSIT = 10, MAX_DEPOSIT = 10_000, MIN_WITHDRAW = 10, MAX_WITHDRAW = 5_000, WITHDRAW_FEE = 2;
    static final double COUPON_CASH = 10, COUPON_DEPOSIT = 50;

    private final Store store;
    private final AtomicLong ids = new AtomicLong(1);
    /** Uploaded document pictures: id -> {sid, bytes}. */
    private final Map<Long, long[]> files = new ConcurrentHashMap<>();
    /** Identity submissions waiting for review, by sid: {time, smallest photo}. */
    private final Map<String, long[]> reviews = new ConcurrentHashMap<>();
    private final ScheduledExecutorService reviewer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "identity-review");
        t.setDaemon(true);
        return t;
    });
    /** Deposit orders by id, and the funds statement (deposits type 2, withdrawals type 3) by sid. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> statements = new ConcurrentHashMap<>();
    /** Coupons by sid (see {@link #coupons(JsonObject)}). */
    private final Map<String, List<JsonObject>> coupons = new ConcurrentHashMap<>();

    private FundsRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        FundsRoutes r = new FundsRoutes(s.store);
        // identity verification
        s.route("/realNameFieldConfigV2", r::fieldConfig);
        s.route("/idTypeConfig", q -> StartRoutes.map("areaCode", q.str("areaCode"), "config", idTypes()));
        s.route("/bank-list", q -> StartRoutes.map("bankList", banks()));
        s.route("/fileStream", r::upload);
        s.route("/id-card-background-image", q -> StartRoutes.map("imgPath", null));
        s.route("/identity-certification-v3", r::certify);
        s.route("/bankcard-binding", q -> StartRoutes.map("identifyInfo", r.user(q).get("identifyInfo")));
        s.route("/bankcard-audit-status", q -> StartRoutes.map("bankinfo", StartRoutes.map("popup_code", 0, "popup_msg", "")));
        s.route("/bankcard-result-known", q -> StartRoutes.map());
        s.route("/rechargeStatus", q -> StartRoutes.map("firstRechargeTime", str(r.user(q), "firstRechargeTime")));
        s.route("/authTriggerConfig", q -> StartRoutes.map("configList", new ArrayList<>()));
        s.route("/bindMobilePop", r::bindMobilePop);
        // photo verification (front, back, hand-held), after the identity is verified
        s.route("/imgAuthConfig", q -> StartRoutes.map("configList", java.util.Arrays.asList(
                StartRoutes.map("type", 1, "frontEnabled", 1, "backEnabled", 0, "handheldEnabled", 1),
                StartRoutes.map("type", 2, "frontEnabled", 1, "backEnabled", 1, "handheldEnabled", 1)), "figureList", new ArrayList<>()));
        s.route("/imgAuthInfo", q -> {
            JsonObject u = r.user(q);
            return StartRoutes.map("info", u.has("imgAuthInfo") ? u.get("imgAuthInfo") : StartRoutes.map("status", null));
        });
        s.route("/imageCertification", r::photoCertify);
        // deposits
        s.route("/select-currency", q -> StartRoutes.map("select", !r.user(q).has("currency")));
        s.route("/currency-list", q -> StartRoutes.map("currencyList", r.currencyList()));
        s.route("/binding-currency", r::bindCurrency);
        s.route("/pay-channel", r::channels);
        s.route("/pay/payLimitWarnShow", q -> StartRoutes.map("perOrderAmount", (int) MIN_DEPOSIT + " - " + (int) MAX_DEPOSIT, "tips", ""));
        s.route("/pay/amount-limit", q -> StartRoutes.map("min", MIN_DEPOSIT, "max", MAX_DEPOSIT));
        s.route("/pay/order", r::payOrder);
        s.route("/firstPayConfig", r::firstPayConfig);
        s.route("/firstPayInfoSubmit", r::firstPayInfo);
        s.route("/pay/page/*", r::payPage);
        // withdrawals and the statement
        s.route("/new-withdraw-configure", r::withdrawConfigure);
        // the coupons a withdrawal can use (redenvelopType 4: fee-free), not used and claimable
        s.route("/msa/api-activity/acr/red-envelope/mt5NewListGroup", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.coupons(r.user(q))) {
                if (c.get("state").getAsInt() == 1 && c.get("enabled").getAsInt() == 2 && c.get("type").getAsInt() == q.num("redenvelopType", 4)) list.add(c);
            }
            return StartRoutes.map("list", list);
        });
        s.route("/withdrawV2", r::withdraw);
        s.route("/v5/withdraw", r::withdraw);
        s.route("/bd/pc/withdraw", r::walletWithdraw);
        s.route("/history-funds", r::statement);
        s.route("/v5/history-funds", r::statement);
        s.route("/history-funds-count", r::statementCount);
        s.route("/v5/history-funds-count", r::statementCount);
        s.route("/history-details", r::fundDetail);
        s.route("/v5/history-details", r::fundDetail);
        s.route("/bd/pc/withdraw-revoke", r::revoke);
        // coupons: the user's, by state (1 to use, 2 used, 3 expired), each a cash coupon of the first-deposit activity
        s.route("/v5/redEnvelope/new-list-group", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.coupons(r.user(q))) {
                if (c.get("state").getAsInt() == q.num("type", 1)) list.add(c);
            }
            return StartRoutes.map("list", list);
        });
        s.route("/v5/redEnvelope/submit-use", r::useCoupon);
        s.route("/v5/redEnvelope/details", q -> StartRoutes.map("redEnvelope", r.coupon(q), "order", null));
        // invite
        s.route("/activity/btc/invite-info", r::inviteInfo);
        s.route("/activity/btc/invite-join", q -> {
            r.user(q).addProperty("inviteJoined", true);
            return StartRoutes.map();
        });
        s.route("/activity/invite-code/update", r::updateInviteCode);
        // the records: the users who signed up with the code (by month); no rewards or activity records are kept
        s.route("/activity/btc/invite-users/page", q -> StartRoutes.map("list", page(r.invited(q, q.str("yearMonth")), q)));
        s.route("/activity/btc/invite-users/summary", r::invitedSummary);
        s.route("/activity/btc/invite-rewards/page", q -> StartRoutes.map("list", page(new ArrayList<>(), q)));
        s.route("/activity/btc/invite-activity-record/page", q -> StartRoutes.map("list", page(new ArrayList<>(), q)));
        s.route("/activity/btc/invite-rewards/summary", q -> StartRoutes.map("list", new ArrayList<>()));
        s.route("/activity/btc/invite-activity-record/summary", q -> StartRoutes.map("list", new ArrayList<>()));
    }

    // ---- identity verification

    /** ID types of every area: a passport (one photo page) and an identity card (front and back). */
    private static List<Object> idTypes() {
        List<Object> list = new ArrayList<>();
        list.add(StartRoutes.map("title", "Passport", "type", 1, "passportPhotosTitle", "Passport photo page", "uploadPicture", 1));
        list.add(StartRoutes.map("title", "Identity card", "type", 2, "passportPhotosTitle", "Identity card, front and back", "uploadPicture", 1));
        return list;
    }

    private static List<Object> banks() {
        List<Object> list = new ArrayList<>();
        String[] names = {"First National Bank", "City Savings Bank", "Union Bank"};
        for (int i = 0; i < names.length; i++) list.add(StartRoutes.map("id", i + 1, "name", names[i], "longPic", "", "picImg", ""));
        return list;
    }

    /** The fields: type 0 on step 1 (per ID type: its group), type 1 on step 2 (the bank and card number). */
    private static List<Object> fields() {
        List<Object> list = new ArrayList<>();
        list.add(field("type", "ID type", null, null, 0, 0, null));
        for (int group = 1; group <= 2; group++) {
            list.add(field("realName", "Full name", "^[A-Za-z][A-Za-z .'-]{1,59}$", "Enter the name as it is on the document", 1, 0, group));
            list.add(field("idCard", group == 1 ? "Passport number" : "Card number", "^[A-Za-z0-9]{6,18}$",
                    "6 to 18 letters and digits, as on the document", 2, 0, group));
        }
        list.add(field("bankId", "Bank", null, null, 1, 1, null));
        list.add(field("bankCard", "Bank card number", "^[0-9]{12,19}$", "12 to 19 digits", 2, 1, null));
        return list;
    }

    private static Map<String, Object> field(String key, String label, String regexp, String hint, int sort, int type, Integer group) {
        return StartRoutes.map("key", key, "keyLanguage", label, "regexp", regexp, "inputLanguage", label, "inputBottomLanguage", hint,
                "sort", sort, "type", type, "groupId", group, "isRequired", 1, "inputType", "text");
    }

    private Object fieldConfig(Req q) throws Fail {
        JsonObject u = user(q);
        JsonObject id = u.getAsJsonObject("identifyInfo");
        int status = id.get("status").getAsInt();
        List<Object> fields = fields();
        for (Object f : fields) { // a submission's values, which the verification screen shows
            @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) f;
            if (status >= 0 && id.has((String) c.get("key"))) c.put("value", str(id, (String) c.get("key")));
        }
        return StartRoutes.map("config", fields, "areaCode", q.str("areaCode"), "verifiedArea", status < 0 ? null : str(id, "areaCode"),
                "type", status < 0 ? null : id.get("type").getAsInt(), "status", status < 0 ? null : status);
    }

    /** Keeps a document picture's size (the multipart body's length); the picture id goes into the submission. */
    private Object upload(Req q) throws Fail {
        JsonObject u = user(q);
        String length = q.header("Content-Length");
        long bytes = length == null ? 0 : Long.parseLong(length.trim());
        if (bytes <= 0) throw new Fail(500, "No picture received");
        long id = ids.getAndIncrement();
        files.put(id, new long[]{Long.parseLong(u.get("sid").getAsString()), bytes});
        return StartRoutes.map("id", id, "path", q.baseUrl + "/files/" + id);
    }

    private Object certify(Req q) throws Fail {
        JsonObject u = user(q);
        int status = u.getAsJsonObject("identifyInfo").get("status").getAsInt();
        if (status == 1) return changeCard(u, q); // verified: only the bank card changes
        if (status == 0) throw new Fail(500, "Your identity is under review");
        int type = q.num("type", 0);
        if (type != 1 && type != 2) throw new Fail(500, "Choose an ID type");
        JsonObject fields = q.body.has("dynamicFieldMap") && q.body.get("dynamicFieldMap").isJsonObject()
                ? q.body.getAsJsonObject("dynamicFieldMap") : new JsonObject();
        for (Object f : fields()) {
            Map<?, ?> c = (Map<?, ?>) f;
            if ("type".equals(c.get("key")) || (c.get("groupId") != null && !c.get("groupId").equals(type))) continue;
            String value = str(fields, (String) c.get("key"));
            if (value == null || value.isEmpty()) throw new Fail(500, c.get("keyLanguage") + " is missing");
            if (c.get("regexp") != null && !Pattern.matches((String) c.get("regexp"), value)) throw new Fail(500, (String) c.get("inputBottomLanguage"));
        }
        int bankId = Integer.parseInt(str(fields, "bankId"));
        if (bankId < 1 || bankId > banks().size()) throw new Fail(500, "Choose a bank");
        String sid = u.get("sid").getAsString();
        long smallest = Long.MAX_VALUE;
        int photos = 0;
        for (String part : String.valueOf(q.str("picId")).split(",")) {
            if (part.trim().isEmpty() || part.equals("null")) continue;
            long[] file = files.get(Long.parseLong(part.trim()));
            if (file == null || file[0] != Long.parseLong(sid)) throw new Fail(500, "Unknown picture");
            smallest = Math.min(smallest, file[1]);
            photos++;
        }
        if (photos == 0) throw new Fail(500, "Upload the document photos");
        String idCard = str(fields, "idCard").toUpperCase();
        for (JsonObject other : store.users.values()) {
            JsonObject oid = other.getAsJsonObject("identifyInfo");
            if (other != u && idCard.equals(str(oid, "idCard")) && oid.get("status").getAsInt() != 2) throw new Fail(1010, idCard);
        }
        JsonObject id = new JsonObject();
        id.addProperty("status", 0);
        id.addProperty("type", type);
        id.addProperty("areaCode", q.str("areaCode"));
        id.addProperty("realName", str(fields, "realName"));
        id.addProperty("name", str(fields, "realName"));
        id.addProperty("idCard", idCard);
        u.add("identifyInfo", id);
        JsonObject card = new JsonObject();
        card.addProperty("bankId", bankId);
        card.addProperty("bankName", (String) ((Map<?, ?>) banks().get(bankId - 1)).get("name"));
        card.addProperty("number", str(fields, "bankCard"));
        card.addProperty("longPic", "");
        card.addProperty("minPic", "");
        u.add("bankCardInfo", card);
        long[] review = {System.currentTimeMillis(), smallest};
        reviews.put(sid, review);
        reviewer.schedule(() -> review(u, review), REVIEW_MILLIS, TimeUnit.MILLISECONDS);
        return StartRoutes.map();
    }

    /** A verified user's new bank card (UpdateCertificationActivity): the verified name and ID must match, the bank
     * and the card number are taken. */
    private Object changeCard(JsonObject u, Req q) throws Fail {
        JsonObject id = u.getAsJsonObject("identifyInfo");
        JsonObject fields = q.body.has("dynamicFieldMap") && q.body.get("dynamicFieldMap").isJsonObject()
                ? q.body.getAsJsonObject("dynamicFieldMap") : new JsonObject();
        if (fields.has("idCard") && !str(fields, "idCard").equalsIgnoreCase(str(id, "idCard"))) throw new Fail(500, "The ID doesn't match your verified identity");
        String number = str(fields, "bankCard");
        if (number == null || number.isEmpty()) throw new Fail(500, "Enter the bank card number");
        int bankId = fields.has("bankId") ? Integer.parseInt(str(fields, "bankId")) : 0;
        if (bankId < 1 || bankId > banks().size()) throw new Fail(500, "Choose a bank");
        JsonObject card = u.getAsJsonObject("bankCardInfo");
        card.addProperty("bankId", bankId);
        card.addProperty("bankName", (String) ((Map<?, ?>) banks().get(bankId - 1)).get("name"));
        card.addProperty("number", number);
        return StartRoutes.map();
    }

    /** Decides a submission when its review time is over (see the class comment). */
    private void review(JsonObject u, long[] r) {
        if (!reviews.remove(u.get("sid").getAsString(), r)) return;
        JsonObject id = u.getAsJsonObject("identifyInfo");
        boolean readable = r[1] >= MIN_PHOTO_BYTES;
        id.addProperty("status", readable ? 1 : 2);
        id.addProperty("checkRemarks", readable ? "" : "The document photo can't be read: upload a sharper photo");
    }

    /** The photos of the chosen ID type (its enabled sides, uploaded pictures of this user), reviewed by the rule above. */
    private Object photoCertify(Req q) throws Fail {
        JsonObject u = user(q);
        if (u.getAsJsonObject("identifyInfo").get("status").getAsInt() != 1) throw new Fail(500, "Verify your identity first");
        JsonObject old = u.has("imgAuthInfo") && u.get("imgAuthInfo").isJsonObject() ? u.getAsJsonObject("imgAuthInfo") : null;
        if (old != null && old.get("status").getAsInt() != 2) throw new Fail(500, "Your photos are already submitted");
        int type = q.num("type", 0);
        if (type != 1 && type != 2) throw new Fail(500, "Choose an ID type");
        long smallest = Long.MAX_VALUE;
        for (String side : type == 1 ? new String[]{"frontImg", "handheldFront"} : new String[]{"frontImg", "backImg", "handheldFront"}) {
            String path = q.str(side);
            long[] file = path == null ? null : files.get(Long.parseLong(path.substring(path.lastIndexOf('/') + 1)));
            if (file == null || file[0] != Long.parseLong(u.get("sid").getAsString())) throw new Fail(500, "Upload every photo");
            smallest = Math.min(smallest, file[1]);
        }
        JsonObject info = new JsonObject();
        info.addProperty("status", 0);
        info.addProperty("type", type);
        for (String side : new String[]{"frontImg", "backImg", "handheldFront"}) info.addProperty(side, q.str(side));
        u.add("imgAuthInfo", info);
        boolean readable = smallest >= MIN_PHOTO_BYTES;
        reviewer.schedule(() -> {
            info.addProperty("status", readable ? 1 : 2);
            info.addProperty("checkRemarks", readable ? "" : "A photo can't be read: upload a sharper photo");
        }, REVIEW_MILLIS, TimeUnit.MILLISECONDS);
        return StartRoutes.map();
    }

    /** Asks for a phone number before a withdrawal only when the account has neither a phone nor an e-mail address. */
    private Object bindMobilePop(Req q) throws Fail {
        JsonObject u = user(q);
        boolean contact = str(u, "mobile") != null || !String.valueOf(str(u, "email")).isEmpty();
        return StartRoutes.map("showPop", contact ? 0 : 1, "popTitle", "Bind your phone", "popContent", "Bind a phone number first",
                "confirmButton", "Bind", "cancelButton", "Cancel", "confirmUrl", "");
    }

    // ---- deposits

    private List<Object> currencyList() {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : store.currencies) list.add(StartRoutes.map("currency", str(c, "name"), "unit", str(c, "unit")));
        return list;
    }

    private JsonObject currency(JsonObject u) {
        String name = u.has("currency") ? str(u, "currency") : "USD";
        for (JsonObject c : store.currencies) if (name.equals(str(c, "name"))) return c;
        return store.currencies.get(0);
    }

    private Object bindCurrency(Req q) throws Fail {
        JsonObject u = user(q);
        String name = q.str("currency");
        for (JsonObject c : store.currencies) {
            if (str(c, "name").equals(name)) {
                u.addProperty("currency", name);
                return StartRoutes.map();
            }
        }
        throw new Fail(500, "Unknown currency");
    }

    /** The payment channels, priced in the user's currency: a recommended bank transfer and a card payment, which
     * asks once for the payer's details (first deposit information). */
    private Object channels(Req q) throws Fail {
        JsonObject u = user(q);
        JsonObject c = currency(u);
        List<Object> list = new ArrayList<>();
        String[] names = {"Bank transfer", "Card"};
        for (int i = 0; i < names.length; i++) {
            list.add(StartRoutes.map("payId", i + 1, "payName", names[i], "payImgUrl", "", "status", 1, "firstPay", i == 1 && !u.has("firstPayInfo"),
                    "extra", "", "requestUrl", "/pay/order", "inputCash", 1, "isInput", 0, "recommend", i == 0 ? 1 : 0,
                    "currency", c.get("currency").getAsDouble(), "unit", str(c, "unit"), "digits", c.get("digits").getAsInt(),
                    "prices", "50|100|500|1000", "rechargeMin", String.valueOf((int) MIN_DEPOSIT), "isPopup", 0, "isShowPop", 0,
                    "defaultUnit", 0, "discountType", 0, "preferentialList", new ArrayList<>(), "defendTip", ""));
        }
        return StartRoutes.map("pay", StartRoutes.map("payList", list, "payTips", ""));
    }

    /** A pay order for the amount (USD); the answer is the provider's pay page for it. */
    private Object payOrder(Req q) throws Fail {
        JsonObject u = user(q);
        double amount = amount(q.str("orderMoney"));
        if (amount < MIN_DEPOSIT || amount > MAX_DEPOSIT) {
            throw new Fail(500, "The amount must be between " + (int) MIN_DEPOSIT + " and " + (int) MAX_DEPOSIT);
        }
        String id = "D" + ids.getAndIncrement();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("sid", u.get("sid").getAsString());
        o.addProperty("payId", q.num("payId", 0));
        o.addProperty("amount", amount);
        o.addProperty("localAmount", q.str("localAmount"));
        o.addProperty("status", 0);
        if (q.str("task") != null) o.addProperty("task", q.str("task"));
        orders.put(id, o);
        JsonObject e = record(u, 2, amount, id, "Deposit", 0); // unpaid until the provider's page is paid
        e.addProperty("channelId", q.num("payId", 0));
        e.addProperty("paymentUrl", q.baseUrl + "/pay/page/" + id);
        e.addProperty("externalWeb", false);
        e.addProperty("paymentExpires", false);
        e.addProperty("currency", currency(u).get("currency").getAsDouble());
        e.addProperty("currencySymbol", str(currency(u), "unit"));
        e.addProperty("cashConvert", amount * currency(u).get("currency").getAsDouble());
        return StartRoutes.map("payUrl", q.baseUrl + "/pay/page/" + id, "externalWeb", false, "noHead", false, "firstPay", false);
    }

    /** The provider's pay page: shows the order; its "pay" ({"pay": true}) pays it, which credits the trading account. */
    private Object payPage(Req q) throws Fail {
        JsonObject o = orders.get(q.path.substring(q.path.lastIndexOf('/') + 1));
        if (o == null) throw new Fail(500, "No such order");
        if (q.body.has("pay") && q.body.get("pay").getAsBoolean() && o.get("status").getAsInt() == 0) {
            JsonObject u = null;
            for (JsonObject x : store.users.values()) if (x.get("sid").getAsString().equals(str(o, "sid"))) u = x;
            if (u == null) throw new Fail(403, "not signed in");
            double amount = o.get("amount").getAsDouble();
            o.addProperty("status", 1);
            credit(u, amount);
            u.addProperty("payCount", u.get("payCount").getAsInt() + 1);
            u.addProperty("payAmount", String.valueOf(Double.parseDouble(str(u, "payAmount")) + amount));
            if (!u.has("firstRechargeTime")) u.addProperty("firstRechargeTime", String.valueOf(System.currentTimeMillis()));
            for (JsonObject e : statements.getOrDefault(str(o, "sid"), new ArrayList<>())) {
                if (str(o, "orderId").equals(str(e, "orderId"))) {
                    e.addProperty("status", 2); // credited
                    e.addProperty("endAt", System.currentTimeMillis());
                }
            }
            WalletsRoutes.paid(store, u, o); // a deposit under the recharge bonus event
            store.postPrivate(str(o, "sid"), 7, "Deposit received", message(u, "Deposit", str(o, "orderId"), amount, 2));
        }
        return o;
    }

    /** The card channel's payer details; the e-mail address comes filled in (and locked) from the account. */
    private Object firstPayConfig(Req q) throws Fail {
        JsonObject u = user(q);
        if (q.num("payId", 0) != 2) throw new Fail(500, "This channel needs no information");
        List<Object> list = new ArrayList<>();
        list.add(payField("cardHolder", "Name on the card", "As printed on the card", 1, null));
        list.add(payField("mobile", "Phone number", "6 to 15 digits", 2, null));
        list.add(payField("email", "E-mail", "", 3, str(u, "email")));
        return StartRoutes.map("config", list);
    }

    private static Map<String, Object> payField(String key, String label, String hint, int sort, String value) {
        return StartRoutes.map("key", key, "keyLanguage", label, "inputLanguage", label, "inputBottomLanguage", hint,
                "sort", sort, "type", 0, "value", value);
    }

    private Object firstPayInfo(Req q) throws Fail {
        JsonObject u = user(q);
        for (String key : new String[]{"cardHolder", "mobile", "email"}) {
            if (q.str(key) == null || q.str(key).trim().isEmpty()) throw new Fail(500, key + " missing");
        }
        if (!Pattern.matches("^[0-9]{6,15}$", q.str("mobile"))) throw new Fail(500, "The phone number must be 6 to 15 digits");
        JsonObject info = new JsonObject();
        for (String key : new String[]{"payId", "cardHolder", "mobile", "email"}) info.addProperty(key, q.str(key));
        u.add("firstPayInfo", info);
        return StartRoutes.map();
    }

    // ---- coupons

    /** The user's coupons: the first-deposit activity gives each account a cash coupon of {@link #COUPON_CASH} USD
     * (type 1) whose task is depositing {@link #COUPON_DEPOSIT} USD (task type 3); its progress is the account's
     * paid deposits, and once they reach it the coupon can be claimed (enabled 2, else 1); and a fee-free withdrawal
     * coupon (type 4), which a withdrawal from the trading account uses (its redId): no fee is taken. */
    private List<JsonObject> coupons(JsonObject u) {
        List<JsonObject> list = coupons.computeIfAbsent(u.get("sid").getAsString(), k -> {
            long reg = Long.parseLong(str(u, "regTime"));
            JsonObject c = new JsonObject();
            c.addProperty("id", ids.getAndIncrement());
            c.addProperty("type", 1);
            c.addProperty("cash", COUPON_CASH);
            c.addProperty("red_name", "First deposit bonus");
            c.addProperty("red_rule_text", "Deposit " + (int) COUPON_DEPOSIT + " USD in total to claim " + (int) COUPON_CASH + " USD in cash");
            c.addProperty("task_type", 3);
            c.addProperty("task_condition", String.valueOf((int) COUPON_DEPOSIT));
            c.addProperty("create_at", String.valueOf(reg));
            c.addProperty("valid_at", String.valueOf(reg + 30L * 24 * 3600 * 1000));
            c.addProperty("state", 1);
            c.addProperty("url", "");
            JsonObject free = new JsonObject(); // and a fee-free withdrawal (type 4), usable at once
            free.addProperty("id", ids.getAndIncrement());
            free.addProperty("type", 4);
            free.addProperty("cash", WITHDRAW_FEE);
            free.addProperty("red_name", "Fee-free withdrawal");
            free.addProperty("red_rule_text", "One withdrawal from the trading account without its fee");
            free.addProperty("enabled", 2);
            for (String key : new String[]{"create_at", "valid_at", "state", "url"}) free.add(key, c.get(key));
            return new CopyOnWriteArrayList<>(java.util.Arrays.asList(c, free));
        });
        double paid = Double.parseDouble(str(u, "payAmount"));
        for (JsonObject c : list) {
            if (c.get("state").getAsInt() != 1 || c.get("type").getAsInt() != 1) continue;
            c.addProperty("task_finish", String.format(java.util.Locale.ROOT, "%.2f", Math.min(paid, COUPON_DEPOSIT)));
            c.addProperty("enabled", paid >= COUPON_DEPOSIT ? 2 : 1);
        }
        return list;
    }

    private JsonObject coupon(Req q) throws Fail {
        return coupon(q, q.str("id"));
    }

    private JsonObject coupon(Req q, String id) throws Fail {
        for (JsonObject c : coupons(user(q))) if (String.valueOf(id).equals(str(c, "id"))) return c;
        throw new Fail(404, "No such coupon");
    }

    /** Claims a completed cash coupon: its cash goes to the trading account and the coupon to the used list. */
    private Object useCoupon(Req q) throws Fail {
        JsonObject c = coupon(q);
        if (c.get("state").getAsInt() != 1) throw new Fail(500, "This coupon is used");
        if (c.get("enabled").getAsInt() != 2) throw new Fail(500, "Complete the coupon's task first");
        credit(user(q), c.get("cash").getAsDouble());
        JsonObject e = record(user(q), 4, c.get("cash").getAsDouble(), "R" + str(c, "id"), str(c, "red_name"), 1);
        e.addProperty("redEnvelopeId", str(c, "id"));
        e.addProperty("channelId", 3); // its title names it
        e.addProperty("note", str(c, "red_rule_text"));
        c.addProperty("state", 2);
        c.addProperty("enabled", 31);
        c.addProperty("usage_at", String.valueOf(System.currentTimeMillis()));
        c.addProperty("deduct_cash", c.get("cash").getAsDouble());
        c.addProperty("review_enabled", 1);
        return StartRoutes.map();
    }

    // ---- invite

    /** The user's invite code (first "A" + sid) and share link, whether they joined the programme, and the rewards. */
    private Object inviteInfo(Req q) throws Fail {
        JsonObject u = user(q);
        if (!u.has("myInviteCode")) u.addProperty("myInviteCode", "A" + u.get("sid").getAsString());
        return StartRoutes.map("invite", StartRoutes.map("shareUrl", q.baseUrl + "/invite?id=" + str(u, "myInviteCode"),
                "isJoin", u.has("inviteJoined"), "receiveAmount", "0.00", "waitAmount", "0.00", "drawAmount", "0.00",
                "activityList", new ArrayList<>()));
    }

    /** A new invite code: 5 to 20 letters and digits with both, used by no other account. */
    private Object updateInviteCode(Req q) throws Fail {
        JsonObject u = user(q);
        String code = q.str("inviteCode");
        if (code == null || !Pattern.matches("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]{5,20}$", code)) {
            throw new Fail(500, "5 to 20 letters and digits");
        }
        for (JsonObject other : store.users.values()) {
            if (other != u && code.equalsIgnoreCase(str(other, "myInviteCode"))) throw new Fail(500, "This code is taken");
        }
        u.addProperty("myInviteCode", code);
        return StartRoutes.map();
    }

    /** The signed-up users whose invite id is one of the user's codes, newest first, of the month when one is given. */
    private List<Object> invited(Req q, String yearMonth) throws Fail {
        JsonObject u = user(q);
        java.text.SimpleDateFormat month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (JsonObject f : store.users.values()) {
            String code = str(f, "inviteId");
            if (code == null || !(code.equalsIgnoreCase(str(u, "myInviteCode")) || code.equalsIgnoreCase("A" + str(u, "sid")))) continue;
            long reg = Long.parseLong(str(f, "regTime"));
            String ym = month.format(new java.util.Date(reg));
            if (yearMonth != null && !yearMonth.isEmpty() && !yearMonth.equals(ym)) continue;
            JsonObject identify = f.getAsJsonObject("identifyInfo");
            list.add(0, StartRoutes.map("id", Integer.parseInt(str(f, "sid")), "sid", str(f, "sid"), "nickname", str(f, "nickname"),
                    "username", str(f, "email"), "area_code", str(f, "areaCode"), "avatar", "", "reg_time", str(f, "regTime"),
                    "regTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date(reg)),
                    "yearMonth", ym, "status", identify.get("status").getAsInt() == 1 ? 1 : 0, "recharged", f.has("firstRechargeTime")));
        }
        return list;
    }

    private Object invitedSummary(Req q) throws Fail {
        List<Object> out = new ArrayList<>();
        if (q.body.has("yearMonth") && q.body.get("yearMonth").isJsonArray()) {
            for (JsonElement ym : q.body.getAsJsonArray("yearMonth")) {
                int users = 0, verified = 0, paid = 0;
                for (Object o : invited(q, ym.getAsString())) {
                    users++;
                    if (Integer.valueOf(1).equals(((Map<?, ?>) o).get("status"))) verified++;
                    if (Boolean.TRUE.equals(((Map<?, ?>) o).get("recharged"))) paid++;
                }
                out.add(StartRoutes.map("yearMonth", ym.getAsString(), "totalUser", users, "totalRealName", verified, "totalRecharge", paid));
            }
        }
        return StartRoutes.map("list", out);
    }

    private static Map<String, Object> page(List<Object> all, Req q) {
        int size = Math.max(1, q.num("pageSize", 20)), number = Math.max(1, q.num("pageNumber", 1));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        return StartRoutes.map("list", all.subList(Math.min(all.size(), (number - 1) * size), Math.min(all.size(), number * size)),
                "pageNumber", number, "pageSize", size, "totalPage", pages, "totalRow", all.size(),
                "firstPage", number == 1, "lastPage", number >= pages);
    }

    // ---- withdrawals and the statement

    private Object withdrawConfigure(Req q) throws Fail {
        JsonObject c = currency(user(q));
        return StartRoutes.map("minWithdraw", MIN_WITHDRAW, "maxWithdraw", MAX_WITHDRAW, "feeWithdraw", WITHDRAW_FEE,
                "withdrawRate", c.get("currency").getAsDouble(), "unit", str(c, "unit"));
    }

    /** Takes the amount from the trading account (verified identity, within the limits and the balance); the fee
     * comes out of it, the rest is paid to the bound bank card. */
    private Object withdraw(Req q) throws Fail {
        JsonObject u = user(q);
        if (u.getAsJsonObject("identifyInfo").get("status").getAsInt() != 1) throw new Fail(500, "Verify your identity first");
        double amount = amount(q.str("orderMoney"));
        if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW) {
            throw new Fail(500, "The amount must be between " + (int) MIN_WITHDRAW + " and " + (int) MAX_WITHDRAW);
        }
        if (amount > credit(u, 0)) throw new Fail(500, "The amount is more than the withdrawable balance");
        double fee = WITHDRAW_FEE;
        if (q.str("redId") != null) {
            JsonObject c = coupon(q, q.str("redId"));
            if (c.get("type").getAsInt() != 4 || c.get("state").getAsInt() != 1) throw new Fail(500, "This coupon can't be used here");
            c.addProperty("state", 2);
            c.addProperty("enabled", 31);
            c.addProperty("usage_at", String.valueOf(System.currentTimeMillis()));
            c.addProperty("deduct_cash", fee);
            c.addProperty("review_enabled", 1);
            fee = 0;
        }
        credit(u, -amount);
        String id = "W" + ids.getAndIncrement();
        record(u, 3, -amount, id, "Withdrawal to " + str(u.getAsJsonObject("bankCardInfo"), "bankName"), 0); // under review
        store.postPrivate(u.get("sid").getAsString(), 8, "Withdrawal submitted", message(u, "Withdrawal", id, amount, 0));
        return StartRoutes.map("errors", "$" + String.format(java.util.Locale.ROOT, "%.2f", amount - fee)
                + " will be paid to your bank card", "enabled", true);
    }

    /** A withdrawal from an MT5 account or the hedging wallet (the "userAgent" header names it: PC, PC_FREE, SECURITY):
     * verified identity, within the limits and the account's balance; the fee comes out of it. */
    private Object walletWithdraw(Req q) throws Fail {
        JsonObject u = user(q);
        if (u.getAsJsonObject("identifyInfo").get("status").getAsInt() != 1) throw new Fail(500, "Verify your identity first");
        double amount = amount(q.str("orderMoney"));
        if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW) {
            throw new Fail(500, "The amount must be between " + (int) MIN_WITHDRAW + " and " + (int) MAX_WITHDRAW);
        }
        String kind = String.valueOf(q.header("userAgent"));
        JsonObject w = null;
        if (kind.equals("SECURITY")) w = u.getAsJsonObject("hedging");
        for (com.google.gson.JsonElement e : u.getAsJsonArray("mt5Accounts")) {
            int sign = e.getAsJsonObject().get("accountSign").getAsInt();
            if ((kind.equals("PC") && sign == 1) || (kind.equals("PC_FREE") && sign == 2)) w = e.getAsJsonObject();
        }
        if (w == null) throw new Fail(500, "No such account");
        synchronized (u) {
            java.math.BigDecimal left = new java.math.BigDecimal(str(w, "balance")).subtract(java.math.BigDecimal.valueOf(amount));
            if (left.signum() < 0) throw new Fail(500, "The amount is more than the withdrawable balance");
            w.addProperty("balance", left.toPlainString());
            if (w.has("equity")) w.addProperty("equity", left.toPlainString());
            if (w.has("marginFree")) w.addProperty("marginFree", left.toPlainString());
        }
        return StartRoutes.map("errors", "$" + String.format(java.util.Locale.ROOT, "%.2f", amount - WITHDRAW_FEE)
                + " will be paid to your bank card", "enabled", true);
    }

    private Object statement(Req q) throws Fail {
        int size = Math.max(1, q.num("pageSize", 20)), page = Math.max(1, q.num("pageNumber", 1));
        List<JsonObject> all = entries(q, q.num("type", 0));
        return StartRoutes.map("fundList", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    /** The statement's records of the request's type (0 all) within its startTime..endTime (ms, when given), newest
     * first: the deposits, withdrawals and other records kept here and the closed trades (type 1) of the real trading
     * account, from the trading stand-in. */
    private List<JsonObject> entries(Req q, int type) throws Fail {
        JsonObject u = user(q);
        long from = q.str("startTime") == null ? 0 : Long.parseLong(q.str("startTime"));
        long to = q.str("endTime") == null ? Long.MAX_VALUE : Long.parseLong(q.str("endTime"));
        List<JsonObject> all = new ArrayList<>(statements.getOrDefault(u.get("sid").getAsString(), new ArrayList<>()));
        if (store.realDeals != null) {
            String login = u.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
            for (JsonObject d : store.realDeals.apply(login)) {
                JsonObject e = new JsonObject();
                e.addProperty("type", 1);
                e.addProperty("cash", d.get("profit").getAsDouble());
                e.addProperty("orderId", str(d, "order"));
                e.addProperty("title", str(d, "symbol"));
                e.addProperty("symbol", str(d, "symbol"));
                e.addProperty("cmd", d.get("cmd").getAsInt());
                e.addProperty("volume", d.get("volume").getAsInt() / 100.0);
                e.addProperty("openPrice", d.get("open_price").getAsDouble());
                e.addProperty("closePrice", d.get("close_price").getAsDouble());
                e.addProperty("openTime", d.get("open_time").getAsLong() * 1000);
                e.addProperty("closeTime", d.get("close_time").getAsLong() * 1000);
                e.addProperty("createdAt", d.get("close_time").getAsLong() * 1000);
                e.addProperty("profit", d.get("profit").getAsDouble());
                e.addProperty("sl", d.get("sl").getAsDouble());
                e.addProperty("tp", d.get("tp").getAsDouble());
                e.addProperty("swaps", d.get("swap").getAsDouble());
                e.addProperty("commission", d.get("commission").getAsDouble());
                // the closing reason (socket states 3 closed, 4 by the system, 5 stop loss, 6 take profit, 7 stop
                // out) as the statement gives it: 0 closed by the user, 1 system, 2 stop loss, 3 take profit, 4 stop out
                int state = d.get("status").getAsInt();
                e.addProperty("status", state >= 4 && state <= 7 ? state - 3 : 0);
                e.addProperty("login", login);
                e.addProperty("source", 0);
                all.add(e);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : all) {
            long at = e.get("createdAt").getAsLong();
            if ((type == 0 || e.get("type").getAsInt() == type) && at >= from && at <= to) out.add(e);
        }
        out.sort((a, b) -> Long.compare(b.get("createdAt").getAsLong(), a.get("createdAt").getAsLong()));
        return out;
    }

    /** The statement's months (newest first), each with the money that came in and went out in it. */
    private Object statementCount(Req q) throws Fail {
        int type = q.num("type", 0);
        List<Object> months = new ArrayList<>();
        java.util.Calendar month = java.util.Calendar.getInstance();
        Map<String, Object> current = null;
        long start = Long.MAX_VALUE;
        for (JsonObject e : entries(q, type)) {
            long at = e.get("createdAt").getAsLong();
            if (at < start) {
                month.setTimeInMillis(at);
                month.set(java.util.Calendar.DAY_OF_MONTH, 1);
                month.set(java.util.Calendar.HOUR_OF_DAY, 0);
                month.set(java.util.Calendar.MINUTE, 0);
                month.set(java.util.Calendar.SECOND, 0);
                month.set(java.util.Calendar.MILLISECOND, 0);
                start = month.getTimeInMillis();
                month.add(java.util.Calendar.MONTH, 1);
                current = StartRoutes.map("addCash", 0.0, "lessenCash", 0.0, "totalNum", 0, "type", type,
                        "startTime", String.valueOf(start), "endTime", String.valueOf(month.getTimeInMillis() - 1));
                months.add(current);
            }
            double cash = e.get("cash").getAsDouble();
            if (cash > 0) current.put("addCash", round2((Double) current.get("addCash") + cash));
            else current.put("lessenCash", round2((Double) current.get("lessenCash") - cash));
            current.put("totalNum", (Integer) current.get("totalNum") + 1);
        }
        return StartRoutes.map("fundCount", months);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** One deposit or withdrawal of the user's statement, with the bank card it goes to. */
    private Object fundDetail(Req q) throws Fail {
        JsonObject u = user(q);
        for (JsonObject e : entries(q, 0)) {
            if (!String.valueOf(q.str("orderId")).equals(str(e, "orderId"))) continue;
            JsonObject d = e.deepCopy();
            d.addProperty("currencyUnit", "USD");
            if (e.get("type").getAsInt() == 3) {
                d.addProperty("cashFee", WITHDRAW_FEE);
                d.addProperty("bankName", str(u.getAsJsonObject("bankCardInfo"), "bankName"));
                d.addProperty("bankCard", str(u.getAsJsonObject("bankCardInfo"), "number"));
            }
            return d;
        }
        throw new Fail(404, "No such order");
    }

    /** Revokes a withdrawal still under review (status 0): the amount goes back to the trading account (status 9). */
    private Object revoke(Req q) throws Fail {
        JsonObject u = user(q);
        for (JsonObject e : statements.getOrDefault(u.get("sid").getAsString(), new ArrayList<>())) {
            if (e.get("type").getAsInt() != 3 || !String.valueOf(q.str("orderId")).equals(str(e, "orderId"))) continue;
            if (e.get("status").getAsInt() != 0) throw new Fail(500, "This withdrawal can no longer be revoked");
            e.addProperty("status", 9);
            credit(u, -e.get("cash").getAsDouble());
            return StartRoutes.map();
        }
        throw new Fail(404, "No such withdrawal");
    }

    private JsonObject record(JsonObject u, int type, double cash, String orderId, String title, int status) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("cash", cash);
        e.addProperty("orderId", orderId);
        e.addProperty("title", title);
        e.addProperty("remark", title);
        e.addProperty("status", status);
        e.addProperty("createdAt", System.currentTimeMillis() + store.timeAhead.get());
        e.addProperty("login", u.getAsJsonObject("mt4Account").get("mt4Real").getAsString());
        e.addProperty("source", 0);
        statements.computeIfAbsent(u.get("sid").getAsString(), k -> new CopyOnWriteArrayList<>()).add(e);
        return e;
    }

    /** A deposit's or withdrawal's record as its private message carries it (status 2 done, 0 under review). */
    private JsonObject message(JsonObject u, String title, String orderId, double amount, int status) {
        JsonObject m = new JsonObject();
        m.addProperty("title", title);
        m.addProperty("imgUrl", "");
        m.addProperty("orderId", orderId);
        m.addProperty("cash", String.format(java.util.Locale.ROOT, "%.2f", amount));
        m.addProperty("cashConvert", String.format(java.util.Locale.ROOT, "%.2f", amount * currency(u).get("currency").getAsDouble()));
        m.addProperty("currencySymbol", str(currency(u), "unit"));
        m.addProperty("status", status);
        m.addProperty("finishTime", System.currentTimeMillis());
        return m;
    }

    /** Adds to the real trading account's balance and returns it (0 reads it). */
    private double credit(JsonObject u, double amount) throws Fail {
        if (store.realBalance == null) throw new Fail(500, "No trading server");
        return store.realBalance.apply(u.getAsJsonObject("mt4Account").get("mt4Real").getAsString(), amount);
    }

    private static double amount(String s) throws Fail {
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (RuntimeException e) {
            throw new Fail(500, "Enter an amount");
        }
    }

    private JsonObject user(Req q) throws Fail {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        if (u == null) throw new Fail(403, "not signed in");
        return u;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

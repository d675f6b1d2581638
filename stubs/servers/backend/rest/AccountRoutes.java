package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * The account side: verification codes, sign-in (e-mail or phone + password, Google / Facebook open ids), e-mail
 * registration, password reset, bindings, and the Mine tab's account data (MT5 accounts, hedging wallet, bonus,
 * deposits count). Accounts live in memory; each gets a real trading account on the trading stand-in through
 * {@link Store#accountOpener} when one is set.
 */
final class AccountRoutes {

    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextSid = new AtomicLong(100001);
    private final AtomicLong nextLogin = new AtomicLong(7000001);
    /** Accounts by sign-in name (lower-case e-mail, or area code + phone number). */
    private final Map<String, JsonObject> byName = new ConcurrentHashMap<>();
    /** Passwords and Google / Facebook open ids, by sid. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> openIds = new ConcurrentHashMap<>();

    private AccountRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        AccountRoutes r = new AccountRoutes(s.store);
        s.route("/hcaptcha/validate/info", q -> StartRoutes.map("isRecaptchaEnabled", false, "mode", 0));
        s.route("/hcaptcha/validate/get-email-code", q -> r.sendCode(q, "email"));
        s.route("/hcaptcha/validate/get-sms-code", q -> r.sendCode(q, "mobile"));
        s.route("/hcaptcha/validate/get-whatsapp-code", q -> r.sendCode(q, "mobile"));
        s.route("/login", r::login);
        s.route("/v5/new-mailbox-register", r::register);
        s.route("/openID-check", q -> StartRoutes.map("openIdCheck", r.openIds.containsValue(r.need(q, "openID"))));
        s.route("/validate/tripartite-login", r::tripartiteLogin);
        s.route("/email-check", r::emailCheck);
        s.route("/email-activating-code", r::activateEmail);
        s.route("/reset-check", q -> { // the code stays for /reset-password, which sends it again
            r.codeSent(r.resetName(q), q.str("shortMessage"));
            return StartRoutes.map();
        });
        s.route("/reset-password", r::resetPassword);
        s.route("/update-user-basic", r::updateBasic);
        s.route("/update-password", r::updatePassword);
        s.route("/new-binding-record", q -> StartRoutes.map("list", r.bindings(r.user(q))));
        s.route("/binding-tripartite", q -> StartRoutes.map("list", r.tripartite(r.user(q))));
        s.route("/binding-account", r::bind);
        s.route("/check-code", r::proveOld);
        s.route("/v2/del-account-reason", q -> StartRoutes.map("list", r.store.deletionReasons));
        s.route("/del-account-valid", r::verifyDeletion);
        s.route("/del-account-apply", r::applyDeletion);
        s.route("/cancel-logout-apply", q -> {
            r.user(q).remove("deletingSince");
            return StartRoutes.map();
        });
        s.route("/explain", q -> StartRoutes.map("content", q.baseUrl + "/pages/terms"));
        s.route("/privacy-policy", q -> StartRoutes.map("content", q.baseUrl + "/pages/privacy"));
        s.route("/msa/api-funds/hedging-account/info", q -> WalletsRoutes.hedging(r.store, r.user(q)));
        s.route("/msa/api-activity/bonus/bonus", q -> WalletsRoutes.bonusOf(r.store, r.user(q)));
        s.route("/pay-success-num", q -> {
            JsonObject u = r.user(q);
            return StartRoutes.map("num", u.get("payCount").getAsInt(), "amount", u.get("payAmount").getAsString(),
                    "isFirstTime", u.get("payCount").getAsInt() == 0 ? 1 : 0, "unReadRechargeList", new ArrayList<>());
        });
        // Settings: the user's feedback (content, contact e-mail, picture ids) and the diagnostic log the app uploads,
        // kept with the account as the operator's desk would read them
        s.route("/feedback", q -> r.keep(q, "feedback", q.body));
        s.route("/report-log", q -> r.keep(q, "reportLogs", q.body));
        // the update check: the release the app store offers (its release number, as the app sends it) and its notes
        s.route("/version/content", q -> {
            Store.Release release = r.store.releases.get(q.num("releaseNumber", 0));
            if (release == null) throw new Fail(500, "No release " + q.str("releaseNumber"));
            return StartRoutes.map("version", release.version, "content", release.notes);
        });
        s.route("/accountActivation", q -> {
            r.user(q).addProperty("activated", true);
            return StartRoutes.map();
        });
    }

    // ---- codes

    /** Sends a 6-digit code to an e-mail address or phone number; the store keeps it (no mail here). */
    private Object sendCode(Req q, String kind) throws Fail {
        String to = kind.equals("email") ? need(q, "email").toLowerCase(Locale.ROOT) : phone(q.str("areaCode"), need(q, "mobile"));
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        store.codes.put(to, code);
        return StartRoutes.map();
    }

    private void checkCode(Req q, String to, String code) throws Fail {
        codeSent(to, code);
        store.codes.remove(to);
    }

    private void codeSent(String to, String code) throws Fail {
        String sent = store.codes.get(to);
        if (sent == null || !sent.equals(code)) throw new Fail(500, "Verification code error");
    }

    private Object keep(Req q, String list, JsonObject item) throws Fail {
        JsonObject u = user(q);
        if (!u.has(list)) u.add(list, new JsonArray());
        u.getAsJsonArray(list).add(item.deepCopy());
        return StartRoutes.map();
    }

    // ---- sign-in and registration

    private Object login(Req q) throws Fail {
        String name = q.str("username") != null ? q.str("username") : q.str("mobile");
        if (name == null || name.isEmpty() || q.str("password") == null) throw new Fail(500, "Account or password missing");
        JsonObject u = byName.get(name.contains("@") ? name.toLowerCase(Locale.ROOT) : phone(q.str("areaCode"), name));
        if (u == null || !q.str("password").equals(passwords.get(u.get("sid").getAsString()))) {
            throw new Fail(500, "Incorrect account or password");
        }
        return signIn(u, q);
    }

    /** E-mail + password registration; a Google / Facebook sign-up sends its open id with it (type 3 / 4). */
    private Object register(Req q) throws Fail {
        String email = need(q, "email").toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) throw new Fail(500, "Invalid e-mail address");
        if (byName.containsKey(email)) throw new Fail(500, "This e-mail address is already registered");
        String password = need(q, "password");
        String openId = q.str("openID");
        boolean social = openId != null && !openId.isEmpty() && q.num("type", 0) >= 3;
        // a Google / Facebook sign-up sends the password the app made up (any 8 letters or digits), not the user's
        if (!social && !PASSWORD.matcher(password).matches()) throw new Fail(500, "The password must be 6-15 letters and digits");
        JsonObject u = create(email, q.str("nickname"), q.str("areaCode"), password);
        if (q.str("inviteId") != null) u.addProperty("inviteId", q.str("inviteId")); // the inviter's code
        if (social) openIds.put(u.get("sid").getAsString(), openId);
        return signIn(u, q);
    }

    /** A registered open id signs in; an unknown one with an e-mail and password signs up as register does. */
    private Object tripartiteLogin(Req q) throws Fail {
        String openId = need(q, "openID");
        for (Map.Entry<String, String> e : openIds.entrySet()) {
            if (e.getValue().equals(openId)) {
                for (JsonObject u : byName.values()) {
                    if (u.get("sid").getAsString().equals(e.getKey())) return signIn(u, q);
                }
            }
        }
        if (q.str("email") != null && q.str("password") != null) return register(q);
        throw new Fail(500, "This account is not registered");
    }

    /** status 0: the e-mail is free; 1: an account uses it. */
    private Object emailCheck(Req q) throws Fail {
        String email = q.str("email") != null ? q.str("email") : need(q, "username");
        return StartRoutes.map("status", byName.containsKey(email.toLowerCase(Locale.ROOT)) ? 1 : 0);
    }

    private Object activateEmail(Req q) throws Fail {
        JsonObject u = user(q);
        checkCode(q, u.get("email").getAsString(), q.str("code"));
        u.addProperty("emailStatus", 1);
        return StartRoutes.map("status", 1);
    }

    private String resetName(Req q) throws Fail {
        String mobile = q.str("mobile"); // the e-mail form sends the address in it too
        if (mobile != null && mobile.contains("@")) return mobile.toLowerCase(Locale.ROOT);
        if (mobile != null && !mobile.isEmpty()) return phone(q.str("areaCode"), mobile);
        return need(q, "email").toLowerCase(Locale.ROOT);
    }

    private Object resetPassword(Req q) throws Fail {
        String name = resetName(q);
        checkCode(q, name, q.str("shortMessage"));
        JsonObject u = byName.get(name);
        if (u == null) throw new Fail(500, "This account is not registered");
        String password = need(q, "password");
        if (!PASSWORD.matcher(password).matches()) throw new Fail(500, "The password must be 6-15 letters and digits");
        passwords.put(u.get("sid").getAsString(), password);
        return StartRoutes.map();
    }

    /** The profile's nickname and mood, as the user typed them (an absent field stays). */
    private Object updateBasic(Req q) throws Fail {
        JsonObject u = user(q);
        if (q.str("nickname") != null) u.addProperty("nickname", need(q, "nickname"));
        if (q.str("mood") != null) u.addProperty("mood", q.str("mood"));
        String avatar = q.str("avatarBase64"); // "data:image/png;base64,..."
        if (avatar != null) {
            byte[] picture;
            try {
                picture = java.util.Base64.getMimeDecoder().decode(avatar.substring(avatar.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw new Fail(500, "The picture can't be read");
            }
            String path = "/avatar/" + u.get("sid").getAsString() + "-" + System.nanoTime() + ".png";
            store.avatars.put(path, picture);
            u.addProperty("avatar", path);
        }
        return StartRoutes.map();
    }

    /** The login password: the old one must match, the new one follows the password rule. */
    private Object updatePassword(Req q) throws Fail {
        String sid = user(q).get("sid").getAsString();
        if (!need(q, "oldPassword").equals(passwords.get(sid))) throw new Fail(500, "Incorrect password");
        String password = need(q, "password");
        if (!PASSWORD.matcher(password).matches()) throw new Fail(500, "The password must be 6-15 letters and digits");
        passwords.put(sid, password);
        return StartRoutes.map();
    }

    /** Binds a phone (type 1) or e-mail (type 2) proved by a code, or a Google / Facebook open id (type 3). */
    private Object bind(Req q) throws Fail {
        JsonObject u = user(q);
        String sid = u.get("sid").getAsString();
        int type = q.num("type", 0);
        String username = need(q, "username");
        if (type == 3) {
            if (openIds.containsValue(username)) throw new Fail(500, "This account is already bound");
            openIds.put(sid, username);
            return StartRoutes.map();
        }
        String name = type == 1 ? phone(q.str("areaCode"), username) : username.toLowerCase(Locale.ROOT);
        if (byName.containsKey(name)) throw new Fail(500, "This account is already bound");
        String old = boundName(u, type);
        if (old != null && (!u.has("proved") || u.get("proved").getAsInt() != type)) {
            throw new Fail(500, "Verify the bound account first");
        }
        checkCode(q, name, q.str("code"));
        u.remove("proved");
        if (old != null) byName.remove(old);
        byName.put(name, u);
        if (type == 1) {
            u.addProperty("mobile", username);
            u.addProperty("areaCode", q.str("areaCode"));
        } else {
            u.addProperty("email", name);
            u.addProperty("emailStatus", 1);
        }
        return StartRoutes.map();
    }

    /** The sign-in name of the bound phone (type 1) or e-mail (type 2), or null. */
    private static String boundName(JsonObject u, int type) {
        if (type == 1) return u.get("mobile").isJsonNull() ? null : phone(u.get("areaCode").getAsString(), u.get("mobile").getAsString());
        String email = u.get("email").getAsString();
        return email.isEmpty() ? null : email;
    }

    /** Proves the bound phone (type 1) or e-mail (type 2) with the code sent to it, before it is changed. */
    private Object proveOld(Req q) throws Fail {
        JsonObject u = user(q);
        int type = q.num("type", 0);
        String old = boundName(u, type);
        if (old == null) throw new Fail(500, "Nothing bound to verify");
        checkCode(q, old, q.str("code"));
        u.addProperty("proved", type);
        return StartRoutes.map();
    }

    /** Identity before a deletion: a code sent to the bound phone (type 2) or e-mail (type 1), or the password (3). */
    private Object verifyDeletion(Req q) throws Fail {
        JsonObject u = user(q);
        int type = q.num("type", 0);
        if (type == 3) {
            if (!need(q, "code").equals(passwords.get(u.get("sid").getAsString()))) throw new Fail(500, "Incorrect password");
        } else {
            String to = boundName(u, type == 2 ? 1 : 2);
            if (to == null) throw new Fail(500, "Nothing bound to verify");
            checkCode(q, to, q.str("code"));
        }
        u.addProperty("deletionVerified", true);
        return StartRoutes.map();
    }

    /** A verified user's deletion request with its reason; the account is deleted after the calm time unless
     * cancelled (/cancel-logout-apply). */
    private Object applyDeletion(Req q) throws Fail {
        JsonObject u = user(q);
        if (!u.has("deletionVerified")) throw new Fail(500, "Verify your identity first");
        u.remove("deletionVerified");
        JsonObject request = new JsonObject();
        request.addProperty("category", q.num("category", 0));
        request.addProperty("remark", q.str("remark"));
        request.addProperty("contact", need(q, "contact"));
        u.add("deletion", request);
        u.addProperty("deletingSince", System.currentTimeMillis());
        return StartRoutes.map();
    }

    private List<Object> bindings(JsonObject u) {
        List<Object> list = new ArrayList<>();
        String mobile = u.get("mobile").isJsonNull() ? null : u.get("mobile").getAsString();
        // the phone's name carries its area code ("+44" "7700900123"), as the screens take it apart
        list.add(StartRoutes.map("type", 1, "status", mobile == null ? 0 : 1,
                "username", mobile == null ? null : u.get("areaCode").getAsString() + mobile,
                "areaCode", u.get("areaCode").isJsonNull() ? null : u.get("areaCode").getAsString(), "mobile", mobile));
        String email = u.get("email").getAsString();
        // the e-mail's status as the screens read it: 1 on file but not activated, 2 activated
        list.add(StartRoutes.map("type", 2, "status", email.isEmpty() ? 0 : u.get("emailStatus").getAsInt() + 1, "username", email));
        List<Integer> social = new ArrayList<>();
        if (openIds.containsKey(u.get("sid").getAsString())) social.add(3);
        list.add(StartRoutes.map("type", 3, "status", social.isEmpty() ? 0 : 1, "tripartite", social));
        return list;
    }

    /** Row 0 Google, row 1 Facebook; one open id per account here, so one of them at most is bound. */
    private List<Object> tripartite(JsonObject u) {
        boolean bound = openIds.containsKey(u.get("sid").getAsString());
        List<Object> list = new ArrayList<>();
        list.add(StartRoutes.map("type", 3, "status", bound ? 1 : 0));
        list.add(StartRoutes.map("type", 4, "status", 0));
        return list;
    }

    // ---- accounts

    private JsonObject create(String email, String nickname, String areaCode, String password) {
        String sid = String.valueOf(nextSid.getAndIncrement());
        JsonObject u = new JsonObject();
        u.addProperty("sid", sid);
        u.addProperty("uid", sid);
        u.addProperty("email", email);
        u.addProperty("emailStatus", 0);
        u.add("mobile", null);
        u.addProperty("areaCode", areaCode);
        u.addProperty("nickname", nickname == null || nickname.isEmpty() ? email.substring(0, email.indexOf('@')) : nickname);
        u.addProperty("avatar", "");
        u.addProperty("regTime", String.valueOf(System.currentTimeMillis()));
        u.addProperty("isSetPayPwd", false);
        u.addProperty("payPwdMode", 1);
        u.addProperty("unit", "$");
        u.addProperty("digits", 2);
        // the account's local currency: the first of the store's (rate to USD), as the amounts are shown in it
        JsonObject local = store.currencies.get(0);
        u.addProperty("exchangeRate", local.get("currency").getAsString());
        u.addProperty("exchangeRateName", local.get("name").getAsString());
        u.addProperty("payCount", 0);
        u.addProperty("payAmount", "0");
        JsonObject identify = new JsonObject();
        identify.addProperty("status", -1);
        u.add("identifyInfo", identify);
        // the trading accounts the app signs the trading socket in with
        long real = nextLogin.getAndIncrement();
        long demo = nextLogin.getAndIncrement();
        String realPassword = UUID.randomUUID().toString().substring(0, 8);
        String demoPassword = UUID.randomUUID().toString().substring(0, 8);
        JsonObject mt4 = new JsonObject();
        mt4.addProperty("mt4Real", real);
        mt4.addProperty("mt4RealPassword", realPassword);
        mt4.addProperty("mt4RealGroup", "real");
        mt4.addProperty("mt4Demo", demo);
        mt4.addProperty("mt4DemoPassword", demoPassword);
        mt4.addProperty("mt4DemoGroup", "demo");
        u.add("mt4Account", mt4);
        if (store.accountOpener != null) {
            store.accountOpener.open("real", String.valueOf(real), realPassword, "real", 0);
            store.accountOpener.open("demo", String.valueOf(demo), demoPassword, "demo", 10000);
        }
        u.add("mt5Accounts", new JsonArray());
        JsonObject hedging = new JsonObject();
        hedging.addProperty("balance", "0");
        hedging.addProperty("enabled", true); // HedgingInfoBean.enabled is a Boolean
        hedging.addProperty("status", 0);
        hedging.addProperty("maxInterest", "0");
        hedging.addProperty("profit", "0");
        hedging.addProperty("settlement", "0");
        hedging.add("interestList", new JsonArray());
        u.add("hedging", hedging);
        JsonObject bonus = new JsonObject();
        bonus.addProperty("canRecieveAmount", "0");
        bonus.addProperty("thawAmount", "0");
        bonus.addProperty("invalidBonus", "0");
        u.add("bonus", bonus);
        WalletsRoutes.join(store, sid);
        passwords.put(sid, password);
        byName.put(email, u);
        return u;
    }

    /** A new token for the account; its earlier ones keep working (one session a device: a sign-in the client sent
     * twice, or another phone, does not end the session in use). */
    private Object signIn(JsonObject u, Req q) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        store.users.put(token, u);
        return StartRoutes.map("user", u);
    }

    JsonObject user(Req q) throws Fail {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        if (u == null) throw new Fail(403, "not signed in");
        return u;
    }

    private String need(Req q, String key) throws Fail {
        String v = q.str(key);
        if (v == null || v.isEmpty()) throw new Fail(500, key + " missing");
        return v;
    }

    private static String phone(String areaCode, String number) {
        String code = areaCode == null ? "" : areaCode.replace("+", "");
        return "+" + code + " " + number.replaceFirst("^0+", "");
    }
}

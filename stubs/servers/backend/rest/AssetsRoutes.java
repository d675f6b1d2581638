package backend.rest;

import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import backend.wallet.WalletStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Mine tab's money: the user's crypto wallet (opened on the wallet stand-in, {@link Store#wallet}), crypto
 * deposit channels and each coin's deposit addresses on its chains, deposits credited in USD to the user's real
 * trading account on the trading stand-in ({@link Store#funds}) once the wallet confirms them, the account
 * statement, and transfers between the trading account and the hedging wallet.
 */
final class AssetsRoutes {

    private final Store store;
    /** Users by wallet token, for the wallet's deposit notices; by sid: wallet tokens, statements, security
     * passwords and the keys of a proved e-mail code (kept here, not in the user the app is sent). */
    private final Map<String, JsonObject> byWallet = new ConcurrentHashMap<>();
    private final Map<String, String> wallets = new ConcurrentHashMap<>(), payPwds = new ConcurrentHashMap<>(),
            payPwdKeys = new ConcurrentHashMap<>(), verifiedKeys = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> statements = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger mt5Logins = new java.util.concurrent.atomic.AtomicInteger();
    /** Apps the deposit page may offer for sending coins (none listed unless added). */
    final List<Map<String, Object>> externalApps = new CopyOnWriteArrayList<>();

    private AssetsRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        AssetsRoutes r = new AssetsRoutes(s.store);
        s.route("/digital/cards", r::cards);
        s.route("/digital/app-list", q -> StartRoutes.map("list", r.externalApps));
        s.route("/pay-digital", r::channels);
        s.route("/digital/recharge-address", r::addresses);
        s.route("/withdraw-digital", r::withdrawChannels);
        s.route("/digital/netWork", r::withdrawChains);
        s.route("/digital/withdrawFee", q -> r.withdrawFee(q, r.coinOf(q), q.str("mentionNetWork")));
        s.route("/digital/withdrawal", r::withdraw);
        s.route("/mentionMoney/address/save", r::saveAddress);
        s.route("/mentionMoney/address/list", q -> StartRoutes.map("list", r.addressBook(r.user(q))));
        s.route("/mentionMoney/address/remove", q -> {
            String id = q.str("id");
            r.addressBook(r.user(q)).removeIf(a -> a.get("id").equals(id));
            return StartRoutes.map();
        });
        s.route("/account/statement", r::statement);
        s.route("/msa/api-funds/security-account/info", q -> WalletsRoutes.hedging(r.store, r.user(q)));
        s.route("/msa/api-funds/transfer/v2/transfer", r::transfer);
        s.route("/app/pcAccounts", r::mt5Accounts);
        s.route("/app/createPC", r::openMt5);
        s.route("/app/pcDetail", q -> r.mt5Account(r.user(q), q.num("accountSign", 1)));
        s.route("/bd/pc/mtResetPwd", r::resetMt5Password);
        s.route("/validation", r::validation);
        s.route("/updatePayPwdCheck", r::checkCode);
        s.route("/updateNewPwd", r::setPayPassword);
        s.route("/checkPayPwd", q -> {
            JsonObject u = r.user(q);
            return StartRoutes.map("data", q.str("payPwd") != null && q.str("payPwd").equals(r.payPwds.get(r.sid(u))));
        });
        s.route("/updatePayPwdMode", q -> {
            r.user(q).addProperty("payPwdMode", q.num("mode", 1));
            return StartRoutes.map();
        });
    }

    // ---- the crypto wallet

    /** The user's wallet token; {"createAccount": 1} opens the wallet first when the user has none. */
    private Object cards(Req q) throws Fail {
        JsonObject u = user(q);
        if (q.num("createAccount", 0) == 1) walletToken(u);
        return StartRoutes.map("token", wallets.get(sid(u)));
    }

    private String walletToken(JsonObject u) throws Fail {
        WalletStore wallet = wallet();
        return wallets.computeIfAbsent(sid(u), k -> {
            String token = wallet.openAccount();
            byWallet.put(token, u);
            wallet.onDeposit = this::credited;
            return token;
        });
    }

    private WalletStore wallet() throws Fail {
        if (store.wallet == null) throw new Fail(500, "crypto deposits are not available");
        return store.wallet;
    }

    /** The coins one may deposit: the rate is coins per USD now; payId picks the coin on the address route. */
    private Object channels(Req q) throws Fail {
        user(q);
        WalletStore wallet = wallet();
        List<Object> list = new ArrayList<>();
        List<String> coins = wallet.coinNames();
        try {
            for (int i = 0; i < coins.size(); i++) {
                String coin = coins.get(i);
                String chain = wallet.chains(coin).get(0);
                BigDecimal rate = BigDecimal.ONE.divide(wallet.usdPrice(coin), wallet.decimals(coin), RoundingMode.HALF_UP);
                list.add(StartRoutes.map("code", coin, "currency", rate.stripTrailingZeros().toPlainString(),
                        "digits", wallet.decimals(coin), "payId", i + 1, "payImgUrl", "", "status", 1, "recommend", i == 0 ? 1 : 0,
                        "requestUrl", "/digital/recharge-address", "bankCode", chain,
                        "rechargeMin", wallet.chainRules(coin, chain)[1].doubleValue()));
            }
        } catch (backend.wallet.WalletServer.Fail f) {
            throw new Fail(500, f.getMessage());
        }
        return StartRoutes.map("payList", list);
    }

    /** The user's deposit address on each chain of the coin that payId picks (the wallet makes them on first ask). */
    private Object addresses(Req q) throws Fail {
        JsonObject u = user(q);
        List<String> coins = wallet().coinNames();
        int payId = q.num("payId", 0);
        if (payId < 1 || payId > coins.size()) throw new Fail(500, "unknown channel");
        String coin = coins.get(payId - 1);
        List<Object> list = new ArrayList<>();
        BigDecimal min = null;
        try {
            for (Map.Entry<String, String> e : wallet().depositAddresses(walletToken(u), coin).entrySet()) {
                BigDecimal[] rules = wallet().chainRules(coin, e.getKey());
                if (min == null) min = rules[1];
                list.add(StartRoutes.map("address", e.getValue(), "netWork", e.getKey(), "withdrawFee", rules[0]));
            }
        } catch (backend.wallet.WalletServer.Fail f) {
            throw new Fail(500, f.getMessage());
        }
        return StartRoutes.map("addressList", list, "rechargeMin", min == null ? null : min.toPlainString());
    }

    // ---- crypto withdrawals: the USD amount leaves the real trading account, the wallet sends its coin value less
    // the chain's fee (the fee in USD at the coin's price now)

    private String coinOf(Req q) throws Fail {
        List<String> coins = wallet().coinNames();
        int payId = q.num("payId", 0);
        if (payId < 1 || payId > coins.size()) throw new Fail(500, "unknown channel");
        return coins.get(payId - 1);
    }

    /** The coins one may withdraw: as the deposit list, with what the user's wallet holds and the least in USD. */
    @SuppressWarnings("unchecked")
    private Object withdrawChannels(Req q) throws Fail {
        JsonObject u = user(q);
        Map<String, Object> answer = (Map<String, Object>) channels(q);
        try {
            for (Object o : (List<Object>) answer.get("payList")) {
                Map<String, Object> c = (Map<String, Object>) o;
                String coin = (String) c.get("code");
                BigDecimal price = wallet().usdPrice(coin);
                c.put("freeAllowances", wallet().balance(walletToken(u), coin).toPlainString());
                c.put("minWithdraw", wallet().chainRules(coin, (String) c.get("bankCode"))[2].multiply(price).setScale(2, RoundingMode.UP).toPlainString());
            }
        } catch (backend.wallet.WalletServer.Fail f) {
            throw new Fail(500, f.getMessage());
        }
        return answer;
    }

    private Object withdrawChains(Req q) throws Fail {
        user(q);
        String coin = coinOf(q);
        List<Object> list = new ArrayList<>();
        try {
            for (String chain : wallet().chains(coin)) list.add(withdrawFee(q, coin, chain));
        } catch (backend.wallet.WalletServer.Fail f) {
            throw new Fail(500, f.getMessage());
        }
        return StartRoutes.map("addressList", list);
    }

    private Map<String, Object> withdrawFee(Req q, String coin, String chain) throws Fail {
        user(q);
        try {
            BigDecimal fee = wallet().chainRules(coin, chain)[0].multiply(wallet().usdPrice(coin)).setScale(2, RoundingMode.UP);
            return StartRoutes.map("netWork", chain, "withdrawFee", fee.toPlainString());
        } catch (backend.wallet.WalletServer.Fail f) {
            throw new Fail(500, f.getMessage());
        }
    }

    private Object withdraw(Req q) throws Fail {
        JsonObject u = user(q);
        if (q.str("password") == null || !q.str("password").equals(payPwds.get(sid(u)))) throw new Fail(500, "Security password error");
        String coin = coinOf(q), chain = q.str("mentionNetWork"), login = u.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.str("amount")).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            throw new Fail(500, "Invalid amount");
        }
        synchronized (u) {
            try {
                BigDecimal price = wallet().usdPrice(coin), chainFee = wallet().chainRules(coin, chain)[0];
                BigDecimal sent = amount.divide(price, wallet().decimals(coin), RoundingMode.DOWN).subtract(chainFee);
                if (sent.signum() <= 0) throw new Fail(500, "Invalid amount");
                if (store.funds == null || !store.funds.credit("real", login, -amount.doubleValue())) throw new Fail(500, "Insufficient balance");
                try {
                    wallet().withdraw(walletToken(u), coin, chain, q.str("receiveAddress"), sent.toPlainString());
                } catch (backend.wallet.WalletServer.Fail f) {
                    store.funds.credit("real", login, amount.doubleValue()); // given back
                    throw new Fail(500, f.getMessage());
                }
            } catch (backend.wallet.WalletServer.Fail f) {
                throw new Fail(500, f.getMessage());
            }
            record(login, statements.computeIfAbsent(sid(u), k -> new JsonArray()), 2, -amount.doubleValue(), coin, "Withdraw " + coin);
        }
        return StartRoutes.map();
    }

    private final Map<String, List<Map<String, Object>>> addressBooks = new ConcurrentHashMap<>();

    /** The user's saved withdrawal addresses, oldest first. */
    private List<Map<String, Object>> addressBook(JsonObject u) {
        return addressBooks.computeIfAbsent(sid(u), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private Object saveAddress(Req q) throws Fail {
        JsonObject u = user(q);
        String address = q.str("address"), unit = q.str("unit"), chain = q.str("net_work");
        if (address == null || address.isEmpty() || unit == null || chain == null) throw new Fail(500, "Invalid address");
        List<Map<String, Object>> book = addressBook(u);
        synchronized (book) {
            for (Map<String, Object> a : book) if (a.get("address").equals(address)) throw new Fail(500, "Address already saved");
            book.add(StartRoutes.map("id", String.valueOf(System.nanoTime()), "unit", unit, "netWork", chain, "address", address,
                    "name", q.str("name") == null ? "" : q.str("name"), "icon", q.str("icon_url"), "enabled", 1, "state", 0));
        }
        return StartRoutes.map();
    }

    /** The wallet's notice of a confirmed deposit: its USD value goes to the user's real trading account. */
    private void credited(String token, String coin, BigDecimal amount, BigDecimal usd) {
        JsonObject u = byWallet.get(token);
        if (u == null) return;
        double cash = usd.setScale(2, RoundingMode.DOWN).doubleValue();
        String login = u.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
        if (store.funds == null || !store.funds.credit("real", login, cash)) return;
        synchronized (u) {
            u.addProperty("payCount", u.get("payCount").getAsInt() + 1);
            u.addProperty("payAmount", new BigDecimal(u.get("payAmount").getAsString()).add(BigDecimal.valueOf(cash)).toPlainString());
            record(login, statements.computeIfAbsent(sid(u), k -> new JsonArray()), 1, cash, coin,
                    "Deposit " + amount.stripTrailingZeros().toPlainString() + " " + coin);
        }
    }

    /** Adds a row at the end of the user's statement (the statement route reads it newest first). */
    private static void record(String login, JsonArray rows, int type, double cash, String symbol, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("orderId", String.valueOf(System.nanoTime()));
        row.addProperty("login", login);
        row.addProperty("type", type);
        row.addProperty("cmd", 6);
        row.addProperty("cash", cash);
        row.addProperty("symbol", symbol);
        row.addProperty("title", title);
        row.addProperty("remark", title);
        row.addProperty("status", 1);
        row.addProperty("source", 1);
        row.addProperty("createdAt", System.currentTimeMillis());
        rows.add(row);
    }

    /** The statement, newest first, pageSize rows: the first page (pageNumber 1), or the rows older than latestTime. */
    private Object statement(Req q) throws Fail {
        JsonObject u = user(q);
        long before = q.num("pageNumber", 1) != 1 && q.str("latestTime") != null ? Long.parseLong(q.str("latestTime")) : Long.MAX_VALUE;
        List<JsonElement> rows = new ArrayList<>();
        synchronized (u) {
            JsonArray all = statements.getOrDefault(sid(u), new JsonArray());
            for (int i = all.size() - 1; i >= 0; i--) { // newest first
                if (all.get(i).getAsJsonObject().get("createdAt").getAsLong() < before) rows.add(all.get(i));
            }
        }
        return StartRoutes.map("fundList", rows.subList(0, Math.min(rows.size(), Math.max(1, q.num("pageSize", 10)))));
    }

    // ---- MT5 accounts

    /** The two MT5 account kinds (accountSign 1 standard, 2 commission-free): the user's opened one of each kind, or
     * the kind not opened yet (status 0). */
    private Object mt5Accounts(Req q) throws Fail {
        JsonObject u = user(q);
        List<Object> list = new ArrayList<>();
        for (int sign = 1; sign <= 2; sign++) {
            JsonObject found = null;
            for (JsonElement e : u.getAsJsonArray("mt5Accounts")) {
                if (e.getAsJsonObject().get("accountSign").getAsInt() == sign) found = e.getAsJsonObject();
            }
            list.add(found != null ? withTimeLeft(found) : StartRoutes.map("accountSign", sign, "status", 0, "assetQuerySuccess", 1));
        }
        return StartRoutes.map("accounts", list);
    }

    /** The user's opened MT5 account of the kind (accountSign 1 standard, 2 commission-free). */
    private JsonObject mt5Account(JsonObject u, int sign) throws Fail {
        for (JsonElement e : u.getAsJsonArray("mt5Accounts")) {
            if (e.getAsJsonObject().get("accountSign").getAsInt() == sign) return withTimeLeft(e.getAsJsonObject());
        }
        throw new Fail(500, "No such MT5 account");
    }

    /** How long a new MT5 account may stay unfunded. */
    private static final long FUNDING_WINDOW = java.util.concurrent.TimeUnit.DAYS.toMillis(7);

    /** An unfunded account (status 1) carries the time left to fund it (plusTime, ms) as of now. */
    private static JsonObject withTimeLeft(JsonObject a) {
        long left = a.get("fundBy").getAsLong() - System.currentTimeMillis();
        a.addProperty("plusTime", a.get("status").getAsInt() == 1 ? Math.max(0, left) : 0);
        return a;
    }

    /** Opens the user's MT5 account of the kind: a new login on the MT5 server, a password, status 1 (opened, not
     * funded yet), nothing in it. */
    private Object openMt5(Req q) throws Fail {
        JsonObject u = user(q);
        int sign = q.num("accountSign", 0);
        if (sign != 1 && sign != 2) throw new Fail(500, "Unknown account kind");
        synchronized (u) {
            for (JsonElement e : u.getAsJsonArray("mt5Accounts")) {
                if (e.getAsJsonObject().get("accountSign").getAsInt() == sign) throw new Fail(500, "Account already opened");
            }
            JsonObject a = new JsonObject();
            a.addProperty("accountSign", sign);
            a.addProperty("login", String.valueOf(7_000_000 + mt5Logins.incrementAndGet()));
            a.addProperty("server", sign == 1 ? "MT5-Live" : "MT5-Live-Zero");
            a.addProperty("serverName", sign == 1 ? "MT5 Live" : "MT5 Live Zero");
            a.addProperty("serverLogo", "");
            a.addProperty("status", 1);
            a.addProperty("hibernate", 0);
            a.addProperty("leverage", "100");
            // the kind's trading terms: the standard account charges a commission a lot, the commission-free one none
            // and trades at a wider spread
            a.addProperty("spread", sign == 1 ? "0.6" : "1.4");
            a.addProperty("commission", sign == 1 ? "7" : "0");
            a.addProperty("swap", "0.8");
            a.addProperty("maxPositionSize", "50");
            a.addProperty("minTradingUnit", "0.01");
            a.addProperty("stepSize", "0.01");
            for (String k : new String[] {"balance", "equity", "profit", "margin", "marginFree"}) a.addProperty(k, "0.00");
            a.addProperty("assetQuerySuccess", 1);
            a.addProperty("fundBy", System.currentTimeMillis() + FUNDING_WINDOW);
            newMt5Password(a);
            u.getAsJsonArray("mt5Accounts").add(a);
            return withTimeLeft(a);
        }
    }

    /** The security password given again (type 4): a one-time key for the step it guards (an MT5 password reset). */
    private Object validation(Req q) throws Fail {
        JsonObject u = user(q);
        if (q.num("type", 0) != 4 || q.str("code") == null || !q.str("code").equals(payPwds.get(sid(u)))) throw new Fail(500, "Security password error");
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        verifiedKeys.put(sid(u), key);
        return StartRoutes.map("key", key);
    }

    /** A new password for the MT5 account of the kind the header names, behind the key of a proved security password. */
    private Object resetMt5Password(Req q) throws Fail {
        JsonObject u = user(q);
        if (payPwds.containsKey(sid(u)) && (q.str("key") == null || !q.str("key").equals(verifiedKeys.remove(sid(u))))) throw new Fail(500, "Security password error");
        newMt5Password(mt5Account(u, "PC_FREE".equals(q.header("accountType")) ? 2 : 1));
        return StartRoutes.map();
    }

    /** Eight letters and digits, sent base64 (the app decodes it for showing). */
    private static void newMt5Password(JsonObject a) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder pwd = new StringBuilder();
        java.security.SecureRandom random = new java.security.SecureRandom();
        for (int i = 0; i < 8; i++) pwd.append(chars.charAt(random.nextInt(chars.length())));
        a.addProperty("password", java.util.Base64.getEncoder().encodeToString(pwd.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    // ---- the security password

    /** The e-mail code the user was sent (its store entry) proves the address; its key then sets the password. */
    private Object checkCode(Req q) throws Fail {
        JsonObject u = user(q);
        String email = u.get("email").getAsString();
        String sent = store.codes.get(email);
        if (sent == null || !sent.equals(q.str("code"))) throw new Fail(500, "Verification code error");
        store.codes.remove(email);
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        payPwdKeys.put(sid(u), key);
        return StartRoutes.map("code", key);
    }

    private Object setPayPassword(Req q) throws Fail {
        JsonObject u = user(q);
        if (q.str("code") == null || !q.str("code").equals(payPwdKeys.get(sid(u)))) throw new Fail(500, "Verification expired");
        String pwd = q.str("payPwd");
        if (pwd == null || !pwd.matches("\\d{4,6}")) throw new Fail(500, "Invalid security password");
        payPwdKeys.remove(sid(u));
        payPwds.put(sid(u), pwd);
        u.addProperty("setPayPwd", true); // UserBean.setPayPwd
        return StartRoutes.map();
    }

    // ---- transfers

    /** Moves money between the real trading account (type 2) and the hedging wallet (type 4), with the security
     * password when the user has set one. */
    private Object transfer(Req q) throws Fail {
        JsonObject u = user(q);
        if (payPwds.containsKey(sid(u)) && !payPwds.get(sid(u)).equals(q.str("payPwd"))) throw new Fail(500, "Security password error");
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.str("amount")).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            throw new Fail(500, "Invalid amount");
        }
        if (amount.signum() <= 0) throw new Fail(500, "Invalid amount");
        int from = q.num("originType", 0), to = q.num("targetType", 0);
        if (from == to || from < 1 || from > 4 || to < 1 || to > 4) throw new Fail(500, "Transfer not supported");
        String login = u.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
        synchronized (u) {
            move(u, from, amount.negate());
            try {
                move(u, to, amount);
            } catch (Fail f) {
                move(u, from, amount); // given back
                throw f;
            }
            if (from == 2 || to == 2) {
                record(login, statements.computeIfAbsent(sid(u), k -> new JsonArray()), to == 2 ? 3 : 4, to == 2 ? amount.doubleValue() : -amount.doubleValue(), "USD", "Transfer");
            }
        }
        return StartRoutes.map("showPop", 0);
    }

    /** Puts the amount into (or, negative, takes it out of) one of the user's wallets: 2 the real trading account
     * (on the trading stand-in), 4 the hedging wallet, 1 and 3 the standard and commission-free MT5 accounts (funded:
     * status 2). */
    private void move(JsonObject u, int type, BigDecimal amount) throws Fail {
        if (type == 2) {
            String login = u.getAsJsonObject("mt4Account").get("mt4Real").getAsString();
            if (store.funds == null || !store.funds.credit("real", login, amount.doubleValue())) throw new Fail(500, "Insufficient balance");
            return;
        }
        JsonObject w = type == 4 ? u.getAsJsonObject("hedging") : mt5Account(u, type == 1 ? 1 : 2);
        BigDecimal held = new BigDecimal(w.get("balance").getAsString()).add(amount);
        if (held.signum() < 0) throw new Fail(500, "Insufficient balance");
        w.addProperty("balance", held.toPlainString());
        if (type == 4) {
            if (amount.signum() > 0) w.addProperty("status", 1);
        } else {
            w.addProperty("equity", held.toPlainString());
            w.addProperty("marginFree", held.toPlainString());
            if (amount.signum() > 0) w.addProperty("status", 2);
        }
    }

    private static String sid(JsonObject u) {
        return u.get("sid").getAsString();
    }

    private JsonObject user(Req q) throws Fail {
        String token = q.header("token");
        JsonObject u = token == null ? null : store.users.get(token);
        if (u == null) throw new Fail(403, "not signed in");
        return u;
    }
}

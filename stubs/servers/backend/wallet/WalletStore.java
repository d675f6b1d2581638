package backend.wallet;

import backend.wallet.WalletServer.Fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The wallet stand-in's state, in memory: accounts by wallet token (balances, deposit addresses, wallet records,
 * trade orders), the coins and their chains, prices that move with time, and the buy/sell rules.
 * Wallet records: type 1 deposit (status 2 confirming -> 1 done), 2 withdrawal (1 review -> 3 done), 3 trade
 * settlement. Trade orders: type 0 buy / 1 sell, status 1 pending -> 2 done (3 failed).
 * Answers are maps with the SDK's one-letter keys (com/ellenor/sdk/bean).
 */
public final class WalletStore {
    static final class Chain {
        final String name;
        final BigDecimal fee, minRecharge, minWithdraw;

        Chain(String name, String fee, String minRecharge, String minWithdraw) {
            this.name = name;
            this.fee = new BigDecimal(fee);
            this.minRecharge = new BigDecimal(minRecharge);
            this.minWithdraw = new BigDecimal(minWithdraw);
        }
    }

    static final class Coin {
        final String name, fullName;
        final int decimals;
        final double usd;
        final List<Chain> chains = new ArrayList<>();

        Coin(String name, String fullName, int decimals, double usd, Chain... chains) {
            this.name = name;
            this.fullName = fullName;
            this.decimals = decimals;
            this.usd = usd;
            Collections.addAll(this.chains, chains);
        }
    }

    static final class Account {
        final Map<String, BigDecimal> balances = new ConcurrentHashMap<>();
        final Map<String, String> addresses = new ConcurrentHashMap<>();
        final List<Map<String, Object>> records = Collections.synchronizedList(new ArrayList<>());
        final List<Map<String, String>> trades = Collections.synchronizedList(new ArrayList<>());
        final String fiat = "USD";
    }

    /** A checked price, waiting for the merchant's approval and the create call. */
    private static final class Quote {
        final String token;
        final Map<String, String> order;
        final long expires;

        Quote(String token, Map<String, String> order) {
            this.token = token;
            this.order = order;
            this.expires = System.currentTimeMillis() + 120_000;
        }
    }

    final Map<String, Coin> coins = new LinkedHashMap<>();
    /** Fiat per USD and fiat decimals. */
    final Map<String, double[]> fiats = new LinkedHashMap<>();
    /** Buy/sell platforms: name -> spread over the mid price. */
    final Map<String, Double> platforms = new LinkedHashMap<>();
    static final BigDecimal FEE_RATE = new BigDecimal("0.001"), MIN_USD = new BigDecimal("20"), MAX_USD = new BigDecimal("10000");
    /** Milliseconds before a deposit is confirmed or an order settles. */
    public volatile long settleMillis = 1500;

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Quote> quotes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private final String merchantSecret = Long.toHexString(random.nextLong());
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wallet-stand-in-clock");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Map<String, String>> languagePacks = new ConcurrentHashMap<>();
    private volatile int languagePackVersion = 1;

    public WalletStore() {
        coins.put("USDT", new Coin("USDT", "Tether USD", 6, 1.0,
                new Chain("TRC20", "1", "1", "10"), new Chain("ERC20", "5", "5", "20")));
        coins.put("BTC", new Coin("BTC", "Bitcoin", 8, 43000, new Chain("BTC", "0.0002", "0.0001", "0.001")));
        coins.put("ETH", new Coin("ETH", "Ethereum", 8, 2300, new Chain("ERC20", "0.002", "0.005", "0.01")));
        fiats.put("USD", new double[]{1, 2});
        fiats.put("EUR", new double[]{0.92, 2});
        fiats.put("VND", new double[]{24500, 0});
        fiats.put("IDR", new double[]{15600, 0});
        platforms.put("Alpha Ramp", 0.010);
        platforms.put("Beta Pay", 0.015);
        platforms.put("Gamma Exchange", 0.020);
    }

    // --- accounts ---

    /** Opens a wallet account and returns its token (what the app's backend hands out from digital/cards). */
    public String openAccount() {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        Account a = new Account();
        for (String c : coins.keySet()) a.balances.put(c, BigDecimal.ZERO);
        accounts.put(token, a);
        return token;
    }

    /** Told of each confirmed deposit (the merchant's deposit notice): wallet token, coin, amount, its USD value. */
    public interface Credited {
        void credited(String token, String coin, BigDecimal amount, BigDecimal usd);
    }

    public volatile Credited onDeposit;

    private String tokenOf(Account a) {
        for (Map.Entry<String, Account> e : accounts.entrySet()) if (e.getValue() == a) return e.getKey();
        return null;
    }

    /** The coins, in order. */
    public List<String> coinNames() {
        return new ArrayList<>(coins.keySet());
    }

    /** A coin's decimals and its USD price now. */
    public int decimals(String coin) throws Fail {
        return coin(coin).decimals;
    }

    public BigDecimal usdPrice(String coin) throws Fail {
        return usdPrice(coin(coin));
    }

    /** The coin's chains with this account's deposit address on each ("chain" -> address), as addressList makes them. */
    public Map<String, String> depositAddresses(String token, String coin) throws Fail {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map<String, Object> c : addressList(token)) {
            if (!coin.equalsIgnoreCase((String) c.get("c"))) continue;
            for (Object o : (List<?>) c.get("l")) {
                Map<?, ?> m = (Map<?, ?>) o;
                out.put((String) m.get("n"), (String) m.get("a"));
            }
        }
        return out;
    }

    /** A chain's withdrawal fee, minimum deposit and minimum withdrawal. */
    public BigDecimal[] chainRules(String coin, String chain) throws Fail {
        Chain ch = chainOf(coin(coin), chain);
        return new BigDecimal[]{ch.fee, ch.minRecharge, ch.minWithdraw};
    }

    public List<String> chains(String coin) throws Fail {
        List<String> l = new ArrayList<>();
        for (Chain ch : coin(coin).chains) l.add(ch.name);
        return l;
    }

    boolean knows(String token) {
        return token != null && accounts.containsKey(token);
    }

    /** What the account holds of a coin. */
    public BigDecimal balance(String token, String coin) throws Fail {
        return account(token).balances.get(coin(coin).name);
    }

    private Account account(String token) throws Fail {
        Account a = token == null ? null : accounts.get(token);
        if (a == null) throw new Fail("401000", "wallet token not valid");
        return a;
    }

    private Coin coin(String name) throws Fail {
        Coin c = name == null ? null : coins.get(name.toUpperCase());
        if (c == null) throw new Fail("300001", "coin not supported: " + name);
        return c;
    }

    /** The mid price of a coin in USD now: it drifts a little with time. */
    BigDecimal usdPrice(Coin c) {
        if (c.usd == 1.0) return BigDecimal.ONE;
        double t = System.currentTimeMillis() / 20_000.0;
        return BigDecimal.valueOf(c.usd * (1 + 0.004 * Math.sin(t + c.name.hashCode())));
    }

    private BigDecimal fiatPerUsd(String fiat) throws Fail {
        double[] f = fiat == null ? null : fiats.get(fiat.toUpperCase());
        if (f == null) throw new Fail("300002", "currency not supported: " + fiat);
        return BigDecimal.valueOf(f[0]);
    }

    private int fiatDecimals(String fiat) {
        return (int) fiats.get(fiat.toUpperCase())[1];
    }

    // --- wallet ---

    Map<String, Object> walletList(String token) throws Fail {
        Account a = account(token);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Coin c : coins.values()) {
            BigDecimal balance = a.balances.get(c.name);
            BigDecimal usd = balance.multiply(usdPrice(c));
            Map<String, Object> m = coinInfo(c, balance);
            m.put("p", usd.setScale(2, RoundingMode.DOWN).toPlainString());
            m.put("v", usd.multiply(fiatPerUsd(a.fiat)).setScale(fiatDecimals(a.fiat), RoundingMode.DOWN).toPlainString());
            m.put("f", a.fiat);
            l.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("l", l);
        out.put("c", 1);
        out.put("w", 1);
        return out;
    }

    List<Map<String, Object>> currencyList(String token) throws Fail {
        Account a = account(token);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Coin c : coins.values()) l.add(coinInfo(c, a.balances.get(c.name)));
        return l;
    }

    private Map<String, Object> coinInfo(Coin c, BigDecimal balance) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("n", c.name);
        m.put("a", c.fullName);
        m.put("h", "");
        m.put("u", balance.setScale(c.decimals, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        m.put("c", 1);
        m.put("w", 1);
        return m;
    }

    /** Each coin's chains, with this account's deposit address on each (made on first ask, then kept). */
    List<Map<String, Object>> addressList(String token) throws Fail {
        Account a = account(token);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Coin c : coins.values()) {
            List<Map<String, Object>> chains = new ArrayList<>();
            for (Chain ch : c.chains) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("p", c.name);
                m.put("n", ch.name);
                m.put("f", ch.fee.toPlainString());
                m.put("s", c.name);
                m.put("c", ch.minRecharge.toPlainString());
                m.put("t", ch.minWithdraw.toPlainString());
                m.put("w", c.decimals);
                m.put("a", a.addresses.computeIfAbsent(c.name + ":" + ch.name, k -> newAddress(ch.name)));
                chains.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("c", c.name);
            m.put("l", chains);
            out.add(m);
        }
        return out;
    }

    private String newAddress(String chain) {
        StringBuilder s = new StringBuilder(chain.equals("TRC20") ? "T" : chain.equals("BTC") ? "bc1q" : "0x");
        String alphabet = chain.equals("ERC20") ? "0123456789abcdef" : "abcdefghjkmnpqrstuvwxyz23456789";
        for (int i = 0; i < (chain.equals("ERC20") ? 40 : 33); i++) s.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return s.toString();
    }

    /** A deposit seen on chain to one of the account's addresses: recorded as confirming, credited when confirmed. */
    public String deposit(String address, String amount, String txId) throws Fail {
        for (Account a : accounts.values()) {
            for (Map.Entry<String, String> e : a.addresses.entrySet()) {
                if (!e.getValue().equals(address)) continue;
                String[] coinChain = e.getKey().split(":");
                Chain chain = chainOf(coin(coinChain[0]), coinChain[1]);
                BigDecimal value = new BigDecimal(amount);
                if (value.compareTo(chain.minRecharge) < 0) throw new Fail("300010", "below the minimum deposit");
                Map<String, Object> r = record(a, 1, 1, coinChain[0], value, BigDecimal.ZERO, 2, "Deposit " + coinChain[0]);
                r.put("c", txId);
                r.put("a", address);
                clock.schedule(() -> {
                    a.balances.merge(coinChain[0], value, BigDecimal::add);
                    r.put("o", 1);
                    Credited listener = onDeposit;
                    if (listener != null) listener.credited(tokenOf(a), coinChain[0], value, value.multiply(usdPrice(coins.get(coinChain[0]))));
                }, settleMillis, TimeUnit.MILLISECONDS);
                return (String) r.get("d");
            }
        }
        throw new Fail("300011", "unknown address");
    }

    /** A withdrawal sent by the merchant's backend: debited at once (amount + chain fee), done after review. */
    public String withdraw(String token, String coinName, String chainName, String address, String amount) throws Fail {
        Account a = account(token);
        Coin c = coin(coinName);
        Chain chain = chainOf(c, chainName);
        BigDecimal value = new BigDecimal(amount);
        if (value.compareTo(chain.minWithdraw) < 0) throw new Fail("300012", "below the minimum withdrawal");
        synchronized (a) {
            BigDecimal total = value.add(chain.fee);
            if (a.balances.get(c.name).compareTo(total) < 0) throw new Fail("300013", "insufficient balance");
            a.balances.merge(c.name, total.negate(), BigDecimal::add);
        }
        Map<String, Object> r = record(a, 2, 2, c.name, value, chain.fee, 1, "Withdraw " + c.name);
        r.put("a", address);
        clock.schedule(() -> {
            r.put("c", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
            r.put("o", 3);
        }, settleMillis, TimeUnit.MILLISECONDS);
        return (String) r.get("d");
    }

    private Chain chainOf(Coin c, String name) throws Fail {
        for (Chain ch : c.chains) if (ch.name.equalsIgnoreCase(name)) return ch;
        throw new Fail("300003", "chain not supported: " + name);
    }

    private Map<String, Object> record(Account a, int type, int io, String coin, BigDecimal amount, BigDecimal fee, int status, String title) {
        Map<String, Object> r = new ConcurrentHashMap<>();
        r.put("d", String.valueOf(ids.incrementAndGet()));
        r.put("t", type);
        r.put("y", io);
        r.put("s", amount.stripTrailingZeros().toPlainString());
        r.put("b", coin);
        r.put("p", String.valueOf(System.currentTimeMillis()));
        r.put("q", fee.stripTrailingZeros().toPlainString());
        r.put("f", coin);
        r.put("x", type == 1 ? "Deposit" : type == 2 ? "Withdraw" : "Trade");
        r.put("j", title);
        r.put("o", status);
        a.records.add(0, r);
        return r;
    }

    /** Wallet records, newest first; type 0 means all types; page is 1-based. */
    List<Map<String, Object>> records(String token, int page, int size, String symbol, int type) throws Fail {
        Account a = account(token);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (a.records) {
            for (Map<String, Object> r : a.records) {
                if (symbol != null && !symbol.equalsIgnoreCase((String) r.get("b"))) continue;
                if (type != 0 && type != (int) r.get("t")) continue;
                all.add(new LinkedHashMap<>(r));
            }
        }
        return page(all, page, size);
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // --- language pack ---

    int languagePackVersion() {
        return languagePackVersion;
    }

    /** Replaces the texts of one language and bumps the pack version (the SDK then fetches it again). */
    public void putLanguagePack(String language, Map<String, String> texts) {
        languagePacks.put(language, new LinkedHashMap<>(texts));
        languagePackVersion++;
    }

    Map<String, Object> languagePack(String language) {
        Map<String, String> texts = languagePacks.get(language == null ? "en" : language);
        if (texts == null) texts = languagePacks.getOrDefault("en", Collections.emptyMap());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("version", String.valueOf(languagePackVersion));
        out.put("data", texts);
        return out;
    }

    // --- buy and sell ---

    /** One pair: what a fiat buys or sells of a coin, at the best platform's rate now. */
    private Map<String, Object> pairDetail(Coin c, String fiat, int type) throws Fail {
        BigDecimal rate = rate(c, fiat, type, platforms.values().iterator().next());
        BigDecimal perUsd = fiatPerUsd(fiat);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("d", c.name);
        m.put("l", fiat);
        m.put("fwp", fiatDecimals(fiat));
        m.put("wp", c.decimals);
        m.put("bp", rate.toPlainString());
        m.put("bl", MIN_USD.multiply(perUsd).stripTrailingZeros().toPlainString());
        m.put("bm", MAX_USD.multiply(perUsd).stripTrailingZeros().toPlainString());
        m.put("fb", FEE_RATE.toPlainString());
        m.put("fbc", c.name);
        return m;
    }

    private BigDecimal rate(Coin c, String fiat, int type, double spread) throws Fail {
        BigDecimal mid = usdPrice(c).multiply(fiatPerUsd(fiat));
        BigDecimal factor = BigDecimal.valueOf(type == 1 ? 1 - spread : 1 + spread);
        return mid.multiply(factor).setScale(Math.max(2, fiatDecimals(fiat)), type == 1 ? RoundingMode.DOWN : RoundingMode.UP);
    }

    Map<String, Object> tradeConfig(String token) throws Fail {
        Account a = account(token);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coin c : coins.values()) {
            List<Map<String, Object>> buy = new ArrayList<>(), sell = new ArrayList<>();
            for (String fiat : fiats.keySet()) {
                buy.add(pairDetail(c, fiat, 0));
                sell.add(pairDetail(c, fiat, 1));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("d", c.name);
            m.put("s", sell);
            m.put("b", buy);
            list.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("c", a.fiat);
        out.put("list", list);
        return out;
    }

    /** Every platform's price for the amount, best first (rank "i" from 1). */
    Map<String, Object> platformPrices(String fiat, String crypto, int type, String cryptoAmount, String fiatAmount, boolean byFiat) throws Fail {
        Coin c = coin(crypto);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Double> p : platforms.entrySet()) {
            BigDecimal rate = rate(c, fiat, type, p.getValue());
            BigDecimal[] amounts = amounts(c, fiat, rate, cryptoAmount, fiatAmount, byFiat);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("n", p.getKey());
            m.put("u", "");
            m.put("l", fiat.toUpperCase());
            m.put("d", c.name);
            m.put("t", type);
            m.put("p", rate.toPlainString());
            m.put("q", amounts[0].toPlainString());
            m.put("a", amounts[1].toPlainString());
            list.add(m);
        }
        // Buying: the most crypto for the money first; selling: the most money for the crypto first.
        list.sort(Comparator.comparing((Map<String, Object> m) -> new BigDecimal((String) m.get(byFiat ? "q" : "a"))).reversed());
        if (!byFiat && type != 1) Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) list.get(i).put("i", i + 1);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("or", list);
        return out;
    }

    /** {crypto amount, fiat amount}: one given, the other from the rate (crypto rounded down, fiat up). */
    private BigDecimal[] amounts(Coin c, String fiat, BigDecimal rate, String cryptoAmount, String fiatAmount, boolean byFiat) throws Fail {
        try {
            if (byFiat) {
                BigDecimal a = new BigDecimal(fiatAmount);
                return new BigDecimal[]{a.divide(rate, c.decimals, RoundingMode.DOWN), a};
            }
            BigDecimal q = new BigDecimal(cryptoAmount);
            return new BigDecimal[]{q, q.multiply(rate).setScale(fiatDecimals(fiat), RoundingMode.UP)};
        } catch (NullPointerException | NumberFormatException e) {
            throw new Fail("300004", "amount missing");
        }
    }

    /** Checks an order (limits, balance for a sell) and fixes its price: the quote the merchant then approves. */
    Map<String, Object> checkOrder(String token, String fiat, String crypto, int type, String cryptoAmount, String fiatAmount) throws Fail {
        Account a = account(token);
        Coin c = coin(crypto);
        BigDecimal rate = rate(c, fiat, type, platforms.values().iterator().next());
        BigDecimal[] amounts = amounts(c, fiat, rate, cryptoAmount, fiatAmount, fiatAmount != null && !fiatAmount.isEmpty());
        BigDecimal q = amounts[0], money = amounts[1], perUsd = fiatPerUsd(fiat);
        if (q.signum() <= 0) throw new Fail("300005", "amount too small");
        if (money.compareTo(MIN_USD.multiply(perUsd)) < 0) throw new Fail("300006", "below the minimum order");
        if (money.compareTo(MAX_USD.multiply(perUsd)) > 0) throw new Fail("300007", "above the maximum order");
        BigDecimal fee = q.multiply(FEE_RATE).setScale(c.decimals, RoundingMode.UP);
        BigDecimal real = type == 1 ? q.add(fee) : q.subtract(fee);
        if (type == 1 && a.balances.get(c.name).compareTo(real) < 0) throw new Fail("300008", "insufficient balance");
        Map<String, String> order = new LinkedHashMap<>();
        order.put("k", Long.toHexString(random.nextLong()));
        order.put("l", fiat.toUpperCase());
        order.put("a", money.toPlainString());
        order.put("d", c.name);
        order.put("q", q.stripTrailingZeros().toPlainString());
        order.put("p", rate.toPlainString());
        order.put("c", String.valueOf(System.currentTimeMillis()));
        order.put("t", String.valueOf(type));
        order.put("f", fee.stripTrailingZeros().toPlainString());
        order.put("fu", c.name);
        order.put("ea", real.stripTrailingZeros().toPlainString());
        quotes.put(order.get("k"), new Quote(token, order));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order", order);
        return out;
    }

    /** The merchant's approval of a checked quote (sent under the trade key): the arguments of the create call. */
    Map<String, String> merchantVerify(String token, Map<String, String> order) throws Fail {
        Quote quote = quotes.get(order.get("k"));
        if (quote == null || !quote.token.equals(token)) throw new Fail("300020", "order not checked");
        if (!quote.order.equals(order)) throw new Fail("300021", "order changed after the check");
        Map<String, String> out = new LinkedHashMap<>();
        out.put("k", order.get("k"));
        out.put("m", WalletServer.APP_ID);
        out.put("g", WalletServer.md5(order.get("k") + WalletServer.APP_ID + merchantSecret));
        return out;
    }

    /** Creates the order of an approved quote (once): a sell debits at once; the order settles after a while. */
    Map<String, Object> createOrder(String token, Map<String, String> approval) throws Fail {
        Account a = account(token);
        String k = approval.get("k");
        if (k == null || !WalletServer.md5(k + approval.get("m") + merchantSecret).equals(approval.get("g"))) {
            throw new Fail("300022", "merchant approval not valid");
        }
        Quote quote = quotes.remove(k);
        if (quote == null || !quote.token.equals(token)) throw new Fail("300023", "order already created or unknown");
        if (quote.expires < System.currentTimeMillis()) throw new Fail("300024", "price expired, check again");
        Map<String, String> order = new ConcurrentHashMap<>(quote.order);
        order.remove("k");
        String coinName = order.get("d");
        BigDecimal real = new BigDecimal(order.get("ea"));
        boolean sell = "1".equals(order.get("t"));
        if (sell) {
            synchronized (a) {
                if (a.balances.get(coinName).compareTo(real) < 0) throw new Fail("300008", "insufficient balance");
                a.balances.merge(coinName, real.negate(), BigDecimal::add);
            }
        }
        order.put("i", String.valueOf(ids.incrementAndGet()));
        order.put("c", String.valueOf(System.currentTimeMillis()));
        order.put("s", "1");
        a.trades.add(0, order);
        clock.schedule(() -> {
            if (!sell) a.balances.merge(coinName, real, BigDecimal::add);
            record(a, 3, sell ? 2 : 1, coinName, real, BigDecimal.ZERO, 1, (sell ? "Sell " : "Buy ") + coinName);
            order.put("s", "2");
        }, settleMillis, TimeUnit.MILLISECONDS);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order", new LinkedHashMap<>(order));
        return out;
    }

    /** Trade orders, newest first, filtered by type and status when given. */
    Map<String, Object> tradeOrders(String token, int page, int size, Integer type, Integer status) throws Fail {
        Account a = account(token);
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (a.trades) {
            for (Map<String, String> o : a.trades) {
                if (type != null && !String.valueOf(type).equals(o.get("t"))) continue;
                if (status != null && !String.valueOf(status).equals(o.get("s"))) continue;
                all.add(historyItem(o));
            }
        }
        return Collections.singletonMap("list", page(all, page, size));
    }

    Map<String, Object> tradeOrder(String token, String id) throws Fail {
        Account a = account(token);
        synchronized (a.trades) {
            for (Map<String, String> o : a.trades) {
                if (o.get("i").equals(id)) return Collections.singletonMap("list", Collections.singletonList(historyItem(o)));
            }
        }
        throw new Fail("300030", "order not found");
    }

    /** An order as TradeHistoryBean: numbers where the bean has numbers. */
    private static Map<String, Object> historyItem(Map<String, String> o) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        m.put("t", Integer.parseInt(o.get("t")));
        m.put("s", Integer.parseInt(o.get("s")));
        m.put("c", Long.parseLong(o.get("c")));
        return m;
    }

    void close() {
        clock.shutdownNow();
    }
}

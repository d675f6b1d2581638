package backend.rest;

import backend.Market;
import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.rest.StartRoutes.map;

/**
 * The chart's calls: the price-alert settings of a symbol (whether alerts are offered, whether the user has one on
 * it, the kinds of alert with their choices; the alerts themselves are HomeRoutes' Store.quoteSubscriptions), the
 * long/short ratio of the positions held on the trading stand-in, and a symbol's trading-rules page.
 */
final class ChartRoutes {

    private final Store store;

    private ChartRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        ChartRoutes r = new ChartRoutes(s.store);
        s.route("/quote-config", r::quoteConfig);
        s.route("/quote-detail", r::quoteDetail);
        s.route("/positionPercent", r::positionPercent);
        s.route("/symbol/new-play-method", r::rules);
        s.route("/upload/tradingview14/index.html", r::tradingView);
    }

    private String user(Req q) throws Fail {
        JsonObject u = q.header("token") == null ? null : store.users.get(q.header("token"));
        if (u == null) throw new Fail(403, "not signed in");
        return u.get("sid").getAsString();
    }

    /** quoteSwitch 1: alerts are offered on every symbol; isQuote 1: the user has an alert on this one. */
    private Object quoteConfig(Req q) throws Fail {
        String symbol = q.str("symbol");
        int has = 0;
        if (store.users.containsKey(String.valueOf(q.header("token")))) {
            for (Object o : store.quoteSubscriptions.getOrDefault(user(q), new ArrayList<>())) {
                if (symbol != null && symbol.equals(((Map<?, ?>) o).get("symbol_title"))) has = 1;
            }
        }
        return map("quoteSwitch", 1, "isQuote", has);
    }

    /** The kinds of alert: 1 price reaches, 2 rises above, 3 falls below (a price typed, once or continuous), 4 an
     * hourly move of one of the offered fractions. */
    private Object quoteDetail(Req q) throws Fail {
        user(q);
        if (Market.find(q.str("symbol")) == null) throw new Fail(500, "no symbol " + q.str("symbol"));
        List<Integer> frequencies = List.of(1, 2);
        List<Object> list = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            list.add(map("type", type, "volatility", List.of(map("frequencyList", frequencies, "money", null))));
        }
        List<Object> moves = new ArrayList<>();
        for (String m : new String[]{"0.005", "0.01", "0.02"}) moves.add(map("frequencyList", frequencies, "money", m));
        list.add(map("type", 4, "volatility", moves));
        return map("list", list);
    }

    /** The lots held long (buy positions) and short (sell positions) on the symbol, over every trading account. */
    private Object positionPercent(Req q) {
        int buy = 0, sell = 0;
        for (String kind : new String[]{"real", "demo"}) {
            List<String> orders = store.tradingOrders == null ? List.of() : store.tradingOrders.apply(kind);
            for (String line : orders) {
                String[] o = line.split(" "); // login symbol type volume ...
                if (!o[1].equals(q.str("symbol"))) continue;
                if (o[2].equals("0")) buy += Integer.parseInt(o[3]);
                if (o[2].equals("1")) sell += Integer.parseInt(o[3]);
            }
        }
        return map("buy", buy, "sell", sell);
    }

    /** The page the chart's "?" opens: the symbol's contract terms, from the catalogue. */
    private Object rules(Req q) throws Fail {
        String id = q.query("symbolId");
        Market.Symbol s = null;
        for (Market.Symbol m : Market.SYMBOLS) if (String.valueOf(m.id).equals(id)) s = m;
        if (s == null) throw new Fail(500, "no symbol " + id);
        Map<String, Object> c = StartRoutes.symbol(s, System.currentTimeMillis());
        List<?> volumes = (List<?>) c.get("volumes");
        return new RestServer.Page(String.format(Locale.ROOT, "<html><body><h1>%s</h1><table>"
                        + "<tr><td>Contract size</td><td>%s</td></tr><tr><td>Digits</td><td>%d</td></tr>"
                        + "<tr><td>Spread (points)</td><td>%d</td></tr><tr><td>Margin scale</td><td>%s</td></tr>"
                        + "<tr><td>Volume (lots)</td><td>%s to %s</td></tr><tr><td>Trading hours (UTC)</td><td>%s</td></tr>"
                        + "</table></body></html>", s.name, c.get("contractUnit"), s.digits, s.spreadPoints, c.get("marginScale"),
                volumes.get(0), volumes.get(volumes.size() - 1), s.allWeek ? "every day" : "Monday to Friday"));
    }

    /** The landscape chart's page on the asset host: the plain stand-in page kept beside this file. */
    private Object tradingView(Req q) throws Fail {
        try {
            return new RestServer.Page(new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("stubs/servers/backend/rest/tradingview14/index.html")), java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new Fail(404, "no page");
        }
    }
}

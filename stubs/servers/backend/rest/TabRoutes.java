package backend.rest;

import backend.Market;
import backend.rest.RestServer.Fail;
import backend.rest.RestServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * What the main screen's tabs ask for beyond the start: the home favourites (custom symbols), kept per signed-in
 * user (else per device, the request's uniqueId) as the catalogue's symbol ids, answered as symbol names in the order they were added.
 */
final class TabRoutes {

    /** Favourite symbol ids by "user SID" or device id. */
    private final Map<String, Set<Integer>> favourites = new ConcurrentHashMap<>();

    private final Store store;

    private TabRoutes(Store store) {
        this.store = store;
    }

    static void register(RestServer s) {
        TabRoutes r = new TabRoutes(s.store);
        s.route("/msa/traded-api-config/aco/symbol/customizeSymbols", r::list);
        s.route("/add-customize-symbols", q -> r.change(q, true));
        s.route("/remove-customize-symbols", q -> r.change(q, false));
        s.route("/add-customize-symbols-batch", r::addBatch);
    }

    /** The signed-in user's favourites (by sid), else the device's. */
    private Set<Integer> of(Req q) throws Fail {
        String token = q.header("token");
        com.google.gson.JsonObject user = token == null ? null : store.users.get(token);
        String device = user != null ? "user " + user.get("sid").getAsString() : q.str("uniqueId");
        if (device == null || device.isEmpty()) throw new Fail(500, "uniqueId missing");
        return favourites.computeIfAbsent(device, k -> new CopyOnWriteArraySet<>());
    }

    private Object list(Req q) throws Fail {
        List<String> names = new ArrayList<>();
        for (int id : of(q)) {
            Market.Symbol s = symbol(id);
            if (s != null) names.add(s.name);
        }
        return StartRoutes.map("list", names);
    }

    private Object change(Req q, boolean add) throws Fail {
        int id = q.num("symbolsId", 0);
        if (symbol(id) == null) throw new Fail(500, "no symbol " + id);
        if (add) of(q).add(id);
        else of(q).remove(id);
        return StartRoutes.map();
    }

    /** symbolsId: a comma list of ids ("3,7"); all must be in the catalogue. */
    private Object addBatch(Req q) throws Fail {
        String ids = q.str("symbolsId");
        if (ids == null || ids.isEmpty()) throw new Fail(500, "symbolsId missing");
        List<Integer> add = new ArrayList<>();
        for (String part : ids.split(",")) {
            int id;
            try {
                id = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                throw new Fail(500, "bad symbol id " + part);
            }
            if (symbol(id) == null) throw new Fail(500, "no symbol " + id);
            add.add(id);
        }
        of(q).addAll(add);
        return StartRoutes.map();
    }

    private static Market.Symbol symbol(int id) {
        for (Market.Symbol s : Market.SYMBOLS) if (s.id == id) return s;
        return null;
    }
}

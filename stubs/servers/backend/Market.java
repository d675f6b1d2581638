package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The symbols every stand-in server trades, and their prices. A price is a pure function of the symbol and
 * the time, so the REST quotes and the trading socket's ticks agree without sharing state.
 */
public final class Market {

    public static final long DAY = 24L * 3600 * 1000;
    public static final long WEEK = 7 * DAY;

    /** One tradable symbol of the catalogue. */
    public static final class Symbol {
        public final int id;
        public final String name;
        public final int categoryId;
        public final int digits;
        public final double contractUnit;
        public final double marginScale;
        public final double base;
        public final int spreadPoints;
        /** 1 = popular (home list), 2 = hot (search), 0 = neither. */
        public final int recommend;
        /** Crypto trades every day; the rest Monday to Friday (UTC). */
        public final boolean allWeek;

        Symbol(int id, String name, int categoryId, int digits, double contractUnit, double marginScale,
               double base, int spreadPoints, int recommend, boolean allWeek) {
            this.id = id;
            this.name = name;
            this.categoryId = categoryId;
            this.digits = digits;
            this.contractUnit = contractUnit;
            this.marginScale = marginScale;
            this.base = base;
            this.spreadPoints = spreadPoints;
            this.recommend = recommend;
            this.allWeek = allWeek;
        }

        public double point() {
            return Math.pow(10, -digits);
        }
    }

    /** Categories the server knows: id and name. */
    public static final List<String[]> CATEGORIES = Collections.unmodifiableList(Arrays.asList(
            new String[]{"1", "Forex"}, new String[]{"2", "Metals"}, new String[]{"3", "Energy"},
            new String[]{"4", "Indices"}, new String[]{"5", "Crypto"}));

    public static final List<Symbol> SYMBOLS = Collections.unmodifiableList(Arrays.asList(
            new Symbol(1, "EURUSD", 1, 5, 100000, 0.01, 1.0850, 12, 1, false),
            new Symbol(2, "GBPUSD", 1, 5, 100000, 0.01, 1.2700, 15, 1, false),
            new Symbol(3, "USDJPY", 1, 3, 100000, 0.01, 151.20, 14, 2, false),
            new Symbol(4, "AUDUSD", 1, 5, 100000, 0.01, 0.6550, 14, 0, false),
            new Symbol(5, "USDCHF", 1, 5, 100000, 0.01, 0.9050, 16, 0, false),
            new Symbol(6, "XAUUSD", 2, 2, 100, 0.01, 2350.00, 30, 1, false),
            new Symbol(7, "XAGUSD", 2, 3, 5000, 0.01, 28.500, 25, 2, false),
            new Symbol(8, "USOIL", 3, 2, 1000, 0.02, 78.50, 4, 2, false),
            new Symbol(9, "US30", 4, 1, 1, 0.02, 39000.0, 30, 0, false),
            new Symbol(10, "NAS100", 4, 1, 1, 0.02, 18200.0, 20, 2, false),
            new Symbol(11, "BTCUSD", 5, 2, 1, 0.1, 67000.00, 3000, 1, true),
            new Symbol(12, "ETHUSD", 5, 2, 1, 0.1, 3400.00, 250, 2, true)));

    private Market() {
    }

    public static Symbol find(String name) {
        for (Symbol s : SYMBOLS) if (s.name.equalsIgnoreCase(name)) return s;
        return null;
    }

    /** Mid price at time t (epoch ms): two slow waves and a fast one around the base, phase by symbol. */
    public static double mid(Symbol s, long t) {
        double x = t / 1000.0;
        double phase = s.id * 1.7;
        double move = 0.004 * Math.sin(2 * Math.PI * x / 86400.0 + phase)
                + 0.0015 * Math.sin(2 * Math.PI * x / 3600.0 + phase * 2)
                + 0.0003 * Math.sin(2 * Math.PI * x / 97.0 + phase * 3);
        return round(s.base * (1 + move), s.digits);
    }

    public static double bid(Symbol s, long t) {
        return round(mid(s, t) - s.spreadPoints * s.point() / 2, s.digits);
    }

    public static double ask(Symbol s, long t) {
        return round(bid(s, t) + s.spreadPoints * s.point(), s.digits);
    }

    public static long dayStart(long t) {
        return t - Math.floorMod(t, DAY);
    }

    /** The last bid of the previous day: the reference for the day's change. */
    public static double close(Symbol s, long t) {
        return bid(s, dayStart(t) - 1);
    }

    /** Bids of the day so far at one-minute steps: {open, high, low}. */
    public static double[] dayRange(Symbol s, long t) {
        long from = dayStart(t);
        double open = bid(s, from), high = open, low = open;
        for (long u = from; u <= t; u += 60_000L) {
            double b = bid(s, u);
            high = Math.max(high, b);
            low = Math.min(low, b);
        }
        double b = bid(s, t);
        return new double[]{open, Math.max(high, b), Math.min(low, b)};
    }

    /** Monday 00:00 UTC of the week holding t (1970-01-01 was a Thursday). */
    public static long weekStart(long t) {
        return t - Math.floorMod(t - 4 * DAY, WEEK);
    }

    public static boolean isOpen(Symbol s, long t) {
        if (s.allWeek) return true;
        long day = Math.floorMod(t - 4 * DAY, WEEK) / DAY; // 0 = Monday
        return day < 5;
    }

    /** Trading sessions of the current week, Monday first: "startMs-endMs" per day, "-" for a closed day. */
    public static List<List<String>> tradingTime(Symbol s, long t) {
        List<List<String>> days = new ArrayList<>();
        long monday = weekStart(t);
        for (int d = 0; d < 7; d++) {
            long start = monday + d * DAY;
            days.add(Collections.singletonList(s.allWeek || d < 5 ? start + "-" + (start + DAY - 1) : "-"));
        }
        return days;
    }

    public static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }
}

/*
 * Feeds DataHelper.calculate short runs of bars from bars and checks the moving averages,
 * Bollinger bands, MACD, KDJ and RSI it stores on each KLineEntity against sums worked by hand.
 */
package com.github.jalvitra.klinechart;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The chart's indicators, checked against values worked out by hand. */
public class DataHelperTest {

    private static List<KLineEntity> bars(float... closes) {
        List<KLineEntity> list = new ArrayList<>();
        for (float c : closes) {
            KLineEntity e = new KLineEntity();
            e.open = c;
            e.close = c;
            // Each bar spans close ±1, so closes 10 and 11 give the 9..12 range the KDJ case uses.
            e.high = c + 1;
            e.low = c - 1;
            // The same volume on every bar makes any volume average 10.
            e.volume = 10;
            list.add(e);
        }
        return list;
    }

    @Test
    public void movingAveragesUseTheBarsThereAreUntilTheWindowIsFull() {
        List<KLineEntity> list = bars(1, 2, 3, 4, 5, 6);
        DataHelper.calculate(list);
        assertEquals(1.5f, list.get(1).getMA5Price(), 1e-6);
        assertEquals(4f, list.get(5).getMA5Price(), 1e-6);   // (2+3+4+5+6)/5
        // Six bars in a 10-bar window: (1+2+…+6)/6 = 3.5, the bars so far.
        assertEquals(3.5f, list.get(5).getMA10Price(), 1e-6);
        assertEquals(10f, list.get(5).getMA5Volume(), 1e-6);
    }

    @Test
    public void bollBandsAreTwoStandardDeviationsAroundMa20() {
        List<KLineEntity> list = bars(2, 4, 4, 4, 5, 5, 7, 9);   // mean 5, population deviation 2
        DataHelper.calculate(list);
        KLineEntity last = list.get(7);
        assertEquals(5f, last.getMb(), 1e-5);
        // Eight bars are fewer than 20, so MB is their mean 5, and 5 ± 2×2 gives 9 and 1.
        assertEquals(9f, last.getUp(), 1e-5);
        assertEquals(1f, last.getDn(), 1e-5);
    }

    @Test
    public void macdKdjAndRsiFollowTheirRecurrences() {
        List<KLineEntity> list = bars(10, 11);
        DataHelper.calculate(list);
        KLineEntity second = list.get(1);
        // The EMAs start at the first close 10, then weigh the close 11 by 2/13 and 2/27.
        float ema12 = (2 * 11 + 11 * 10) / 13f, ema26 = (2 * 11 + 25 * 10) / 27f;
        float dif = ema12 - ema26, dea = 2 * dif / 10;
        assertEquals(dif, second.getDif(), 1e-6);
        assertEquals(dea, second.getDea(), 1e-6);
        assertEquals(2 * (dif - dea), second.getMacd(), 1e-6);
        // 9-bar range 9..12, close 11: RSV 66.67; K = (2*50 + RSV)/3 after the first bar's K of 50
        float k1 = 50, d1 = 50;
        float rsv = (11 - 9) * 100f / 3, k = (2 * k1 + rsv) / 3, d = (2 * d1 + k) / 3;
        assertEquals(k, second.getK(), 1e-4);
        assertEquals(3 * k - 2 * d, second.getJ(), 1e-4);
        assertEquals(50f, list.get(0).getRsi(), 0);     // no change yet
        assertEquals(100f, second.getRsi(), 0);         // only gains
    }
}

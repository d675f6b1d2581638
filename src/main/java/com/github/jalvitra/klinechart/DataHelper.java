package com.github.jalvitra.klinechart;

import java.util.List;

/**
 * Computes the indicators the chart draws, in place, from the bars' prices (oldest first):
 * MA 5/10/20/30/60 and BOLL(20, 2) for the main chart, MACD(12, 26, 9), KDJ(9, 3, 3), RSI(14) and
 * the volume MAs for the sub-charts. Until a window is full its averages use the bars there are.
 */
public class DataHelper {

    public static void calculate(List<KLineEntity> datas) {
        if (datas == null) return;
        calculateMA(datas);
        calculateBOLL(datas);
        calculateMACD(datas);
        calculateKDJ(datas);
        calculateRSI(datas);
    }

    private static float average(List<KLineEntity> datas, int end, int n, boolean volume) {
        int start = Math.max(0, end - n + 1);
        float sum = 0;
        for (int i = start; i <= end; i++) {
            KLineEntity e = datas.get(i);
            sum += volume ? e.volume : e.close;
        }
        return sum / (end - start + 1);
    }

    static void calculateMA(List<KLineEntity> datas) {
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity e = datas.get(i);
            e.MA5Price = average(datas, i, 5, false);
            e.MA10Price = average(datas, i, 10, false);
            e.MA20Price = average(datas, i, 20, false);
            e.MA30Price = average(datas, i, 30, false);
            e.MA60Price = average(datas, i, 60, false);
            e.MA5Volume = average(datas, i, 5, true);
            e.MA10Volume = average(datas, i, 10, true);
        }
    }

    /** Middle band MA20, upper and lower bands two standard deviations of the closes away. */
    static void calculateBOLL(List<KLineEntity> datas) {
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity e = datas.get(i);
            int start = Math.max(0, i - 19);
            float mb = average(datas, i, 20, false);
            double squares = 0;
            for (int j = start; j <= i; j++) {
                double diff = datas.get(j).close - mb;
                squares += diff * diff;
            }
            float std = (float) Math.sqrt(squares / (i - start + 1));
            e.mb = mb;
            e.up = mb + 2 * std;
            e.dn = mb - 2 * std;
        }
    }

    /** EMA12 and EMA26 of the closes start at the first close; MACD bar = 2 * (DIF - DEA). */
    static void calculateMACD(List<KLineEntity> datas) {
        float ema12 = 0, ema26 = 0, dea = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity e = datas.get(i);
            if (i == 0) {
                ema12 = e.close;
                ema26 = e.close;
            } else {
                ema12 = (2 * e.close + 11 * ema12) / 13;
                ema26 = (2 * e.close + 25 * ema26) / 27;
            }
            float dif = ema12 - ema26;
            dea = i == 0 ? dif : (2 * dif + 8 * dea) / 10;
            e.dif = dif;
            e.dea = dea;
            e.macd = (dif - dea) * 2;
        }
    }

    /** RSV over 9 bars, K and D smoothed by 1/3 from 50, J = 3K - 2D. A flat range counts as RSV 50. */
    static void calculateKDJ(List<KLineEntity> datas) {
        float k = 50, d = 50;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity e = datas.get(i);
            float max = e.high, min = e.low;
            for (int j = Math.max(0, i - 8); j < i; j++) {
                max = Math.max(max, datas.get(j).high);
                min = Math.min(min, datas.get(j).low);
            }
            float rsv = max == min ? 50 : (e.close - min) * 100 / (max - min);
            k = (2 * k + rsv) / 3;
            d = (2 * d + k) / 3;
            e.k = k;
            e.d = d;
            e.j = 3 * k - 2 * d;
        }
    }

    /**
     * RSI(14) with Wilder's smoothing: the average gain and loss are plain means of the changes
     * up to the 14th, then each new change counts 1/14. No change at all reads as 50.
     */
    static void calculateRSI(List<KLineEntity> datas) {
        final int n = 14;
        float gain = 0, loss = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity e = datas.get(i);
            if (i > 0) {
                float change = e.close - datas.get(i - 1).close;
                float up = Math.max(change, 0), down = Math.max(-change, 0);
                if (i <= n) {
                    gain = (gain * (i - 1) + up) / i;
                    loss = (loss * (i - 1) + down) / i;
                } else {
                    gain = (gain * (n - 1) + up) / n;
                    loss = (loss * (n - 1) + down) / n;
                }
            }
            e.rsi = gain + loss == 0 ? 50 : gain * 100 / (gain + loss);
        }
    }
}

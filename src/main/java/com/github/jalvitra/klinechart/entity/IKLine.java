package com.github.jalvitra.klinechart.entity;

/**
 * One bar of the k-line chart: its prices (ICandle) and the indicator values DataHelper computes
 * for the sub-charts.
 */
public interface IKLine extends ICandle {

    float getVolume();

    float getMA5Volume();

    float getMA10Volume();

    /** MACD: DIF = EMA12 - EMA26, DEA = EMA9 of DIF, MACD = 2 * (DIF - DEA). */
    float getDif();

    float getDea();

    float getMacd();

    /** KDJ (9, 3, 3). */
    float getK();

    float getD();

    float getJ();

    /** RSI over 14 bars. */
    float getRsi();

    String getDate();

    String getDateL();
}

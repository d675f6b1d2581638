package com.github.jalvitra.klinechart.draw;

/**
 * How the main chart draws prices: a close-price line or candles.
 */
public enum KModel {
    LINE,
    CANDLE
}

/*
 * Read-only view of one candle: open, high, low and close prices, five moving averages, band
 * values, a digits string, a buy price and attached positions.
 */
package com.github.jalvitra.klinechart.entity;

import java.util.List;

public interface ICandle {

    float getClosePrice();

    String getDigits();

    float getHighPrice();

    float getLowPrice();

    float getMA10Price();

    float getMA20Price();

    float getMA30Price();

    float getMA5Price();

    float getMA60Price();

    float getMb();

    float getOpenPrice();

    List<IPosition> getPositionList();

    float getDn();

    float getUp();

    float getBuyPrice();


}

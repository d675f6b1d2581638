/*
 * Serializable chart order with boxed, possibly null stop-loss and take-profit, plus settable
 * selection, point and profit text and a click region.
 */
package com.github.jalvitra.klinechart.entity;

import android.graphics.Region;

import java.io.Serializable;

public interface IPosition extends Serializable {
    boolean isPending();
    float getPoint();

    String getOrderId();

    String getVolume();

    Double getSl();
    Double getTp();
    String getOpenPrice();
    Long getOpenTime();

    String getProfit();

    int getType();

    void setSelected(boolean tp);

    boolean isSelection();

    Region getClickRegion();


    void setPoint(float currentPointsX);

    void setProfit(String symbol);
}

package com.github.jalvitra.klinechart.entity;

import android.graphics.Region;

/**
 * An order marker as MainDraw lays it out: the position it shows, where its price line and label
 * were drawn last, and the label's touch area.
 */
public class Order {
    public IPosition position;
    public float x;
    public float y;
    public final Region labelRegion = new Region();

    public void set(IPosition position, float x, float y) {
        this.position = position;
        this.x = x;
        this.y = y;
        labelRegion.setEmpty();
    }
}

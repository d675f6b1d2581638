/*
 * Holds one bar's prices, volume, open orders and indicator values as public fields, and hands
 * them to the drawers through the IKLine getters. Other code may write the fields directly or
 * through the setters. The price getters return open, close, high and low, getBuyPrice returns
 * ask, and getPositionList returns the positions list. The indicator fields stay 0 until something
 * computes them.
 */
package com.github.jalvitra.klinechart;

import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.entity.IPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar: prices as the screens set them, and the indicators DataHelper.calculate fills in.
 * dateL is the bar's start in seconds, as a string; date is its label.
 */
public class KLineEntity implements IKLine {
    public String date;
    public String dateL;
    /**
     * Kept as a string, like date and dateL; nothing here parses it.
     */
    public String digits;
    public int period;
    public int count;
    public float open;
    public float close;
    public float high;
    public float low;
    public float volume;
    /**
     * This is what getBuyPrice returns.
     */
    public float ask;
    public int dataType;
    /**
     * Starts as an empty list, so getPositionList gives a list even before setPositions is called.
     */
    public List<IPosition> positions = new ArrayList<>();

    /**
     * The MA5, MA10 and MA30 values are drawn as the main chart's MA lines; MA20 and MA60 are only
     * exposed through their getters.
     */
    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
    public float MA30Price;
    public float MA60Price;
    /**
     * The main chart draws these as its BOLL overlay and labels them BOLL, UP and DN.
     */
    public float mb;
    public float up;
    public float dn;
    public float MA5Volume;
    public float MA10Volume;
    /**
     * MACDDraw draws macd as bars around zero and dif and dea as lines.
     */
    public float dif;
    public float dea;
    public float macd;
    /**
     * KDJDraw reads these as its three lines.
     */
    public float k;
    public float d;
    public float j;
    public float rsi;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getDateL() { return dateL; }
    public void setDateL(String dateL) { this.dateL = dateL; }
    /** The bar's start time in seconds, the same value as dateL. */
    public String getTime() { return dateL; }
    public String getDigits() { return digits; }
    public void setDigits(String digits) { this.digits = digits; }
    public int getPeriod() { return period; }
    public void setPeriod(int period) { this.period = period; }
    public void setOpen(float open) { this.open = open; }
    public void setClose(float close) { this.close = close; }
    public void setHigh(float high) { this.high = high; }
    public void setLow(float low) { this.low = low; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
    public float getAsk() { return ask; }
    public void setAsk(float ask) { this.ask = ask; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public List<IPosition> getPositions() { return positions; }
    /**
     * Keeps the list it is given, not a copy, so later changes to that list show through
     * getPositionList.
     */
    public void setPositions(List<IPosition> positions) { this.positions = positions; }

    @Override public float getOpenPrice() { return open; }
    @Override public float getClosePrice() { return close; }
    @Override public float getHighPrice() { return high; }
    @Override public float getLowPrice() { return low; }
    @Override public float getBuyPrice() { return ask; }
    @Override public List<IPosition> getPositionList() { return positions; }
    @Override public float getMA5Price() { return MA5Price; }
    @Override public float getMA10Price() { return MA10Price; }
    @Override public float getMA20Price() { return MA20Price; }
    @Override public float getMA30Price() { return MA30Price; }
    @Override public float getMA60Price() { return MA60Price; }
    @Override public float getMb() { return mb; }
    @Override public float getUp() { return up; }
    @Override public float getDn() { return dn; }
    @Override public float getMA5Volume() { return MA5Volume; }
    @Override public float getMA10Volume() { return MA10Volume; }
    @Override public float getDif() { return dif; }
    @Override public float getDea() { return dea; }
    @Override public float getMacd() { return macd; }
    @Override public float getK() { return k; }
    @Override public float getD() { return d; }
    @Override public float getJ() { return j; }
    @Override public float getRsi() { return rsi; }
}

/*
 * Holds the values of one order tied to a red envelope record, with a plain getter and setter per
 * field and nothing computed. Only getSymbol and getRemarks alter what they return: both turn a
 * null or empty value into "". Every numeric field reads 0 until its setter runs.
 */
package com.dratevik.online.entity;

import android.text.TextUtils;

public class RedEnvelopeDetailBean {

    private String symbol;
    /**
     * volume is an int and volumeNew a double. Each is stored and returned on its own, and neither
     * is converted from the other.
     */
    private int volume;
    private double volumeNew;
    private int type;
    private int comment;
    /**
     * orderId is a long here, whereas the order nested in RedEnvelopeDetailsBean keeps its id as a
     * String.
     */
    private long orderId;
    /**
     * openTime and closeTime are raw long values; this class applies no unit or format to them.
     */
    private long openTime;
    private String remarks;
    private double openPrice;
    private double sl;
    private double tp;
    private int couponType;
    private long closeTime;
    private double closePrice;
    private double commission;
    private double profit;
    private double actualDeduction;
    private int redType;
    private double swaps;

    public double getActualDeduction() {
        return actualDeduction;
    }

    public double getClosePrice() {
        return closePrice;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public int getComment() {
        return comment;
    }

    public double getCommission() {
        return commission;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public long getOpenTime() {
        return openTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public double getProfit() {
        return profit;
    }

    public int getRedType() {
        return redType;
    }

    /**
     * Returns "" for both a null and an empty remarks, so callers can display or append it without
     * a null check; the stored field itself is left unchanged.
     */
    public String getRemarks() {
        if(TextUtils.isEmpty(remarks)) return "";
        return remarks;
    }

    public double getSl() {
        return sl;
    }

    public double getSwaps() {
        return swaps;
    }

    /**
     * Uses the same null-or-empty to "" rule as getRemarks.
     */
    public String getSymbol() {
        if(TextUtils.isEmpty(symbol)) return  "";
        return symbol;
    }

    public double getTp() {
        return tp;
    }

    public int getType() {
        return type;
    }

    public int getVolume() {
        return volume;
    }

    public double getVolumeNew() {
        return volumeNew;
    }

    public void setActualDeduction(double actualDeduction) {
        this.actualDeduction = actualDeduction;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    /**
     * Accepts null and stores it as is; the null is only masked on read by getRemarks.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public void setSwaps(double swaps) {
        this.swaps = swaps;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTp(double tp) {
        this.tp = tp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setVolumeNew(double volumeNew) {
        this.volumeNew = volumeNew;
    }
}

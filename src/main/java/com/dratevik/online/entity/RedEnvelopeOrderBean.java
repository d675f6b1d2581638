/*
 * Holds one order's values for red envelope use, alongside the fields inherited from ErrorBean.
 * Every numeric field uses a boxed type, so each getter except getSymbol returns null when its
 * value was never set.
 */
package com.dratevik.online.entity;

import android.text.TextUtils;

import com.dratevik.online.base.bean.ErrorBean;

public class RedEnvelopeOrderBean extends ErrorBean {

    /**
     * Unboxing any of these in a caller, e.g. double p = getProfit(), throws NullPointerException
     * when the field is unset.
     */
    private Integer cmd;
    private Double commission;
    private Double deduction;
    private Double profit;
    private String symbol;
    private Long ticket;
    private Double volume;

    public Integer getCmd() {
        return cmd;
    }

    public Double getCommission() {
        return commission;
    }

    public Double getDeduction() {
        return deduction;
    }

    public Double getProfit() {
        return profit;
    }

    /**
     * A null or empty symbol reads as "".
     */
    public String getSymbol() {
        if (TextUtils.isEmpty(symbol)) return "";
        return symbol;
    }

    public Long getTicket() {
        return ticket;
    }

    public Double getVolume() {
        return volume;
    }

    public void setCmd(Integer cmd) {
        this.cmd = cmd;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public void setDeduction(Double deduction) {
        this.deduction = deduction;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTicket(Long ticket) {
        this.ticket = ticket;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }
}

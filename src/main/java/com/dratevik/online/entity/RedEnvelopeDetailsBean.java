/*
 * Groups two nested records that travel together: an order and the red envelope linked to it, each
 * a plain getter/setter holder. The outer object only holds the two references. getOrder and
 * getRedEnvelope return null until the matching setter runs, so callers should check them before
 * reading nested fields. Inside the nested classes, some String getters substitute "" for null or
 * empty values while others return the raw field. Whether a string can come back null therefore
 * depends on which getter is used.
 */
package com.dratevik.online.entity;

import android.text.TextUtils;

public class RedEnvelopeDetailsBean {

    /**
     * Either reference may be absent; nothing here creates a default instance.
     */
    private OrderBean order;
    private RedEnvelopeBean redEnvelope;

    public OrderBean getOrder() {
        return order;
    }

    public RedEnvelopeBean getRedEnvelope() {
        return redEnvelope;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setRedEnvelope(RedEnvelopeBean redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    /**
     * Order values. Compared with RedEnvelopeDetailBean, orderId is a String and volume a double.
     * There is also no couponType, actualDeduction, redType or volumeNew field.
     */
    public static class OrderBean {

        private String symbol;
        private double volume;
        private int type;
        private int comment;
        /**
         * Kept as text, so getOrderId returns null when unset rather than 0.
         */
        private String orderId;
        private long openTime;
        private String remarks;
        private double openPrice;
        private double sl;
        private double tp;
        private long closeTime;
        private double closePrice;
        private double commission;
        private double profit;
        private double swaps;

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

        public double getOpenPrice() {
            return openPrice;
        }

        public long getOpenTime() {
            return openTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getProfit() {
            return profit;
        }

        /**
         * Returns "" when remarks is null or empty; getSymbol below follows the same rule.
         */
        public String getRemarks() {
            if (TextUtils.isEmpty(remarks)) return "";
            return remarks;
        }

        public double getSl() {
            return sl;
        }

        public double getSwaps() {
            return swaps;
        }

        public String getSymbol() {
            if (TextUtils.isEmpty(symbol)) return "";
            return symbol;
        }

        public double getTp() {
            return tp;
        }

        public int getType() {
            return type;
        }

        public double getVolume() {
            return volume;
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

        public void setOpenPrice(double openPrice) {
            this.openPrice = openPrice;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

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

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }

    /**
     * Red envelope values. cash and deduct_cash are separate stored amounts, and neither is
     * derived from the other in this class.
     */
    public static class RedEnvelopeBean {

        /**
         * enabled and review_enabled are ints, not booleans. Their meaning is left to callers, and
         * both read 0 until set.
         */
        private int enabled;
        /**
         * mt4_order and red_envelope_id are Strings returned exactly as stored. Unlike the other
         * String getters in this class, they can yield null.
         */
        private String mt4_order;
        private String red_envelope_id;
        private String red_rule_text;
        private String usage_at;
        private String red_name;
        private double deduct_cash;
        private int review_enabled;
        private double cash;
        private String activity_order;
        private int type;

        /**
         * A null or empty activity_order becomes "". getRed_name, getRed_rule_text and getUsage_at
         * mask their fields the same way.
         */
        public String getActivity_order() {
            if (TextUtils.isEmpty(activity_order)) return "";
            return activity_order;
        }

        public double getCash() {
            return cash;
        }

        public double getDeduct_cash() {
            return deduct_cash;
        }

        public int getEnabled() {
            return enabled;
        }

        public String getMt4_order() {
            return mt4_order;
        }

        public String getRed_envelope_id() {
            return red_envelope_id;
        }

        public String getRed_name() {
            if (TextUtils.isEmpty(red_name)) return "";
            return red_name;
        }

        public String getRed_rule_text() {
            if (TextUtils.isEmpty(red_rule_text)) return "";
            return red_rule_text;
        }

        public int getReview_enabled() {
            return review_enabled;
        }

        public int getType() {
            return type;
        }

        /**
         * usage_at is kept as an unparsed String; an unset value reads as "".
         */
        public String getUsage_at() {
            if (TextUtils.isEmpty(usage_at)) return "";
            return usage_at;
        }

        public void setActivity_order(String activity_order) {
            this.activity_order = activity_order;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public void setDeduct_cash(double deduct_cash) {
            this.deduct_cash = deduct_cash;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setMt4_order(String mt4_order) {
            this.mt4_order = mt4_order;
        }

        public void setRed_envelope_id(String red_envelope_id) {
            this.red_envelope_id = red_envelope_id;
        }

        public void setRed_name(String red_name) {
            this.red_name = red_name;
        }

        public void setRed_rule_text(String red_rule_text) {
            this.red_rule_text = red_rule_text;
        }

        public void setReview_enabled(int review_enabled) {
            this.review_enabled = review_enabled;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsage_at(String usage_at) {
            this.usage_at = usage_at;
        }
    }
}

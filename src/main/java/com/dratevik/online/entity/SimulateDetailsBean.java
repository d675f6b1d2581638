/*
 * Holds a list of fund records, each a flat set of symbol and comment strings, direction and type
 * codes, a creation time, and money, profit, commission and overnight fee amounts as doubles. The
 * getters for the list and for the two string fields guard against null.
 */
package com.dratevik.online.entity;

import java.util.ArrayList;
import java.util.List;

public class SimulateDetailsBean {

    public List<FundListBean> fundList;

    /**
     * When fundList is null, each call returns a new empty ArrayList without storing it, so
     * additions to it are lost: after get().add(x), a second get() still yields an empty list.
     * Call setFundList to keep items.
     */
    public List<FundListBean> getFundList() {
        return fundList == null ? new ArrayList<>() : fundList;
    }

    public void setFundList(List<FundListBean> fundList) {
        this.fundList = fundList;
    }

    public static class FundListBean {

        public String symbol;
        public String comment;
        public int direction;
        public int type;
        public double money;
        public long createdAt;
        public double profit;
        public double commission;
        public double overnightFee;

        /**
         * The comment and symbol getters return an empty string for null, and the numeric getters
         * return 0 or 0.0 when never set.
         */
        public String getComment() {
            return comment == null ? "" : comment;
        }

        public double getCommission() {
            return commission;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public int getDirection() {
            return direction;
        }

        public double getMoney() {
            return money;
        }

        public double getOvernightFee() {
            return overnightFee;
        }

        public double getProfit() {
            return profit;
        }

        public String getSymbol() {
            return symbol == null ? "" : symbol;
        }

        public int getType() {
            return type;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setOvernightFee(double overnightFee) {
            this.overnightFee = overnightFee;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

/*
 * Holds a list of fund records, each a flat set of order, status, amount and time values with
 * getters and setters, while the outer class only carries the list. In FundListBean the string
 * getters return an empty string instead of null, and numeric fields fall back to Java's zero
 * defaults when never set.
 */
package com.dratevik.online.entity;

import java.util.List;

public class RechargeWithdrawBean {

    public List<FundListBean> fundList;

    /**
     * Returns the field as stored, so it is null until setFundList or a direct field write
     * supplies a list; callers must check it before iterating.
     */
    public List<FundListBean> getFundList() {
        return fundList;
    }

    public void setFundList(List<FundListBean> fundList) {
        this.fundList = fundList;
    }

    public static class FundListBean {

        public String orderId;
        public int status;
        public int settleType;
        public double currency;
        public double cash;
        /**
         * cashRMB and cash_rmb are separate fields, each with its own accessors, so writing one
         * leaves the other unchanged and code reading amounts must pick the field that was
         * actually filled.
         */
        public double cashRMB;
        public double cash_rmb;
        /**
         * createdAt is a long returned exactly as set, with no unit conversion in this class.
         */
        public long createdAt;
        public String currencyType;
        public String statusComment;

        public double getCash() {
            return cash;
        }

        public double getCashRMB() {
            return cashRMB;
        }

        public double getCash_rmb() {
            return cash_rmb;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public double getCurrency() {
            return currency;
        }

        public String getCurrencyType() {
            return currencyType == null ? "" : currencyType;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public int getSettleType() {
            return settleType;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusComment() {
            return statusComment == null ? "" : statusComment;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public void setCashRMB(double cashRMB) {
            this.cashRMB = cashRMB;
        }

        public void setCash_rmb(double cash_rmb) {
            this.cash_rmb = cash_rmb;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setCurrency(double currency) {
            this.currency = currency;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSettleType(int settleType) {
            this.settleType = settleType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusComment(String statusComment) {
            this.statusComment = statusComment;
        }
    }
}

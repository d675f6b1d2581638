/*
 * Holds one page of fund records as the request returns it: the rows sit in fundList, and each row
 * is a FundListBean that a multi-layout list adapter can show because it implements
 * MultiItemEntity.
 */
package com.dratevik.online.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** One page of fund records: type 1 deposits/withdrawals and activity payouts, type 2 closed trades; itemType picks the row layout. */
public class DealDetailsBean extends ErrorBean {
    /**
     * Stays null until set, so a page with no rows may arrive as null rather than as an empty
     * list; check it before iterating.
     */
    private List<FundListBean> fundList;

    public List<FundListBean> getFundList() {
        return fundList;
    }

    public void setFundList(List<FundListBean> fundList) {
        this.fundList = fundList;
    }

    /**
     * Both record kinds share this one class, so a row of either type carries every field, and the
     * fields its kind does not use keep their defaults (null strings, 0 numbers).
     */
    public static class FundListBean implements MultiItemEntity {
        private int type;
        /**
         * Kept apart from type: getItemType returns this stored value and does not derive it from
         * type, so unless setItemType is called or the value arrives with the data, every row
         * reports 0.
         */
        private int itemType;
        private String orderId;
        /**
         * A raw long with no unit fixed here; turning it into a readable date is left to whoever
         * shows the row.
         */
        private long createdAt;
        private String depositType;
        private String activityType;
        /**
         * Amounts are doubles, so sums over many rows can pick up binary rounding; format them for
         * display rather than comparing them for exact equality.
         */
        private double cash;
        private double commission;
        private String symbol;
        private double profit;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public String getDepositType() {
            return depositType;
        }

        public void setDepositType(String depositType) {
            this.depositType = depositType;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }
    }
}

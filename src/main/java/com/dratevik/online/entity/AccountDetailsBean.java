/*
 * Holds a list of fund-count records, each with a start and end time kept as numeric strings, cash
 * added and lessened, a total count and a type. Both classes are Serializable. Each record reports
 * item type 0 as a MultiItemEntity, so a multi-type list adapter can tell it apart from rows with
 * other types.
 */
package com.dratevik.online.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountDetailsBean implements Serializable {
    private List<FundCountBean> fundCount;

    public List<FundCountBean> getFundCount() {
        // Returns a fresh empty list when none was set, so callers can iterate without a null
        // check. Adding to that empty list does not store it here.
        return fundCount == null ? new ArrayList<>() : fundCount;
    }

    public void setFundCount(List<FundCountBean> fundCount) {
        this.fundCount = fundCount;
    }

    public static class FundCountBean implements Serializable, MultiItemEntity {
        private Double addCash;
        //完结时间
        private String endTime;
        //金额
        private Double lessenCash;
        //开始时间
        private String startTime;
        //总量
        private Integer totalNum;
        private Integer type;

        public Double getAddCash() {
            return addCash;
        }

        public String getEndTime() {
            // Defaults to "0" when unset, so getEndTimeLongType parses to 0 instead of failing on
            // null.
            return endTime == null ? "0" : endTime;
        }

        public Long getEndTimeLongType() {
            // Throws NumberFormatException if the stored text is not a plain decimal long, e.g.
            // "1.5" or "".
            return Long.parseLong(getEndTime());
        }

        @Override
        public int getItemType() {
            // Every record reports type 0; AccountDetailsListBean.FundListBean reports 1.
            return 0;
        }

        public Double getLessenCash() {
            return lessenCash;
        }

        public String getStartTime() {
            return startTime == null ? "0" : startTime;
        }

        public Long getStartTimeLongType() {
            // Same parsing as getEndTimeLongType: unset gives 0, and non-numeric text throws.
            return Long.parseLong(getStartTime());
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public Integer getType() {
            return type;
        }

        public void setAddCash(Double addCash) {
            this.addCash = addCash;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLessenCash(Double lessenCash) {
            this.lessenCash = lessenCash;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}

/*
 * Holds the fields of a paged history-order query. These are a start and end time, a loss type, a
 * type, a real flag, a latest-time marker, a search flag, and a page size and number. The three
 * time getters return an empty string for null. Every Integer getter returns null unchanged, so
 * only the filters a caller sets carry a value.
 */
package com.dratevik.online.entity.request;

public class HistoryOrderRequestBean {

    private String startTime;
    private String endTime;
    /**
     * A boxed Integer, so an unset loss type stays distinct from 0.
     */
    private Integer lossType;
    private Integer type;
    private Integer isReal;
    private String latestTime;
    private Integer isSearch;
    /**
     * Page size and number have no default and read as null until set.
     */
    private Integer pageSize;
    private Integer pageNumber;

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public Integer getIsReal() {
        return isReal;
    }

    public Integer getIsSearch() {
        return isSearch;
    }

    public String getLatestTime() {
        return latestTime == null ? "" : latestTime;
    }

    public Integer getLossType() {
        return lossType;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public Integer getType() {
        return type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsReal(Integer isReal) {
        this.isReal = isReal;
    }

    public void setIsSearch(Integer isSearch) {
        this.isSearch = isSearch;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setLossType(Integer lossType) {
        this.lossType = lossType;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }


}

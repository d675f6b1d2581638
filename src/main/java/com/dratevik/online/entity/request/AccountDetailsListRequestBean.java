/*
 * Holds the fields of a paged account-details query. These are a login, a type and source filter,
 * a start and end time, a latest-time marker, a search flag, and a page size and number. The three
 * time getters return an empty string when the field is null. The Integer getters return null
 * unchanged.
 */
package com.dratevik.online.entity.request;

import java.io.Serializable;

public class AccountDetailsListRequestBean implements Serializable {
    private String login;
    private Integer type;
    private String startTime;
    private String endTime;
    /**
     * Kept apart from the start and end range, and read back as an empty string when unset.
     */
    private String latestTime;
    private Integer source;
    private Integer isSearch;
    /**
     * Both paging values are boxed Integers, so an unset page size or page number reads as null,
     * not 0.
     */
    private Integer pageSize;
    private Integer pageNumber;

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public Integer getIsSearch() {
        return isSearch;
    }

    public String getLatestTime() {
        return latestTime == null ? "" : latestTime;
    }

    public String getLogin() {
        return login;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getSource() {
        return source;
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

    public void setIsSearch(Integer isSearch) {
        this.isSearch = isSearch;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

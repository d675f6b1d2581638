/*
 * Holds the filter fields of an account-details query without paging: login, type, source, start
 * and end time, latest time, search flag and an order-account value. Every getter returns the
 * stored field unchanged, so any unset String or Integer reads as null.
 */
package com.dratevik.online.entity.request;

public class AccountDetailsRequestBean {

    private String login;
    private Integer type;
    private String startTime;
    private String endTime;
    private Integer source;
    /**
     * Setting this to null changes nothing, since that is already the default for an object field.
     * It stays null until setOrderAccount is called.
     */
    private Integer orderAccount=null;
    /**
     * Unlike the list query's getter, getLatestTime here does not swap null for an empty string.
     */
    private String latestTime;
    private Integer isSearch;

    public String getEndTime() {
        return endTime;
    }

    public Integer getIsSearch() {
        return isSearch;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public String getLogin() {
        return login;
    }

    public Integer getOrderAccount() {
        return orderAccount;
    }

    public Integer getSource() {
        return source;
    }

    public String getStartTime() {
        return startTime;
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

    public void setOrderAccount(Integer orderAccount) {
        this.orderAccount = orderAccount;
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

/*
 * Holds the result of a payment: amounts as Strings, a nullable Integer id, a list of strings, and
 * int and boolean flags. Only getAmount maps null to an empty string. getRechargeAmount,
 * getLastPayId and getUnReadRechargeList return null when unset, so callers must check them.
 */
package com.dratevik.online.entity;

import java.util.List;

public class PaySuccessBean {
    private String amount;
    private String rechargeAmount;
    /**
     * Integer rather than int, so an absent id stays null instead of zero; assigning a null value
     * to an int throws NullPointerException.
     */
    private Integer lastPayId;
    private List<String> unReadRechargeList;
    private int isFirstTime;
    private int num;
    private boolean firstRequest;

    public String getAmount() {
        return null == amount ? "" : amount;
    }

    public int getIsFirstTime() {
        return isFirstTime;
    }

    public Integer getLastPayId() {
        return lastPayId;
    }

    public int getNum() {
        return num;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public List<String> getUnReadRechargeList() {
        // Returns the stored list reference itself, so changes the caller makes act on this bean's
        // list.
        return unReadRechargeList;
    }

    public boolean isFirstRequest() {
        return firstRequest;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFirstRequest(boolean firstRequest) {
        this.firstRequest = firstRequest;
    }

    public void setIsFirstTime(int isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public void setLastPayId(Integer lastPayId) {
        this.lastPayId = lastPayId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setUnReadRechargeList(List<String> unReadRechargeList) {
        this.unReadRechargeList = unReadRechargeList;
    }
}

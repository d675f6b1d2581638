/*
 * Holds a cash amount as text; getCash returns "" when unset.
 */
package com.dratevik.online.entity;

public class ActivityCashBean {

    private String cash;

    public String getCash() {
        return cash == null ? "" : cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }
}

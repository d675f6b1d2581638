/*
 * Holds one currency string, which reads as an empty string while unset.
 */
package com.dratevik.online.entity.request;

public class BindingCurrencyRequestBean {

    private String currency;

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}

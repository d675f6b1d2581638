/*
 * Holds one area code; the getter returns an empty string while the field is null.
 */
package com.dratevik.online.entity.request;

public class BankCardRequestBean {
    private String areaCode;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}

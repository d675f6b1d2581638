/*
 * Carries an area code and an id-card value for one request. Both getters return an empty string
 * in place of null, and the setters store values unchanged.
 */
package com.dratevik.online.entity.request;

public class IdCardBgImgRequestBean {

    private String areaCode;
    private String idcard;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getIdCard() {
        return idcard == null ? "" : idcard;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setIdCard(String idcard) {
        this.idcard = idcard;
    }
}

/*
 * Holds area code, mobile number, a sig string and an int type for an SMS request. The three
 * string getters substitute an empty string for null, so callers can concatenate or compare them
 * without null checks; type reads 0 until set.
 */
package com.dratevik.online.entity.request;

public class SmsRequestBean {

    /**
     * areaCode	string
     * mobile	string
     * sig	string
     * type	int
     */

    public String mobile;
    public String areaCode;
    public String sig;
    public int type;


    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getSig() {
        return sig == null ? "" : sig;
    }

    public int getType() {
        return type;
    }


    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setType(int type) {
        this.type = type;
    }
}

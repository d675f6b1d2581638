/*
 * Carries login credentials and device details: username, password, unique id, area code, device
 * token and last login IP. Every getter returns an empty string for a null field, so callers
 * reading through the getters never get null.
 */
package com.dratevik.online.entity.request;

public class LoginRequestBean {

    /**
     * This field is exposed through getMobile and setMobile rather than a username accessor. Code
     * reaches it under the name mobile.
     */
    private String username;
    private String password;
    private String uniqueId;
    private String areaCode;
    private String deviceToken;
    private String lastLoginIp;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    /**
     * The IP is stored as a plain string, with no format check here.
     */
    public String getLastLoginIp() {
        return lastLoginIp == null ? "" : lastLoginIp;
    }

    public String getMobile() {
        return username == null ? "" : username;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setMobile(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}

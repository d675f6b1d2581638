/*
 * Gathers the fields a third-party login request may carry: area code and name, device token, an
 * int type, a code, an open id, username, nickname, an id token, an email with an int status,
 * invite id, last login IP, unique id, password and a live id. Each String getter swaps a null
 * field for an empty string. As a result, nothing reads as null, and only the two int fields can
 * read as 0 when unset.
 */
package com.dratevik.online.entity.request;

public class LoginTripartiteRequestBean {

    private String areaCode;
    private String areaName;
    private String deviceToken;
    /**
     * Primitive, so an unset type reads as 0 rather than null.
     */
    private int type;
    /**
     * A string like the other identifiers, so an unset code reads as an empty string.
     */
    private String code;
    private String openID;
    /**
     * Here username has a plain getUsername and setUsername pair, unlike LoginRequestBean, which
     * exposes it as mobile.
     */
    private String username;
    private String nickname;
    /**
     * The id token and the open id are separate fields. Each is returned as set, or as an empty
     * string if null.
     */
    private String idToken;
    private String email;
    /**
     * Also primitive, so an email status left unset reads as 0.
     */
    private int emailStatus;
    private String inviteId;
    private String lastLoginIp;
    private String uniqueId;
    /**
     * Stored and returned as given, with no transformation in this bean.
     */
    private String password;
    private String liveId;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getAreaName() {
        // Follows the same null-to-empty rule as the other String getters.
        return areaName == null ?"":areaName;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDeviceToken() {
        return deviceToken == null ? "" : deviceToken;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    /**
     * Returns the raw int, so there is no null case to guard.
     */
    public int getEmailStatus() {
        return emailStatus;
    }

    public String getIdToken() {
        return idToken == null ? "" : idToken;
    }

    public String getInviteId() {
        return inviteId == null ? "" : inviteId;
    }

    public String getLastLoginIp() {
        return lastLoginIp == null ? "" : lastLoginIp;
    }

    public String getLiveId() {
        return liveId == null ? "" : liveId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOpenID() {
        return openID == null ? "" : openID;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

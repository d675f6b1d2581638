/*
 * Bundles common request fields: unique id, uuid, device token and a system language.
 */
package com.dratevik.online.entity.request;

import com.dratevik.online.utils.LanguageManager;

public class NewCommonRequestBean {
    private String uniqueId;
    /**
     * Filled from LanguageManager.getLocaleInfo() at construction and final. It has neither getter
     * nor setter, so only code that reads fields directly sees it.
     */
    private final String systemLanguage = LanguageManager.getLocaleInfo();
    private String uuid;
    private String deviceToken;

    public String getDeviceToken() {
        // All three String getters return an empty string in place of null.
        return deviceToken == null ? "" : deviceToken;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

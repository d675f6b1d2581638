/*
 * Carries device identifiers (idfa, unique id and uuid), a token, and the system language for an
 * initialisation request.
 */
package com.dratevik.online.entity.request;

import com.dratevik.online.utils.LanguageManager;

public class IdfaInitRequestBean {
    private String idfa;
    private String uniqueId;
    private String token;
    private String uuid;
    /**
     * Set once from LanguageManager.getLocaleInfo() when each bean is constructed. It is final
     * with no setter, so it holds the locale at creation time.
     */
    private final String systemLanguage = LanguageManager.getLocaleInfo();

    public String getIdfa() {
        // Every getter other than getSystemLanguage swaps a null field for an empty string.
        return idfa == null ? "" : idfa;
    }

    public String getSystemLanguage() {
        return systemLanguage;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

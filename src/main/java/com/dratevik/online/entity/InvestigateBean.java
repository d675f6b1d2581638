/*
 * Pairs a boolean flag with a url. The flag defaults to false, and getUrl returns an empty string
 * in place of null.
 */
package com.dratevik.online.entity;

public class InvestigateBean {
    private boolean isBool;
    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isBool() {
        return isBool;
    }

    public void setBool(boolean bool) {
        isBool = bool;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds a posted flag, four content strings and a url. Each string getter returns an empty string
 * in place of null, so callers can use the values without null checks.
 */
package com.dratevik.online.entity;

public class DemoContentBean {
    /**
     * A primitive boolean, so it reads as false until set.
     */
    private boolean alreadyPosted;
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    private String url;

    public String getContent1() {
        return content1 == null ? "" : content1;
    }

    public String getContent2() {
        return content2 == null ? "" : content2;
    }

    public String getContent3() {
        return content3 == null ? "" : content3;
    }

    public String getContent4() {
        return content4 == null ? "" : content4;
    }

    /**
     * Returns empty rather than null when no url was set, so a caller testing for a url must check
     * its length, not null.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isAlreadyPosted() {
        return alreadyPosted;
    }

    public void setAlreadyPosted(boolean alreadyPosted) {
        this.alreadyPosted = alreadyPosted;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

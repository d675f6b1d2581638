/*
 * Wraps a single sid string, which reads back as an empty string when null.
 */
package com.dratevik.online.entity.request;

public class DemoContentRequestBean {

    private String sid;

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}

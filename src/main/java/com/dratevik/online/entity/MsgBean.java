/*
 * Carries a single msg string, and the getter turns null into an empty string.
 */
package com.dratevik.online.entity;

public class MsgBean {

    private String msg;

    public String getMsg() {
        return null == msg ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

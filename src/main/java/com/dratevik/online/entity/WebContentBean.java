/*
 * Holds one text content value, which reads as the empty string when null.
 */
package com.dratevik.online.entity;

public class WebContentBean {

    private String content;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

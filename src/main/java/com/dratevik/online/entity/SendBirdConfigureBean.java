/*
 * Holds two strings, a channel URL and a SendBird id, each with plain getters and setters that may
 * return null.
 */
package com.dratevik.online.entity;

public class SendBirdConfigureBean {

    public String channelUrl;
    public String sendBirdId;

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getSendBirdId() {
        return sendBirdId;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setSendBirdId(String sendBirdId) {
        this.sendBirdId = sendBirdId;
    }
}

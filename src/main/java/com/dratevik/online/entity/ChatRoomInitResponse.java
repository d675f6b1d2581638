package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

/** Answer of the chat room start: the channel address to open. */
public class ChatRoomInitResponse extends ErrorBean {
    private String channelUrl;

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
}

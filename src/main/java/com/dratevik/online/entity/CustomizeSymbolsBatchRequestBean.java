/*
 * Pairs a symbols id with a device identifier as one request payload. The one-argument constructor
 * fills the identifier from DeviceIdUtil. The empty constructor leaves both fields null until the
 * setters run.
 */
package com.dratevik.online.entity;

import com.dratevik.online.utils.DeviceIdUtil;

//自定义交易品种请求bean
public class CustomizeSymbolsBatchRequestBean {
    private String symbolsId;
    private String uniqueId;

    public CustomizeSymbolsBatchRequestBean(String symbolsId) {
        this.symbolsId = symbolsId;
        this.uniqueId = DeviceIdUtil.getDeviceId();
    }

    public CustomizeSymbolsBatchRequestBean() {
    }

    public String getSymbolsId() {
        return symbolsId;
    }

    public String getUniqueId() {
        // An unset identifier reads as an empty string, as after the no-argument constructor.
        return uniqueId == null ? "" : uniqueId;
    }

    public void setSymbolsId(String symbolsId) {
        this.symbolsId = symbolsId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}

/*
 * Pairs a symbol id with a unique id.
 */
package com.dratevik.online.entity.request;

import com.dratevik.online.utils.DeviceIdUtil;

public class CustomizeSymbolsRequestBean {

    private String uniqueId;
    private int symbolsId;

    /**
     * This constructor takes the unique id from DeviceIdUtil.getUniqueId() when the bean is built,
     * so the value is fixed from then on.
     */
    public CustomizeSymbolsRequestBean(int symbolsId) {
        this.symbolsId = symbolsId;
        this.uniqueId = DeviceIdUtil.getUniqueId();
    }
    /**
     * The no-arg form leaves uniqueId null, which reads as an empty string, and symbolsId at 0
     * until the setters run.
     */
    public CustomizeSymbolsRequestBean(){
    }

    public int getSymbolsId() {
        return symbolsId;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setSymbolsId(int symbolsId) {
        this.symbolsId = symbolsId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}

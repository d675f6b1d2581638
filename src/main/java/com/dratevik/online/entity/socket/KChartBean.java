/*
 * Holds one chart row as six strings named Close, Date, High, Low, Open and Volume. Every getter
 * returns an empty string for null, so callers that parse these values into numbers or dates must
 * handle empty text.
 */
package com.dratevik.online.entity.socket;

public class KChartBean {

    /**
     * Values stay as text; nothing in this class parses them.
     */
    public String Close;
    public String Date;
    public String High;
    public String Low;
    public String Open;
    public String Volume;

    public String getClose() {
        return Close == null ? "" : Close;
    }

    public String getDate() {
        return Date == null ? "" : Date;
    }

    public String getHigh() {
        return High == null ? "" : High;
    }

    public String getLow() {
        return Low == null ? "" : Low;
    }

    public String getOpen() {
        return Open == null ? "" : Open;
    }

    public String getVolume() {
        return Volume == null ? "" : Volume;
    }

    public void setClose(String Close) {
        this.Close = Close;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public void setHigh(String High) {
        this.High = High;
    }

    public void setLow(String Low) {
        this.Low = Low;
    }

    public void setOpen(String Open) {
        this.Open = Open;
    }

    public void setVolume(String Volume) {
        this.Volume = Volume;
    }
}

/*
 * Holds a fixed snapshot of trade values, chosen by which constructor is called. The
 * eight-argument form sets cate to 10 and stores reduce, and the seven-argument form sets cate to
 * 11 and leaves reduce null. There are no setters, though the fields are public.
 */
package com.dratevik.online.entity;

public class ShareBean {

    public int cate;
    public String symbol;
    public int type;
    public int hand;
    public String price;
    public String sl;
    public String profit;
    public String time;
    public String reduce;

    public int getCate() {
        return cate;
    }

    public ShareBean(String symbol, int type, int hand, String price, String sl, String profit, String time,
                     String reduce) {
        this.cate = 10;
        this.symbol = symbol;
        this.type = type;
        this.hand = hand;
        this.price = price;
        this.sl = sl;
        this.profit = profit;
        this.time = time;
        this.reduce = reduce;
    }

    /**
     * reduce is not assigned here, so getReduce returns null for every instance with cate 11;
     * callers can branch on cate to know whether reduce exists.
     */
    public ShareBean(String symbol, int type, int hand, String price, String sl, String profit, String time) {
        this.cate = 11;
        this.symbol = symbol;
        this.type = type;
        this.hand = hand;
        this.price = price;
        this.sl = sl;
        this.profit = profit;
        this.time = time;
    }

    public int getHand() {
        return hand;
    }

    public String getPrice() {
        return price;
    }

    public String getProfit() {
        return profit;
    }

    public String getReduce() {
        return reduce;
    }

    public String getSl() {
        return sl;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}

/*
 * Models a socket reply that carries a margin summary and a list of trades. The outer object holds
 * cmd, code, comment and message beside a DataBean, which in turn holds one MarginBean and a
 * TradeBean list. String getters map null to an empty string and getTrade maps a null list to a
 * new empty ArrayList, whereas getData and getMargin can return null. Only TradeBean is
 * Parcelable, so single trades can pass through a Parcel while the enclosing objects cannot.
 */
package com.dratevik.online.entity.socket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllPositionSocketBean {

    public String cmd;
    public int code;
    public String comment;
    public DataBean data;
    public String message;

    public String getCmd() {
        return cmd == null ? "" : cmd;
    }

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    /**
     * Returns null when no data object was set, unlike the string getters, so callers must check
     * before reading margin or trades.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups the account margin figures with the trade list; either field stays null until set.
     */
    public static class DataBean {

        public MarginBean margin;
        public List<TradeBean> trade;

        public MarginBean getMargin() {
            return margin;
        }

        /**
         * A null list yields a fresh empty ArrayList on every call, so items added to that result
         * are not stored in the bean; call setTrade to keep a list.
         */
        public List<TradeBean> getTrade() {
            return trade == null ? new ArrayList<>() : trade;
        }

        public void setMargin(MarginBean margin) {
            this.margin = margin;
        }

        public void setTrade(List<TradeBean> trade) {
            this.trade = trade;
        }

        /**
         * Account figures are doubles and leverage is an int. MarginSubscribeBean.DataBean holds
         * leverage as a double, so copying from it into this field needs an explicit cast.
         */
        public static class MarginBean {

            public int leverage;
            public double margin_free;
            public double equity;
            public double balance;
            public double margin;

            public double getBalance() {
                return balance;
            }

            public double getEquity() {
                return equity;
            }

            public int getLeverage() {
                return leverage;
            }

            public double getMargin() {
                return margin;
            }

            public double getMargin_free() {
                return margin_free;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public void setEquity(double equity) {
                this.equity = equity;
            }

            public void setLeverage(int leverage) {
                this.leverage = leverage;
            }

            public void setMargin(double margin) {
                this.margin = margin;
            }

            public void setMargin_free(double margin_free) {
                this.margin_free = margin_free;
            }
        }

        /**
         * One trade record that can cross a Parcel. writeToParcel and the Parcel constructor must
         * list the fields in the same order and with the same types.
         */
        public static class TradeBean implements Parcelable {
            /**
             * Android finds this static CREATOR field by name to rebuild TradeBean objects and
             * arrays from a Parcel; newArray only allocates a null-filled array of the given size.
             */
            public static final Creator<TradeBean> CREATOR = new Creator<TradeBean>() {
                @Override
                public TradeBean createFromParcel(Parcel in) {
                    return new TradeBean(in);
                }

                @Override
                public TradeBean[] newArray(int size) {
                    return new TradeBean[size];
                }
            };

            public double close_price;
            /**
             * close_time is an int while open_time is a long, so the two are written with
             * different Parcel calls (writeInt versus writeLong) and cannot trade places in the
             * sequence.
             */
            public int close_time;
            public double commission;
            public int expiry;
            public double open_price;
            public long open_time;
            public int order;
            public double profit;
            public double sl;
            public double swap;
            public String symbol;
            public double tp;
            public int type;
            public int volume;
            public String digits; //精度

            /**
             * Leaves every number at 0 and both strings null; getSymbol and getDigits then return
             * empty strings.
             */
            public TradeBean() {

            }

            /**
             * Reads 15 values in the exact order writeToParcel wrote them: 7 doubles, 5 ints, 1
             * long and 2 strings, interleaved as declared. A single read out of place misaligns
             * every later value.
             */
            public TradeBean(Parcel in) {
                this.close_price = in.readDouble();
                this.close_time = in.readInt();
                this.commission = in.readDouble();
                this.expiry = in.readInt();
                this.open_price = in.readDouble();
                this.open_time = in.readLong();
                this.order = in.readInt();
                this.profit = in.readDouble();
                this.sl = in.readDouble();
                this.swap = in.readDouble();
                // A null written by writeString comes back as null here, and getSymbol then maps
                // it to an empty string.
                this.symbol = in.readString();
                this.tp = in.readDouble();
                this.type = in.readInt();
                this.volume = in.readInt();
                this.digits = in.readString();
            }

            /**
             * Returns 0 because a trade holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            public double getClose_price() {
                return close_price;
            }

            public int getClose_time() {
                return close_time;
            }

            public double getCommission() {
                return commission;
            }

            /**
             * Precision arrives as text, and a null value reads as an empty string, so a caller
             * parsing it as a number has to allow for an empty string.
             */
            public String getDigits() {
                return digits == null ? "" : digits;
            }

            public int getExpiry() {
                return expiry;
            }

            public double getOpen_price() {
                return open_price;
            }

            public long getOpen_time() {
                return open_time;
            }

            public int getOrder() {
                return order;
            }

            public double getProfit() {
                return profit;
            }

            public double getSl() {
                return sl;
            }

            public double getSwap() {
                return swap;
            }

            public String getSymbol() {
                return symbol == null ? "" : symbol;
            }

            public double getTp() {
                return tp;
            }

            public int getType() {
                return type;
            }

            public int getVolume() {
                return volume;
            }

            public void setClose_price(double close_price) {
                this.close_price = close_price;
            }

            public void setClose_time(int close_time) {
                this.close_time = close_time;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public void setDigits(String digits) {
                this.digits = digits;
            }

            public void setExpiry(int expiry) {
                this.expiry = expiry;
            }

            public void setOpen_price(double open_price) {
                this.open_price = open_price;
            }

            public void setOpen_time(long open_time) {
                this.open_time = open_time;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public void setSl(double sl) {
                this.sl = sl;
            }

            public void setSwap(double swap) {
                this.swap = swap;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setTp(double tp) {
                this.tp = tp;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            /**
             * Writes the fields in the sequence the Parcel constructor reads, so a new field must
             * go in at the same position in both methods. The flags argument is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.close_price);
                dest.writeInt(this.close_time);
                dest.writeDouble(this.commission);
                dest.writeInt(this.expiry);
                dest.writeDouble(this.open_price);
                dest.writeLong(this.open_time);
                dest.writeInt(this.order);
                dest.writeDouble(this.profit);
                dest.writeDouble(this.sl);
                dest.writeDouble(this.swap);
                dest.writeString(this.symbol);
                dest.writeDouble(this.tp);
                dest.writeInt(this.type);
                dest.writeInt(this.volume);
                dest.writeString(this.digits);
            }
        }
    }
}

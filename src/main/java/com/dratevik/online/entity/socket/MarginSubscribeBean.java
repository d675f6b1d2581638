/*
 * Models a margin-subscription message. It holds reply fields cmd, code, comment and message, a
 * Parcelable DataBean of five double account figures, and a RequestBean whose DataBeanX carries
 * login, a subscribe flag and a token. Only DataBean can travel in a Parcel; the outer class and
 * RequestBean are plain holders. String getters give empty strings for null, while getData and
 * getRequest can return null.
 */
package com.dratevik.online.entity.socket;

import android.os.Parcel;
import android.os.Parcelable;

public class MarginSubscribeBean {


    public String cmd;
    public int code;
    public String comment;
    public DataBean data;
    public String message;
    public RequestBean request;

    public String getCmd() {
        return cmd == null ? "" : cmd;
    }

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public RequestBean getRequest() {
        return request;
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

    public void setRequest(RequestBean request) {
        this.request = request;
    }

    public static class DataBean implements Parcelable {

        /**
         * Static CREATOR that Android uses to rebuild DataBean objects and arrays from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        public double margin_free;
        public double equity;
        public double balance;
        /**
         * leverage is a double here, whereas AllPositionSocketBean.MarginBean holds it as an int.
         */
        public double leverage;
        public double margin;

        /**
         * Leaves all five figures at 0.0 for the setters to fill.
         */
        public DataBean() {

        }

        /**
         * Reads balance, equity, leverage, margin and margin_free. This is not the declaration
         * order, but it is the order writeToParcel uses, so both lists must change together.
         */
        public DataBean(Parcel in) {
            this.balance = in.readDouble();
            this.equity = in.readDouble();
            this.leverage = in.readDouble();
            this.margin = in.readDouble();
            this.margin_free = in.readDouble();

        }

        /**
         * Returns 0 since only doubles are written and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public double getBalance() {
            return balance;
        }

        public double getEquity() {
            return equity;
        }

        public double getLeverage() {
            return leverage;
        }

        public double getMargin() {
            return margin;
        }

        /**
         * The getter is named getMarginFree while the setter keeps the underscore as
         * setMargin_free; both address the margin_free field.
         */
        public double getMarginFree() {
            return margin_free;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public void setLeverage(double leverage) {
            this.leverage = leverage;
        }

        public void setMargin(double margin) {
            this.margin = margin;
        }

        public void setMargin_free(double margin_free) {
            this.margin_free = margin_free;
        }

        /**
         * Writes the five doubles in the same order the Parcel constructor reads them. For
         * example, swapping balance and equity only here would make a balance of 1000 and an
         * equity of 950 arrive as balance 950 and equity 1000.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.balance);
            dest.writeDouble(this.equity);
            dest.writeDouble(this.leverage);
            dest.writeDouble(this.margin);
            dest.writeDouble(this.margin_free);
        }
    }

    public static class RequestBean {

        public String cmd;
        public boolean echo;
        public DataBeanX data;

        public String getCmd() {
            return cmd == null ? "" : cmd;
        }

        public DataBeanX getData() {
            return data;
        }

        public boolean isEcho() {
            return echo;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public void setEcho(boolean echo) {
            this.echo = echo;
        }

        /**
         * Holds the subscription values: an int login, a subscribe flag that is false until set,
         * and a token that reads as an empty string when null.
         */
        public static class DataBeanX {

            public int login;
            public boolean subscribe;
            public String token;

            public int getLogin() {
                return login;
            }

            public String getToken() {
                return token == null ? "" : token;
            }

            public boolean isSubscribe() {
                return subscribe;
            }

            public void setLogin(int login) {
                this.login = login;
            }

            public void setSubscribe(boolean subscribe) {
                this.subscribe = subscribe;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}

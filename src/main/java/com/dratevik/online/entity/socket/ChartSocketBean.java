/*
 * Models a chart reply socket message. It has header fields cmd, code, digits, comment and
 * message, plus a list of DataBean rows that each hold six numeric values. Both the outer object
 * and each row are Parcelable: the outer writeToParcel writes the header before handing the list
 * to writeList, which relies on DataBean being Parcelable. String getters and getData replace null
 * with an empty string or a new empty list.
 */
package com.dratevik.online.entity.socket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChartSocketBean implements Parcelable {

    public String cmd;
    public int code;
    public String digits;
    public String comment;
    public String message;


    public List<DataBean> data;

    public ChartSocketBean() {

    }

    /**
     * Reads the five header values in the order writeToParcel wrote them, then fills a freshly
     * created list, so data is never null after this constructor.
     */
    public ChartSocketBean(Parcel in) {
        this.cmd = in.readString();
        this.code = in.readInt();
        this.digits = in.readString();
        this.comment = in.readString();
        this.message = in.readString();
        this.data = new ArrayList<>();
        // The DataBean class loader lets Parcel locate the row class when recreating each element.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Static CREATOR that Android requires to rebuild ChartSocketBean instances and arrays from a
     * Parcel.
     */
    public static final Creator<ChartSocketBean> CREATOR = new Creator<ChartSocketBean>() {
        @Override
        public ChartSocketBean createFromParcel(Parcel in) {
            return new ChartSocketBean(in);
        }

        @Override
        public ChartSocketBean[] newArray(int size) {
            return new ChartSocketBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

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
     * A null list yields a new empty list on each call; additions to it are lost unless they are
     * passed to setData.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public String getDigits() {
        return digits == null ? "" : digits;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * The order must match the Parcel constructor: cmd, code, digits, comment, message, then the
     * list. For example, moving digits after comment here alone would make the reader store the
     * comment text in digits.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmd);
        dest.writeInt(this.code);
        dest.writeString(this.digits);
        dest.writeString(this.comment);
        dest.writeString(this.message);
        dest.writeList(this.data);
    }

    public static class DataBean implements Parcelable {

        public double c;
        public long d;
        public double h;
        public double l;
        public double o;
        public double v;


        public DataBean() {
        }


        /**
         * Reads six values as double, long, double, double, double, double, matching
         * writeToParcel; d is the only long.
         */
        public DataBean(Parcel in) {
            this.c = in.readDouble();
            this.d = in.readLong();
            this.h = in.readDouble();
            this.l = in.readDouble();
            this.o = in.readDouble();
            this.v = in.readDouble();
        }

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

        public double getC() {
            return c;
        }

        public long getD() {
            return d;
        }

        public double getH() {
            return h;
        }

        public double getL() {
            return l;
        }

        public double getO() {
            return o;
        }

        public double getV() {
            return v;
        }

        public void setC(double c) {
            this.c = c;
        }

        public void setD(long d) {
            this.d = d;
        }

        public void setH(double h) {
            this.h = h;
        }

        public void setL(double l) {
            this.l = l;
        }

        public void setO(double o) {
            this.o = o;
        }

        public void setV(double v) {
            this.v = v;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six values in declaration order; the outer writeList reaches this method for
         * every row.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.c);
            dest.writeLong(this.d);
            dest.writeDouble(this.h);
            dest.writeDouble(this.l);
            dest.writeDouble(this.o);
            dest.writeDouble(this.v);
        }
    }
}

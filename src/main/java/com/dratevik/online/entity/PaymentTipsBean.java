/*
 * Holds a boolean flag and a tip text, and can be parceled as one byte followed by the string.
 * setTips is overloaded: setTips(boolean) sets the flag and setTips(String) sets the text, so the
 * compiler picks the target by argument type. A null argument selects the String version, because
 * a boolean cannot be null.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentTipsBean implements Parcelable {


    private boolean isTips;
    private String tips;

    public void setTips(boolean tips) {
        isTips = tips;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first as 1 or 0, then the text. The Parcel constructor reads them in this
        // order and treats any nonzero byte as true.
        dest.writeByte(this.isTips ? (byte) 1 : (byte) 0);
        dest.writeString(this.tips);
    }

    public PaymentTipsBean() {
    }

    public PaymentTipsBean(Parcel in) {
        this.isTips = in.readByte() != 0;
        this.tips = in.readString();
    }

    public static final Parcelable.Creator<PaymentTipsBean> CREATOR = new Parcelable.Creator<PaymentTipsBean>() {
        @Override
        public PaymentTipsBean createFromParcel(Parcel source) {
            return new PaymentTipsBean(source);
        }

        @Override
        public PaymentTipsBean[] newArray(int size) {
            return new PaymentTipsBean[size];
        }
    };

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int describeContents() {
        return 0;
    }

    public boolean isTips() {
        return isTips;
    }

    public String getTips() {
        return null == tips ? "" : tips;
    }
}

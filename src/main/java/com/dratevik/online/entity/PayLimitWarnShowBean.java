/*
 * Holds a per-order amount and a tip text, both as Strings, and makes them parcelable. The getters
 * return an empty string for null, while a Parcel round trip keeps null as null because
 * writeString and readString both carry null.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayLimitWarnShowBean implements Parcelable {

    private String perOrderAmount;
    private String tips;

    public String getPerOrderAmount() {
        return null == perOrderAmount ? "" : perOrderAmount;
    }

    public void setPerOrderAmount(String perOrderAmount) {
        this.perOrderAmount = perOrderAmount;
    }

    public String getTips() {
        return null == tips ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, perOrderAmount then tips, must match the Parcel constructor. If the two
        // sides disagree, the two strings come back swapped.
        dest.writeString(this.perOrderAmount);
        dest.writeString(this.tips);
    }

    public PayLimitWarnShowBean() {
    }

    public PayLimitWarnShowBean(Parcel in) {
        this.perOrderAmount = in.readString();
        this.tips = in.readString();
    }

    public static final Parcelable.Creator<PayLimitWarnShowBean> CREATOR = new Parcelable.Creator<PayLimitWarnShowBean>() {
        @Override
        public PayLimitWarnShowBean createFromParcel(Parcel source) {
            return new PayLimitWarnShowBean(source);
        }

        @Override
        public PayLimitWarnShowBean[] newArray(int size) {
            return new PayLimitWarnShowBean[size];
        }
    };
}

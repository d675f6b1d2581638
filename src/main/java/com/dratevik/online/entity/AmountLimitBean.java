/*
 * Carries a single tips string that can pass through a Parcel. writeToParcel writes it, and
 * CREATOR rebuilds the bean through the Parcel constructor. getTips turns null into "".
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AmountLimitBean implements Parcelable {

    public static final Creator<AmountLimitBean> CREATOR = new Creator<AmountLimitBean>() {
        @Override
        public AmountLimitBean createFromParcel(Parcel source) {
            return new AmountLimitBean(source);
        }

        @Override
        public AmountLimitBean[] newArray(int size) {
            return new AmountLimitBean[size];
        }
    };

    private String tips;

    public AmountLimitBean() {

    }

    public AmountLimitBean(Parcel in) {
        this.tips = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry a null tips value through as null.
        dest.writeString(this.tips);
    }


}

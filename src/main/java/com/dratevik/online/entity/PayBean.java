/*
 * Carries a payment response's URL and three boolean flags on top of ErrorBean, and can be passed
 * between Android components through a Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same field order: noHead, payUrl, externalWeb, firstPay. Only these
 * four fields go into the Parcel.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratevik.online.base.bean.ErrorBean;

/**
 * <p>支付返回</p>
 */
public class PayBean extends ErrorBean implements Parcelable {

    private boolean externalWeb;
    private boolean noHead;
    private String payUrl;
    private boolean firstPay;
    public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
        public PayBean createFromParcel(Parcel source) {
            return new PayBean(source);
        }

        public PayBean[] newArray(int size) {
            return new PayBean[size];
        }
    };

    /**
     * Refills an existing instance in the same order the constructor reads. It must therefore be
     * fed data written by writeToParcel, or the values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        noHead = source.readByte() != 0;
        payUrl = source.readString();
        externalWeb = source.readByte() != 0;
        firstPay = source.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true and 0 for false; the readers treat any
        // nonzero byte as true.
        dest.writeByte((byte) (this.noHead ? 1 : 0));
        dest.writeString(this.payUrl);
        dest.writeByte((byte) (this.externalWeb ? 1 : 0));
        dest.writeByte((byte) (this.firstPay ? 1 : 0));
    }

    public int describeContents() {
        return 0;
    }

    public PayBean(Parcel in) {
        this.noHead = in.readByte() != 0;
        this.payUrl = in.readString();
        this.externalWeb = in.readByte() != 0;
        this.firstPay = in.readByte() != 0;
    }

    public PayBean() {
    }

    public boolean isExternalWeb() {
        return externalWeb;
    }

    public void setExternalWeb(boolean externalWeb) {
        this.externalWeb = externalWeb;
    }

    public boolean isNoHead() {
        return noHead;
    }

    public void setNoHead(boolean noHead) {
        this.noHead = noHead;
    }

    public String getPayUrl() {
        return null == payUrl ? "" : payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public boolean isFirstPay() {
        return firstPay;
    }

    public void setFirstPay(boolean firstPay) {
        this.firstPay = firstPay;
    }

}

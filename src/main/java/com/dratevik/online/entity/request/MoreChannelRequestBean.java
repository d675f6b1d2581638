/*
 * Wraps one int pay id that reads 0 until setPayId stores a value.
 */
package com.dratevik.online.entity.request;

public class MoreChannelRequestBean {


    /**
     * payId	int
     */

    public int payId;

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }
}

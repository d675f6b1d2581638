/*
 * Identifies one history record by order id and type, together with an isReal flag.
 */
package com.dratevik.online.entity.request;

import java.io.Serializable;

public class AccountHistoryDetailsRequestBean implements Serializable {

    /**
     * Starts at 1 rather than 0, so a bean whose setter is never called still carries 1.
     */
    private int isReal = 1;
    private String orderId;
    private int type;

    public int getIsReal() {
        return isReal;
    }

    public String getOrderId() {
        // A null order id reads as an empty string.
        return orderId == null ? "" : orderId;
    }

    public int getType() {
        return type;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds the order amount as a string, not a number; getOrderMoney returns an empty string while it
 * is unset.
 */
package com.dratevik.online.entity.request;

public class WithdrawRequestBean {


    /**
     * orderMoney	string
     */

    public String orderMoney;

    public String getOrderMoney() {
        return orderMoney == null ? "" : orderMoney;
    }


    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}

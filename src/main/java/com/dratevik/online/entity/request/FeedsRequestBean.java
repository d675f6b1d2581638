/*
 * Holds six int query values for a feed list. onlySelf and withAllStatus are ints rather than
 * booleans, so any int can be stored in them. Every field starts at 0, and each getter and setter
 * passes its value through unchanged with no range check.
 */
package com.dratevik.online.entity.request;

public class FeedsRequestBean {


    public int cate;
    public int memberId;
    public int offset;
    public int onlySelf;
    public int total;
    public int withAllStatus;


    public int getCate() {
        return cate;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getOffset() {
        return offset;
    }

    public int getOnlySelf() {
        return onlySelf;
    }

    public int getTotal() {
        return total;
    }

    public int getWithAllStatus() {
        return withAllStatus;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnlySelf(int onlySelf) {
        this.onlySelf = onlySelf;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWithAllStatus(int withAllStatus) {
        this.withAllStatus = withAllStatus;
    }
}

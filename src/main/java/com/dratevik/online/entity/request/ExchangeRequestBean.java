/*
 * Holds an address id and a goods id for one request.
 */
package com.dratevik.online.entity.request;

import java.io.Serializable;

public class ExchangeRequestBean implements Serializable {

    private Long addressId;
    private long goodsId;


    public long getAddressId() {
        // A null address id reads as 0L.
        return addressId == null ? 0L : addressId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    /**
     * The argument is unboxed into the primitive field, so it must not be null.
     */
    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}

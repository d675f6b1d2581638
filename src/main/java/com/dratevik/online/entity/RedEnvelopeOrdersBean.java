/*
 * Wraps a list of RedEnvelopeOrderBean; getList returns null until setList is called.
 */
package com.dratevik.online.entity;

import java.util.List;

public class RedEnvelopeOrdersBean {

    private List<RedEnvelopeOrderBean> list;

    public List<RedEnvelopeOrderBean> getList() {
        return list;
    }

    public void setList(List<RedEnvelopeOrderBean> list) {
        this.list = list;
    }
}

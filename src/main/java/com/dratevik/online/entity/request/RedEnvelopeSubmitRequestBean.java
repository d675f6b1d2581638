/*
 * Carries a red-envelope submission: an id, a ticket, a type, an optional source and a reid.
 */
package com.dratevik.online.entity.request;

import com.dratevik.online.entity.RedEnvelopeListBean;

public class RedEnvelopeSubmitRequestBean {

    private long id;
    private long ticket;
    private int type;
    /**
     * Boxed and left null until set, unlike the other fields, which are primitives that default to
     * 0.
     */
    private Integer source=null;
    private int reid;

    public RedEnvelopeSubmitRequestBean(){}
    /**
     * Copies the entry's id and its getMt4_order value into id and ticket. A null entry leaves
     * both at 0. This constructor never fills type, source or reid.
     */
    public RedEnvelopeSubmitRequestBean(RedEnvelopeListBean.ListBean listBean){
        if(listBean!=null){
            this.id = listBean.getId();
            this.ticket = listBean.getMt4_order();
        }
    }

    public long getId() {
        return id;
    }

    public int getReid() {
        return reid;
    }

    public Integer getSource() {
        return source;
    }

    public long getTicket() {
        return ticket;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReid(int reid) {
        this.reid = reid;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Identifies a red-envelope detail lookup by a boxed ticket, which reads as null until set, and an
 * int isReal flag.
 */
package com.dratevik.online.entity.request;

public class RedEnvelopeDetailRequestBean {

    private Long ticket;
    private int isReal;

    public int getIsReal() {
        return isReal;
    }

    public Long getTicket() {
        return ticket;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public void setTicket(Long ticket) {
        this.ticket = ticket;
    }
}

package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

/** Answer of an e-mail or password activation: status tells whether it succeeded. */
public class ActivatingBean extends ErrorBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

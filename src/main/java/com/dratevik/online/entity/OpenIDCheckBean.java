/*
 * Adds one boolean openIdCheck flag to the fields inherited from ErrorBean; the flag is false
 * until set.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

public class OpenIDCheckBean extends ErrorBean {
    private boolean openIdCheck;

    public boolean isOpenIdCheck() {
        return openIdCheck;
    }

    public void setOpenIdCheck(boolean openIdCheck) {
        this.openIdCheck = openIdCheck;
    }
}

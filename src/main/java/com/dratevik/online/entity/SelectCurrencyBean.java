package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

/** Answer of the deposit-currency check: whether the user already chose a currency. */
public class SelectCurrencyBean extends ErrorBean {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

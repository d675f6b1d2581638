package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

/** The currencies a deposit can be made in: each with its code and unit. */
public class CurrencyListBean extends ErrorBean {
    private List<CurrencyList> currencyList;

    public List<CurrencyList> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<CurrencyList> currencyList) {
        this.currencyList = currencyList;
    }

    public static class CurrencyList {
        private String currency;
        private String unit;

        public String getCurrency() {
            return currency;
        }

        public String getUnit() {
            return unit;
        }
    }
}

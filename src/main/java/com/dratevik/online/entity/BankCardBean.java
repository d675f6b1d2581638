/*
 * Holds a list of banks, each with an id, a name and two image strings, and extends ErrorBean.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

public class BankCardBean extends ErrorBean {

    private List<BankListBean> bankList;

    public List<BankListBean> getBankList() {
        // Unlike several other beans here, returns null rather than an empty list when none was
        // set, so callers must check before iterating.
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    public static class BankListBean {

        /**
         * Primitive int, so an id that was never set reads as 0.
         */
        private int id;
        private String longPic;
        private String name;
        private String picImg;

        public int getId() {
            return id;
        }

        public String getLongPic() {
            return longPic;
        }

        public String getName() {
            return name;
        }

        public String getPicImg() {
            return picImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLongPic(String longPic) {
            this.longPic = longPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicImg(String picImg) {
            this.picImg = picImg;
        }
    }
}

/*
 * Wraps one bank-info object holding a popup code and a popup message. The code is a primitive int
 * and reads 0 when unset, and neither getter replaces null.
 */
package com.dratevik.online.entity;

/**
 * 银行卡审核状态
 */
public class BankcardAuditStatusBean {

    private BankinfoBean bankinfo;

    public BankinfoBean getBankinfo() {
        return bankinfo;
    }

    public void setBankinfo(BankinfoBean bankinfo) {
        this.bankinfo = bankinfo;
    }

    public static class BankinfoBean {

        private int popup_code;
        private String popup_msg;

        public int getPopup_code() {
            return popup_code;
        }

        public String getPopup_msg() {
            return popup_msg;
        }

        public void setPopup_code(int popup_code) {
            this.popup_code = popup_code;
        }

        public void setPopup_msg(String popup_msg) {
            this.popup_msg = popup_msg;
        }
    }
}

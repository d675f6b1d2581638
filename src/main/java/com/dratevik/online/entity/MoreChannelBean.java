/*
 * A plain holder for a deposit's payment-channel answer: an ErrorBean holding a list of nested
 * PayListBean channels and a notice text. None of its getters or setters adds logic, so each
 * returns exactly what was last set, and null when nothing was set.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** The payment channels of a deposit (code and logo), and the notice shown when there is none. */
public class MoreChannelBean extends ErrorBean {
    private List<PayListBean> payList;
    private String payTips;

    public List<PayListBean> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListBean> payList) {
        this.payList = payList;
    }

    public String getPayTips() {
        return payTips;
    }

    public void setPayTips(String payTips) {
        this.payTips = payTips;
    }

    public static class PayListBean {
        private String code;
        private String imgUrl;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}

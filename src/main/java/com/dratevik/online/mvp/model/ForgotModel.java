package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.ForgotContract;

import j.a.e_2;

/**
 * No method here takes a token. Each forwards only its request bean, or nothing.
 */
public class ForgotModel implements ForgotContract.Model {
    /**
     * This uses RegisterRequestBean, the same type ForgotNextModel sends to getResetPsd.
     */
    @Override
    public e_2<BaseBean> getResetCheck(RegisterRequestBean registerRequestBean) {
        return RetrofitHttp.b().a().getResetCheck(registerRequestBean);
    }

    @Override
    public e_2<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean) {
        return RetrofitHttp.b().a().getSendEmailCode(sendEmailRequestBean);
    }

    @Override
    public e_2<BaseBean> getSmsCode(SmsRequestBean smsRequestBean) {
        return RetrofitHttp.b().a().getSmsCode(smsRequestBean);
    }

    @Override
    public e_2<BaseBean> getContainsEmail() {
        return RetrofitHttp.b().a().getContainsEmail();
    }
}

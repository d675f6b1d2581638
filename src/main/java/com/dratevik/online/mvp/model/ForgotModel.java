/*
 * Implements ForgotContract.Model with four token-free forwards to RetrofitHttp's API service: a
 * reset check, the email and SMS code requests, and the email lookup.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.ForgotContract;

import io.reactivex.Observable;

public class ForgotModel implements ForgotContract.Model {
    /**
     * Takes a RegisterRequestBean, the same type ForgotNextModel.getResetPsd sends, so one request
     * bean can serve both calls.
     */
    @Override
    public Observable<BaseBean> getResetCheck(RegisterRequestBean registerRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getResetCheck(registerRequestBean);
    }

    @Override
    public Observable<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getSendEmailCode(sendEmailRequestBean);
    }

    /**
     * The SMS code call matches AccountSettingModel.getSmsCode and sends no token.
     */
    @Override
    public Observable<BaseBean> getSmsCode(SmsRequestBean smsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getSmsCode(smsRequestBean);
    }

    @Override
    public Observable<BaseBean> getContainsEmail() {
        return RetrofitHttp.getInstance().getApiService().getContainsEmail();
    }
}

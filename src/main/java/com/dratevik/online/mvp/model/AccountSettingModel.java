/*
 * Implements AccountSettingContract.Model by handing each call to RetrofitHttp's API service. The
 * calls cover the user read and basic-info update, the binding record and binding calls, the email
 * lookup, and the email and SMS code requests. The caller subscribes to the returned Observable
 * and handles results and errors itself, since this class adds no mapping or error handling.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.AccountSettingContract;

import io.reactivex.Observable;

/**
 * Every method fetches RetrofitHttp.getInstance().getApiService() again on each call and returns its result unchanged.
 * This class holds no state, and nothing here caches, retries or checks arguments.
 */
public class AccountSettingModel implements AccountSettingContract.Model {
    /**
     * The token is the only input, and the response arrives typed as BaseBean<UserParentBean>.
     */
    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String token) {
        return RetrofitHttp.getInstance().getApiService().getUser(token);
    }

    /**
     * Returns a raw BaseBean, so any payload the server sends back with the update is untyped
     * here.
     */
    @Override
    public Observable<BaseBean> updateUserBasic(String token, UserBasicRequestBean userBasicRequestBean) {
        return RetrofitHttp.getInstance().getApiService().updateUserBasic(token,userBasicRequestBean);
    }

    /**
     * Shares its return type with getBindingRecord below but calls the separate
     * getBindingTripartite service method, so the two are not interchangeable.
     */
    @Override
    public Observable<BaseBean<BindingRecordBean>> getBindingTripartite(String token) {
        return RetrofitHttp.getInstance().getApiService().getBindingTripartite(token);

    }

    /**
     * Sends the token with a LoginTripartiteRequestBean, the same request type EmailCheckModel and
     * EmailChangeModel pass to their calls.
     */
    @Override
    public Observable<BaseBean> getBindingAccount(String token, LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getBindingAccount(token,requestBean);
    }

    @Override
    public Observable<BaseBean<BindingRecordBean>> getBindingRecord(String token) {
        return RetrofitHttp.getInstance().getApiService().getBindingRecord(token);
    }

    /**
     * Takes no token and no body, so whatever the request carries is fixed inside the service
     * method.
     */
    @Override
    public Observable<BaseBean> getContainsEmail() {
        return RetrofitHttp.getInstance().getApiService().getContainsEmail();
    }

    /**
     * Sends no token; the SendEmailRequestBean is the only input, as in ForgotModel and
     * EmailCheckModel.
     */
    @Override
    public Observable<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getSendEmailCode(sendEmailRequestBean);
    }

    /**
     * Sends no token; the SmsRequestBean is the only input, the same forward as
     * ForgotModel.getSmsCode.
     */
    @Override
    public Observable<BaseBean> getSmsCode(SmsRequestBean smsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getSmsCode(smsRequestBean);
    }
}

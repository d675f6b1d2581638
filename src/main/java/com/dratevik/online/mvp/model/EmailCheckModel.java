/*
 * Implements EmailCheckContract.Model by forwarding to RetrofitHttp's API service for email
 * activation, sending an email code, the user read and third-party login. Three of the four calls
 * send no token; only getUser needs one.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.EmailCheckContract;

import io.reactivex.Observable;

public class EmailCheckModel implements EmailCheckContract.Model {
    /**
     * Activation and third-party login both take LoginTripartiteRequestBean. Activation returns
     * ActivatingBean, while login returns UserParentBean.
     */
    @Override
    public Observable<BaseBean<ActivatingBean>> getEmailActivating(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getEmailActivating(loginTripartiteRequestBean);
    }

    @Override
    public Observable<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getSendEmailCode(sendEmailRequestBean);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String token) {
        return RetrofitHttp.getInstance().getApiService().getUser(token);
    }

    /**
     * Returns the same BaseBean<UserParentBean> type as getUser without needing a token.
     */
    @Override
    public Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getTripartiteLogin(loginTripartiteRequestBean);
    }
}

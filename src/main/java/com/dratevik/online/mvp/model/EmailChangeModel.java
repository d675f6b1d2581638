/*
 * Implements EmailChangeContract.Model with two token-free forwards to RetrofitHttp's API service:
 * the email lookup and the email check.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.EmailChangeContract;

import io.reactivex.Observable;

public class EmailChangeModel implements EmailChangeContract.Model {
    @Override
    public Observable<BaseBean> getContainsEmail() {
        return RetrofitHttp.getInstance().getApiService().getContainsEmail();
    }

    /**
     * Uses LoginTripartiteRequestBean as the request body and returns BaseBean<EmailCheckBean>.
     */
    @Override
    public Observable<BaseBean<EmailCheckBean>> getEmailCheck(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getEmailCheck(loginTripartiteRequestBean);
    }
}

/*
 * Calls for the password-check step: password activation, third-party login and user details. Each
 * is forwarded to the API service from RetrofitHttp.getInstance() without subscribing.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.PasswordCheckContract;

import io.reactivex.Observable;

public class PasswordCheckModel implements PasswordCheckContract.Model {
    /**
     * Activation and third-party login take the same LoginTripartiteRequestBean. Activation
     * returns an ActivatingBean, while login returns a UserParentBean, as
     * LoginModel.getTripartiteLogin does.
     */
    @Override
    public Observable<BaseBean<ActivatingBean>> getPwdActivating(LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getPwdActivating(requestBean);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getTripartiteLogin(requestBean);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String language) {
        return RetrofitHttp.getInstance().getApiService().getUser(language);
    }
}

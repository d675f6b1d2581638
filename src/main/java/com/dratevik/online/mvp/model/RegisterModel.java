/*
 * Forwards the login and registration flow's requests straight to the API service from
 * RetrofitHttp.getInstance() and returns each Observable as is. Apart from the user lookup, no
 * method takes a token, so those calls go out without one from this layer. The class holds no
 * state between calls.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.WebContentRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.RegisterContract;

import io.reactivex.Observable;

/**
 * 登录/注册说明 模型层
 */
public class RegisterModel implements RegisterContract.Model {

    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String token) {
        return RetrofitHttp.getInstance().getApiService().getUser(token);
    }

    /**
     * Sending the SMS code and registering both return a raw BaseBean, so callers get no typed
     * payload back.
     */
    @Override
    public Observable<BaseBean> getSmsCode(SmsRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSmsCode(requestBean);
    }

    @Override
    public Observable<BaseBean> getRegister(RegisterRequestBean registerRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getRegister(registerRequestBean);
    }

    @Override
    public Observable<BaseBean<WebContentBean>> getWebLocation(WebContentRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getWebLocation(requestBean);
    }

    /**
     * Third-party login and the OpenID check take the same LoginTripartiteRequestBean type, so one
     * request object can feed either call.
     */
    @Override
    public Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getTripartiteLogin(requestBean);
    }

    @Override
    public Observable<BaseBean<OpenIDCheckBean>> getOpenIDCheck(LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getOpenIDCheck(requestBean);
    }

    /**
     * Takes no arguments at all, so the call is passed on with nothing from the caller.
     */
    @Override
    public Observable<BaseBean> getContainsEmail() {
        return RetrofitHttp.getInstance().getApiService().getContainsEmail();
    }
}

/*
 * Network calls behind the login flow: password login, third-party login, mailbox registration,
 * open-ID check, user profile, the contains-email check and login banners. Each method passes its
 * arguments straight to the API service from RetrofitHttp.getInstance(). It returns the Observable
 * unsubscribed, so the presenter chains and schedules the calls.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.OpenIDCheckBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.LoginContract;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {
    /**
     * Password login sends only the request bean; no language parameter is passed.
     */
    @Override
    public Observable<BaseBean<UserParentBean>> getLogin(LoginRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getLogin(requestBean);
    }

    @Override
    public Observable<BaseBean<BannerBean>> getBannerList(String language, BannerRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getBannerList(language, requestBean);
    }

    /**
     * Mailbox registration, third-party login and the open-ID check all take a
     * LoginTripartiteRequestBean. Registration and login both return a UserParentBean.
     */
    @Override
    public Observable<BaseBean<UserParentBean>> getMailboxRegister(LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getMailboxRegister(requestBean);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getTripartiteLogin(requestBean);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String language) {
        return RetrofitHttp.getInstance().getApiService().getUser(language);
    }

    /**
     * Takes no arguments and returns an untyped BaseBean.
     */
    @Override
    public Observable<BaseBean> getContainsEmail() {
        return RetrofitHttp.getInstance().getApiService().getContainsEmail();
    }

    @Override
    public Observable<BaseBean<OpenIDCheckBean>> getOpenIDCheck(LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getOpenIDCheck(requestBean);
    }
}

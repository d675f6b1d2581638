package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.ActivatingBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.LoginBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.EmailCheckContract;

import j.a.e_2;

public class EmailCheckModel implements EmailCheckContract.Model {
    /**
     * getEmailActivating and getTripartiteLogin both take a LoginTripartiteRequestBean and send no
     * token.
     */
    @Override
    public e_2<BaseBean<ActivatingBean>> getEmailActivating(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        return RetrofitHttp.b().a().getEmailActivating(loginTripartiteRequestBean);
    }

    @Override
    public e_2<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean) {
        return RetrofitHttp.b().a().getSendEmailCode(sendEmailRequestBean);
    }

    /**
     * getUser is the only call here that needs a token.
     */
    @Override
    public e_2<BaseBean<GetUserBean>> getUser(String token) {
        return RetrofitHttp.b().a().getUser(token);
    }

    @Override
    public e_2<BaseBean<LoginBean>> getTripartiteLogin(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        return RetrofitHttp.b().a().getTripartiteLogin(loginTripartiteRequestBean);
    }
}

package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.EmailCheckBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.EmailChangeContract;

import j.a.e_2;

public class EmailChangeModel implements EmailChangeContract.Model {
    /**
     * This sends no token.
     */
    @Override
    public e_2<BaseBean> getContainsEmail() {
        return RetrofitHttp.b().a().getContainsEmail();
    }

    /**
     * This sends a LoginTripartiteRequestBean, the same request type used by the third-party login
     * calls.
     */
    @Override
    public e_2<BaseBean<EmailCheckBean>> getEmailCheck(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        return RetrofitHttp.b().a().getEmailCheck(loginTripartiteRequestBean);
    }
}

package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.ForgotNextContract;

import j.a.e_2;

public class ForgotNextModel implements ForgotNextContract.Model {
    /**
     * This takes RegisterRequestBean, as getResetCheck does, and sends no token.
     */
    @Override
    public e_2<BaseBean> getResetPsd(RegisterRequestBean registerRequestBean) {
        return RetrofitHttp.b().a().getResetPsd(registerRequestBean);
    }
}

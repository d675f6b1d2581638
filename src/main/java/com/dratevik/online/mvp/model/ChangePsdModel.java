package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.ChangePsdRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.ChangePsdContract;

import j.a.e_2;

/**
 * The token and request bean are forwarded unchanged. A null or empty token is not rejected here.
 */
public class ChangePsdModel implements ChangePsdContract.Model {
    @Override
    public e_2<BaseBean> getChangePsd(String token, ChangePsdRequestBean changePsdRequestBean) {
        return RetrofitHttp.b().a().getChangePsd(token,changePsdRequestBean);
    }
}

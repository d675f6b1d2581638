/*
 * Implements ChangePsdContract.Model with one pass-through: the token and ChangePsdRequestBean go
 * to the service's getChangePsd call, and its untyped BaseBean Observable comes back as is.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.ChangePsdRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.ChangePsdContract;

import io.reactivex.Observable;

public class ChangePsdModel implements ChangePsdContract.Model {
    @Override
    public Observable<BaseBean> getChangePsd(String token, ChangePsdRequestBean changePsdRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getChangePsd(token,changePsdRequestBean);
    }
}

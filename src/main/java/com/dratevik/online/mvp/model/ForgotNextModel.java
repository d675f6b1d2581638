/*
 * Implements ForgotNextContract.Model by sending a RegisterRequestBean, with no token, to the
 * service's getResetPsd call and returning its untyped BaseBean Observable.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.RegisterRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.ForgotNextContract;

import io.reactivex.Observable;

public class ForgotNextModel implements ForgotNextContract.Model {
    @Override
    public Observable<BaseBean> getResetPsd(RegisterRequestBean registerRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getResetPsd(registerRequestBean);
    }
}

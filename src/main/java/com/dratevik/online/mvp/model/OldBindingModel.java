/*
 * Verification calls for an existing binding: checking a code, sending an e-mail code, sending an
 * SMS code and the contains-email check. All are forwarded unchanged to the API service from
 * RetrofitHttp.getInstance().
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.CheckCodeRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.OldBindingContract;

import io.reactivex.Observable;

public class OldBindingModel implements OldBindingContract.Model {
    /**
     * Every method here returns an untyped BaseBean, and only getCheckCode takes a language
     * argument.
     */
    @Override
    public Observable<BaseBean> getCheckCode(String language, CheckCodeRequestBean bean) {
        return RetrofitHttp.getInstance().getApiService().getCheckCode(language, bean);
    }

    @Override
    public Observable<BaseBean> getSendEmailCode(SendEmailRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSendEmailCode(requestBean);
    }

    @Override
    public Observable<BaseBean> getSmsCode(SmsRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSmsCode(requestBean);
    }

    @Override
    public Observable<BaseBean> getContainsEmail() {
        return RetrofitHttp.getInstance().getApiService().getContainsEmail();
    }
}

package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.request.LoginTripartiteRequestBean;
import com.dratevik.online.entity.request.SendEmailRequestBean;
import com.dratevik.online.entity.request.SmsRequestBean;
import com.dratevik.online.entity.request.UserBasicRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.AccountSettingContract;

import j.a.e_2;

/**
 * Every method fetches RetrofitHttp.b().a() again on each call and returns its result unchanged.
 * This class holds no state, and nothing here caches, retries or checks arguments.
 */
public class AccountSettingModel implements AccountSettingContract.Model {
    @Override
    public e_2<BaseBean<GetUserBean>> getUser(String token) {
        return RetrofitHttp.b().a().getUser(token);
    }

    @Override
    public e_2<BaseBean> updateUserBasic(String token, UserBasicRequestBean userBasicRequestBean) {
        return RetrofitHttp.b().a().updateUserBasic(token,userBasicRequestBean);
    }

    @Override
    public e_2<BaseBean<BindingRecordBean>> getBindingTripartite(String token) {
        return RetrofitHttp.b().a().getBindingTripartite(token);

    }

    @Override
    public e_2<BaseBean> getBindingAccount(String token, LoginTripartiteRequestBean requestBean) {
        return RetrofitHttp.b().a().getBindingAccount(token,requestBean);
    }

    @Override
    public e_2<BaseBean<BindingRecordBean>> getBindingRecord(String token) {
        return RetrofitHttp.b().a().getBindingRecord(token);
    }

    /**
     * This sends no token, unlike the account calls above it.
     */
    @Override
    public e_2<BaseBean> getContainsEmail() {
        return RetrofitHttp.b().a().getContainsEmail();
    }

    /**
     * getSendEmailCode and getSmsCode also send no token. Only the request bean is forwarded.
     */
    @Override
    public e_2<BaseBean> getSendEmailCode(SendEmailRequestBean sendEmailRequestBean) {
        return RetrofitHttp.b().a().getSendEmailCode(sendEmailRequestBean);
    }

    @Override
    public e_2<BaseBean> getSmsCode(SmsRequestBean smsRequestBean) {
        return RetrofitHttp.b().a().getSmsCode(smsRequestBean);
    }
}

/*
 * Submits a withdrawal by passing the token and WithdrawRequestBean to the shared API service; the
 * raw BaseBean result carries no typed payload back.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.WithdrawRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.WithdrawContract;

import io.reactivex.Observable;

/**
 * Withdraw 模型层
 */
public class WithdrawModel implements WithdrawContract.Model {
    @Override
    public Observable<BaseBean> getWithdraw(String token, WithdrawRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getWithdraw(token, requestBean);
    }
}

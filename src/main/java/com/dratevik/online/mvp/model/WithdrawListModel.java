/*
 * Fetches one page of withdrawal records, typed as RechargeWithdrawBean, by forwarding the token
 * and PageRequestBean to the shared API service and returning its Observable unchanged.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.WithdrawListContract;

import io.reactivex.Observable;

/**
 * WithdrawList 模型层
 */
public class WithdrawListModel implements WithdrawListContract.Model {
    @Override
    public Observable<BaseBean<RechargeWithdrawBean>> getWithdrawList(String token, PageRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getWithdrawList(token, requestBean);
    }
}

/*
 * Fetches one page of recharge records by forwarding the language and PageRequestBean unchanged to
 * the API service from RetrofitHttp.getInstance().
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RechargeWithdrawBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.RechargeRecordContract;

import io.reactivex.Observable;

public class RechargeRecordModel implements RechargeRecordContract.Model {
    /**
     * Paging values come from the PageRequestBean, and the response type is RechargeWithdrawBean.
     */
    @Override
    public Observable<BaseBean<RechargeWithdrawBean>> getRechargeList(String language, PageRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getRechargeList(language, requestBean);
    }
}

/*
 * Implements HistoryOrdersContract.Model with two parallel forwards to RetrofitHttp's API service,
 * one for history orders and one for simulated history orders. Both take the token and a
 * PageRequestBean.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.SimulateHistoryOrdersBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.HistoryOrdersContract;

import io.reactivex.Observable;

public class HistoryOrdersModel implements HistoryOrdersContract.Model {
    @Override
    public Observable<BaseBean<HistoryOrdersBean>> getHistoryOrders(String token, PageRequestBean pageRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getHistoryOrders(token,pageRequestBean);
    }

    /**
     * Differs from getHistoryOrders only in the service method it calls and in its result type,
     * SimulateHistoryOrdersBean.
     */
    @Override
    public Observable<BaseBean<SimulateHistoryOrdersBean>> getSimulateHistoryOrders(String token, PageRequestBean pageRequestBean){
        return RetrofitHttp.getInstance().getApiService().getSimulateHistoryOrders(token,pageRequestBean);
    }
}

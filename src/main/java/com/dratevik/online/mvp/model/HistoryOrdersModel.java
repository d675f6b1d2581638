package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.HistoryOrdersBean;
import com.dratevik.online.entity.SimulateHistoryOrdersBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.HistoryOrdersContract;

import j.a.e_2;

public class HistoryOrdersModel implements HistoryOrdersContract.Model {
    /**
     * Real and simulated histories are separate calls with separate bean types, but both take the
     * same PageRequestBean.
     */
    @Override
    public e_2<BaseBean<HistoryOrdersBean>> getHistoryOrders(String token, PageRequestBean pageRequestBean) {
        return RetrofitHttp.b().a().getHistoryOrders(token,pageRequestBean);
    }

    @Override
    public e_2<BaseBean<SimulateHistoryOrdersBean>> getSimulateHistoryOrders(String token, PageRequestBean pageRequestBean){
        return RetrofitHttp.b().a().getSimulateHistoryOrders(token,pageRequestBean);
    }
}

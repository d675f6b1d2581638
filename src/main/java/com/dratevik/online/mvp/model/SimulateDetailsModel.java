/*
 * Fetches paged simulate details by passing the token and PageRequestBean straight to the shared
 * API service and returning its Observable unchanged; the paging values are set by the caller, not
 * here.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SimulateDetailsBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.SimulateDetailsContract;

import io.reactivex.Observable;

/**
 * SimulateDetails 模型层
 */
public class SimulateDetailsModel implements SimulateDetailsContract.Model {
    @Override
    public Observable<BaseBean<SimulateDetailsBean>> getSimulateDetails(String token, PageRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSimulateDetails(token, requestBean);
    }
}

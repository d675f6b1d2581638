/*
 * Fetches real-time information by forwarding the request bean unchanged to the API service from
 * RetrofitHttp.getInstance().
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RealTimeInformationBean;
import com.dratevik.online.entity.request.FinanceCalendarRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.RealTimeInformationContract;

import io.reactivex.Observable;

public class RealTimeInformationModel implements RealTimeInformationContract.Model {
    /**
     * The request is a FinanceCalendarRequestBean rather than a type of its own, and no language
     * argument is sent.
     */
    @Override
    public Observable<BaseBean<RealTimeInformationBean>> getRealTimeInformation(FinanceCalendarRequestBean realTimeInformationRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getRealTimeInformation(realTimeInformationRequestBean);
    }
}

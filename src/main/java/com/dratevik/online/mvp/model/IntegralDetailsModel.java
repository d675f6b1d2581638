/*
 * Single data call for the points-details screen: getIntegralDetails forwards its language and
 * ExchangeRequestBean to the API service's getExchange endpoint.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.IntegralDetailsContract;

import io.reactivex.Observable;

public class IntegralDetailsModel implements IntegralDetailsContract.Model {
    /**
     * Returns an untyped BaseBean, so no payload type is checked at compile time.
     */
    @Override
    public Observable<BaseBean> getIntegralDetails(String language, ExchangeRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getExchange(language, requestBean);
    }
}

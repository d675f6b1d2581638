/*
 * Loads the more-channel list, investigation data and a payment call. Each forwards its arguments
 * to the API service from RetrofitHttp.getInstance() and returns the Observable unsubscribed.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.InvestigateBean;
import com.dratevik.online.entity.MoreChannelBean;
import com.dratevik.online.entity.PayBean;
import com.dratevik.online.entity.request.MoreChannelRequestBean;
import com.dratevik.online.entity.request.PayRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.MoreChannelContract;

import io.reactivex.Observable;

public class MoreChannelModel implements MoreChannelContract.Model {
    @Override
    public Observable<BaseBean<MoreChannelBean>> getMoreChannel(String language, MoreChannelRequestBean channelRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getMoreChannel(language, channelRequestBean);
    }

    @Override
    public Observable<BaseBean<InvestigateBean>> getInvestigate(String language) {
        return RetrofitHttp.getInstance().getApiService().getInvestigate(language);
    }

    /**
     * apiName is passed through to the service's getPay as a separate third argument, next to the
     * language and request bean. RechargeModel.getPay makes the same call, with its third argument
     * named interfaceStr.
     */
    @Override
    public Observable<BaseBean<PayBean>> getPay(String language, PayRequestBean payRequestBean, String apiName) {
        return RetrofitHttp.getInstance().getApiService().getPay(language, payRequestBean, apiName);
    }
}

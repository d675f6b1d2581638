/*
 * Implements CreateFeedContract.Model by forwarding to RetrofitHttp's API service. One call posts
 * a new feed, and two add or remove custom symbols, each with the token.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.CreateFeedRequestBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CreateFeedContract;

import io.reactivex.Observable;

public class CreateFeedModel implements CreateFeedContract.Model {
    /**
     * The contract's createFeed maps to the service's getCreateFeed, and the untyped BaseBean
     * result carries no typed payload.
     */
    @Override
    public Observable<BaseBean> createFeed(String token, CreateFeedRequestBean createFeedRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getCreateFeed(token,createFeedRequestBean);
    }

    /**
     * Add and remove share the CustomizeSymbolsRequestBean type and mirror the same pair in
     * DealChartModel.
     */
    @Override
    public Observable<BaseBean> getAddCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getAddCustomizeSymbols(token,customizeSymbolsRequestBean);
    }

    @Override
    public Observable<BaseBean> getRemoveCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getRemoveCustomizeSymbols(token,customizeSymbolsRequestBean);
    }
}

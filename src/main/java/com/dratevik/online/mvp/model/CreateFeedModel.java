package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.request.CreateFeedRequestBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.CreateFeedContract;

import j.a.e_2;

public class CreateFeedModel implements CreateFeedContract.Model {
    /**
     * This maps to getCreateFeed on the service. The name here drops the get prefix.
     */
    @Override
    public e_2<BaseBean> createFeed(String token, CreateFeedRequestBean createFeedRequestBean) {
        return RetrofitHttp.b().a().getCreateFeed(token,createFeedRequestBean);
    }

    /**
     * Add and remove share the CustomizeSymbolsRequestBean type, so the method called, not the
     * bean, decides which one happens.
     */
    @Override
    public e_2<BaseBean> getAddCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.b().a().getAddCustomizeSymbols(token,customizeSymbolsRequestBean);
    }

    @Override
    public e_2<BaseBean> getRemoveCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.b().a().getRemoveCustomizeSymbols(token,customizeSymbolsRequestBean);
    }
}

/*
 * Drives the optional-symbols list: reading the customized symbols, searching, and removing one.
 * Each call is forwarded with the token to the shared API service and returned as the raw
 * Observable. The class is stateless, so the order of calls is up to the caller.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.SymbolOptionalContract;

import io.reactivex.Observable;

/**
 * SymbolOptional 模型层
 */
public class SymbolOptionalModel implements SymbolOptionalContract.Model {
    @Override
    public Observable<BaseBean<VarietiesBean>> getCustomizeSymbols(String token, CustomizeSymbolsRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getCustomizeSymbols(token, requestBean);
    }

    @Override
    public Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String token, SymbolsSelectRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSymbolsSelect(token,requestBean);
    }

    /**
     * Removal takes the same CustomizeSymbolsRequestBean type as the read above and as adding in
     * SymbolMoreModel, but it returns only a raw BaseBean.
     */
    @Override
    public Observable<BaseBean> getRemoveCustomizeSymbols(String token, CustomizeSymbolsRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getRemoveCustomizeSymbols(token,requestBean);
    }
}

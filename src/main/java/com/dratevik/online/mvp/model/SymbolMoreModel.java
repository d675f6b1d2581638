/*
 * Supports the more-symbols screen by querying symbols and adding one to the customized set. Each
 * call passes the token and request bean unchanged to the shared API service and returns its
 * Observable.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.SymbolMoreContract;

import io.reactivex.Observable;

/**
 * SymbolMore 模型层
 */
public class SymbolMoreModel implements SymbolMoreContract.Model {
    @Override
    public Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String token, SymbolsSelectRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSymbolsSelect(token, requestBean);
    }

    /**
     * Adding returns a raw BaseBean with no typed payload, so any refreshed symbol list needs a
     * separate call such as getSymbolsSelect.
     */
    @Override
    public Observable<BaseBean> getAddCustomizeSymbols(String token, CustomizeSymbolsRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getAddCustomizeSymbols(token,requestBean);
    }
}

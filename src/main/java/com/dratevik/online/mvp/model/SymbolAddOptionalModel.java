/*
 * Backs the add-to-optional screen with two calls, the category list and a symbol selection. Both
 * are forwarded with the caller's token to the shared API service, and their Observables are
 * returned unchanged.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.SymbolAddOptionalContract;

import io.reactivex.Observable;

/**
 * SymbolAddOptional 模型层
 */
public class SymbolAddOptionalModel implements SymbolAddOptionalContract.Model {
    @Override
    public Observable<BaseBean<SymbolsCategoryBean>> getSymbolsCategory(String token) {
        return RetrofitHttp.getInstance().getApiService().getSymbolsCategory(token);
    }

    /**
     * This is the same selection endpoint that the other symbol models call, so a change to its
     * request bean affects all of them.
     */
    @Override
    public Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String token, SymbolsSelectRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSymbolsSelect(token, requestBean);
    }
}

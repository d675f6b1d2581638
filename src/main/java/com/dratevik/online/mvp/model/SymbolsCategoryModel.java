/*
 * Loads symbol categories and the symbols selected within them, passing the token and request
 * straight to the shared API service. It mirrors SymbolAddOptionalModel call for call.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.SymbolsCategoryContract;

import io.reactivex.Observable;

/**
 * SymbolsCategory 模型层
 */
public class SymbolsCategoryModel implements SymbolsCategoryContract.Model {
    @Override
    public Observable<BaseBean<SymbolsCategoryBean>> getSymbolsCategory(String token) {
        return RetrofitHttp.getInstance().getApiService().getSymbolsCategory(token);
    }

    /**
     * Returns the API service's Observable unchanged; no threading or error mapping is added here.
     */
    @Override
    public Observable<BaseBean<VarietiesBean>> getSymbolsSelect(String token, SymbolsSelectRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSymbolsSelect(token, requestBean);
    }
}

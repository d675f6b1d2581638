package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.DealChartContract;

import j.a.e_2;

/**
 * This class bundles several unrelated calls. Each one fetches the service anew and returns its
 * result as is.
 */
public class DealChartModel implements DealChartContract.Model {
    @Override
    public e_2<BaseBean<VarietiesBean>> getVarieties(String token) {
        return RetrofitHttp.b().a().getVarieties(token);
    }

    /**
     * Add and remove take the same bean type. Only the method chosen tells them apart.
     */
    @Override
    public e_2<BaseBean> getAddCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.b().a().getAddCustomizeSymbols(token, customizeSymbolsRequestBean);
    }

    @Override
    public e_2<BaseBean> getRemoveCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.b().a().getRemoveCustomizeSymbols(token, customizeSymbolsRequestBean);
    }

    @Override
    public e_2<BaseBean<GetUserBean>> getUser(String token) {
        return RetrofitHttp.b().a().getUser(token);
    }

    /**
     * getGoldTask reads tasks and getCompleteGoldTask marks one done. The order between them is up
     * to the caller.
     */
    @Override
    public e_2<BaseBean<GoldTaskBean>> getGoldTask(String token) {
        return RetrofitHttp.b().a().getGoldTask(token);
    }

    @Override
    public e_2<BaseBean> getCompleteGoldTask(String token, GoldTaskRequestBean goldTaskRequestBean) {
        return RetrofitHttp.b().a().getCompleteGoldTask(token, goldTaskRequestBean);
    }
}

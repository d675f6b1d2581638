/*
 * Serves DealChartContract.Model from RetrofitHttp's API service: the varieties list, adding and
 * removing custom symbols, the user read, and the gold task list and completion. Each method is a
 * single forward that passes the token first and any request bean second.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.DealChartContract;

import io.reactivex.Observable;

public class DealChartModel implements DealChartContract.Model {
    /**
     * Returns BaseBean<VarietiesBean> for the token, with no filtering done here.
     */
    @Override
    public Observable<BaseBean<VarietiesBean>> getVarieties(String token) {
        return RetrofitHttp.getInstance().getApiService().getVarieties(token);
    }

    /**
     * Add and remove use the same request type, so a toggle can reuse one
     * CustomizeSymbolsRequestBean and pick the method.
     */
    @Override
    public Observable<BaseBean> getAddCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getAddCustomizeSymbols(token, customizeSymbolsRequestBean);
    }

    @Override
    public Observable<BaseBean> getRemoveCustomizeSymbols(String token, CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getRemoveCustomizeSymbols(token, customizeSymbolsRequestBean);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String token) {
        return RetrofitHttp.getInstance().getApiService().getUser(token);
    }

    /**
     * getGoldTask and getCompleteGoldTask also appear unchanged in GiftListModel and
     * GoldTaskModel.
     */
    @Override
    public Observable<BaseBean<GoldTaskBean>> getGoldTask(String token) {
        return RetrofitHttp.getInstance().getApiService().getGoldTask(token);
    }

    /**
     * Completion returns an untyped BaseBean, so this call gives back no typed task data.
     */
    @Override
    public Observable<BaseBean> getCompleteGoldTask(String token, GoldTaskRequestBean goldTaskRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getCompleteGoldTask(token, goldTaskRequestBean);
    }
}

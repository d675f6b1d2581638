/*
 * Backs GiftListContract.Model with RetrofitHttp's API service: the gift list, the gold task list
 * and completion, the user read and the exchange request. All five methods take the token first.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GiftListBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.GiftListContract;

import io.reactivex.Observable;

/**
 * Every method fetches RetrofitHttp.getInstance().getApiService() anew and returns its result unchanged.
 */
public class GiftListModel implements GiftListContract.Model{
    @Override
    public Observable<BaseBean<GiftListBean>> getGiftList(String token) {
        return RetrofitHttp.getInstance().getApiService().getGiftList(token);
    }

    @Override
    public Observable<BaseBean<GoldTaskBean>> getGoldTask(String token) {
        return RetrofitHttp.getInstance().getApiService().getGoldTask(token);
    }

    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String token) {
        return RetrofitHttp.getInstance().getApiService().getUser(token);
    }

    /**
     * Exchange returns an untyped BaseBean with no typed payload. getUser is the method here that
     * returns a UserParentBean.
     */
    @Override
    public Observable<BaseBean> getExchange(String token, ExchangeRequestBean exchangeRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getExchange(token, exchangeRequestBean);
    }

    /**
     * The same forward as GoldTaskModel.getCompleteGoldTask and
     * DealChartModel.getCompleteGoldTask.
     */
    @Override
    public Observable<BaseBean> getCompleteGoldTask(String token, GoldTaskRequestBean goldTaskRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getCompleteGoldTask(token, goldTaskRequestBean);
    }

}

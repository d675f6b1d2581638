package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.GetUserBean;
import com.dratevik.online.entity.GiftListBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.ExchangeRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.GiftListContract;

import j.a.e_2;

/**
 * Every method fetches RetrofitHttp.b().a() anew and returns its result unchanged.
 */
public class GiftListModel implements GiftListContract.Model{
    @Override
    public e_2<BaseBean<GiftListBean>> getGiftList(String token) {
        return RetrofitHttp.b().a().getGiftList(token);
    }

    @Override
    public e_2<BaseBean<GoldTaskBean>> getGoldTask(String token) {
        return RetrofitHttp.b().a().getGoldTask(token);
    }

    @Override
    public e_2<BaseBean<GetUserBean>> getUser(String token) {
        return RetrofitHttp.b().a().getUser(token);
    }

    /**
     * The token and exchange bean are forwarded as given. This class does not check the user's
     * balance.
     */
    @Override
    public e_2<BaseBean> getExchange(String token, ExchangeRequestBean exchangeRequestBean) {
        return RetrofitHttp.b().a().getExchange(token, exchangeRequestBean);
    }

    /**
     * This is the same getCompleteGoldTask call made by GoldTaskModel and DealChartModel.
     */
    @Override
    public e_2<BaseBean> getCompleteGoldTask(String token, GoldTaskRequestBean goldTaskRequestBean) {
        return RetrofitHttp.b().a().getCompleteGoldTask(token, goldTaskRequestBean);
    }

}

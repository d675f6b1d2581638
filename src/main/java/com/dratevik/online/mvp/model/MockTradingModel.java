/*
 * Calls for the mock-trading screen: user details, gold task list, banners, completing a gold task
 * and gold retrieval. Each forwards its arguments unchanged to the API service from
 * RetrofitHttp.getInstance() and returns the Observable without subscribing.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.MockTradingContract;

import io.reactivex.Observable;

public class MockTradingModel implements MockTradingContract.Model {
    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String language) {
        return RetrofitHttp.getInstance().getApiService().getUser(language);
    }

    @Override
    public Observable<BaseBean<GoldTaskBean>> getGoldTask(String language) {
        return RetrofitHttp.getInstance().getApiService().getGoldTask(language);
    }

    @Override
    public Observable<BaseBean<BannerBean>> getBannerList(String language, BannerRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getBannerList(language, requestBean);
    }

    /**
     * Completing a task sends a GoldTaskRequestBean alongside the language and gets back an
     * untyped BaseBean rather than a task payload.
     */
    @Override
    public Observable<BaseBean> getCompleteGoldTask(String language, GoldTaskRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getCompleteGoldTask(language, requestBean);
    }

    /**
     * Gold retrieval takes only the language and also returns an untyped BaseBean.
     */
    @Override
    public Observable<BaseBean> getGoldRetrieve(String language) {
        return RetrofitHttp.getInstance().getApiService().getGoldRetrieve(language);
    }
}

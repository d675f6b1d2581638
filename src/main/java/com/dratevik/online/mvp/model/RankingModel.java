/*
 * Fetches three ranking lists (demo, profit and position) by forwarding the arguments to the API
 * service from RetrofitHttp.getInstance().
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.RankingBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.RankingContract;

import io.reactivex.Observable;

public class RankingModel implements RankingContract.Model {
    @Override
    public Observable<BaseBean<RankingBean>> getDemoList(String language, String type) {
        return RetrofitHttp.getInstance().getApiService().getDemoList(language, type);
    }

    @Override
    public Observable<BaseBean<RankingBean>> getProfitList(String language, String type) {
        return RetrofitHttp.getInstance().getApiService().getProfitList(language, type);
    }

    @Override
    public Observable<BaseBean<RankingBean>> getPositionList(String language) {
        return RetrofitHttp.getInstance().getApiService().getPositionList(language);
    }
}

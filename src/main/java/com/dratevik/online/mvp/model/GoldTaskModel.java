/*
 * Implements GoldTaskContract.Model with two forwards to RetrofitHttp's API service: reading the
 * gold task list, and completing a task with a GoldTaskRequestBean, both with the token.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.GoldTaskContract;

import io.reactivex.Observable;

public class GoldTaskModel implements GoldTaskContract.Model {
    @Override
    public Observable<BaseBean<GoldTaskBean>> getGoldTask(String token) {
        return RetrofitHttp.getInstance().getApiService().getGoldTask(token);
    }

    /**
     * The GoldTaskRequestBean passes through untouched, and the result is an untyped BaseBean.
     */
    @Override
    public Observable<BaseBean> getCompleteGoldTask(String token, GoldTaskRequestBean goldTaskRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getCompleteGoldTask(token, goldTaskRequestBean);
    }
}

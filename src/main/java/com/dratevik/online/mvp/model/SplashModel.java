/*
 * Serves the splash step's requests. The log, init and common calls go through the shared
 * RetrofitHttp singleton. The two standby lookups each build a fresh client object per call and
 * return a StandbyBean that is not wrapped in BaseBean. No method takes a token, and nothing is
 * cached between calls.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.StandbyBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.IdfaInitRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.http.RetrofitHttpStandby;
import com.dratevik.online.http.RetrofitHttpStandbySecond;
import com.dratevik.online.mvp.contract.SplashContract;

import io.reactivex.Observable;

/**
 * 模型层
 */
public class SplashModel implements SplashContract.Model {
    @Override
    public Observable<BaseBean> getGoogleLogAdd(GoogleLogAddRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getGoogleLogAdd(requestBean);
    }

    @Override
    public Observable<BaseBean> getIdfaInit(IdfaInitRequestBean idfaInitRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getIdfaInit(idfaInitRequestBean);
    }

    @Override
    public Observable<BaseBean> getNewCommon(NewCommonRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getNewCommon(requestBean);
    }

    /**
     * 第二套baseurl
     */
    @Override
    public Observable<StandbyBean> getStandby() {
        // A new RetrofitHttpStandby is created on every call instead of reusing a shared instance,
        // so nothing from a previous lookup's client object is reused.
        return new RetrofitHttpStandby().getApiService().getStandby();
    }

    /**
     * 第三套baseurl
     */
    @Override
    public Observable<StandbyBean> getStandbySecond() {
        return new RetrofitHttpStandbySecond().getApiService().getStandbySecond();
    }
}

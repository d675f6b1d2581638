/*
 * Home-screen data access: banner list, activity dialog, message-center list and about-us content.
 * Each method forwards its arguments unchanged to the API service from RetrofitHttp.getInstance().
 * It returns that Observable as is, with no scheduling, mapping or error handling, so the
 * presenter decides threads and when to subscribe.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.ActiveDialogRequestBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.HomeContract;

import io.reactivex.Observable;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseBean<BannerBean>> getBannerList(String language, BannerRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getBannerList(language, requestBean);
    }

    /**
     * The activity dialog is parsed into BannerBean, the same response type as the banner list.
     */
    @Override
    public Observable<BaseBean<BannerBean>> getActiveDialog(String language, ActiveDialogRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getActiveDialog(language, requestBean);
    }

    @Override
    public Observable<BaseBean<MessageCenterBean>> getMessageCenter(String language, MessageCenterRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getMessageCenter(language, requestBean);
    }

    /**
     * Takes no language argument, unlike the other three calls here.
     */
    @Override
    public Observable<BaseBean<WebContentBean>> getAboutUs() {
        return RetrofitHttp.getInstance().getApiService().getAboutUs();
    }
}

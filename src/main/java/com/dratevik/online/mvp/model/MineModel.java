/*
 * Data for the profile screen: user details, binding record, system-message count and about-us
 * content. Each is a one-line forward to the API service obtained from RetrofitHttp.getInstance().
 * The Observables come back unsubscribed, leaving threads and error handling to the caller.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.MineContract;

import io.reactivex.Observable;

public class MineModel implements MineContract.Model {
    @Override
    public Observable<BaseBean<UserParentBean>> getUser(String language) {
        return RetrofitHttp.getInstance().getApiService().getUser(language);
    }

    @Override
    public Observable<BaseBean<BindingRecordBean>> getBindingRecord(String language) {
        return RetrofitHttp.getInstance().getApiService().getBindingRecord(language);
    }

    /**
     * Same call and argument types as MainModel.getSystemMsgCount.
     */
    @Override
    public Observable<BaseBean<SystemMsgCountBean>> getSystemMsgCount(String language, NewCommonRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSystemMsgCount(language, requestBean);
    }

    /**
     * The only call in this class without a language argument.
     */
    @Override
    public Observable<BaseBean<WebContentBean>> getAboutUs() {
        return RetrofitHttp.getInstance().getApiService().getAboutUs();
    }
}

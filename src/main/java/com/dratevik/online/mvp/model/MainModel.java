/*
 * Startup and main-screen calls: new-user activity, language list, common configuration,
 * varieties, system-message count, a log-add request and a standalone JSON fetch. All but
 * getCompleteUrl forward their arguments to the shared API service from
 * RetrofitHttp.getInstance(). getCompleteUrl instead builds its own RetrofitCompleteHttp client
 * for the URL's base. Nothing is subscribed or scheduled here.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.http.RetrofitCompleteHttp;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.MainContract;

import io.reactivex.Observable;

public class MainModel implements MainContract.Model {
    /**
     * New-user activity reuses BannerRequestBean and BannerBean, the same request and response
     * types as the banner list, but takes no language argument.
     */
    @Override
    public Observable<BaseBean<BannerBean>> getNewUserActive(BannerRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getNewUserActive(requestBean);
    }

    @Override
    public Observable<BaseBean<LanguageSelectBean>> getLanguage() {
        return RetrofitHttp.getInstance().getApiService().getLanguage();
    }

    @Override
    public Observable<BaseBean<CommonBean>> getCommonData() {
        return RetrofitHttp.getInstance().getApiService().getCommonData();
    }

    @Override
    public Observable<BaseBean> getGoogleLogAdd(GoogleLogAddRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getGoogleLogAdd(requestBean);
    }

    /**
     * Same URL split as in LanguageSelectModel: x/y/z.json gives base x/y/ and path z.json. A URL
     * with no segment containing .json yields null, not an empty Observable.
     */
    @Override
    public Observable<CompleteUrlBean> getCompleteUrl(String url) {
        // Splits off the .json file name and requests it from the remaining base URL
        String[] s = url.split("/");
        for (String str : s) {
            if (str.contains(".json")) {
                return (new RetrofitCompleteHttp()).getApiService(url.replace(str, "")).getCompleteUrl(str);
            }
        }
        return null;
    }

    /**
     * System-message count takes a NewCommonRequestBean alongside the language, the same call
     * MineModel makes.
     */
    @Override
    public Observable<BaseBean<SystemMsgCountBean>> getSystemMsgCount(String language, NewCommonRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getSystemMsgCount(language, requestBean);
    }

    @Override
    public Observable<BaseBean<VarietiesBean>> getVarieties(String language) {
        return RetrofitHttp.getInstance().getApiService().getVarieties(language);
    }
}

/*
 * Declares the contract for the main screen. It loads the language list, a resolved URL, common
 * data, varieties, a new-user banner and the system message count, and posts a log entry through
 * getGoogleLogAdd.
 */
package com.dratevik.online.mvp.contract;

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
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends IBaseMvpView {
        void getLanguage(LanguageSelectBean languageSelectBean);

        /**
         * The View's getCompleteUrl takes a boolean Switch that the Model's getCompleteUrl does
         * not produce, so the caller must supply it alongside the bean.
         */
        void getCompleteUrl(CompleteUrlBean completeUrlBean, boolean Switch);

        void getCommonData(CommonBean commonBean);

        void getVarieties(VarietiesBean varietiesBean);

        void getNewUserActive(BannerBean bannerBean);

        void getSystemMsgCount(SystemMsgCountBean systemMsgCountBean);

        void getGoogleLogAdd(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<LanguageSelectBean>> getLanguage();

        /**
         * As in LanguageSelectContract, this Observable emits CompleteUrlBean directly, not inside
         * a BaseBean.
         */
        Observable<CompleteUrlBean> getCompleteUrl(String url);

        Observable<BaseBean<CommonBean>> getCommonData();

        /**
         * Only getVarieties and getSystemMsgCount take the bearer string; getNewUserActive reuses
         * BannerRequestBean and emits a BannerBean.
         */
        Observable<BaseBean<VarietiesBean>> getVarieties(String bearer);

        Observable<BaseBean<BannerBean>> getNewUserActive(BannerRequestBean bannerRequestBean);

        Observable<BaseBean<SystemMsgCountBean>> getSystemMsgCount(String bearer, NewCommonRequestBean newCommonRequestBean);

        Observable<BaseBean> getGoogleLogAdd(GoogleLogAddRequestBean googleLogAddRequestBean);
    }
}

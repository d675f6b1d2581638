/*
 * Declares a contract for loading the language list, which getLanguage emits wrapped in a
 * BaseBean, and for resolving a URL.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface LanguageSelectContract {

    interface View extends IBaseMvpView {
        void getLanguage(LanguageSelectBean languageSelectBean);

        void getCompleteUrl(CompleteUrlBean completeUrlBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        Observable<BaseBean<LanguageSelectBean>> getLanguage();

        /**
         * This is the only Observable here that emits its bean directly rather than inside a
         * BaseBean, and it takes the URL as a plain string.
         */
        Observable<CompleteUrlBean> getCompleteUrl(String url);

    }
}

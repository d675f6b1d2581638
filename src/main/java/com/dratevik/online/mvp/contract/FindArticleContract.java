/*
 * Declares the MVP contract for the article list: the Model fetches a page of FindArticleBean as
 * an Observable, and the View receives it unwrapped.
 */
package com.dratevik.online.mvp.contract;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.mvp.BasePresenter;
import com.dratevik.online.mvp.IBaseModel;
import com.dratevik.online.mvp.IBaseMvpView;

import io.reactivex.Observable;

public interface FindArticleContract {

    interface View extends IBaseMvpView {
        void getFindArticle(FindArticleBean data);
    }

    interface Model extends IBaseModel {
        /**
         * Alongside xToken and the PageRequestBean, this call takes a separate String key as a
         * third argument.
         */
        Observable<BaseBean<FindArticleBean>> getFindArticle(String xToken, PageRequestBean data, String key);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

    }
}

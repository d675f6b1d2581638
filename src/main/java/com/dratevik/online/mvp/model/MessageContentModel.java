/*
 * Loads one message's content and sends like, cancel-like and share actions for an article. Each
 * call forwards the language and request bean to the API service from RetrofitHttp.getInstance()
 * and returns the Observable without subscribing.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.MessageContentBean;
import com.dratevik.online.entity.request.ArticleContentRequestBean;
import com.dratevik.online.entity.request.MessageContentRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.MessageContentContract;

import io.reactivex.Observable;

public class MessageContentModel implements MessageContentContract.Model {
    /**
     * Content uses MessageContentRequestBean, a different request type from the three article
     * actions below.
     */
    @Override
    public Observable<BaseBean<MessageContentBean>> getMessageContent(String language, MessageContentRequestBean contentRequestBean) {
        return RetrofitHttp.getInstance().getApiService().getMessageContent(language, contentRequestBean);
    }

    /**
     * Like, cancel-like and share take the same ArticleContentRequestBean and return an untyped
     * BaseBean. Only the content call has a typed payload.
     */
    @Override
    public Observable<BaseBean> getArticleLike(String language, ArticleContentRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getArticleLike(language, requestBean);
    }

    @Override
    public Observable<BaseBean> getArticleCancelLike(String language, ArticleContentRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getArticleCancelLike(language, requestBean);
    }

    @Override
    public Observable<BaseBean> getArticleShare(String language, ArticleContentRequestBean requestBean) {
        return RetrofitHttp.getInstance().getApiService().getArticleShare(language, requestBean);
    }
}

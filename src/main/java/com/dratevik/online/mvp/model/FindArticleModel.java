/*
 * Implements FindArticleContract.Model with one forward: the token, a PageRequestBean and the
 * isecn string go, in that order, to the service's getFindArticle call, and its Observable is
 * returned as is.
 */
package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.FindArticleContract;

import io.reactivex.Observable;

public class FindArticleModel implements FindArticleContract.Model {
    @Override
    public Observable<BaseBean<FindArticleBean>> getFindArticle(String token, PageRequestBean pageRequestBean, String isecn) {
        return RetrofitHttp.getInstance().getApiService().getFindArticle(token,pageRequestBean,isecn);
    }
}

package com.dratevik.online.mvp.model;

import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.FindArticleBean;
import com.dratevik.online.entity.request.PageRequestBean;
import com.dratevik.online.http.RetrofitHttp;
import com.dratevik.online.mvp.contract.FindArticleContract;

import j.a.e_2;

public class FindArticleModel implements FindArticleContract.Model {
    /**
     * isecn is passed through untouched as the third argument. Keep the order token, page bean,
     * isecn.
     */
    @Override
    public e_2<BaseBean<FindArticleBean>> getFindArticle(String token, PageRequestBean pageRequestBean, String isecn) {
        return RetrofitHttp.b().a().getFindArticle(token,pageRequestBean,isecn);
    }
}

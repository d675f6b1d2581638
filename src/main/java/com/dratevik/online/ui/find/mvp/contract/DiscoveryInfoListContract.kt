/*
 * Pairs a paged article view with its presenter: the presenter takes a page request, an industry
 * id and an isUpdate flag, and hands back a FindArticleBean.
 */
package com.dratevik.online.ui.find.mvp.contract

import com.dratevik.online.entity.FindArticleBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface DiscoveryInfoListContract {
    interface View : IBaseMvpView {
        fun getFindArticle(bean: FindArticleBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getFindArticle(bean: PageRequestBean?, industry_id: String?, isUpdate: Boolean)
    }
}

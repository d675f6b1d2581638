/*
 * Declares the group-list screen's contract: the presenter fetches a group list and a group's
 * contents with the same nullable request bean type, and the view receives each result, which may
 * be null.
 */
package com.dratevik.online.ui.message.mvp.contract

import com.dratevik.online.entity.ArticleGroupListBean
import com.dratevik.online.entity.ArticleGroupListContentsBean
import com.dratevik.online.entity.request.ArticleGroupListRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface MessagePrivateContract {
    interface View : IBaseMvpView {
        fun getArticleGroupList(bean: ArticleGroupListBean?)

        fun getArticleGroupListContents(bean: ArticleGroupListContentsBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getArticleGroupList(bean: ArticleGroupListRequestBean?)

        fun getArticleGroupListContents(bean: ArticleGroupListRequestBean?)
    }
}

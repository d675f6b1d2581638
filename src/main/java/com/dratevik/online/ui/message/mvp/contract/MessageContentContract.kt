/*
 * Declares the message-content screen's contract: the presenter takes request beans to load
 * content or to like, unlike and share an article, and the view only receives loaded content,
 * which may be null.
 */
package com.dratevik.online.ui.message.mvp.contract

import com.dratevik.online.entity.MessageContentBean
import com.dratevik.online.entity.request.ArticleContentRequestBean
import com.dratevik.online.entity.request.MessageContentRequestBean
import com.dratevik.online.mvp.IBaseContract

interface MessageContentContract {

    interface View : IBaseContract.View<Presenter> {
        fun getMessageContent(bean: MessageContentBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getMessageContent(bean: MessageContentRequestBean)

        fun getArticleLike(bean: ArticleContentRequestBean)

        fun getArticleCancelLike(bean: ArticleContentRequestBean)

        fun getArticleShare(bean: ArticleContentRequestBean)
    }
}

/*
 * Sends message and article requests through MessageCenterModel and ReqUtil and passes results
 * back to the view. Each method starts its own coroutine with launch, which runs in the scope
 * BasePresenter builds from the view and parentContext. The like, cancel-like and share calls run
 * without a loading indicator and ignore their result. The content call passes a non-null result
 * to view.getMessageContent.
 */
package com.dratevik.online.ui.message.mvp.presenter

import com.dratevik.online.entity.request.ArticleContentRequestBean
import com.dratevik.online.entity.request.MessageContentRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.message.mvp.contract.MessageContentContract
import com.dratevik.online.ui.message.mvp.model.MessageCenterModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MessageContentPresenter(
    mView: MessageContentContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), MessageContentContract.Presenter {

    private val view: MessageContentContract.View = mView
    /**
     * Built on the first request, then reused by every later call on this presenter.
     */
    private val model by lazy {
        MessageCenterModel()
    }


    /**
     * 取消点赞
     */
    override fun getArticleCancelLike(bean: ArticleContentRequestBean) {
        launch {
            ReqUtil.instance.request(
                model.getArticleCancelLike(bean), view, showLoading = false
            )
        }
    }

    /**
     * 点赞
     */
    override fun getArticleLike(bean: ArticleContentRequestBean) {
        launch {
            ReqUtil.instance.request(
                model.getArticleLike(bean), view, showLoading = false
            )
        }
    }

    /**
     * 文章分享
     */
    override fun getArticleShare(bean: ArticleContentRequestBean) {
        launch {
            ReqUtil.instance.request(
                model.getArticleShare(bean), view, showLoading = false
            )
        }
    }

    /**
     * 获取消息内容
     */
    override fun getMessageContent(bean: MessageContentRequestBean) {
        launch {
            ReqUtil.instance.request(
                model.getMessageContent(bean), view
            )?.let {
                // Reached only when request returns non-null; showLoading keeps its default in
                // this call.
                view.getMessageContent(it)
            }
        }
    }
}

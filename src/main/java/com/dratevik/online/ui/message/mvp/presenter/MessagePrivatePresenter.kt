/*
 * Loads group chat lists and group chat contents through MessageCenterModel, each in a coroutine
 * launched in the presenter's scope. Both methods give ReqUtil the same response handler and show
 * a loading indicator. Each passes a non-null result to the matching view callback. A null bean is
 * passed on to the model unchanged.
 */
package com.dratevik.online.ui.message.mvp.presenter

import com.dratevik.online.entity.request.ArticleGroupListRequestBean
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.message.mvp.contract.MessagePrivateContract
import com.dratevik.online.ui.message.mvp.model.MessageCenterModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
小组
小组聊天内容
 **/
class MessagePrivatePresenter(
    mView: MessagePrivateContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), MessagePrivateContract.Presenter {

    private val view: MessagePrivateContract.View = mView
    private val model by lazy {
        MessageCenterModel()
    }

    /**
    获取小组聊天列表
     **/
    override fun getArticleGroupList(bean: ArticleGroupListRequestBean?) {
        launch {
            // The handler shows the error text as a toast only when the response is a code error,
            // and returns false for every response.
            ReqUtil.instance.request(model.getArticleGroupList(bean), view, { r ->
                if (r.isCodeError()) {
                    showNonEmptyToast(r.error())
                }
                false
            },      showLoading = true)?.let {
                // Skipped when request yields null, so the view gets no callback in that case.
                view.getArticleGroupList(it)
            }
        }
    }

    /**
    获取小组聊天内容
     **/
    override fun getArticleGroupListContents(bean: ArticleGroupListRequestBean?) {
        launch {
            ReqUtil.instance.request(
                model.getArticleGroupListContents(bean), view, { r ->
                    if (r.isCodeError()) {
                        showNonEmptyToast(r.error())
                    }
                    false
                }, showLoading = true
            )?.let {
                view.getArticleGroupListContents(it)
            }
        }
    }
}

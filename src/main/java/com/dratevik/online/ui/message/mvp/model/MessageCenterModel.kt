/*
 * Wraps the message module's remote calls: each method passes its request bean, nullable where
 * declared, straight to MessageCenterApi and returns the resulting Retrofit Call without running
 * it. Callers such as the presenters execute the Call and unwrap the BaseBean; this class neither
 * caches nor transforms results.
 */
package com.dratevik.online.ui.message.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ArticleGroupListBean
import com.dratevik.online.entity.ArticleGroupListContentsBean
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.MessageContentBean
import com.dratevik.online.entity.SubscribeRecordBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.request.ArticleContentRequestBean
import com.dratevik.online.entity.request.ArticleGroupListRequestBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.entity.request.MessageContentRequestBean
import com.dratevik.online.entity.request.SubscribeCancelRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.message.api.MessageCenterApi
import retrofit2.Call

class MessageCenterModel : IBaseModel {
    /**
     * Custom getter with no backing field: each access calls MessageCenterApi.create() again, so
     * every method below asks create() for the API instead of reusing a stored one.
     */
    private val api: MessageCenterApi
        get() = MessageCenterApi.create()

    ///消息中心
    fun getMessageCenter(bean: MessageCenterRequestBean): Call<BaseBean<MessageCenterBean>> {
        // A Retrofit Call can be executed or enqueued only once, so each request needs a fresh
        // call from this method.
        return api.getMessageCenter(bean)
    }

    //阅读文章
    fun getMessageContent(bean: MessageContentRequestBean?): Call<BaseBean<MessageContentBean>> {
        return api.getMessageContent(bean)
    }

    //点赞文章
    fun getArticleLike(bean: ArticleContentRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getArticleLike(bean)
    }

    //取消点赞
    fun getArticleCancelLike(bean: ArticleContentRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getArticleCancelLike(bean)
    }

    //阅读私域
    fun getArticleGroupList(bean: ArticleGroupListRequestBean?): Call<BaseBean<ArticleGroupListBean>> {
        return api.getArticleGroupList(bean)
    }

    //群组内容列表
    fun getArticleGroupListContents(bean: ArticleGroupListRequestBean?): Call<BaseBean<ArticleGroupListContentsBean>> {
        return api.getArticleGroupListContents(bean)
    }

    /**
     * Uses the same article request bean as the like and unlike calls, and likewise returns a Call
     * whose payload is an ErrorBean.
     */
    fun getArticleShare(bean: ArticleContentRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getArticleShare(bean)
    }

    //订阅记录
    fun getSubscribeRecord(): Call<BaseBean<SubscribeRecordBean>> {
        return api.getSubscribeRecord()
    }

    //取消订阅
    fun getSubscribeCancel(bean: SubscribeCancelRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getSubscribeCancel(bean)
    }

    ///系统消息总数
    fun getSystemMsgCount(bean: SystemMsgCountRequestBean): Call<BaseBean<SystemMsgCountBean>> {
        return api.getSystemMsgCount(bean)
    }
}

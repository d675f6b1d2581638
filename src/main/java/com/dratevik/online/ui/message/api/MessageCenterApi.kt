/*
 * Declares the message-center HTTP endpoints for Retrofit and provides a ready-made client for
 * them. Each method pairs one POST path with a typed payload wrapped in BaseBean. It returns an
 * unsent Call that the caller must execute or enqueue. Clients are obtained through the
 * companion's create, which passes this interface to RetrofitHttp.createService, so the base URL,
 * converters and client settings come from there.
 */
package com.dratevik.online.ui.message.api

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
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageCenterApi {

    //获取消息中心
    @POST("/new-system-msg")
    fun getMessageCenter(@Body request: MessageCenterRequestBean?): Call<BaseBean<MessageCenterBean>>

    //系统消息数
    @POST("/system-msg-count")
    fun getSystemMsgCount(@Body request: SystemMsgCountRequestBean?):Call<BaseBean<SystemMsgCountBean>>

    //消息列表
    @POST("/article-group/list")
    fun getArticleGroupList(
        @Body request: ArticleGroupListRequestBean?
    ):Call<BaseBean<ArticleGroupListBean>>

    //消息詳情 - 內容列表
    @POST("/article-group/list/contents")
    fun getArticleGroupListContents(
    @Body request: ArticleGroupListRequestBean?
    ):Call<BaseBean<ArticleGroupListContentsBean>>

    //订阅记录
    @POST("/quote-record")
    fun getSubscribeRecord():Call<BaseBean<SubscribeRecordBean>>

    //取消订阅
    @POST("/quote-cancel")
    fun getSubscribeCancel(@Body request: SubscribeCancelRequestBean?):Call<BaseBean<ErrorBean>>

    //消息中心 - 内容详情
    @POST("/article-detail")
    fun getMessageContent(@Body request: MessageContentRequestBean?):Call<BaseBean<MessageContentBean>>

    //articleGroupContents 转发
    @POST("/article/Forward")
    fun getArticleShare(@Body request: ArticleContentRequestBean?):Call<BaseBean<ErrorBean>>

    //articleGroupContents 点赞
    @POST("/article/like")
    fun getArticleLike(@Body request: ArticleContentRequestBean?):Call<BaseBean<ErrorBean>>

    //articleGroupContents 取消点赞
    @POST("/article/cancel-like")
    fun getArticleCancelLike(@Body request: ArticleContentRequestBean?):Call<BaseBean<ErrorBean>>

    companion object {
        // Delegates wholly to RetrofitHttp.createService. Each method on the returned service
        // yields a fresh Call that can run only once; clone it to repeat the request.
        fun create(): MessageCenterApi {
            return RetrofitHttp.createService(MessageCenterApi::class.java)
        }

    }
}

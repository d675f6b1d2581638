/*
 * Declares the Retrofit endpoints behind the bonus screens; each is a POST whose reply is wrapped
 * in BaseBean. The list endpoints take a PageRequestBean body for paging, and the record-detail
 * endpoint takes a raw string body. create builds an implementation through
 * RetrofitHttp.createService, so callers never build Retrofit themselves.
 */
package com.dratevik.online.ui.bonus.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BonusDetailBean
import com.dratevik.online.entity.BonusRecordBean
import com.dratevik.online.entity.BonusRecordList
import com.dratevik.online.entity.CashRecordsBean
import com.dratevik.online.entity.ThawRecordsBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BonusAccountApi {
    // 红利领取记录列表API
    @POST("/msa/api-activity/bonus/bonusRecord")
    fun getBonusRecord(@Body params: PageRequestBean?): Call<BaseBean<BonusRecordBean>>

    // 解冻记录API
    @POST("/msa/api-activity/task-center/btc/task/thawRecords")
    fun getThawRecords(@Body params: PageRequestBean?): Call<BaseBean<ThawRecordsBean>>

    // 获取提取记录API
    @POST("/msa/api-activity/task-center/btc/task/cashRecords")
    fun getCashRecords(@Body params: PageRequestBean?): Call<BaseBean<CashRecordsBean>>

    // 旧朋友可领取奖励API
    @POST("/msa/api-activity/task-center/btc/task/oldFriendRecieveCash")
    fun getOldFriendRecieveCash(): Call<BaseBean<ErrorBean>>

    // 获取用户红利信息API
    @POST("/msa/api-activity/bonus/bonusDetail")
    fun getBonusDetail(): Call<BaseBean<BonusDetailBean>>

    //获取红利详情
    @POST("/msa/api-activity/bonus/bonusRecordDetail")
    fun getBonusRecordDetail(@Body params: String?): Call<BaseBean<BonusRecordList>>

    companion object {
        // Returns the service that RetrofitHttp builds for this interface; the caller still has to
        // execute or enqueue each returned Call.
        fun create(): BonusAccountApi = RetrofitHttp.createService(BonusAccountApi::class.java)
    }
}

/*
 * Declares the Retrofit endpoints for BDC account totals, the paged change record, gift types,
 * sending gifts, exchanging points for BDC and points records. Every method sends its token in a
 * "token" header, which Retrofit omits when token is null. The points record path sits under /shop
 * rather than the shared /msa/api-activity/bdc prefix, and with a leading slash Retrofit resolves
 * each path against the host root. exchangeBDC marks its map values @JvmSuppressWildcards so
 * Retrofit sees a plain Integer type instead of a Kotlin wildcard.
 */
package com.dratevik.online.ui.position.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.BDCDetailListBean
import com.dratevik.online.entity.ExchangeBDCBean
import com.dratevik.online.entity.IntegralRecordBean
import com.dratevik.online.entity.ItemBDCGiftBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.request.IntegralRecordRequestBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.entity.request.SendBDCGiftRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * BDC相关接口
 *
 */
interface BDCApi {

    companion object {
        /**
         * 创建接口
         */
        fun createApi(): BDCApi {
            // The interface class is handed to RetrofitHttp.createService, which returns the
            // implementation behind every call declared here.
            return RetrofitHttp.createService(BDCApi::class.java)
        }
    }

    /**
     * BDC总额信息
     */
    @POST("/msa/api-activity/bdc/user/account/queryAccount")
    fun getBDCAccountInfo(@Header("token") token: String?): Call<BaseBean<BDCAccountInfoBean>>

    /**
     * BDC详情列表
     */
    @POST("/msa/api-activity/bdc/user/account/changeRecord/page")
    fun loadBDCDetailList(@Header("token") token: String?, @Body requestBean: PageRequestBean?): Call<BaseBean<BDCDetailListBean>>

    /**
     * BDC转赠礼物列表
     */
    @POST("/msa/api-activity/bdc/user/community/giftType")
    fun getBDCGiftList(@Header("token") token: String?): Call<BaseBean<SimpleListEntity<ItemBDCGiftBean>>>

    /**
     * 发送礼物
     */
    @POST("/msa/api-activity/bdc/user/community/sendGift")
    fun sendBDCGift(@Header("token") token: String?, @Body requestBean: SendBDCGiftRequestBean): Call<BaseBean<ErrorBean?>>

    /**
     * 兑换BDC
     */
    @POST("/msa/api-activity/bdc/user/account/integralExchangeToBdc")
    fun exchangeBDC(@Header("token") token: String?, @Body map: Map<String, @JvmSuppressWildcards Int>?): Call<BaseBean<ExchangeBDCBean?>>

    /**
     * 积分记录
     */
    @POST("/shop/record")
    fun getIntegralRecord(@Header("token") token: String?, @Body map: IntegralRecordRequestBean?): Call<BaseBean<IntegralRecordBean?>>

}

/*
 * Declares the two POST endpoints of the live-quiz red packet feature, each returning a Retrofit
 * Call whose payload is wrapped in BaseBean. Nothing is sent until a caller executes or enqueues
 * the Call, and instances come from createApi.
 */
package com.dratevik.online.ui.redPacket.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.redPacket.bean.LiveGiftConfigBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftRequestBean
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RedPacketApi {

    /**
     * The response carries the gift configuration list that LiveGiftConfigBean splits into coupon
     * and bdc entries.
     */
    @POST("/msa/api-activity/live-quiz/acr/gift-config")
    fun getLiveGiftConfig(@Body map: HashMap<String, Any?>?): Call<BaseBean<LiveGiftConfigBean>>

    /**
     * Sends the gift described by the request body and returns the outcome as LiveSendGiftBean.
     */
    @POST("/msa/api-activity/live-quiz/acr/send-gift")
    fun getLiveSendGift(@Body body: LiveSendGiftRequestBean?): Call<BaseBean<LiveSendGiftBean>>

    //==============================================================================================================================================================
    // 伴生对象
    //==============================================================================================================================================================
    companion object {
        /**
         * 创建接口
         * @return RedPacketApi 接口实例
         */
        fun createApi(): RedPacketApi {
            return RetrofitHttp.createService(RedPacketApi::class.java)
        }
    }
}

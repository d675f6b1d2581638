/*
 * Builds Retrofit calls for the red packet feature without executing them; the presenter runs each
 * returned Call and unwraps the BaseBean result.
 */
package com.dratevik.online.ui.redPacket.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.redPacket.api.RedPacketApi
import com.dratevik.online.ui.redPacket.bean.LiveGiftConfigBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftRequestBean
import retrofit2.Call

class RedPacketModel : IBaseModel {
    private val api = RedPacketApi.createApi()

    fun getLiveGiftConfig(liveId: Int?, studioId: Int?): Call<BaseBean<LiveGiftConfigBean>> {
        // Both ids go into the map even when null, so a null id becomes a key with a null value
        // rather than being left out.
        val params = hashMapOf<String, Any?>(
            Pair("liveId", liveId), Pair("studioId", studioId)
        )
        return api.getLiveGiftConfig(params)
    }

    fun getLiveSendGift(bean: LiveSendGiftRequestBean?): Call<BaseBean<LiveSendGiftBean>> {
        return api.getLiveSendGift(bean)
    }
}

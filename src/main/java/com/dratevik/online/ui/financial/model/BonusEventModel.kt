/*
 * Builds unexecuted Retrofit calls for the bonus event screen. Banner and payment-channel calls
 * carry the user token from UserHelper, while the old-friend gears call sends a request body
 * instead.
 */
package com.dratevik.online.ui.financial.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.financial.api.BonusApi
import com.dratevik.online.utils.helper.UserHelper
import retrofit2.Call

class BonusEventModel : IBaseModel {

    /**
     * The getter calls BonusApi.create() on every access, so nothing is kept between calls.
     */
    val api: BonusApi
        get() = BonusApi.create()

    fun getBonusBanner(): Call<BaseBean<String>> = api.getBonusBanner(UserHelper.getToken())

    fun getPaymentChannel(): Call<BaseBean<PaymentChannelBean>> = api.getPaymentChannel(UserHelper.getToken())

    fun getOldFriendGears(liveUserId: String?, studioMemberId: String?): Call<BaseBean<List<BonusEventBean>>> {
        // Without a live id the request goes out with an empty body
        var requestBody = buildRequestBody()
        // Null and "" both skip this branch, but a null studioMemberId is still sent whenever a
        // live id exists.
        if (liveUserId.isNullOrEmpty().not()) {
            requestBody = buildRequestBody(
                "param1" to liveUserId,
                "param2" to studioMemberId,
                "taskType" to 16
            )
        }
        return api.getOldFriendGears(requestBody)
    }
}

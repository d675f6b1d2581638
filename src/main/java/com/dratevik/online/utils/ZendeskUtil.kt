package com.dratevik.online.utils

import android.content.Context
import android.net.Uri
import com.dratevik.online.R
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.utils.extra.getResString
import com.lib.service.ServiceChatUtil
import com.lib.service.ZendeskErrType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Customer service (Zendesk) entry points. A chat starts with the user's chat token and the channel
 * key that the backend hands out (customer-service-token); ServiceChatUtil then initialises the
 * chat SDK, logs the user in and shows the conversation. Unread counts come from the SDK.
 */
object ZendeskUtil {

    /** The help-center host that getZendeskUrl addresses are served from. */
    private const val HELP_CENTER_HOST = "helpcenter.example"

    /** The last chat that was asked for, by its opening message. */
    var lastChatMessage: String? = null
        private set

    fun getZendeskUrl(url: String): String = url

    fun isZendeskUrl(url: String?): Boolean =
        url != null && Uri.parse(url).host?.endsWith(HELP_CENTER_HOST) == true

    @JvmStatic
    fun startChat(context: Context?, message: String?) {
        lastChatMessage = message
        if (context == null) return
        ZendeskApiService.createService().getZendeskJwt(hashMapOf())
            .enqueue(object : Callback<BaseBean<ZendeskJwtBean>> {
                override fun onResponse(call: Call<BaseBean<ZendeskJwtBean>>, response: Response<BaseBean<ZendeskJwtBean>>) {
                    val token = response.body()?.data
                    val jwt = token?.jwt
                    val channelKey = token?.channelKey
                    if (jwt.isNullOrEmpty() || channelKey.isNullOrEmpty()) {
                        ToastUtil.showToast(getResString(R.string.zendeskLoginError))
                        return
                    }
                    ServiceChatUtil.startChat(context, jwt, channelKey) { type, _ ->
                        ToastUtil.showToast(getResString(
                            if (type == ZendeskErrType.INITIALIZE) R.string.zendeskInitError else R.string.zendeskLoginError))
                    }
                }

                override fun onFailure(call: Call<BaseBean<ZendeskJwtBean>>, t: Throwable) {
                    ToastUtil.showToast(getResString(R.string.zendeskInitError))
                }
            })
    }

    /** The chat's unread messages as the badge's text; empty text (no badge) when there are none. */
    @JvmStatic
    fun getUnreadMessageCount(): String? = ServiceChatUtil.unreadCount().takeIf { it > 0 }?.toString()

    val unreadMessageCount: String?
        @JvmName("unreadMessageCountText") get() = getUnreadMessageCount()

    @JvmStatic
    fun logout(clearUser: Boolean) {
        ServiceChatUtil.logout()
        if (clearUser) lastChatMessage = null
    }
}

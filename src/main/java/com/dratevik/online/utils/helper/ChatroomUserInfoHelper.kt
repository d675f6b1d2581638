/*
 * Fetches the chatroom account's login permission from the chatroom server and publishes it to the
 * rest of the app. getChatroomUserInfo cancels any earlier fetch and launches loadChatroomUserInfo
 * on the main thread. That method builds the area code, avatar and name from the logged-in user,
 * or from the device country when there is no token. safelyLoadChatroomUserInfo then posts them on
 * the IO dispatcher through the private Retrofit service. A success code stores allowLogin in
 * CacheData and posts an event-bus message, and destroying the owning activity cancels both the
 * fetch and the scope.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ChatAccountBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.launchSafely
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.parseBooleanOrDefault
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

class ChatroomUserInfoHelper(activity: BaseActivity?) : CoroutineScope {
    private var userInfoJob: Job? = null

    init {
        // With a null activity no destroy hook is registered, so nothing cancels this scope
        // automatically.
        activity?.lifecycle.addDestroyCallback {
            userInfoJob?.cancel()
            scopeJob.cancel()
        }
    }

    private val scopeJob = SupervisorJob()

    fun getChatroomUserInfo() {
        // Nothing to load when the chatroom admin switch is configured on
        if (getResString(R.string.fd_isChatroomAdminOpen).parseBooleanOrDefault(false)) return
        // Cancelling first keeps only the latest request alive, so overlapping calls cannot write
        // a stale result.
        userInfoJob?.cancel()
        userInfoJob = launchSafely {
            loadChatroomUserInfo()
        }
    }

    private suspend fun loadChatroomUserInfo() {
        val account: String
        val avatar: String?
        val name: String
        if (UserHelper.hasToken()) {
            val user = UserHelper.getUser() ?: return
            // An empty area code ends the load without sending any request.
            account = user.areaCode.ifEmpty { null } ?: return
            avatar = user.avatar
            // The name falls back from the nickname to the part of the email before "@", then to
            // "User" plus a random eight-digit number such as User12345678.
            name =
                user.nickname ?: user.email?.split("@").getAtIndexSafe(0) ?: "User${Random.nextInt(10000000, 99999999)}"
        } else {
            // Guests send their country code with a leading plus and a blank avatar and name; an
            // unknown country stops the load.
            account = "+${LanguageManager.getUserCountry(MyApplication.getInstance())?.code ?: return}"
            avatar = ""
            name = ""
        }
        val getChatroomUserInfo = safelyLoadChatroomUserInfo(account, avatar, name)
        val response = getChatroomUserInfo.getOrNull() ?: return
        // Only code 1000 updates state, and missing data or a null allowLogin stores false.
        if (response.code == 1000) {
            CacheData.isChatroomAdmin.set(response.data?.allowLogin.booleanOrFalse())
            EventBusUtils.post(EventBusBean("event_chatroom_admin"))
        }
    }

    /**
     * Exceptions from the network call become a failed Result, which the caller treats the same as
     * a null response.
     */
    private suspend fun safelyLoadChatroomUserInfo(areaCode: String, avatar: String?, name: String) = runCatching {
        withContext(Dispatchers.IO) {
            val apiService = ChatroomUserInfoApiService.createService()
            val token = UserHelper.getToken()
            // The plus is added only when it is missing, so "86" and "+86" both become "+86".
            val requestAreaCode = if (areaCode.startsWith("+")) areaCode else "+$areaCode"
            apiService.loadChatroomUserInfo(token, ChatAccountRequestBean(name, avatar, requestAreaCode))?.await()
        }
    }

    private interface ChatroomUserInfoApiService {

        @POST
        fun loadChatroomUserInfo(
            @Header("token") token: String?,
            @Body request: ChatAccountRequestBean?,
            @Url url: String = ChatroomUtil.getHttpServer() + "/users/info",
        ): Call<BaseBean<ChatAccountBean?>?>

        companion object {
            fun createService() = RetrofitHttp.createService(ChatroomUserInfoApiService::class.java)
        }

    }

    /**
     * Launched work runs on the main thread, and the supervisor job keeps one failed child from
     * cancelling the scope.
     */
    override val coroutineContext get() = Dispatchers.Main + scopeJob
}

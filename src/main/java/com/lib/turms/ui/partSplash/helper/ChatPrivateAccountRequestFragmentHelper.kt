/*
 * Fetches a language pack and a chat account for the private chat list fragment and ties both
 * requests to that fragment's lifecycle. Construction registers the helper as a lifecycle
 * observer. Each request runs in a coroutine launched through the fragment, and its Job is stored
 * so that ON_DESTROY can cancel it. Results reach the caller only through the onSuccess and onFail
 * callbacks it passes in.
 */
package com.lib.turms.ui.partSplash.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import com.lib.turms.ui.partSplash.bean.ChatAccountUnLoginRequestBean
import com.lib.turms.ui.util.DeviceIdUtil
import com.lib.turms.ui.util.MultiReqUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatPrivateAccountRequestFragmentHelper(val act: PrivateChatListFragment) : LifecycleEventObserver {

    companion object

    /**
     * These hold the jobs of the latest account request and the latest language request, and
     * onDestroy cancels both.
     */
    private var job: Job? = null
    private var languageJob: Job? = null

    init {
        act.lifecycle.addObserver(this)
    }

    private fun onDestroy() {
        job?.cancel()
        languageJob?.cancel()
        // Removing the observer after cancelling means no further lifecycle events reach this
        // helper.
        act.lifecycle.removeObserver(this)
    }
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    fun languageRequest(url: String, onSuccess: (TurmsLanguagePackBean) -> Unit, onFail:(Int) -> Unit) {
        languageJob = act.launch {
            // The error handler passes the response code to onFail, or -1 when that code is null,
            // and returns true. onSuccess runs only if requestSpecial yields a non-null pack.
            val languageReq = MultiReqUtil(null, { res ->
                onFail(res.code ?: -1)
                true
            }).requestSpecial<TurmsLanguagePackBean>(
                RetrofitModelRequest(ChatRoomApiService.api.getLanguagePack(url))
            )
            languageReq?.let {
                onSuccess.invoke(it)
            }
        }
    }

    fun startRequest(bean: ChatConfigBean?, onSuccess: (ChatAccountBean) -> Unit, onFail:(Int) -> Unit) {
        job = act.launch {
            // With a token the logged-in account request is used, otherwise the device id based one
            val chatAccount = if (!bean?.token.isNullOrEmpty()) {
                val req = ChatAccountRequestBean(
                    bean?.nickName,
                    bean?.icon,
                    bean?.areaCode
                )
                MultiReqUtil(null, { res ->
                    onFail(res.code ?: -1)
                    true
                }).request<ChatAccountBean?>(
                    RetrofitModelRequest(ChatRoomApiService.api.getChatAccount(req.toRequestBody()))
                )
            } else {
                // A null bean or an empty token lands here, and the device id is sent along with
                // the nickname, icon and area code.
                val req = ChatAccountUnLoginRequestBean(
                    bean?.nickName,
                    bean?.icon,
                    bean?.areaCode,
                    DeviceIdUtil.getDeviceId()
                )
                MultiReqUtil(null, { res ->
                    onFail(res.code ?: -1)
                    true
                }).request<ChatAccountBean?>(
                    RetrofitModelRequest(ChatRoomApiService.api.getChatAccountUnLogin(req.toRequestBody()))
                )
            }
            // A null result skips onSuccess, so in that case the caller hears back only through
            // the onFail handlers above.
            chatAccount?.let {
                onSuccess.invoke(it)
            }
        }
    }

}

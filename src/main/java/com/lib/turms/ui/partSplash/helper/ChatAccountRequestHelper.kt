/*
 * Runs the splash screen's language-pack and chat-account network requests as coroutines launched
 * from the activity, and ties their lifetime to it. Creating the helper registers it as a
 * lifecycle observer. On ON_DESTROY it cancels both stored jobs and unregisters itself. Each
 * request builds a MultiReqUtil whose error listener reports a numeric code through onFail, while
 * onSuccess runs only when the response is non-null.
 */
package com.lib.turms.ui.partSplash.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.partSplash.ChatSplashActivity
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import com.lib.turms.ui.util.MultiReqUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatAccountRequestHelper(val act: ChatSplashActivity) : LifecycleEventObserver {
    companion object

    /**
     * Kept so onDestroy can cancel the running account request, as languageJob is for the language
     * pack.
     */
    private var job: Job? = null
    private var languageJob: Job? = null

    init {
        // Registering in the constructor means no separate setup call is needed before starting
        // requests.
        act.lifecycle.addObserver(this)
    }

    private fun onDestroy() {
        job?.cancel()
        languageJob?.cancel()

        // Removing the observer stops the destroyed activity's lifecycle from still holding this
        // helper.
        act.lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }

            else -> {

            }
        }
    }

    fun languageRequest(
        url: String,
        onSuccess: ((TurmsLanguagePackBean) -> Unit),
        onFail: ((Int) -> Unit)
    ) {
        languageJob = act.launch {
            // A missing error code is passed to onFail as -1.
            val util = MultiReqUtil(null, errorListener = { t ->
                onFail.invoke(t.code ?: -1)
                true
            })
            val request = RetrofitModelRequest(ChatRoomApiService.api.getLanguagePack(url))
            val bean = util.requestSpecial(request)
            // A null result skips onSuccess.
            bean?.let(onSuccess)
        }
    }

    fun startRequest(
        bean: ChatConfigBean?,
        onSuccess: ((ChatAccountBean) -> Unit),
        onFail: ((Int) -> Unit)
    ) {
        job = act.launch {
            // If the config is null, every field of the request body becomes null.
            val bean = ChatAccountRequestBean(bean?.nickName, bean?.icon, bean?.areaCode)
            val util = MultiReqUtil(null, errorListener = { t ->
                onFail.invoke(t.code ?: -1)
                true
            })
            val request = RetrofitModelRequest(ChatRoomApiService.api.getChatAccount(bean.toRequestBody()))
            // Uses request, unlike the requestSpecial call for the language pack.
            val result = util.request(request)
            result?.let { onSuccess.invoke(it) }
        }
    }
}

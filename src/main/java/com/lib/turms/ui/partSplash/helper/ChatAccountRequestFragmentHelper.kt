/*
 * Runs the chat-account and language-pack network calls for a fragment and ties their coroutines
 * to the fragment's lifecycle. The constructor registers the helper as a lifecycle observer. Each
 * request method launches a coroutine on the fragment and stores its Job. On ON_DESTROY both jobs
 * are cancelled and the observer is removed. Callers get results and error codes only through the
 * callbacks they pass in.
 */
package com.lib.turms.ui.partSplash.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.base.mvp.BaseMVPFragment
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.partSplash.bean.ChatAccountRequestBean
import com.lib.turms.ui.partSplash.bean.ChatAccountUnLoginRequestBean
import com.lib.turms.ui.util.DeviceIdUtil
import com.lib.turms.ui.util.MultiReqUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatAccountRequestFragmentHelper(val act: BaseMVPFragment<*>) : LifecycleEventObserver {
    /**
     * Holds the latest account request only, because each startRequest call overwrites it and
     * destroy cancels whatever is stored here.
     */
    private var job: Job? = null
    private var languageJob: Job? = null

    init {
        act.lifecycle.addObserver(this)
    }

    private fun onDestroy() {
        job?.run {
            cancel()
        }
        languageJob?.run {
            cancel()
        }
        // Removing the observer after cancelling means the fragment's lifecycle no longer keeps a
        // reference to this helper.
        act.lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            else -> {}
        }
    }

    /**
     * 语言包请求
     */
    fun languageRequest(url : String,onSuccess: (TurmsLanguagePackBean) -> Unit, onFail : (Int) -> Unit) {
        languageJob = act.launch {
            // The error listener turns a missing error code into -1 before calling onFail.
            val result =  MultiReqUtil(null, errorListener = {
                onFail.invoke(it.code ?: -1)
                true
            }).requestSpecial(RetrofitModelRequest(ChatRoomApiService.api.getLanguagePack(url)))
            // onSuccess is skipped when the result is null.
            if (result != null) {
                onSuccess.invoke(result)
            }
        }
    }

    fun startRequest(bean : ChatConfigBean?,onSuccess: (ChatAccountBean) -> Unit, onFail : (Int) -> Unit) {
        job = act.launch {
            // A null bean, a null token or an empty token picks the no-token endpoint, which adds
            // the device ID. Any other token uses getChatAccount without it.
            val result = if (bean?.token.isNullOrEmpty()) {
                val body = ChatAccountUnLoginRequestBean(
                    bean?.nickName,
                    bean?.icon,
                    bean?.areaCode,
                    DeviceIdUtil.getDeviceId()
                ).toRequestBody()
                MultiReqUtil(null, errorListener = {
                    onFail.invoke(it.code ?: -1)
                    true
                }).request(RetrofitModelRequest(ChatRoomApiService.api.getChatAccountUnLogin(body)))

            } else {
                val body = ChatAccountRequestBean(
                    bean?.nickName,
                    bean?.icon,
                    bean?.areaCode
                ).toRequestBody()
                MultiReqUtil(null, errorListener = {
                    onFail.invoke(it.code ?: -1)
                    true
                }).request(RetrofitModelRequest(ChatRoomApiService.api.getChatAccount(body)))
            }

            // Both branches yield the same result type, so one null check passes either response
            // to onSuccess.
            if (result != null) {
                onSuccess.invoke(result)
            }
        }

    }

    companion object
}

/*
 * Holds one wallet token for the ElleNor SDK and gets it from the backend's digital wallet
 * endpoints through Retrofit. Every write to the private token is also passed to ElleNor.setToken,
 * so the SDK sees the same value. startDigitalWallet and checkWalletIsEnable launch main-thread
 * coroutines in GlobalScope: each shows loading, fetches a token only when none is held, stores it
 * and reports through a callback. getElleNorToken suspends and returns a token without storing it.
 * onPinCodeConfirm posts a withdrawal and cancels it when the activity is destroyed. Activities
 * are held only through WeakReference, so a destroyed page gets no UI calls.
 */
package com.dratevik.online.utils.ellenor

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ElleNorTokenBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.wallet.helper.WalletTypeHelper
import com.dratevik.online.utils.ResourcesUtils
import com.ellenor.sdk.ElleNor
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ElleNorUtil {

    interface DigitalWalletApiService {

        /**
         * Same path as getElleNorToken but with no body; this variant is used to look up an
         * existing account's token.
         */
        @POST("digital/cards")
        fun checkElleNorAccountIsRegister(): Call<BaseBean<ElleNorTokenBean>>

        /**
         * startDigitalWallet sends createAccount = 1 here to open the account and receive a token
         * in one call.
         */
        @POST("digital/cards")
        fun getElleNorToken(@Body params: HashMap<String, Any>): Call<BaseBean<ElleNorTokenBean>>

        /**
         * The code argument goes out as the userAgent header and carries the account type name;
         * accountType defaults to APP.
         */
        @POST("digital/withdrawal")
        fun withdraw(
            @Body params: HashMap<String, Any>?,
            @Header("userAgent") code: String? = null,
            @Header("accountType") accountType: String = "APP"
        ): Call<BaseBean<ErrorBean>>

        companion object {
            fun createService(): DigitalWalletApiService {
                return RetrofitHttp.createService(
                    DigitalWalletApiService::class.java
                )
            }
        }
    }

    /**
     * Because the setter always forwards, clearToken pushes null to the SDK as well.
     */
    private var token: String? = null
        set(value) { field = value; ElleNor.setToken(value) }

    /**
     * 没有 token 时开通数字钱包账户并获取 token
     *
     * */
    suspend fun startDigitalWallet(activity: BaseActivity, callback: ((Boolean) -> Unit)?) {

        // The coroutine outlives this call, so it keeps only a weak hold on the page; a destroyed
        // page just skips loading UI.
        val reference = WeakReference(activity)

        // Launching here makes the function return at once; the outcome arrives only through
        // callback, on the main thread.
        GlobalScope.launch(Dispatchers.Main) {

            reference.get()?.showLoading()

            if (token.isNullOrEmpty()) {
                val response = DigitalWalletApiService.createService()
                    .getElleNorToken(HashMap<String, Any>().apply {
                        put("createAccount", 1)
                    })

                // Network and parsing exceptions both become null, which the next check treats as
                // failure.
                val result = try {
                    response.await()
                } catch (e: Exception) {
                    null
                }

                // booleanOrFalse turns a null result into false, so a thrown request and a non-ok
                // reply both report false.
                if (result?.isOk.booleanOrFalse) {
                    token = result?.data?.token
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                }
            } else {
                // A token already held counts as success without any request.
                callback?.invoke(true)
            }
            reference.get()?.dismissLoading()
        }

    }

    /**
     * 检查钱包是否可以使用
     * */
    fun checkWalletIsEnable(
        context: BaseActivity,
        showLoading: Boolean,
        callWalletToken: ((String?) -> Unit)?
    ) {

        // With a token present the callback runs synchronously with it and no coroutine starts.
        if (hasToken().not()) {

            val reference = WeakReference(context)

            GlobalScope.launch(Dispatchers.Main) {

                if (showLoading)
                    reference.get()?.showLoading()

                // Checked again inside the coroutine in case the token was set between launch and
                // start.
                if (token.isNullOrEmpty()) {
                    val response = DigitalWalletApiService.createService()
                        .checkElleNorAccountIsRegister()

                    val result = try {
                        response.await()
                    } catch (e: Exception) {
                        null
                    }

                    // On failure the token stays as it was, so the callback below receives null.
                    if (result?.isOk.booleanOrFalse) {
                        token = result?.data?.token
                    }
                }

                if (showLoading)
                    reference.get()?.dismissLoading()
                // Runs after the loading dismissal; a null argument means no usable wallet.
                callWalletToken?.invoke(token)
            }
        } else {
            callWalletToken?.invoke(token)
        }
    }

    /**
     * 查询钱包 token，失败时返回 null，403 时通知页面
     * */
    suspend fun getElleNorToken(reference: WeakReference<BaseActivity>): String? {

        val response = DigitalWalletApiService.createService()
            .checkElleNorAccountIsRegister()


        val result = try {
            response.await()
        } catch (e: Exception) {
            null
        }

        // The token is returned, not stored; callers wanting it kept use updateToken.
        if (result?.isOk.booleanOrFalse) {
            return result?.data?.token
        } else {
            // Only an explicit 403 reply notifies the page; thrown errors give a null result and
            // just return null.
            if (result?.code == 403) {
                reference.get()?.onError403()
            }
            // Loading is dismissed only on failure; on success the caller still owns the loading
            // state.
            reference.get()?.dismissLoading()
            return null
        }
    }

    /**
     * 提交提现请求，页面销毁时取消请求
     * */
    fun onPinCodeConfirm(
        activity: BaseActivity,
        coin: String,
        chain: String,
        address: String,
        amount: String,
        code: String,
        payId: Int,
        accountSign: Int?,
        callApiError: ((String?) -> Unit)?,
        callApiSuccess: (() -> Unit)?
    ) {

        // Declared before launch so the destroy callback can cancel whichever job is assigned
        // below.
        var job: Job? = null
        val reference = WeakReference(activity)
        var call: Call<BaseBean<ErrorBean>>? = null

        // If the activity is already gone, no request is sent and neither callback runs.
        reference.get()?.let {
            // Cancelling the job on destroy also stops the suspended await below.
            it.lifecycle.addDestroyCallback {
                job?.cancel()
            }
            job = GlobalScope.launch(Dispatchers.Main) {

                reference.get()?.showLoading()
                call = DigitalWalletApiService.createService()
                    .withdraw(
                        params = HashMap<String, Any>().apply {
                            // The entered PIN is sent as the password field.
                            put("password", code)
                            put("symbol", coin)
                            put("receiveAddress", address)
                            put("amount", amount)
                            put("mentionNetWork", chain)
                            put("payId", payId)
                        },
                        code = WalletTypeHelper.getAccountTypeName(accountSign.intOrZero)
                    )
                val result = try {
                    call?.await()
                } catch (e: Exception) {
                    null
                }
                if (result?.isOk.booleanOrFalse) {
                    callApiSuccess?.invoke()
                    // Clearing the reference makes the dismissLoading below do nothing on the
                    // success path.
                    reference.clear()
                } else {
                    reference.get()?.showLoading()
                    // Sends the backend's error text, or the localized network failure string when
                    // the reply carries none.
                    callApiError?.invoke(
                        result?.data?.error()
                            .orElse(ResourcesUtils.getLocalizedString(R.string.network_failed))
                    )
                }
                reference.get()?.dismissLoading()
            }
        }

    }

    fun clearToken() {
        this.token = null
    }

    /**
     * False for both null and an empty string.
     */
    fun hasToken() = token.isNullOrEmpty().not()

    fun updateToken(newToken: String?) {
        this.token = newToken
    }
}

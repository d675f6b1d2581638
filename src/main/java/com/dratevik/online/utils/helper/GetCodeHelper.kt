/*
 * Sends a verification code by email, SMS or WhatsApp, optionally behind a reCAPTCHA challenge,
 * and reports the result to the hosting activity. The public send methods validate input and apply
 * a shared one-second debounce, then requestCode gets the captcha configuration (from a cache
 * shared by every instance, or from the server). dispatchCode then either runs the challenge or
 * calls sendCode directly, and the matching suspend request posts through Retrofit. On success it
 * notifies the listener (and successCallback for WhatsApp); on failure it clears the cache, calls
 * onError403 or shows a toast. Every coroutine runs on the main dispatcher under one
 * SupervisorJob, and each new request cancels the one held in job.
 */
package com.dratevik.online.utils.helper

import android.util.Log
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.RecaptchaBean
import com.dratevik.online.entity.request.ReqVerifyCodeBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.widget.popup.SendPhoneVerificationPopup
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.monotonicMillis
import com.lib.framework.extra.value.orElse
import com.lib.recaptcha.CaptchaSize
import com.lib.recaptcha.RecaptchaException
import com.lib.recaptcha.RecaptchaListener
import com.lib.recaptcha.RecaptchaVerifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * Helper class for sending verification codes by email, SMS or WhatsApp.
 * Encapsulates all dependencies and methods needed for sending verification codes.
 *
 * @param activity BaseActivity instance to handle UI interactions
 * @param appId Identifier sent with each code request
 * @property listener Optional callback notified when a code was sent
 * @property successCallback Optional callback invoked when a WhatsApp code was sent
 */
class GetCodeHelper(
    private val activity: BaseActivity?,
    private val appId: Int,
) : CoroutineScope {

    /**
     * A getter, so supervisorJob is read at each access rather than at construction; that is why
     * it can be declared below. Because the parent is a SupervisorJob, a failing child does not
     * cancel the scope for later requests.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    /**
     * Parent of every coroutine this helper launches; once cancelled, any later launch in this
     * scope starts already cancelled, so the helper cannot send after teardown.
     */
    private val supervisorJob = SupervisorJob()

    /**
     * Called only after a successful WhatsApp request, right after the listener; email and phone
     * successes never invoke it.
     */
    private var successCallback: (() -> Unit)? = null

    /**
     * Receives onSuccess with the CodeType of whichever request succeeded; failures are never
     * reported here, only through toasts, onError403 or cache clearing.
     */
    private var listener: CodeGetListener? = null

    init {

        // Registered through addDestroyCallback, it cancels the in-flight request first and then
        // the whole scope.
        activity?.lifecycle.addDestroyCallback {

            job?.cancel()

            supervisorJob.cancel()
        }
    }

    /**
     * One timestamp shared by all three send methods, so a WhatsApp send right after an email send
     * is also swallowed by the debounce.
     */
    private var lastSendTime: Long = 0L

    /**
     * Latest launched coroutine; each sendCode, getCodeByWhatsApp and uncached requestCode call
     * cancels it before replacing it, so at most one request is tracked at a time.
     */
    var job: Job? = null
        private set

    /**
     * recaptchaCache lives in the companion, so every GetCodeHelper instance shares it; the first
     * successful info fetch fills it, and a 1017 response code from any request sets it back to
     * null.
     */
    companion object {
        /** Cache for recaptcha info */
        private var recaptchaCache: RecaptchaBean? = null
    }

    /**
     * API service interface for verification code operations
     */
    private interface GetCodeApiService {

        /**
         * Request email verification code
         * @param reqBean Request data containing email and app info
         * @return API response
         */
        @POST("hcaptcha/validate/get-email-code")
        fun getMailCode(
            @Body reqBean: ReqVerifyCodeBean?,
        ): Call<BaseBean<ErrorBean>>

        /**
         * Request phone verification code
         * @param body Request data containing phone number and app info
         * @return API response
         */
        @POST("hcaptcha/validate/get-sms-code")
        fun getPhoneCode(
            @Body body: ReqVerifyCodeBean?,
        ): Call<BaseBean<ErrorBean>>

        /**
         * Get Recaptcha verification info
         * @return API response with recaptcha configuration
         */
        @POST("hcaptcha/validate/info")
        fun getRecaptchaInfo(): Call<BaseBean<RecaptchaBean>>

        /**
         * Request whatsapp verification code
         * @return API response
         */
        @POST("hcaptcha/validate/get-whatsapp-code")
        fun getWhatsAppCode(
            @Body body: ReqVerifyCodeBean,
        ): Call<BaseBean<ErrorBean>>

        /**
         * createService is called anew for every request rather than stored in a field.
         */
        companion object {
            /**
             * Create a new service instance
             * @return GetCodeApiService implementation
             */
            fun createService(): GetCodeApiService {
                return RetrofitHttp.createService(GetCodeApiService::class.java)
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode(
        countryCode: String?,
        account: String?,
        captchaToken: String?,
        codeType: CodeType,
    ) {

        // When reached from the coroutine launched in requestCode, this cancels that same
        // coroutine; it has no suspension point left after dispatchCode, so it simply finishes.
        job?.cancel()

        // The request is made here directly when the captcha is disabled, or from the captcha's
        // onSuccess callback with the token it produced.
        job = launch(Dispatchers.Main) {

            when (codeType) {

                CodeType.Email -> {

                    requestEmailCode(account, captchaToken)
                }
                CodeType.Phone -> {
                    requestPhoneCode(countryCode, account, captchaToken)
                }

                CodeType.WhatsApp -> {
                    // Unlike the email and phone branches, this does not do the request inline:
                    // getCodeByWhatsApp replaces job with a fresh coroutine that makes the
                    // request.
                    getCodeByWhatsApp(countryCode, account, captchaToken)
                }

                else -> {}
            }
        }
    }

    /**
     * Show verification popup
     * @param countryCode The country phone code
     * @param account The verifying account
     */
    fun showVerificationPopup(
        countryCode: String?,
        account: String?,
    ) {
        // Checks run in order, so a missing country code is reported even when the account is also
        // empty; the popup is shown only when both are present and activity is not null.
        when {
            countryCode.isNullOrEmpty() -> {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_country))
            }

            account.isNullOrEmpty() -> {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.phone_not_empty))
            }

            else -> {
                activity?.let {
                    XPopup.Builder(it)
                        .moveUpToKeyboard(true)
                        .asCustom(
                            SendPhoneVerificationPopup(
                                it,
                                this,
                                countryCode,
                                account
                            )
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Cancels the current job and launches requestWhatsAppCode in a new one, using the scope's
     * main-dispatcher context.
     */
    private fun getCodeByWhatsApp(countryCode: String?, account: String?, captchaToken: String?) {

        job?.cancel()

        job = launch {

            requestWhatsAppCode(countryCode, account, captchaToken)
        }
    }

    /**
     * dispatchCode returns Unit, never null, so the run block executes only when recaptchaCache is
     * null. With a cached config, dispatch happens synchronously and no loading is shown here.
     */
    private fun requestCode(
        countryCode: String?,
        account: String?,
        codeType: CodeType,
    ) {

        recaptchaCache?.let { dispatchCode(countryCode, account, codeType, it) }
            ?: run {

                job?.cancel()

                job = launch {

                    activity?.showLoading()

                    // On failure requestRecaptchaInfo has already reported the error and dismissed
                    // loading, so a null result just ends the coroutine without caching anything.
                    val body = requestRecaptchaInfo()

                    if (body != null) {

                        recaptchaCache = body

                        dispatchCode(countryCode, account, codeType, body)
                    }
                }
            }
    }

    /**
     * A null body, or isRecaptchaEnabled returning null, counts as disabled, so the code is
     * requested with a null token. When enabled, a missing key becomes an empty string and getMode
     * supplies the challenge size.
     */
    private fun dispatchCode(
        countryCode: String?,
        account: String?,
        codeType: CodeType,
        body: RecaptchaBean?,
    ) {
        if (body?.isRecaptchaEnabled().booleanOrFalse()) {
            verifyRecaptcha(
                countryCode,
                account,
                body?.key.orEmpty(),
                body?.getMode(),
                codeType
            )
        } else {
            sendCode(countryCode, account, null, codeType)
        }
    }

    /**
     * Replaces any previous listener; passing null stops success notifications.
     */
    fun setListener(listener: CodeGetListener?) {

        this.listener = listener
    }

    /**
     * Replaces any previous callback; passing null disables it.
     */
    fun setSuccessCallback(callback: (() -> Unit)?) {

        this.successCallback = callback
    }

    /**
     * Send email verification code
     * @param email The email to send code to
     */
    fun sendEmailCode(
        email: String?,
    ) {
        when {
            email.isNullOrEmpty() -> {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.email_not_empty))
            }

            // Calls within 1000 ms of the last accepted send are dropped silently, with no toast.
            // For example, with lastSendTime at 5000, a call at 5600 gives 600 and is ignored,
            // while a call at 6000 gives 1000 and proceeds.
            abs(monotonicMillis() - lastSendTime) < 1000 -> {
                // Debounce logic
            }

            else -> {

                // Stamped only after validation passes and before the request, so a send that
                // later fails still starts a new one-second window.
                lastSendTime = monotonicMillis()

                requestCode(
                    countryCode = null,
                    account = email,
                    codeType = CodeType.Email,
                )
            }
        }
    }

    /**
     * Send phone verification code
     * @param phoneCountryCode The country phone code
     * @param phoneNumber The phone number to send code to
     */
    fun sendPhoneCode(
        phoneCountryCode: String?,
        phoneNumber: String?,
    ) {
        when {
            phoneCountryCode.isNullOrEmpty() -> {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_country))
            }

            phoneNumber.isNullOrEmpty() -> {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.phone_not_empty))
            }

            // Same debounce as sendEmailCode, reading the same lastSendTime.
            abs(monotonicMillis() - lastSendTime) < 1000 -> {
                // Debounce
            }

            else -> {
                lastSendTime = monotonicMillis()

                requestCode(
                    countryCode = phoneCountryCode,
                    account = phoneNumber,
                    codeType = CodeType.Phone
                )
            }
        }
    }

    fun sendWhatsAppCode(
        phoneCountryCode: String?,
        phoneNumber: String?,
    ) {
        when {
            phoneCountryCode.isNullOrEmpty() -> {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_country))
            }

            phoneNumber.isNullOrEmpty() -> {
                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.phone_not_empty))
            }

            // Same shared debounce as the email and phone methods.
            abs(monotonicMillis() - lastSendTime) < 1000 -> {
                // Debounce
            }

            else -> {
                lastSendTime = monotonicMillis()

                requestCode(
                    countryCode = phoneCountryCode,
                    account = phoneNumber,
                    codeType = CodeType.WhatsApp
                )
            }
        }
    }

    /**
     * Request email verification code from server
     * @param email The email address
     * @param recaptchaToken Recaptcha token
     */
    private suspend fun requestEmailCode(email: String?, recaptchaToken: String?) {

        // The three-argument constructor is the email form; the phone and WhatsApp requests use
        // the four-argument form with a country code.
        val reqBean = ReqVerifyCodeBean(email, appId, recaptchaToken)

        val call = GetCodeApiService.createService().getMailCode(reqBean)

        // Any exception other than cancellation turns into a null body, which shows the generic
        // network-failed message.
        val body = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        // A null body, which comes from a network exception, fails this check and falls into
        // handleErrorResponse, where it shows the network-failed toast.
        if (body?.isOk().booleanOrFalse()) {

            listener?.onSuccess(CodeType.Email)

            activity?.dismissLoading()

        } else {

            handleErrorResponse(body)
        }
    }

    /**
     * 处理错误响应
     */
    private fun handleErrorResponse(body: BaseBean<ErrorBean>?) {

        // No toast is shown for 1017 or 403. In every branch the loading indicator is dismissed at
        // the end, so callers need not dismiss it themselves.
        if (body?.code == 1017) {

            recaptchaCache = null

        } else if (body?.code == 403) {

            activity?.onError403()

        } else {

            // Shows the server's errors text when present, otherwise the localized network-failed
            // message; a null body always takes this path.
            showNonEmptyToast(
                body?.data?.errors.orElse(
                    ResourcesUtils.getLocalizedString(R.string.network_failed)
                )
            )
        }

        activity?.dismissLoading()
    }

    /**
     * Returns data only for an ok response; everything else returns null after handling the error
     * inline, with the same branches as handleErrorResponse but for a BaseBean of RecaptchaBean.
     */
    private suspend fun requestRecaptchaInfo(): RecaptchaBean? {

        val call = GetCodeApiService.createService().getRecaptchaInfo()

        val body = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        return if (body?.isOk().booleanOrFalse()) {

            body?.data

        } else {

            if (body?.code == 1017) {

                recaptchaCache = null

            } else if (body?.code == 403) {

                activity?.onError403()

            } else {
                showNonEmptyToast(
                    body?.data?.errors.orElse(
                        ResourcesUtils.getLocalizedString(R.string.network_failed)
                    )
                )
            }

            activity?.dismissLoading()

            null
        }
    }

    /**
     * Request phone verification code from server
     * @param countryCode The country phone code
     * @param phoneNumber The phone number
     * @param recaptchaToken Recaptcha token
     */
    private suspend fun requestPhoneCode(
        countryCode: String?,
        phoneNumber: String?,
        recaptchaToken: String?,
    ) {

        val reqBean =
            ReqVerifyCodeBean(countryCode, phoneNumber, appId, recaptchaToken)

        val call = GetCodeApiService.createService().getPhoneCode(reqBean)

        // Same exception handling as the email request: only cancellation propagates, anything
        // else becomes null.
        val body = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        if (body?.isOk().booleanOrFalse()) {

            listener?.onSuccess(CodeType.Phone)

            activity?.dismissLoading()

        } else {

            handleErrorResponse(body)
        }
    }

    /**
     * Same request flow as requestPhoneCode, but it uses the WhatsApp endpoint, also invokes
     * successCallback, and routes failures through handleGenericError.
     */
    private suspend fun requestWhatsAppCode(
        countryCode: String?,
        phoneNumber: String?,
        recaptchaToken: String?,
    ) {

        val reqBean =
            ReqVerifyCodeBean(countryCode, phoneNumber, appId, recaptchaToken)

        val call = GetCodeApiService.createService().getWhatsAppCode(reqBean)

        val body = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        if (body?.isOk().booleanOrFalse()) {

            listener?.onSuccess(CodeType.WhatsApp)

            successCallback?.invoke()

            activity?.dismissLoading()

        } else {

            handleGenericError(body)
        }
    }

    /**
     * 处理通用错误响应
     */
    private fun <T : ErrorBean> handleGenericError(body: BaseBean<T>?) {

        if (body?.code == 1017) {

            recaptchaCache = null

        } else if (body?.code == 403) {

            activity?.onError403()

        } else {

            showNonEmptyToast(
                body?.data?.errors.orElse(
                    ResourcesUtils.getLocalizedString(R.string.network_failed)
                )
            )
        }

        activity?.dismissLoading()
    }

    /**
     * Verify via  Recaptcha
     * @param countryCode Phone country code
     * @param account Email or phone number
     * @param key Recaptcha verification key
     * @param size Recaptcha size configuration
     * @param codeType Type of verification code (Email, Phone or WhatsApp)
     */
    private fun verifyRecaptcha(
        countryCode: String?,
        account: String?,
        key: String,
        size: CaptchaSize?,
        codeType: CodeType,
    ) {
        // Hides any loading indicator before the challenge appears. If activity is null, nothing
        // is shown and no code is sent.
        activity?.let { currentActivity ->
            dismissLoading()
            Log.e("RecaptchaException", "RecaptchaException : check")
            RecaptchaVerifier.verify(
                activity = currentActivity,
                key = key,
                invisible = false,
                size = size,
                listener = object : RecaptchaListener {
                    // Loading is shown again while the code request runs; sendCode cancels any
                    // current job, and the request function dismisses loading on success or
                    // failure.
                    override fun onSuccess(token: String) {
                        showLoading()
                        sendCode(countryCode, account, token, codeType)
                    }

                    override fun onFailed(e: Exception) {

                        // Any other exception type gives a null statusCode and so the plain
                        // message; for example, a RecaptchaException with statusCode 7 shows the
                        // failure text followed by " (7)". No code is sent after a failure; the
                        // user has to start again.
                        val recaptchaException = e as? RecaptchaException

                        val statusCode = recaptchaException?.statusCode

                        Log.e("RecaptchaException", "RecaptchaException : ${recaptchaException?.message}")

                        if (statusCode == null) {
                            showNonEmptyToast(
                                ResourcesUtils.getLocalizedString(R.string.verification_failed))
                        } else {
                            showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.verification_failed) + " ($statusCode)")
                        }

                    }
                })
        }
    }

    /**
     * Skips the call when the activity is destroyed or finishing, since the captcha callbacks that
     * use these two helpers can arrive after that point.
     */
    private fun showLoading() {

        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                it.showLoading()
            }
        }
    }

    private fun dismissLoading() {

        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                it.dismissLoading()
            }
        }
    }
}

/*
 * Shows a bottom-anchored dialog that asks for a four-character security password and checks it
 * with the server. The server check uses either the pay-password endpoint or the email-code
 * validation endpoint, depending on useEmailValidation. onDialogReady wires the views, and the
 * confirm button leads through submitPassword to checkPassword or validationPassword. Each of
 * those runs a main-dispatcher coroutine kept in validationJob and awaits a Retrofit call from
 * SafePasswordApiService. On success, logged-in state is written as false, onPasswordVerified gets
 * a string and the dialog dismisses. A 403 logs the user out and routes to login, and any other
 * failure clears the input and shows a toast.
 */
package com.dratevik.online.ui.lock.dialog

import android.text.Editable
import com.dratevik.online.utils.showNonEmptyToast
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import com.chaos.view.PinView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.EmailCodeCheckEntity
import com.dratevik.online.entity.SimpleBooleanDataEntity
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.lock.activity.SecurityPasswordActivity
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.SwitchImageView
import com.dratevik.online.widget.animation.InputErrorAmin
import com.dratevik.online.widget.dialog.SimpleDialog
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnClickWithInterval
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.hideKeyboard
import com.lib.turms.main.network.reqBodyOf
import com.lib.framework.extra.value.getViewColor
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import java.lang.ref.WeakReference

class SecurityPasswordDialog @JvmOverloads constructor(
    private val mContext: BaseActivity,
    private var showCloseButton: Boolean = false,
    private var useEmailValidation: Boolean = false
) : SimpleDialog(mContext, R.style.SimpleDialog) {

    /**
     * Navigation from click handlers and login expiry goes through this reference, so those calls
     * are skipped when get() returns null.
     */
    private var activityRef: WeakReference<BaseActivity> = WeakReference(mContext)

    /**
     * Built on first access, which happens in clearInput or dismiss. It animates the PinView and
     * is tied to the activity lifecycle with an amplitude of 0.2f.
     */
    private val inputErrorAnim by lazy {
        InputErrorAmin(
            contentView?.findViewById<PinView>(R.id.edit),
            mContext.lifecycle(),
            amplitude = 0.2f
        )
    }

    /**
     * Receives the typed password on the pay-password path, or the server's key on the email path
     * (an empty string when the key is null).
     */
    private var onPasswordVerified: ((String) -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null

    /**
     * Holds the coroutine for the current request. It is cancelled before each new request and on
     * dismiss and detach, so a newer submit or a closed dialog stops an older request from
     * updating the UI.
     */
    var validationJob: Job? = null

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        onCloseListener = listener
    }

    fun setOnPasswordVerifiedListener(listener: ((String) -> Unit)?) {
        onPasswordVerified = listener
    }

    /**
     * The dialog can't be cancelled by back or an outside touch, so it closes only through the
     * close button or a successful check.
     */
    override fun onDialogReady() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        contentView?.let { view ->
            view.findViewById<TextView>(R.id.tvTitle).text =
                getResString(R.string.security_password_dialog_title)

            view.findViewById<PinView>(R.id.edit).hint = getResString(R.string.please_psd)
            view.findViewById<SuperTextView>(R.id.stvConfirm).text =
                getResString(R.string.confirm)

            view.findViewById<TextView>(R.id.tvForgot).text = getResString(R.string.forget_psd)
            view.findViewById<TextView>(R.id.tvForgot).visibility = View.VISIBLE

            view.findViewById<ImageButton>(R.id.ibClose).visibility =
                if (showCloseButton) View.VISIBLE else View.GONE

            view.findViewById<SwitchImageView>(R.id.sivVisible).setState(false)

            // A user with a token goes to the password screen; one without a token goes to login.
            view.findViewById<TextView>(R.id.tvForgot).setOnSafeClick {
                if (UserHelper.hasToken()) {
                    activityRef.get()?.openActivity(SecurityPasswordActivity::class.java)
                } else {
                    activityRef.get()?.openActivity(LoginHomeActivity::class.java)
                }
            }


            view.findViewById<SwitchImageView>(R.id.sivVisible).bindEditText(view.findViewById<PinView>(R.id.edit))
            // Confirm uses a 1000 ms click interval. Each accepted click submits whatever the
            // PinView currently holds.
            view.findViewById<SuperTextView>(R.id.stvConfirm).setOnClickWithInterval(1000L) {
                submitPassword()
            }

            view.findViewById<ImageButton>(R.id.ibClose).setOnSafeClick {
                // The close callback runs before dismiss, while the dialog is still showing.
                onCloseListener?.invoke()
                dismiss()
            }

            view.findViewById<PinView>(R.id.edit).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only leading and trailing whitespace is trimmed. For example, "1234" gives 4
                    // and enables the button, while " 123" gives 3 and keeps it disabled. A null
                    // value counts as 0.
                    val isEnabled = s?.trim()?.length.intOrZero() == 4
                    view.findViewById<SuperTextView>(R.id.stvConfirm).isEnabled = isEnabled
                    // The button colour follows the enabled state: full orange for four
                    // characters, the 60 variant otherwise.
                    view.findViewById<SuperTextView>(R.id.stvConfirm).setSolid(
                        view.getViewColor(if (isEnabled) R.color.colorPrimaryOrange else R.color.colorPrimaryOrange60)
                    )
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Focus is requested only once the window is shown, and the soft keyboard is forced
            // visible so typing can start at once.
            setOnShowListener {
                view.findViewById<PinView>(R.id.edit).apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    override fun onContentReady() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
    }

    /**
     * Also stops the error animation and any request in flight. Reading inputErrorAnim here
     * creates it if it was never used.
     */
    override fun dismiss() {
        super.dismiss()
        inputErrorAnim.cancelAnimation()
        validationJob?.cancel()
    }

    /**
     * Cancels the request when the window is removed without a dismiss call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        validationJob?.cancel()
    }

    override fun getLayoutRes() = R.layout.dialog_security_password

    private fun showLoading() {
        contentView?.findViewById<AVLoadingIndicatorView>(R.id.loading)?.smoothToShow()
    }

    private fun hideLoading() {
        contentView?.findViewById<AVLoadingIndicatorView>(R.id.loading)?.smoothToHide()
    }

    /**
     * Emptying the PinView goes through the text watcher, which disables confirm again. The error
     * animation then restarts on the field.
     */
    fun clearInput() {
        contentView?.findViewById<PinView>(R.id.edit)?.setText("")
        inputErrorAnim.restartAnimation()
    }

    private fun submitPassword() {
        // Leading and trailing whitespace is trimmed before the text is sent.
        val password = contentView?.findViewById<PinView>(R.id.edit)?.text?.trim().toString()
        contentView?.findViewById<PinView>(R.id.edit).hideKeyboard()

        if (useEmailValidation) {
            validationPassword(password)
        } else {
            checkPassword(password)
        }
    }

    /**
     * Cancels any earlier request first. The launched coroutine then swaps in the inner request
     * job, so validationJob refers to the coroutine that actually awaits the server.
     */
    private fun validationPassword(password: String) {
        validationJob?.cancel()
        validationJob = GlobalScope.launch(Dispatchers.Main) {
            // Replaces the outer job with a separate one that does the request
            validationJob?.cancel()
            validationJob = GlobalScope.launch(Dispatchers.Main) {
                showLoading()
                val emailCodeCheckEntity = validationSafePassword(password)
                hideLoading()
                // A null result means validationSafePassword already showed an error or started
                // login expiry, so nothing more happens here.
                if (emailCodeCheckEntity == null) return@launch
                GlobalDataHelper.writeLoggedIn(false)
                onPasswordVerified?.invoke(emailCodeCheckEntity.key ?: "")
                dismiss()
                hideLoading()
            }
        }
    }

    private suspend fun validationSafePassword(password: String): EmailCodeCheckEntity? {
        // The body is built with reqBodyOf from the entered code and a type of 4.
        val response = SafePasswordApiService.getApiService()
            .validationSecurityPassword(
                reqBodyOf(
                    "code" to password,
                    "type" to 4
                )
            )
        var result = null as EmailCodeCheckEntity?

        val resp = try {
            // CancellationException is rethrown so cancelling validationJob ends the coroutine.
            // Any other exception becomes null and falls into the else branch below.
            response.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when {
            // A null response or a null isOk() counts as false, so only a confirmed OK response
            // sets the result.
            resp?.isOk().booleanOrFalse -> {
                result = resp?.data
            }

            // For a 403 the result stays null and the session is ended.
            resp?.code == 403 -> {
                handleLoginExpired()
            }

            else -> {
                clearInput()
                // When the request threw, resp is null, so no server message exists and the
                // network_failed string is shown.
                val errorMsg = resp?.data?.error()
                showNonEmptyToast(
                    errorMsg.orElse(
                        ResourcesUtils.getLocalizedString(R.string.network_failed)
                    )
                )
            }
        }

        return result
    }

    /**
     * Works like validationPassword but in a single coroutine, and passes the typed password
     * itself to the listener.
     */
    private fun checkPassword(password: String) {
        validationJob?.cancel()
        validationJob = GlobalScope.launch(Dispatchers.Main) {
            showLoading()
            val checkPayPwd = checkSafePassword(password)
            hideLoading()
            when {
                // A null result, from a failed request or a 403, matches neither branch because
                // its error was already handled in checkSafePassword.
                checkPayPwd?.data == true -> {
                    GlobalDataHelper.writeLoggedIn(false)
                    onPasswordVerified?.invoke(password)
                    dismiss()
                }

                // The server answered but rejected the password: the input is cleared and the user
                // is asked to try again.
                checkPayPwd?.data == false -> {
                    clearInput()
                    showNonEmptyToast(
                        getResString(R.string.security_password_pls_try_again)
                    )
                }
            }
            hideLoading()
        }
    }

    private suspend fun checkSafePassword(password: String): SimpleBooleanDataEntity? {
        val response = SafePasswordApiService.getApiService()
            .checkPayPwd(mapOf(pair = "payPwd" to password))

        var result = null as SimpleBooleanDataEntity?
        val resp = try {
            // Same cancellation and error handling as validationSafePassword, except the fallback
            // message is error_network.
            response.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when {
            resp?.isOk().booleanOrFalse -> {
                result = resp?.data
            }

            resp?.code == 403 -> {
                handleLoginExpired()
            }

            else -> {
                clearInput()
                val errorMsg = resp?.data?.error()
                showNonEmptyToast(
                    errorMsg.orElse(
                        ResourcesUtils.getLocalizedString(R.string.error_network)
                    )
                )
            }
        }

        return result
    }


    /**
     * Hides the loader, logs out, and shows a login prompt. When the prompt is confirmed, it
     * finishes the activity and opens MainActivity and then LoginHomeActivity, so login sits above
     * main.
     */
    private fun handleLoginExpired() {
        hideLoading()
        UserHelper.logout()
        activityRef.get()?.apply {
            showLoginDialog(
                message = ResourcesUtils.getLocalizedString(R.string.login_403)
            ) {
                finish()
                openActivity(MainActivity::class.java)
                openActivity(LoginHomeActivity::class.java)
            }
        }
    }

    /**
     * Retrofit service for the security-password endpoints. The relative paths resolve against the
     * base URL set up by RetrofitHttp.
     */
    interface SafePasswordApiService {

        @POST("setPayPwd")
        fun setSafetyPass(@Body params: Map<String, String>): Call<BaseBean<ErrorBean?>?>

        @POST("checkPayPwd")
        fun checkPayPwd(@Body params: Map<String, String>): Call<BaseBean<SimpleBooleanDataEntity?>?>

        @POST("updatePayPwd")
        fun editSafetyPass(@Body params: Map<String, String>): Call<BaseBean<ErrorBean?>?>

        /**
         * The leading slash makes Retrofit resolve this path against the host root rather than the
         * base URL's path.
         */
        @POST("/validation")
        fun validationSecurityPassword(@Body body: RequestBody): Call<BaseBean<EmailCodeCheckEntity>>


        companion object {

            // Both request helpers call this to get the service before each request.
            fun getApiService(): SafePasswordApiService {
                return RetrofitHttp.createService(SafePasswordApiService::class.java)
            }
        }
    }

}

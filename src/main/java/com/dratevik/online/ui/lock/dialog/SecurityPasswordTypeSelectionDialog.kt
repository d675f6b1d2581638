/*
 * Shows a dialog that cannot be dismissed by back press or outside touch, in which the user picks
 * one of two modes and confirms. setSelection keeps the stored choice and the highlighting of both
 * cards in step. Confirm sends the choice to the server in a main-thread coroutine, saves it
 * through UserHelper only if the server accepts, and then dismisses either way. While shown, the
 * dialog is registered with EventBus so that a language change re-applies every text.
 */
package com.dratevik.online.ui.lock.dialog

import android.content.Context
import android.view.ViewGroup
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.R
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.dialog_security_password_type_selection.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

class SecurityPasswordTypeSelectionDialog(ctx: Context) : BaseDialog(ctx) {

    /**
     * Starts as true, so the top card is highlighted on open, and confirm sends this value if the
     * user never taps a card.
     */
    private var moreSecureSelected = true

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    override val width: Int get() = 300

    override val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    // getters, not fields: BaseDialog's init reads them before this class's fields are set
    override val layoutId: Int get() = R.layout.dialog_security_password_type_selection

    override fun show() {
        super.show()
        // Paired with the unregister in dismiss, so language events reach the dialog only while it
        // is shown.
        EventBusUtils.register(this)
    }

    override fun dismiss() {
        super.dismiss()
        EventBusUtils.unregister(this)
    }

    private fun initView() {
        val rootView = contentView
        refreshTexts()
        setSelection(moreSecureSelected)
        rootView.clTop.setOnSafeClick { setSelection(true) }
        rootView.clBottom.setOnSafeClick { setSelection(false) }
        // Reads the choice at click time, so the last tapped card wins.
        rootView.stvConfirm.setOnSafeClick { onConfirm(isMoreSecureSelected()) }
    }

    private fun refreshTexts() {
        val rootView = contentView ?: return
        rootView.tvTitle?.text = getResString(R.string.dialog_security_password_type_title)
        rootView.tvTopTitle?.text = getResString(R.string.dialog_security_password_type_more_secure_title)
        rootView.tvTopContent?.text = getResString(R.string.dialog_security_password_type_more_secure_content)
        rootView.tvBottomTitle?.text = getResString(R.string.dialog_security_password_type_more_convenient_title)
        rootView.tvBottomContent?.text = getResString(R.string.dialog_security_password_type_more_convenient_content)
        rootView.stvConfirm?.text = getResString(R.string.confirm)
    }

    private fun setSelection(more: Boolean) {
        // Stored before the view check, so the choice is kept even when no view exists.
        moreSecureSelected = more
        val rootView = contentView ?: return
        // Each card and its check icon mirror the other: more=true gives the top card the orange
        // stroke and checked icon and the bottom card the disabled look, and false swaps them.
        rootView.clTop.background = getViewDrawable(
            rootView,
            if (more) {
                R.drawable.shape_orange_radius10_stroke1
            } else {
                R.drawable.shape_security_type_disable_stroke
            }
        )
        rootView.clBottom.background = getViewDrawable(
            rootView,
            if (more) {
                R.drawable.shape_security_type_disable_stroke
            } else {
                R.drawable.shape_orange_radius10_stroke1
            }
        )
        rootView.ivTopCheck.setImageResource(
            if (more) {
                R.drawable.btn_checkbox_press
            } else {
                R.drawable.shape_oval_security_type_disable
            }
        )
        rootView.ivBottomCheck.setImageResource(
            if (more) {
                R.drawable.shape_oval_security_type_disable
            } else {
                R.drawable.btn_checkbox_press
            }
        )
    }

    fun isMoreSecureSelected(): Boolean = moreSecureSelected

    private fun onConfirm(moreSecure: Boolean) {
        // Runs on the main dispatcher, so the toast, dismiss and UI updates after await happen on
        // the UI thread while the request suspends.
        GlobalScope.launch(Dispatchers.Main) {
            val ok = requestUpdateState(moreSecure)
            // A null result means failure, so the locally stored mode stays unchanged.
            if (ok != null) {
                UserHelper.updatePayPwdMode(moreSecure)
            }
            // Runs in both cases, so a failed request still closes the dialog, after any error
            // toast.
            dismiss()
        }
    }

    // Returns 0 when the server accepted the mode, null otherwise.
    private suspend fun requestUpdateState(moreSecure: Boolean): Int? {
        // mode 1 = more secure, mode 2 = more convenient
        val call = SecurityStateApiService.createApi()
            .updateState(mapOf("mode" to if (moreSecure) 1 else 2))
        // Any exception thrown by the request becomes a null result and follows the failure path
        // below.
        val result = try {
            call.await()
        } catch (e: Exception) {
            null
        }

        // Success depends only on the response's isOk.
        if (result?.isOk().booleanOrFalse) {
            return 0
        }

        // An exception leaves no response, so there is no error text and the dialog closes without
        // a message.
        val error = result?.data?.error()
        if (!error.isNullOrEmpty()) {
            showNonEmptyToast(error)
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: EventBusBean<*>?) {
        bean ?: return
        // Only the language-save action is handled, and other events are ignored.
        if (bean.action == "event_save_language") {
            refreshTexts()
        }
    }

    /**
     * Unlike SecurityPasswordApi, this endpoint takes a map body built here with the single key
     * mode.
     */
    private interface SecurityStateApiService {
        @POST("/updatePayPwdMode")
        fun updateState(@Body params: Map<String, Int>): Call<BaseBean<ErrorBean>>

        companion object {
            fun createApi(): SecurityStateApiService = RetrofitHttp.createService(
                SecurityStateApiService::class.java
            )
        }
    }
}

/*
 * A centered popup shows the address an activation code was sent to, takes a code of up to six
 * characters, and passes user actions to a Callback. onCreate fills in the texts and colors and
 * wires three clicks. The activation button sends the trimmed input to action, the close text
 * calls dismissPopup, and the send button calls sendCode and then starts a 120-second countdown
 * that disables it. onDestroy cancels that countdown job.
 */
package com.dratevik.online.ui.mine.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.EditTextUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.ClearEditText
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivationEmailPopup(
    context: Context,
    var email: String?,
    var cancel: String?,
    var callback: Callback?
) : CenterPopupView(context) {

    /**
     * A click on close only calls dismissPopup; the shown code never dismisses the popup itself.
     */
    interface Callback {
        fun action(content: String?)
        fun sendCode()
        fun dismissPopup()

    }

    /**
     * Holds the running countdown so that a new send cancels the old one and onDestroy can stop
     * it; it is null until the first send.
     */
    private var countDownJob: Job? = null

    /**
     * Disables tvSend and turns it grey, then on the main thread shows the remaining seconds once
     * a second (120S down to 1S, about two minutes). After that it re-enables the button in blue
     * with the resend text.
     */
    private fun startCountDown() {

        findViewById<SuperTextView>(R.id.tvSend)?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorGray))
        findViewById<SuperTextView>(R.id.tvSend)?.setTextColor(ResourcesUtils.getAppColor(R.color.colorGray))

        findViewById<SuperTextView>(R.id.tvSend)?.isEnabled = false
        countDownJob?.cancel()
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            var countDown = 120
            while (countDown > 0) {
                findViewById<SuperTextView>(R.id.tvSend)?.setText("${countDown}S")
                findViewById<SuperTextView>(R.id.tvSend)?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorGray))
                findViewById<SuperTextView>(R.id.tvSend)?.setTextColor(ResourcesUtils.getAppColor(R.color.colorGray))
                delay(1000)
                countDown--
            }
            findViewById<SuperTextView>(R.id.tvSend)?.isEnabled = true
            findViewById<SuperTextView>(R.id.tvSend)?.setText(R.string.resend_code.getResString())
            findViewById<SuperTextView>(R.id.tvSend)?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorPrimaryBlue))
            findViewById<SuperTextView>(R.id.tvSend)?.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryBlue))

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_activation_email
    }

    /**
     * Caps the width at 80% of the app width; for example, 1080 px gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8F).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs in GlobalScope, not in the view's lifetime, so cancelling here stops
        // it from touching views after teardown.
        countDownJob?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        // Limits the typed code to 6 characters.
        EditTextUtil.setMaxLength(findViewById<ClearEditText>(R.id.tv_email_content), 6)
        findViewById<TextView>(R.id.tv_risk_title)?.text =
            ResourcesUtils.getLocalizedString(R.string.sended_email)
        findViewById<TextView>(R.id.tv_risk_email)?.text = email
        findViewById<EditText>(R.id.tv_email_content)?.hint =
            ResourcesUtils.getLocalizedString(R.string.hint_activation_code)
        findViewById<SuperTextView>(R.id.stv_go_activation)?.text =
            ResourcesUtils.getLocalizedString(R.string.go_activation)
        findViewById<TextView>(R.id.tv_email_limit)?.text =
            ResourcesUtils.getLocalizedString(R.string.email_limit)
        findViewById<TextView>(R.id.tv_close)?.text = cancel
        findViewById<SuperTextView>(R.id.tvSend)?.text =
            ResourcesUtils.getLocalizedString(R.string.send)
        findViewById<SuperTextView>(R.id.tvSend)?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorPrimaryBlue))
        findViewById<SuperTextView>(R.id.tvSend)?.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryBlue))
        findViewById<SuperTextView>(R.id.stv_go_activation)?.setOnSafeClick {
            // Passes the trimmed text, or null if the field is missing; no empty check is made
            // here.
            callback?.action(this@ActivationEmailPopup.findViewById<ClearEditText>(R.id.tv_email_content)?.text?.toString()?.trim())
        }
        findViewById<TextView>(R.id.tv_close)?.setOnSafeClick {
            callback?.dismissPopup()
        }
        findViewById<SuperTextView>(R.id.tvSend)?.setOnSafeClick {
            callback?.sendCode()
            // sendCode is called first, and the countdown starts without waiting for its result.
            startCountDown()
        }
    }
}

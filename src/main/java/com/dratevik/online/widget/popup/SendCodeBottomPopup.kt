/*
 * Bottom popup where the user enters a verification code sent to an email address or phone.
 * onCreate fills in the texts and wires the controls: the resend button calls listener, and the
 * close icon dismisses the popup. A coroutine watches the pin input and passes a 6-character code
 * to commit. The host can call startCountDown to lock the resend button for 60 seconds, and
 * updateCodeState to show or clear an error message.
 */
package com.dratevik.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupSendCodeBottomBinding
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.textChanges
import com.dratevik.online.utils.launchSafely
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@SuppressLint("ViewConstructor")
class SendCodeBottomPopup(
    var mContext: Context,
    var emailContent: String?,
    var type: Int?,
    var listener: (() -> Unit)?,
    var commit: ((String) -> Unit)?,
) : BottomPopupView(mContext), CoroutineScope {
    /**
     * Parent of the coroutines started with this scope's launch, such as the pin collector, so
     * cancelling it stops them together.
     */
    private val job = Job()
    private val binding by lazy { PopupSendCodeBottomBinding.bind(popupImplView) }
    /**
     * The Main dispatcher lets collectors update views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun dismiss() {
        super.dismiss()
        // Cancelling after super.dismiss stops the pin collector for a dismissed popup.
        job.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_code_bottom
    }


    override fun onCreate() {
        super.onCreate()
        binding?.run {
            tvTitle?.text = getResString(R.string.string_enter_your_email_code)
            val content = emailContent
            val span = TextSpan.builder()
                .add(
                    getResString(R.string.string_we_have_send_your_email_code),
                    ColorSpan(getViewColor(R.color.colorGray))
                )
                .add(" $content", ColorSpan(getViewColor(R.color.colorBlack)))
                .build()
            tvContent?.text = span
            // Only type 1 keeps the email title and tips; any other value, including null,
            // switches to the phone wording.
            if (type == 1) {
                tvTitle?.text = getResString(R.string.string_enter_your_email_code)
                tvTips?.text = getResString(R.string.string_we_have_send_tips)
            } else {
                tvTitle?.text = getResString(R.string.string_enter_your_phone_code)
                tvTips?.text = getResString(R.string.string_we_have_send_phone_tips)
            }
            btSendCode?.text = getResString(R.string.resend_code)
            btSendCode?.setOnSafeClick {
                listener?.invoke()
            }
            ivClose?.setOnSafeClick {
                dismiss()
            }
            // Every edit first clears the error state, so an earlier error disappears as soon as
            // the user types again.
            launch {
                binding?.pinView?.textChanges()?.collect { code ->
                    updateCodeState("")
                    // A commit fires each time the input reaches exactly 6 characters, so editing
                    // and retyping submits again.
                    if (code?.length == 6) {
                        KeyboardUtils.hideSoftInput(binding?.pinView)
                        commit?.invoke(code.toString())
                    }
                }
            }
        }
    }

    /** 每隔 interval 毫秒依次发出 0..60 的计数 */
    fun countUpFlow(interval: Long): Flow<Int> =
        flow {
            // 0..60 inclusive gives 61 emissions with a delay after each one, so the last value
            // arrives after about 60 intervals.
            for (i in 0..60) {
                emit(i)
                delay(interval)
            }
        }

    fun startCountDown() {
        launchSafely {
            countUpFlow(1000).collect { count: Int ->
                binding?.btSendCode?.let {
                    // The label shows 60 - count, so count 0 gives "60s" and count 59 gives "1s";
                    // the button is disabled again on every tick.
                    it.text = getFormattedString(R.string.string_email_code_sent,"${60 - count}s")
                    it.setSolid(it.getViewColor(R.color.colorPrimaryOrangeDisable))
                    it.isEnabled = false
                    // At count 60 the "0s" label is overwritten in the same tick, and the button
                    // is re-enabled with the normal color.
                    if (count >= 60) {
                        it.text = getResString(R.string.resend_code)
                        it.isEnabled = true
                        it.setSolid(it.getViewColor(R.color.colorPrimaryOrange))
                    }
                }
            }
        }
    }

    fun updateCodeState(text: String?) {
        // A null or empty text hides the message and restores the neutral line color; any other
        // text is shown with the error line color.
        if (text.isNullOrEmpty()) {
            binding?.codeStateTv?.setGone()
            binding?.pinView?.setLineColor(getViewColor(R.color.colorNewGray))
        } else {
            binding?.codeStateTv?.text = text
            binding?.pinView?.setLineColor(getViewColor(R.color.colorRiskThird))
            binding?.codeStateTv?.show()
        }
    }

}

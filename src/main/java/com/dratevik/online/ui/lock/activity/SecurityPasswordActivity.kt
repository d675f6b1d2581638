/*
 * Runs a three-step flow for setting a security password, with one activity class reused for every
 * step and the step chosen by the "type" extra. Step 0 checks an emailed code, step 1 takes a
 * four-character password, and step 2 asks for it again. Each step starts a new instance of this
 * activity and passes the verified code, the source value and, for step 2, the first entry through
 * the Bundle, so instances share nothing else. The presenter checks the code and saves the
 * password, then reports back through responseCheckCodeSuccess or responsePasswordSetSuccess.
 * Email sending goes through codeHelper, and a successful send starts a 120-second countdown
 * before the code can be resent.
 */
package com.dratevik.online.ui.lock.activity

import android.os.Bundle
import com.dratevik.online.utils.showNonEmptyToast
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.ui.lock.dialog.SecurityPasswordTypeSelectionDialog
import com.dratevik.online.ui.lock.mvp.contract.SecurityPasswordContract
import com.dratevik.online.ui.lock.mvp.presenter.SecurityPasswordPresenter
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.CodeGetListener
import com.dratevik.online.utils.helper.CodeType
import com.dratevik.online.utils.helper.GetCodeHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.CenterSimpleDialog
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.activity_security_password.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecurityPasswordActivity :
    BaseMvpActivity<SecurityPasswordContract.Presenter>(), SecurityPasswordContract.View {

    init {
        // The presenter is assigned when the instance is constructed, so it is already set before
        // any click handler below calls presenter?.
        presenter = SecurityPasswordPresenter(this, coroutineContext)
    }

    // type: int , 0 表示 获取邮箱验证码 界面， 1 表示 设置密码 界面， 2 是校验密码 界面
    private var type = 0
    // 保存上一个界面的数据
    private var savedData: String? = null
    /**
     * Holds at most one explanation dialog. Each question click dismisses the previous dialog
     * before creating a new one, so dialogs never stack.
     */
    private var centerDialog: CenterSimpleDialog? = null
    private var typeSelectionDialog: SecurityPasswordTypeSelectionDialog? = null
    /**
     * The job is kept so that a new countdown can cancel the running one and onDestroy can stop
     * it.
     */
    private var countDownJob: Job? = null

    // 非安全界面,发验证码之后的code；
    private var verifyCode = ""

    // 保存安全操作来源，
    private var securityCheckSource = 1

    override fun getLayoutId(): Int = R.layout.activity_security_password

    override fun initData() {}

    /**
     * Without a bundle, the fields keep their defaults: type 0, code "", source 1 and no saved
     * data. Only the step 1 click puts "data", so savedData is set only at step 2.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        super.handleIntentExtras(bundle)
        bundle?.let {
            type = it.getInt("type", 0).orElse(0)
            // Bundle.getString with a default returns "" when the key is missing or holds null, so
            // a null code from the presenter becomes "" here.
            verifyCode = it.getString("code", "")
            securityCheckSource = it.getInt("security_check_source", 1)
            savedData = it.getString("data")
        }
    }

    /**
     * The order matters: setupListeners reads type and the views that the first two calls have
     * already configured.
     */
    override fun initView() {
        setupTexts()
        updateViewVisibility()
        setupListeners()
    }

    /**
     * The countdown runs in GlobalScope and writes to tvSend, so it must be cancelled here, or it
     * keeps running after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        typeSelectionDialog?.dismiss()
        countDownJob?.cancel()
        centerDialog?.dismiss()
    }

    private fun setupTexts() {
        // A type outside 0..2 leaves the step-specific title, subtitle and button text at their
        // layout values.
        when (type) {
            0 -> {
                setTitle(getResString(R.string.security_password_check_email_title))
                tvTitle.text = getResString(R.string.security_password_check_email_subtitle)
                stvConfirm.text = getResString(R.string.security_password_check_email_button)
            }
            1 -> {
                setTitle(getResString(R.string.security_password_set_password_title))
                tvPinTitle.text = getResString(R.string.security_password_set_password_subtitle)
                stvConfirm.text = getResString(R.string.security_password_set_password_button)
                sivVisible.visibility = View.VISIBLE
                llVerifyHint.visibility = View.GONE
            }
            2 -> {
                setTitle(getResString(R.string.security_password_verify_password_title))
                tvPinTitle.text = getResString(R.string.security_password_verify_password_subtitle)
                stvConfirm.text = getResString(R.string.security_password_verify_password_button)
                // verify  过程不能明文呈现 隐藏输入框明文显示
                sivVisible.visibility = View.GONE
                llVerifyHint.visibility = View.VISIBLE
            }
        }
        tvSend.text = getResString(R.string.send)
        // 验证码输入 hint
        edit?.hint = getResString(R.string.hint_activation_code)
        tvInputTitle.text =
            getResString(R.string.security_password_check_email_input_top_attention)
        tvVerifyHint.text =
            getResString(R.string.security_password_verify_password_input_top_attention)
        tvButtonBottomAttention.text =
            getResString(R.string.security_password_attention_password_not_equal)
        // The middle segment is the current user's email padded with spaces, placed between the
        // start and end strings.
        tvInputBottomAttention.text =
            SpanUtils()
                .append(getResString(R.string.security_password_check_email_input_bottom_attention_start))
                .append(" " + UserHelper.getUser()?.email + " ")
                .setForegroundColor(getActivityColor(R.color.color_super_link_blue))
                .append(getResString(R.string.security_password_check_email_input_bottom_attention_end))
                .create()

        tvQuestionTop.text = getResString(R.string.security_password_top_blue_description)
        tvQuestionBottom.text = getResString(R.string.security_password_bottom_blue_description)

        tvBottomInfo.text =
            SpanUtils()
                .append(getResString(R.string.security_password_bottom_info_gray_text))
                .append(" " + getResString(R.string.security_password_bottom_info_blue_text))
                .setForegroundColor(getActivityColor(R.color.color_super_link_blue))
                .create()
        // Logs the customer-service event before opening the chat screen.
        tvBottomInfo.setOnSafeClick {
            AnalyticsHelper.logCustomerService("wallet_order")
            ChatHelper
                .startChat(
                    this@SecurityPasswordActivity
                )
        }
    }

    private fun updateViewVisibility() {
        // The confirm button always starts disabled. Only the text watchers in setupListeners
        // enable it.
        stvConfirm.isEnabled = false
        when (type) {
            0 -> {
                llMail.visibility = View.VISIBLE
                llPin.visibility = View.GONE
            }
            1 -> {
                llMail.visibility = View.GONE
                llPin.visibility = View.VISIBLE
                tvVerifyHint.visibility = View.GONE
            }
            2 -> {
                llMail.visibility = View.GONE
                llPin.visibility = View.VISIBLE
                tvVerifyHint.visibility = View.VISIBLE
                sivVisible.visibility = View.GONE
            }
        }
    }

    private fun setupListeners() {

        // Step 0 sends the trimmed code to the presenter, step 1 moves on to confirmation, and
        // step 2 submits the password.
        stvConfirm.setOnSafeClick {
            when (type) {
                0 -> {
                    presenter?.checkEmailCode(this@SecurityPasswordActivity.edit.text.toString().trim())
                }

                1 -> {
                    // Step 1 does not finish itself, so pressing back from step 2 returns to the
                    // first password entry.
                    val bundle = Bundle()
                    with(bundle) {
                        putInt("type", 2)
                        putString("code", verifyCode)
                        putString("data", this@SecurityPasswordActivity.pinView.text.toString().trim())
                        putInt("security_check_source", securityCheckSource)
                    }
                    startActivity(SecurityPasswordActivity::class.java, bundle)
                }

                2 -> {
                    submitPassword()
                }
            }
        }
        tvSend.setOnSafeClick {
            // Sends to the logged-in user's email. The helper is created lazily on the first
            // click.
            codeHelper.sendEmailCode(UserHelper.getUser()?.email)
        }

        // The code watcher is added only at step 0. The button is enabled only when the trimmed
        // text has exactly 6 characters: " 123456" enables it, "12345 " does not.
        if (type == 0) {
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setConfirmEnabled(s.toString().trim().length == 6)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        // Step 1 binds the visibility toggle to pinView, and every other step binds sivVerify.
        // This includes step 0, where the pin area is hidden.
        val view = if (type == 1) {
            sivVisible
        } else {
            sivVerify
        }
        view.bindEditText(pinView)
        // The button is enabled only at exactly 4 trimmed characters. At step 2 the mismatch
        // notice also updates on every keystroke, including partial input: if the first entry was
        // "1234", typing "12" shows the notice and "1234" hides it.
        if (type == 1 || type == 2) {
            pinView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val length = s.toString().trim().length

                        // 密码输入四位之后，可以点击下一步
                        setConfirmEnabled(length == 4)
                        if (type == 2) {
                            // 实时校验，密码输入框
                            llAttention.visibility =
                                if (s.toString().trim() == savedData) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
        }
        // Both question links replace any open dialog and differ only in the content string.
        tvQuestionTop.setOnSafeClick {
            centerDialog?.dismiss()
            centerDialog =
                CenterSimpleDialog(
                    context = this@SecurityPasswordActivity,
                    content =
                    getResString(R.string.security_password_top_blue_description_dialog_content)
                )
            centerDialog?.show()
        }
        tvQuestionBottom.setOnSafeClick {
            centerDialog?.dismiss()
            centerDialog =
                CenterSimpleDialog(
                    context = this@SecurityPasswordActivity,
                    content =
                    getResString(
                        R.string
                            .security_password_bottom_blue_description_dialog_content
                    )
                )
            centerDialog?.show()
        }
    }

    /**
     * Keeps the enabled state and the fill colour in step, using full orange when enabled and the
     * 60 variant when disabled.
     */
    private fun setConfirmEnabled(enabled: Boolean) {
        stvConfirm.isEnabled = enabled
        stvConfirm.setSolid(
            getActivityColor(if (enabled) R.color.colorPrimaryOrange else R.color.colorPrimaryOrange60)
        )
    }

    /**
     * Compares the trimmed input with the first entry. On a mismatch it shows the notice and a
     * toast and never reaches the presenter. On a match it sends the code verified at step 0, the
     * password, and the source as the request type.
     */
    private fun submitPassword() {
        val newPassword = pinView.text.toString().trim()
        if (newPassword != savedData) {
            // 两次密码不一致，显示提示信息
            llAttention.visibility = View.VISIBLE
            showNonEmptyToast(getResString(R.string.security_password_attention_password_not_equal))
            return
        }

        presenter?.setOrUpdateSecurityPassword(
            code = verifyCode, password = newPassword, type = securityCheckSource
        )
    }

    /**
     * Forwards the code returned by the presenter to step 1 and closes step 0, so pressing back
     * from the password screen skips the code entry.
     */
    override fun responseCheckCodeSuccess(code: String?) {
        val bundle = Bundle()
        with(bundle) {
            putInt("type", 1)
            putString("code", code)
            putInt("security_check_source", securityCheckSource)
        }
        startActivity(SecurityPasswordActivity::class.java, bundle)
        // 关闭上一个界面（输入验证码界面）
        finish()
    }

    /**
     * However the selection dialog is dismissed, this instance finishes and MainActivity opens.
     */
    override fun responsePasswordSetSuccess() {
        showNonEmptyToast(getResString(R.string.security_password_toast_password_set_success))
        typeSelectionDialog = SecurityPasswordTypeSelectionDialog(this)
        typeSelectionDialog?.setOnDismissListener {
            finish()
            openActivity(MainActivity::class.java)
        }
        typeSelectionDialog?.show()
    }

    /**
     * Reached through the codeHelper listener after a successful send.
     */
    override fun onSendCodeResponse() {
        showNonEmptyToast(getResString(R.string.send_code_success))
        startCountDown()
    }

    /**
     * 倒计时
     */
    private fun startCountDown() {
        // Sending is disabled while the countdown runs and is re-enabled only after the loop
        // completes.
        tvSend.isEnabled = false
        countDownJob?.cancel()
        countDownJob =
            GlobalScope.launch(Dispatchers.Main) {
                // The label counts from 120S down to 1S at one-second steps, so the resend text
                // returns about 120 seconds after the send.
                for (i in 120 downTo 1) {
                    tvSend.text = "${getResString(R.string.resend_code)} ( ${i}S )"
                    delay(1000)
                }
                tvSend.isEnabled = true
                tvSend.text = getResString(R.string.resend_code)
            }
    }

    /**
     * The listener handles only success, which starts the toast and the countdown. Without a
     * success callback, the send button stays enabled.
     */
    private val codeHelper by lazy {
        GetCodeHelper(activity = this, 6).also {
            it.setListener(
                object : CodeGetListener {
                    override fun onSuccess(codeType: CodeType) {
                        onSendCodeResponse()
                    }
                }
            )
        }
    }

    companion object
}

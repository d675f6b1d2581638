/*
 * Lets the user enter and confirm a new password for a reset request received through the intent,
 * then hands it to the presenter and shows a success popup. Each edit of either field runs
 * updateNextButton. That method re-colours the two rule labels from the first field, and it
 * enables the confirm button once both fields hold non-blank text. Tapping the button validates
 * the pair. If the pair passes, the password goes into registerRequest and the presenter's
 * getResetPsd is called, and the presenter answers through this view's getResetPsd.
 */
package com.dratevik.online.ui.login.activity

import android.os.Bundle
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityForgotPsdNextBinding
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.ui.login.mvp.contract.ForgotNextContract
import com.dratevik.online.ui.login.mvp.presenter.ForgotNextPresenter
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setTextColorRes
import com.lib.framework.extra.view.show
import com.lxj.xpopup.XPopup

class ForgotPsdNextActivity : BaseMvpActivity<ForgotNextContract.Presenter>(), ForgotNextContract.View {

    /**
     * Bound on first access from contentView2, so no member may touch binding before the layout
     * has been inflated, or the !! throws.
     */
    val binding by lazy { ActivityForgotPsdNextBinding.bind(contentView2!!) }
    /**
     * Filled only by handleIntentExtras; while it stays null, tapping confirm does nothing at all.
     */
    private var registerRequest: RegisterRequestBean? = null

    init {
        // Attached at construction, before initView wires the click handler that calls
        // presenter!!.
        attachPresenter(ForgotNextPresenter(this, this.coroutineContext))
    }

    override fun getLayoutId() = R.layout.activity_forgot_psd_next

    override fun initData() {}
    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.wallet_mt5_pwd_generate_key))
        applyTexts()

        binding?.let { binding ->
            binding.stvForgotNext.isClickable = false
            bindListeners()
            binding.stvForgotNext.setOnSafeClick {
                val psd = binding.etForgotPsd.text ?: null
                val psdAgain = binding.etForgotPsdAgain.text ?: null
                // Without a request bean from the intent every check below is skipped and nothing
                // is sent.
                registerRequest?.let {
                    if (psd.isNullOrEmpty()) {
                        binding.etForgotPsd.updateErrorState(true)
                        showErrorInfo(ResourcesUtils.getLocalizedString(R.string.psd_not_empty))
                        return@setOnSafeClick
                    } else if (psdAgain.isNullOrEmpty()) {
                        binding.etForgotPsdAgain.updateErrorState(true)
                        showErrorInfo(ResourcesUtils.getLocalizedString(R.string.psd_not_empty))
                        return@setOnSafeClick
                    } else if (psd != psdAgain) {
                        binding.etForgotPsdAgain.updateErrorState(true)
                        showErrorInfo(ResourcesUtils.getLocalizedString(R.string.psd_not_equals))
                        return@setOnSafeClick
                    } else if (!Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,15}\$").matches(psd)) {
                        binding.etForgotPsd.updateErrorState(true)
                        binding.etForgotPsdAgain.updateErrorState(true)
                        showErrorInfo(ResourcesUtils.getLocalizedString(R.string.psd_format_fail))
                        return@setOnSafeClick
                    } else {
                        // The password is written into the request bean before the call, so the
                        // presenter receives it inside registerRequest.
                        registerRequest?.password = psd
                        presenter!!.getResetPsd(registerRequest)
                    }
                }

            }
        }

        // Run once at start so both rule labels show the unmet state for the still-empty first
        // field.
        refreshValidation()

    }

    override fun handleIntentExtras(bundle: Bundle?) {
        bundle?.run {
            // A missing key leaves registerRequest null, which disables submission in the click
            // handler.
            registerRequest = bundle.getParcelable("register_request_bean")
        }
    }

    /**
     * A null or empty message hides the label, which is how refreshValidation clears any earlier
     * error on every edit.
     */
    override fun showErrorInfo(msg: String?) {
        with(binding) {
            if (msg.isNullOrEmpty()) pwdStateTv.setGone()
            else {
                this.pwdStateTv.text = msg
                this.pwdStateTv.show()
            }
        }
    }

    /* ---------------- 监听 ---------------- */
    private fun bindListeners() {
        binding?.apply {
            // The callback arguments are ignored; updateNextButton recomputes everything from the
            // current field contents.
            etForgotPsd.setTextChangedCallBack {text, p1, p2, p3 ->
                updateNextButton()
            }
            etForgotPsdAgain.setTextChangedCallBack { text, p1, p2, p3 ->
                updateNextButton()
            }

            etForgotPsd.setFocusChangeCallBack { v, hasFocus -> }
            etForgotPsdAgain.setFocusChangeCallBack { v, hasFocus -> }
        }
    }

    /* ---------------- 刷新校验 ---------------- */
    private fun refreshValidation() {
        // Only the first field, trimmed, drives the labels. r1 checks for a length of 6 to 15 of
        // any characters, and r2 requires at least one letter and one digit. For example, "abc12"
        // fails r1 but passes r2.
        val pwd = binding.etForgotPsd.text.toString().trim()
        binding.run {
            if (pwd.isEmpty()) {
                setRuleState(false, tvForgotPsd1)
                setRuleState(false, tvForgotPsd2)
            } else {
                val r1 = Regex("^.{6,15}\$").matches(pwd)
                val r2 = Regex("^(?=.*[a-zA-Z])(?=.*\\d).*").matches(pwd)
                setRuleState(r1, tvForgotPsd1)
                setRuleState(r2, tvForgotPsd2)
            }

            showErrorInfo("")
            // Only the focused field has its error state cleared, so the other keeps its error
            // look until it is focused and edited.
            if (etForgotPsd.isFocused) etForgotPsd.updateErrorState(false)
            if (etForgotPsdAgain.isFocused) etForgotPsdAgain.updateErrorState(false)
        }
    }

    fun applyTexts() {
        binding.etForgotPsd.setHintText(ResourcesUtils.getLocalizedString(R.string.please_new_psd))
        binding.etForgotPsdAgain.setHintText(ResourcesUtils.getLocalizedString(R.string.please_again_new_psd))
        binding.stvForgotNext.text = ResourcesUtils.getLocalizedString(R.string.confirm)
        binding.tvForgotPsd1.setText(getResString(R.string.psd_rule1))
        binding.tvForgotPsd2.setText(getResString(R.string.psd_rule2))
    }

    /* ---------------- 下一步 按钮状态 ---------------- */
    private fun updateNextButton() {
        // 先强制刷新双行校验
        refreshValidation()
        // Enabling depends only on both fields being non-blank; the rules and the match are
        // checked on click.
        val enable = isInputFilled()

        binding.run {
            if (enable) {
                stvForgotNext.setSolid(ResourcesUtils.getContextColor(this@ForgotPsdNextActivity, R.color.colorPrimaryOrange))
                stvForgotNext.setPressBgColor(ResourcesUtils.getContextColor(this@ForgotPsdNextActivity,R.color.colorPrimaryOrange_press))
                stvForgotNext.setTextColor(ResourcesUtils.getContextColor(this@ForgotPsdNextActivity, R.color.colorTextWhite))
                stvForgotNext.setClickable(true)
            } else {
                stvForgotNext.setSolid(ResourcesUtils.getContextColor(this@ForgotPsdNextActivity, R.color.colorPrimaryOrangeDisable))
                stvForgotNext.setPressBgColor(0)
                stvForgotNext.setTextColor(ResourcesUtils.getContextColor(this@ForgotPsdNextActivity, R.color.white_60_alpha))
                stvForgotNext.setClickable(false)
            }
        }
    }

    /* ---------------- 规则文字 + 图标 ---------------- */
    private fun setRuleState(ok: Boolean, tv: TextView) {
        // One flag drives both the text colour and the left icon, so the two always agree.
        tv.setTextColorRes(if (ok) R.color.colorBlack else R.color.colorGray)
        tv.setCompoundDrawablesWithIntrinsicBounds(
            getContextDrawable(if (ok) R.drawable.pwd_ic_state_ok else R.drawable.pwd_ic_state_normal),
            null,
            null,
            null
        )
    }

    /* ---------------- 全部非空 ---------------- */
    private fun isInputFilled(): Boolean {
        val pwd1 = binding.etForgotPsd.text.toString().trim()
        val pwd2 = binding.etForgotPsdAgain.text.toString().trim()
        // Whitespace-only input counts as empty, so "   " keeps the button disabled.
        return !pwd1.isNullOrEmpty() && !pwd2.isNullOrEmpty()
    }

    /**
     * Called back by the presenter after a successful reset. The popup ignores back presses and
     * outside touches, so the user leaves only through its login button.
     */
    override fun getResetPsd() {
        AnalyticsHelper.logNewStartFlowResetPwdSetSuccess()
        val builder = XPopup.Builder(this@ForgotPsdNextActivity)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    mContext = this@ForgotPsdNextActivity,
                    icon = R.drawable.ic_deal_success_1,
                    title = ResourcesUtils.getLocalizedString(R.string.string_password_reset_successful),
                    confirm = ResourcesUtils.getLocalizedString(R.string.login),
                    callBack = object : UniversalPopup.CallBack {
                        override fun confirm() {
                            // The event is posted and the user logged out before the home tab
                            // opens, and the login screen is then opened on top of it.
                            EventBusUtils.post(EventBusBean("EVENT_FORGOT_PSD_SUCCESS"))
                            UserHelper.logout()
                            JumpHelper.openMainTab(this@ForgotPsdNextActivity, TabEnum.HOME)
                            openActivity(LoginHomeActivity::class.java)
                        }

                        override fun cancel() {

                        }
                    }
                )
            )
        builder.show()
    }

}

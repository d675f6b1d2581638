/*
 * Runs the email-and-password login form for its host LoginActivity. Edits to either field decide
 * whether the activity's login button is enabled and clear any error styling. Typing an email also
 * opens a suggestion popup. Login is driven by bus events: "EVENT_LOGIN_EMAIL" makes the fragment
 * check both fields and post the entered values back as "EVENT_LOGIN_EMAIL_BACK", while
 * "event_notice_fragment" empties both fields and restyles them. showErrorInfo sets the
 * errorShowing flag, which resetInputStyle later reads and clears.
 */
package com.dratevik.online.ui.login.fragment

import android.os.Bundle
import android.text.TextUtils
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseBindingFragment
import com.dratevik.online.databinding.FragmentLoginEmailBinding
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.ui.login.activity.LoginActivity
import com.dratevik.online.ui.login.helper.IInputInfoAction
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.CustomizeEditText
import com.dratevik.online.widget.popup.SuggestEmailPopup
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.orhanobut.logger.Logger

class LoginEmailFragment : BaseBindingFragment<FragmentLoginEmailBinding>(), IInputInfoAction {

    private var suggestEmailPopup: SuggestEmailPopup? = null
    /**
     * Set only when showErrorInfo gets non-empty text, and cleared by resetInputStyle, so the
     * fields are restyled once per shown error instead of on every keystroke.
     */
    private var errorShowing = false

    // Takes both fields out of the error look once the user edits one of them
    private fun resetInputStyle(isPsdInput: Boolean) {
        binding.apply {
            // The edited field only loses its error state, while the other field goes back to its
            // default state. For example, typing in the password field turns the password error
            // off and resets the email field.
            if (errorShowing) {
                if (isPsdInput) {
                    etLoginPsdEmail.updateErrorState(isError = false)
                } else {
                    etLoginPsdEmail.setDefaultState()
                }

                if (isPsdInput) {
                    etLoginEmail.setDefaultState()
                } else {
                    etLoginEmail.updateErrorState(isError = false)
                }

                errorShowing = false
            }
        }
    }

    private fun initEdiText() {
        binding?.apply {
            forEachElement(
                etLoginPsdEmail
            ) {
                it.setTextChangedFunction { _, _, _, _ ->
                    updateLoginButton()
                    resetInputStyle(isPsdInput = true)
                }
            }

            etLoginEmail.setTextChangedFunction { charSequence, _, _, _ ->
                showSuggestions(charSequence, etLoginEmail)
                updateLoginButton()
                resetInputStyle(isPsdInput = false)
            }

            // Asks the activity to schedule its move action only when the email field gains focus
            // and the attached context is a LoginActivity.
            etLoginEmail.setOnFocusChangeListener { _, hasFocus ->
                val context = attachedContext
                if (hasFocus && context is LoginActivity) {
                    context.scheduleMoveAction()
                }
            }

        }
    }

    private fun updateLoginButton() {
        binding?.apply {
            // Hides the error label on every edit. The empty string takes the hide branch, so
            // errorShowing is left set for resetInputStyle to handle.
            showErrorInfo("")
            try {
                val isEnable =
                    !(etLoginEmail?.text.isNullOrEmpty() || etLoginPsdEmail?.text.isNullOrEmpty())
                ((_mActivity as? LoginActivity))?.setLoginButtonEnabled(isEnable)
            } catch (e: Exception) {
                // If the check throws, the button is enabled rather than left disabled.
                Logger.e("Exception:$e")
                ((_mActivity as? LoginActivity))?.setLoginButtonEnabled(true)
            }
        }
    }


    private fun showSuggestions(charSequence: CharSequence?, emailText: CustomizeEditText) {
        // The popup is created once on first use and reused for later keystrokes.
        if (suggestEmailPopup == null) {
            suggestEmailPopup = SuggestEmailPopup(_mActivity)
        }
        // Choosing a suggestion replaces the whole email field text with the chosen entry.
        suggestEmailPopup?.showSuggestInfoList(charSequence.toString(), emailText) { adapter, _, position ->
            emailText.setText(adapter.data[position].toString())
        }
    }

    override fun getAccountEditInfo() = binding.etLoginEmail?.text.toString().trim()

    override fun needEventBus() = true

    override fun showErrorInfo(info: String?) {
        binding.apply {
            // Null or empty info only hides the label and leaves the field styles and errorShowing
            // untouched.
            if (info.isNullOrEmpty()) {
                inputLoginEmailStateTv.setGone()
            } else {
                inputLoginEmailStateTv.text = info
                etLoginEmail?.updateErrorState(true)
                etLoginPsdEmail?.updateErrorState(true)
                inputLoginEmailStateTv.show()
                errorShowing = true
            }
        }
    }

    override fun initListeners() {
        binding.apply {
            etLoginEmail?.setHintText(ResourcesUtils.getLocalizedString(R.string.please_input_email))
            etLoginPsdEmail?.setHintText(ResourcesUtils.getLocalizedString(R.string.please_psd))
        }
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        binding?.apply {
            if (TextUtils.equals("EVENT_LOGIN_EMAIL", event.action)) {
                val email = etLoginEmail?.text
                val psd = etLoginPsdEmail?.text

                // Email is checked before password, so when both are empty only the email message
                // is shown.
                if (TextUtils.isEmpty(email)){
                    showErrorInfo(ResourcesUtils.getLocalizedString(R.string.email_not_empty))
                    etLoginEmail?.updateErrorState(true)
                    return
                }

                if (TextUtils.isEmpty(psd)){
                    showErrorInfo(ResourcesUtils.getLocalizedString(R.string.psd_not_empty))
                    etLoginPsdEmail?.updateErrorState(true)
                    return
                }
                etLoginEmail?.updateErrorState(false)
                etLoginPsdEmail?.updateErrorState(false)

                val loginRequestBean = LoginRequestBean()
                // The email text goes into the request's mobile field, alongside the password
                // text.
                loginRequestBean.mobile = email
                loginRequestBean.password = psd
                EventBusUtils.post(EventBusBean("EVENT_LOGIN_EMAIL_BACK", loginRequestBean))

            }else if (TextUtils.equals("event_notice_fragment", event.action)){
                // Resets the form: both fields are emptied and returned to their default style.
                etLoginEmail?.setText("")
                etLoginPsdEmail?.setText("")

                etLoginEmail?.setDefaultState()
                etLoginPsdEmail?.setDefaultState()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_login_email

    override fun initViews(savedInstanceState: Bundle?) {
        initEdiText()
    }
}

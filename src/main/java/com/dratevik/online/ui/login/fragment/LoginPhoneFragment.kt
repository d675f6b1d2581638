/*
 * Phone-and-password login form that checks its input only when an "EVENT_LOGIN_PHONE" bus event
 * arrives. When every check passes, it replies with an "EVENT_LOGIN_PHONE_BACK" event carrying a
 * LoginRequestBean. The area code comes from the user's stored country at start or from the
 * CountryActivity result, and validation, the request and getAccountEditInfo all read it. Text
 * watchers set LoginActivity's login button from whether both fields hold text, and clear any
 * error on the next edit. The errorShown flag connects showErrorInfo, which sets it, with
 * resetErrorState, which clears it.
 */
package com.dratevik.online.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.ui.login.activity.LoginActivity
import com.dratevik.online.ui.login.helper.IInputInfoAction
import com.dratevik.online.ui.other.activity.CountryActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.country.Country
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.show
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.fragment_login_phone.*

/** 手机号登录Fragment */
class LoginPhoneFragment : BaseFragment(), IInputInfoAction {

    // onActivityResult matches on this request code to recognise the result of the country picker.
    private val countryRequestCode: Int = 100

    /** 国家编码：+86 */
    private var areaCode = ""

    /**
     * 输入框错误信息显示状态
     */
    private var errorShown: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_login_phone

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        loadDefaultCountry()

        initInputListeners()

        initCountryPicker()
    }

    private fun loadDefaultCountry() {
        // If no user country is stored, areaCode stays empty and a later login attempt stops at
        // the please_country check.
        LanguageManager.getUserCountry()?.let {
            setCountry(it)
        }
    }

    override fun initListeners() {
        etLoginPhone?.hint = ResourcesUtils.getString(R.string.please_phone)
        etLoginPsd?.setHintText(ResourcesUtils.getString(R.string.please_psd))
    }

    private fun initInputListeners() {
        // Gaining focus switches the phone box to the highlighted background and losing it
        // switches back to default, which replaces any error background.
        etLoginPhone?.setOnFocusChangeListener { _, hasFocus ->
            setPhoneInputState(if (hasFocus) 1 else 0)
        }

        // 手机号输入
        etLoginPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every phone edit recomputes the button, which also hides the error text, then
                // restores the phone box to the focused look if an error was shown.
                updateLoginButton()
                resetErrorState(false)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 密码输入
        etLoginPsd?.setTextChangedFunction { _: CharSequence?, _: Int, _: Int, _: Int ->
            updateLoginButton()
            // A password edit resets the phone box to the default background rather than the
            // focused one.
            resetErrorState(true)
        }

        // 密码框焦点
        etLoginPsd.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                etLoginPsd.updateErrorState(false)
            } else {
                etLoginPsd.setDefaultState()
            }
        }
    }

    private fun initCountryPicker() {
        // Tapping the flag, the code text or their container opens the picker; the chosen country
        // comes back through onActivityResult.
        setOnMultiClicks(rivTimeZone, tvTimeZone, llTimeZone) {
            startActivityForResultClass(CountryActivity::class.java, countryRequestCode)
        }
    }

    private fun setCountry(country: Country) {
        // A Country with code 86 gives "+86", which selects the exact 11-digit rule at login.
        areaCode = "+${country.code}"
        tvTimeZone?.text = areaCode
        GlideUtils.loadLocalImage(_mActivity, country.flag, rivTimeZone)
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        if (TextUtils.equals("EVENT_LOGIN_PHONE", event.action)) {
            val phone = etLoginPhone?.text.toString().trim()
            val psd = etLoginPsd?.text
            // Checks run in a fixed order (area code, phone length, leading zero, password), and
            // the first failure shows its message and stops.
            if (TextUtils.isEmpty(areaCode)) {
                showErrorInfo(ResourcesUtils.getString(R.string.please_country))
                setPhoneInputState(3)
                return
            }
            // "+86" needs exactly 11 characters; any other code accepts 6 to 13 inclusive, so
            // "+44" with 10 digits passes.
            if ("+86" == areaCode) {
                if (phone.length != 11) {
                    showErrorInfo(ResourcesUtils.getString(R.string.phone_not_right))
                    setPhoneInputState(2)
                    return
                }
            } else {
                val isLengthVal = phone.length in 6..13
                if (!isLengthVal) {
                    showErrorInfo(ResourcesUtils.getString(R.string.phone_not_right))
                    setPhoneInputState(2)
                    return
                }
            }
            // Both length checks guarantee at least 6 characters, so phone[0] exists. A leading
            // zero is stripped once ("0123456789" becomes "123456789"), and the user must submit
            // again.
            if ('0' == phone[0]) {
                showErrorInfo(ResourcesUtils.getString(R.string.phone_error))
                setPhoneInputState(2)
                etLoginPhone?.setText(phone.substring(1))
                return
            }
            if (TextUtils.isEmpty(psd)) {
                showErrorInfo(ResourcesUtils.getString(R.string.psd_not_empty))
                etLoginPsd?.updateErrorState(true)
                return
            }
            // Error styling on both fields is cleared before the request is posted.
            setPhoneInputState(0)
            etLoginPsd?.updateErrorState(false)
            val loginRequestBean = LoginRequestBean()
            // The phone is trimmed, while the password is passed exactly as typed.
            loginRequestBean.mobile = phone
            loginRequestBean.password = psd
            loginRequestBean.areaCode = areaCode
            EventBusUtils.postEvent(EventBusBean("EVENT_LOGIN_PHONE_BACK", loginRequestBean))
        } else if (TextUtils.equals("event_notice_fragment", event.action)) {
            etLoginPhone?.setText("")
            etLoginPsd?.setText("")
            etLoginPsd?.setDefaultState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            countryRequestCode -> {
                // A cancelled result or a missing "country" extra leaves the previous area code
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val country = data.getParcelableExtra<Country>("country")
                        if (country != null) {
                            setCountry(country)
                        }
                    }
                }
            }
        }
    }

    /** 手机号输入框背景：0 默认，1 聚焦，2 错误 */
    private fun setPhoneInputState(state: Int) {
        when (state) {
            0 -> {
                rlLoginPhone?.background = getFragmentDrawable(R.drawable.shape_edit_text_default)
            }

            1 -> {
                rlLoginPhone?.background = getFragmentDrawable(R.drawable.shape_edit_text_success)
            }

            2 -> {
                rlLoginPhone?.background = getFragmentDrawable(R.drawable.shape_edit_text_error)
            }
        }
    }

    /**
     * 输入框输入信息后判断是否可以登录
     */
    private fun updateLoginButton(check: Boolean = true) {
        try {
            // This only hides the error text; the field backgrounds are restored separately by
            // resetErrorState.
            showErrorInfo("")
            val phone: CharSequence? = etLoginPhone?.text
            var enabled = false
            if (!phone.isNullOrEmpty()) {
                val psd = etLoginPsd?.text
                enabled = psd != null && psd.isNotEmpty()
            }
            (_mActivity as? LoginActivity)?.setLoginButtonEnabled(enabled)
        } catch (e: Exception) {
            // Any exception while reading the fields leaves the login button enabled.
            Logger.e("Exception:$e")
            (_mActivity as? LoginActivity)?.setLoginButtonEnabled(true)
        }
    }

    /**
     * 重置
     * @param fromPassword 是否是密码框，true:是；false:否
     */
    private fun resetErrorState(fromPassword: Boolean) {
        // Acts once for each error shown, because only showErrorInfo with a non-empty message sets
        // errorShown back to true.
        if (errorShown) {
            if (fromPassword) {
                etLoginPsd.updateErrorState(false)
            } else {
                etLoginPsd.setDefaultState()
            }
            if (fromPassword) {
                setPhoneInputState(0)
            } else {
                setPhoneInputState(1)
            }
            errorShown = false
        }
    }

    override fun getAccountEditInfo(): String {
        // Joins code and number with a pipe, for example "+86|12345678901"; with no country
        // chosen, the text starts with "|".
        return "${areaCode}|${etLoginPhone?.text.toString().trim()}"
    }

    // A null or empty message only hides the text view. Any other message marks both fields as
    // errors and sets errorShown, so the next edit clears the error.
    override fun showErrorInfo(msg: String?) {
        if (msg.isNullOrEmpty()) {
            inputLoginPhoneStateTv.setGone()
        } else {
            inputLoginPhoneStateTv.text = msg
            etLoginPsd?.updateErrorState(true)
            setPhoneInputState(2)
            errorShown = true
            inputLoginPhoneStateTv.show()
        }
    }
}

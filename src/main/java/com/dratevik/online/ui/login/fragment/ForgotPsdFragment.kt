/*
 * Drives the forgot-password first step: registerType 0 asks for a phone number with a country
 * code, and 1 asks for an email address. On Next, getData copies the input (or the stored unmasked
 * value when logged in) into phone/email, the click handler validates it, and sendCode asks
 * GetCodeHelper for a code. The helper's success callback opens SendCodeBottomPopup, and the code
 * typed there goes through submitResetRequest into the presenter. When the presenter calls back
 * getResetCheck, the built RegisterRequestBean is passed to ForgotPsdNextActivity. country_code,
 * lastIp and containsEmailList are filled asynchronously and read only when a request is built or
 * validated.
 */
package com.dratevik.online.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.EditText
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentForgotPsdBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.ui.login.activity.ForgotPsdNextActivity
import com.dratevik.online.ui.login.mvp.contract.ForgotContract
import com.dratevik.online.ui.login.mvp.presenter.ForgotPresenter
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity
import com.dratevik.online.ui.other.activity.CountryActivity
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.EmailVerificationUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.IPUtils
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.CodeGetListener
import com.dratevik.online.utils.helper.CodeType
import com.dratevik.online.utils.helper.GetCodeHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.safeLaunch
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.widget.country.Country
import com.dratevik.online.widget.popup.SendCodeBottomPopup
import com.dratevik.online.widget.popup.SuggestEmailPopup
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.matchesRegex
import com.lib.framework.extra.value.maskIndexRange
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.tryOrElseWith
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.lxj.xpopup.XPopup

/**
 * Implements ForgotContract.View so the presenter can call back getResetCheck, showErrorInfo and
 * getContainsEmail; almost every method branches on registerType 0 (phone) or 1 (email).
 */
class ForgotPsdFragment : BaseMvpBindingFragment<ForgotContract.Presenter, FragmentForgotPsdBinding>(), ForgotContract.View {
    /**
     * Written only by getData, so every validation and request reads the value from the last Next
     * click, not the live field text.
     */
    private var phone: String? = null
    private var email: String? = null
    /**
     * Built fresh in submitResetRequest and read again in getResetCheck, so the bean handed to the
     * next screen is the one last sent to the presenter.
     */
    private var registerRequest: RegisterRequestBean? = null
    /**
     * Loaded only in email mode (see initData); it stays null until the presenter answers, and is
     * then used by EmailVerificationUtil.isEmailBound.
     */
    private var containsEmailList: List<String>? = null
    /**
     * Holds the unmasked number, because with a token the field shows the hidePhone form; getData
     * reads this instead of the field when logged in.
     */
    private var lastPhone: String? = null
    private var lastEmail: String? = null
    private var suggestEmailPopup: SuggestEmailPopup? = null
    /**
     * Set on each Next click and cleared by the first code-success callback. Only a send started
     * from Next opens the code popup; a resend from inside the popup just shows a toast.
     */
    private var codeRequested = false
    /**
     * Replaced on every showSendCodeDialog call; countdown, error text and dismissal always target
     * the latest popup.
     */
    private var sendCodePopup: SendCodeBottomPopup? = null
    private var job3: Job? = null

    init {
        // The presenter is attached at construction, before any lifecycle callback, so initData
        // can already use it.
        initPresenter(ForgotPresenter(this, coroutineContext))
    }

    //绑定国家
    private val requestCode = 100
    /**
     * Always stored with a leading "+" by applyCountrySelection, e.g. code 86 becomes "+86", which
     * is the exact value the 11-digit rule compares against.
     */
    private var country_code = ""
    private var country_name = ""
    /**
     * Stays at its initial value until the background lookup in loadNetIpAsync finishes; a request
     * built earlier carries that initial value.
     */
    private var lastIp = ""

    override fun getLayoutId() = R.layout.fragment_forgot_psd

    companion object {
        /**
         * lastEditData is a pre-fill string: in email mode it is used only if it contains "@", in
         * phone mode only if it contains "+" and has the "code|number" form read by
         * restoreLastPhone.
         */
        fun newInstance(
            registerType: Int,
            bindingRecordBean: BindingRecordBean?,
            lastEditData: String
        ): ForgotPsdFragment = ForgotPsdFragment().apply {
            arguments = Bundle().apply {
                putInt("register_type", registerType)
                putParcelable("BindingRecordBean", bindingRecordBean)
                putString("register_data_account", lastEditData)
            }
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a bundle without "register_type" behaves as
     * phone mode; the value is null only when arguments is null.
     */
    private val registerType: Int? by lazy {
        arguments?.getInt("register_type")
    }

    private val bindingRecordBean: BindingRecordBean? by lazy {
        arguments?.getParcelable("BindingRecordBean")
    }

    private val lastEditData: String by lazy {
        arguments?.getString("register_data_account") ?: ""
    }

    /**
     * Created on first use. onSuccess runs after each successful send, whether it started from the
     * Next button or from the popup's resend.
     */
    private val codeHelper: GetCodeHelper by lazy {
        GetCodeHelper(_mActivity as BaseActivity,2).apply {
            setListener(object : CodeGetListener {
                override fun onSuccess(codeType: CodeType) {
                    // The popup is shown before startCountDown below, so the countdown starts on
                    // the popup just created; when no popup exists, the safe call skips it.
                    if (codeRequested) {
                        showSendCodeDialog(codeType)
                        codeRequested = false
                    } else {
                        showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.send_code_success))
                    }
                    sendCodePopup?.startCountDown()
                }
            })
        }
    }

    override fun initData() {
        // Only email mode needs the already-bound list, so phone mode makes no presenter call
        // here.
        if (registerType == 1) {
            presenter?.getContainsEmail()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        when (registerType) {
            0 -> {
                // 禁止手机号码输入框编辑
                if (UserHelper.hasToken()) {
                    binding.etForgotPhone?.run {
                        isFocusableInTouchMode = false
                        keyListener = null
                        isClickable = false
                        isFocusable = false
                        isEnabled = false
                    }
                }
                binding.rlForgotPhone?.show()
                binding.rlForgotEmail?.setGone()
                // The loop stops at the first type 1, status 1 entry: it applies that record's
                // country, fills the masked number and hides tvPhone. Each non-matching entry
                // before it applies the user's locale country and shows tvPhone. Example: for
                // [email entry, active phone entry], pass one shows tvPhone and pass two hides it.
                // An empty list changes nothing.
                if (bindingRecordBean != null) {
                    bindingRecordBean!!.list?.let { list ->
                        for (data in list) {
                            if (data.type == 1 && data.status == 1) {
                                Country.findByCode(_mActivity, data.areaCode)?.let {
                                    applyCountrySelection(it)
                                }
                                lastPhone = data.mobile
                                binding.etForgotPhone?.setText(hidePhone(data.mobile))
                                binding.tvPhone?.setGone()
                                break
                            } else {
                                attachedContext?.let { context ->
                                    LanguageManager.getUserCountry(context)?.let { applyCountrySelection(it) }
                                }
                                binding.tvPhone?.show()
                            }
                        }
                    }
                } else {
                    binding.tvPhone?.setGone()
                    attachedContext?.let { context ->
                        LanguageManager.getUserCountry(context)?.let { applyCountrySelection(it) }
                    }
                }
                // Runs after the record handling, so a "+"-containing lastEditData overrides both
                // the country and the number set above.
                restoreLastPhone()
            }
            1 -> {
                // 禁止邮箱输入框编辑
                if (UserHelper.hasToken()) {
                    binding.etForgotEmail?.run {
                        isFocusableInTouchMode = false
                        keyListener = null
                        isClickable = false
                        isFocusable = false
                        isEnabled = false
                    }
                }
                binding.tvPhone?.setGone()
                binding.rlForgotPhone?.setGone()
                binding.rlForgotEmail?.show()
                // Every matching entry overwrites the previous one, so the last type 2 entry with
                // status 1 or 2 decides lastEmail.
                bindingRecordBean?.let { record ->
                    record.list?.forEach { data ->
                        if (data.type == 2 && (data.status == 1 || data.status == 2)) {
                            lastEmail = data.username
                            binding.etForgotEmail?.setText(CommonUtil.maskAccount(data.username))
                        }
                    }
                }
                // Runs last, so an "@"-containing lastEditData replaces the masked text in the
                // field; lastEmail keeps the record's value.
                prefillEmail()
            }
        }
        // The text is the two strings joined. The blue span starts at the first string's length
        // and ends after the second, e.g. lengths 10 and 4 colour characters 10 to 14.
        val content = SpannableString(
            ResourcesUtils.getLocalizedString(R.string.not_binding_phone) +
                    ResourcesUtils.getLocalizedString(R.string.to_activation)
        )
        content.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimaryBlue)),
            ResourcesUtils.getLocalizedString(R.string.not_binding_phone).length,
            ResourcesUtils.getLocalizedString(R.string.not_binding_phone).length +
                    ResourcesUtils.getLocalizedString(R.string.to_activation).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPhone?.setText(content)
        loadNetIpAsync()
        initClick()
        binding.etForgotPhone?.hint = ResourcesUtils.getLocalizedString(R.string.please_phone)
        binding.etForgotEmail?.hint = ResourcesUtils.getLocalizedString(R.string.please_input_email)
        binding.stvForgot?.text = ResourcesUtils.getLocalizedString(R.string.next_step)
        // Every keystroke clears the error line and refreshes the suggestion popup with the
        // current text.
        binding.etForgotEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setStateText("")
                showSuggestEmail(s, binding.etForgotEmail)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etForgotPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setStateText("")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The "@" check keeps a phone-style pre-fill out of the email field.
     */
    private fun prefillEmail() {
        if (lastEditData.isNotEmpty() && lastEditData.contains("@")) {
            binding.etForgotEmail?.setText(lastEditData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job3?.cancel()
    }

    /**
     * The lookup runs on a plain thread off the UI. lastIp changes only when the result is
     * non-empty, otherwise it keeps its previous value.
     */
    private fun loadNetIpAsync() {
        Thread {
            val netIp = IPUtils.getIpAddress(attachedContext, 0)
            if (!TextUtils.isEmpty(netIp)) {
                Log.d("上传IP为：", "外网IP" + netIp)
                lastIp = netIp!!
            }
        }.start()
    }

    private fun initClick() {
        // The flag, the arrow and the code text all open the same country picker under
        // requestCode.
        arrayOf(binding.rivTimeZone, binding.ivTimeZone, binding.tvTimeZone).forEachElement {
            it.setOnSafeClick { startActivityForResultClass(CountryActivity::class.java, requestCode) }
        }
        // The order matters: the flag is set before sendCode so onSuccess opens the popup, and
        // getData runs before any check reads phone or email.
        binding.stvForgot?.setOnSafeClick {
            codeRequested = true
            getData()
            when (registerType) {
                0 -> {
                    // No country chosen yet (no record, locale or picker result) stops here.
                    if (TextUtils.isEmpty(country_code)) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.please_country))
                        return@setOnSafeClick
                    }
                    if (phone != null && phone!!.isEmpty()) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.phone_not_empty))
                        return@setOnSafeClick
                    }
                    // "+86" needs exactly 11 characters; any other code accepts 6 to 13, e.g.
                    // "+44" rejects 5 or 14 characters and accepts 13.
                    if (country_code == "+86") {
                        if (phone?.length != 11) {
                            setStateText(ResourcesUtils.getLocalizedString(R.string.phone_not_right))
                            return@setOnSafeClick
                        }
                    } else {
                        if (phone?.length.intOrZero() < 6) {
                            setStateText(ResourcesUtils.getLocalizedString(R.string.phone_not_right))
                            return@setOnSafeClick
                        }
                        if (phone?.length.intOrZero() > 13) {
                            setStateText(ResourcesUtils.getLocalizedString(R.string.phone_not_right))
                            return@setOnSafeClick
                        }
                    }
                    // The length checks above mean phone has at least 6 characters here. A leading
                    // "0" is stripped, e.g. "0712345678" becomes "712345678", and the field is
                    // refilled; the user must press Next again.
                    if (phone?.substring(0, 1) == "0") {
                        setStateText(getResString(R.string.phone_error))
                        setLastPhone(phone?.substring(1))
                        binding.etForgotPhone?.setText(hidePhone(phone?.substring(1)))
                        return@setOnSafeClick
                    }
                }
                1 -> {
                    // An empty address, one failing the pattern, and one already in
                    // containsEmailList all block sending; the last two show the same please_email
                    // text.
                    if (email != null && email!!.isEmpty()) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.email_not_empty))
                        return@setOnSafeClick
                    }
                    if (!email.matchesRegex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.please_email))
                        return@setOnSafeClick
                    }
                    if (EmailVerificationUtil.isEmailBound(email, containsEmailList)) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.please_email))
                        return@setOnSafeClick
                    }
                }
            }
            // Called without a codeType, so sendCode takes the showVerificationPopup branch.
            sendCode()
            AnalyticsHelper.logNewStartFlowResetPwdNext()
        }
        // Leaves this flow for BindingVerificationActivity and closes the host activity.
        binding.tvPhone?.setOnSafeClick {
            startActivityClass(BindingVerificationActivity::class.java)
            _mActivity.finish()
        }
    }

    /**
     * With a token the fields show masked text, so the stored unmasked values are used instead.
     */
    fun getData() {
        phone = if (UserHelper.hasToken()) lastPhone else binding.etForgotPhone?.text.toString().trim()
        email = if (UserHelper.hasToken()) lastEmail else binding.etForgotEmail?.text.toString().trim()
    }

    /**
     * Also the resend path from SendCodeBottomPopup, which is why it repeats the phone and email
     * checks. A null codeType (from Next) shows the helper's verification popup; Phone or WhatsApp
     * sends through that channel; any other type does nothing. Email mode ignores codeType.
     */
    private fun sendCode(codeType: CodeType? = null) {
        when (registerType) {
            0 -> {
                if (country_code == "+86") {
                    if (phone?.length != 11) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.phone_not_right))
                        return
                    }
                } else {
                    if (phone?.length.intOrZero() < 6) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.phone_not_right))
                        return
                    }
                    if (phone?.length.intOrZero() > 13) {
                        setStateText(ResourcesUtils.getLocalizedString(R.string.phone_not_right))
                        return
                    }
                }
                // Same leading-zero handling as the click path, but it writes lastPhone directly,
                // for sends started from the popup.
                if (phone?.get(0) == '0') {
                    setStateText(ResourcesUtils.getLocalizedString(R.string.phone_error))
                    lastPhone = phone?.substring(1)
                    binding.etForgotPhone?.setText(hidePhone(phone?.substring(1)))
                    return
                }
                when (codeType) {
                    CodeType.Phone -> codeHelper.sendPhoneCode(country_code, phone)
                    CodeType.WhatsApp -> codeHelper.sendWhatsAppCode(country_code, phone)
                    null -> codeHelper.showVerificationPopup(country_code, phone)
                    else -> {}
                }
            }
            1 -> {
                if (!email.matchesRegex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                    setStateText(ResourcesUtils.getLocalizedString(R.string.please_email))
                    return
                }
                if (EmailVerificationUtil.isEmailBound(email, containsEmailList)) {
                    setStateText(ResourcesUtils.getLocalizedString(R.string.please_email))
                    return
                }
                codeHelper.sendEmailCode(email)
            }
        }
    }

    /**
     * A null or empty text hides the error line; TextWatchers rely on this to clear it on each
     * edit.
     */
    private fun setStateText(content: String?) {
        if (content.isNullOrEmpty()) {
            binding.inputStateTv.setGone()
            return
        }
        binding.inputStateTv.run {
            show()
            text = content
        }
    }

    /**
     * 检查验证码*/
    override fun getResetCheck() {
        // Does nothing until submitResetRequest has built a request. The popup is dismissed first,
        // and after 150 ms the bean is passed to ForgotPsdNextActivity with the zoom transition.
        registerRequest?.let {
            sendCodePopup?.dismiss()
            safeLaunch {
                delay(150)
                val bundle = Bundle().apply {
                    putParcelable("register_request_bean", registerRequest)
                }
                activity?.overridePendingTransition(
                    R.anim.screen_zoom_in,
                    R.anim.screen_zoom_out
                )
                startActivityWithBundle(ForgotPsdNextActivity::class.java, bundle)
            }
        }
    }

    private fun showSendCodeDialog(codeType: CodeType?) {
        // The popup shows the email in email mode and the phone otherwise.
        val searchString = if (registerType == 1) email else phone
        // The resend lambda captures this codeType, so a resend uses the same channel as the send
        // that opened the popup.
        sendCodePopup = SendCodeBottomPopup(act(), searchString, registerType, { sendCode(codeType) }) { code -> submitResetRequest(code) }
        XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(sendCodePopup).show()
    }

    /**
     * Email mode puts the address in the mobile field and sends no area data. Phone mode uses
     * StringUtils' country name when it is non-empty, otherwise the name from the last country
     * selection.
     */
    private fun submitResetRequest(code: String?) {
        when (registerType) {
            0 -> {
                registerRequest = RegisterRequestBean()
                registerRequest?.mobile = phone
                registerRequest?.shortMessage = code
                if (!TextUtils.isEmpty(StringUtils.getCountryByCode(country_code))) {
                    country_name = StringUtils.getCountryByCode(country_code)
                }
                registerRequest?.areaName = country_name
                registerRequest?.areaCode = country_code
                registerRequest?.lastLoginIp = lastIp
                registerRequest?.sid = UserHelper.sid
                presenter?.getResetCheck(registerRequest)
            }
            1 -> {
                registerRequest = RegisterRequestBean()
                registerRequest?.mobile = email
                registerRequest?.shortMessage = code
                registerRequest?.lastLoginIp = lastIp
                registerRequest?.sid = UserHelper.sid
                presenter?.getResetCheck(registerRequest)
            }
        }
    }

    /**
     * Presenter errors show inside the code popup rather than in the fragment's error line.
     */
    override fun showErrorInfo(content: String?) {
        sendCodePopup?.updateCodeState(content)
    }

    override fun getContainsEmail(emailList: List<String>?) {
        containsEmailList = emailList
    }

    override fun getBindingRecord(bindingRecordBean: BindingRecordBean) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs the matching request code, RESULT_OK and data; a result without a "country" extra
        // returns without changing the selection.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val bean: Country = data.getParcelableExtra("country") ?: return
            applyCountrySelection(bean)
        }
    }

    /**
     * Keeps country_code, country_name, the code label and the flag image in step, e.g. country
     * code "44" shows "+44".
     */
    private fun applyCountrySelection(country: Country) {
        country_code = "+${country.code}"
        country_name = country.name
        binding.tvTimeZone?.text = country_code
        GlideUtils.loadLocalImage(attachedContext, country.flag, binding.rivTimeZone)
    }

    /**
     * Masks only when logged in, over index range 2..length-2, e.g. 2..9 for an 11-character
     * number; without a token the number is returned unchanged.
     */
    private fun hidePhone(phone: String?) = if (UserHelper.hasToken()) {
        tryOrElseWith(phone) {
            phone.maskIndexRange("*", false) { 2..length - 2 }
        }
    } else {
        phone
    }

    /**
     * One popup instance is created and reused. Picking a suggestion sets the field text, which
     * fires the TextWatcher and refreshes the popup again.
     */
    private fun showSuggestEmail(s: CharSequence?, text: EditText) {
        if (suggestEmailPopup == null) {
            suggestEmailPopup = SuggestEmailPopup(_mActivity)
        }
        suggestEmailPopup?.showSuggestInfoList(s.toString(), text) { adapter, view, position -> text.setText(adapter.data[position].toString()) }
    }

    /**
     * Expects "code|number": content[1] goes into the field and content[0] is looked up as the
     * country, which overrides the current selection when found.
     */
    private fun restoreLastPhone() {
        runSafely {
            if (lastEditData.isNotEmpty() && lastEditData.contains("+")) {
                val content = lastEditData.split("|")
                binding.etForgotPhone.setText(content[1])
                val country = Country.findByCode(_mActivity, content[0])
                country?.let {
                    applyCountrySelection(it)
                }
            }
        }
    }

    /**
     * Used by the Next click's leading-zero path, so a logged-in user's next getData reads the
     * stripped number.
     */
    fun setLastPhone(phone: String?) {
        this.lastPhone = phone
    }
}

/*
 * Runs the identity check a user passes before changing a phone or email binding, or before
 * setting a security password. initData asks the presenter for binding records, and the
 * getBindingRecord callback stores them, sets the title from registerType and picks a starting
 * method through showVerifyType. The user can switch method from a popup, request an email or
 * phone code through GetCodeHelper (which starts a 120-second countdown), then confirm. The
 * entered code or password goes to the presenter, whose success callbacks open the next screen and
 * finish. verifyType, bindingList, areaCode and mobile are shared by the click handlers and the
 * callbacks, so their values depend on which method was shown last.
 */
package com.dratevik.online.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityChangeBindingVerifyBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailCodeCheckEntity
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.ui.lock.activity.SecurityPasswordActivity
import com.dratevik.online.ui.mine.dialog.ActivationSuccessPopup
import com.dratevik.online.ui.mine.mvp.contract.ChangeBindingVerifyContract
import com.dratevik.online.ui.mine.mvp.presenter.ChangeBindingVerifyPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.CodeGetListener
import com.dratevik.online.utils.helper.CodeType
import com.dratevik.online.utils.helper.GetCodeHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.ChangeBindingVerifyPopup
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.matchesRegex
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOptionalSize
import com.lib.framework.extra.view.setPasswordVisible
import com.lib.framework.extra.view.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class ChangeBindingVerifyActivity :
    BaseMvpActivity<ChangeBindingVerifyPresenter>(),
    ChangeBindingVerifyContract.View {
    init {
        // The presenter gets this activity as its view and the activity's coroutineContext, so its
        // results come back through the Contract.View overrides below.
        attachPresenter(ChangeBindingVerifyPresenter(this, coroutineContext))
    }

    /**
     * Built on first access from contentView2; reading binding before contentView2 is set throws
     * on the non-null assertion.
     */
    private val bindingLazy = lazy { ActivityChangeBindingVerifyBinding.bind(contentView2!!) }
    /**
     * Stays null until getBindingRecord runs, and the method-switch popup does nothing while it is
     * null.
     */
    private var bindingList: List<BindingRecordBean.ListBean>? = null
    private var areaCode: String? = null
    private var mobile: String? = null
    /**
     * A value of 4 selects the security-password flow throughout; 0 and 1 pick the phone or email
     * route in getDelAccountValid, and 2 and 3 return a result instead.
     */
    private var registerType: Int? = null
    /**
     * Verification method chosen by showVerifyType: 0 email code, 1 phone code, 2 login password,
     * 3 security password.
     */
    private var verifyType = 0
    private var passwordVisible = false
    private var countDownJob: Job? = null
    /**
     * Passed unchanged in the bundles for the screens opened after verification.
     */
    private var source: String = "other"

    protected val binding: ActivityChangeBindingVerifyBinding
        get() = bindingLazy.value

    override fun handleIntentExtras(bundle: Bundle?) {
        // getInt gives 0 when the key is missing, so registerType is null only when no bundle
        // arrives.
        registerType = bundle?.getInt("register_type")
        source = bundle?.getString("source").orElse(source)
    }

    override fun getLayoutId(): Int = R.layout.activity_change_binding_verify

    override fun initView() {
        initClickListeners()
    }

    override fun initData() {
        presenter?.getBindingRecord()
    }

    private fun initClickListeners() {
        // The send button requests a code for the current method; methods 2 and 3 have no branch
        // here, so tapping it then does nothing.
        binding.tvSend?.setOnSafeClick {
            val input = binding.tvName?.text?.toString()?.trim()
            when (verifyType) {
                0 -> {
                    // The input must look like an email address before a code is requested;
                    // otherwise only a toast is shown.
                    if (input.matchesRegex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        // The helper's second argument depends only on whether registerType is 4.
                        val getCodeHelper = GetCodeHelper(this@ChangeBindingVerifyActivity, if (registerType == 4) 6 else 4)
                        getCodeHelper.sendEmailCode(input)
                        getCodeHelper.setListener(object : CodeGetListener {
                            override fun onSuccess(codeType: CodeType) {
                                showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.send_code_success))
                                startCountDown()
                            }
                        })
                    } else {
                        showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.please_email))
                    }
                }
                1 -> {
                    // A leading zero is stripped and the tap is aborted, for example "0812"
                    // becomes "812" in the field, and the user must tap again to send.
                    if (input != null && input.startsWith("0")) {
                        binding.tvName?.setText(input.substring(1))
                        showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.phone_error))
                        return@setOnSafeClick
                    }
                    // Falls back to the user's stored area code when no phone record supplied one.
                    if (areaCode.isNullOrEmpty()) {
                        areaCode = UserHelper.areaCode
                    }
                    // A mobile number taken from the binding records wins over the typed input,
                    // which is used only when mobile is empty.
                    if (mobile.isNullOrEmpty()) {
                        // Removes a leading area code, e.g. input "62812" with area
                        // code "62" gives "812".
                        mobile = areaCode?.let { input?.removePrefix(it) }
                    }
                    val getCodeHelper = GetCodeHelper(this@ChangeBindingVerifyActivity, if (registerType == 4) 6 else 4)
                    // The helper shows its own verification popup for the number; its success
                    // callback starts the same countdown as the email branch.
                    getCodeHelper.showVerificationPopup(areaCode, mobile)
                    getCodeHelper.setListener(object : CodeGetListener {
                        override fun onSuccess(codeType: CodeType) {
                            showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.send_code_success))
                            startCountDown()
                        }
                    })
                }
            }
        }

        // Opens the method picker only once records are loaded, and the chosen type is applied
        // through showVerifyType.
        binding.llTitle?.setOnSafeClick {
            bindingList?.let { list ->
                XPopup.Builder(this@ChangeBindingVerifyActivity).asCustom(
                    ChangeBindingVerifyPopup(
                        this@ChangeBindingVerifyActivity,
                        verifyType,
                        (registerType == 4),
                        list
                    ) {
                        showVerifyType(it)
                    }
                ).show()
            }
        }

        binding.stvConfirm?.setOnSafeClick {
            // Methods 2 and 3 read the password field and the others read the code field; an empty
            // value shows a toast and stops before any request.
            val code = if (verifyType == 2 || verifyType == 3) {
                val psdCode = binding.etPsd?.text?.toString()?.trim() ?: ""
                if (psdCode.isEmpty()) {
                    showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.psd_not_empty))
                    return@setOnSafeClick
                }
                psdCode
            } else {
                val auth_code = binding.edit?.text?.toString()?.trim() ?: ""
                if (auth_code.isEmpty()) {
                    showNonEmptyToast(ResourcesUtils.getLocalizedString(R.string.code_not_empty))
                    return@setOnSafeClick
                }
                auth_code
            }
            // The presenter receives the method shifted by one, so email (0) is sent as 1 and
            // security password (3) as 4.
            if (registerType != 4) {
                presenter?.getDelAccountValid(verifyType + 1, code)
            } else {
                // Verification by login password (2) has no security-check source, so confirm does
                // nothing in that case.
                val source = getSecurityCheckSource() ?: return@setOnSafeClick
                presenter?.checkSecurityPasswordEmailCode(source, code)
            }
        }

        binding.ivEye?.setOnSafeClick {
            // The icon is picked from the state before it flips, so a hidden password switches to
            // ic_visible as it becomes shown.
            binding.ivEye.setImageDrawable(
                ResourcesUtils.getContextDrawable(
                    this@ChangeBindingVerifyActivity,
                    if (passwordVisible) R.drawable.ic_invisible else R.drawable.ic_visible
                )
            )
            passwordVisible = !passwordVisible
            binding.etPsd?.setPasswordVisible(passwordVisible)
        }
    }

    /**
     * Maps the method to the check source sent to the server: 0 to 1, 1 to 2, 3 to 3, and 2 to
     * null. Confirm and responseCheckSecurityCodeSuccess both call it, so each reads the same
     * verifyType.
     */
    private fun getSecurityCheckSource(): Int? {
        return when (verifyType) {
            0 -> 1
            1 -> 2
            3 -> 3
            else -> null
        }
    }

    /**
     * Records the method in verifyType and switches the layout between code entry (account name
     * and code field) and password entry.
     */
    private fun showVerifyType(type: Int) {
        var account: String? = null
        var title = ResourcesUtils.getLocalizedString(R.string.verification_phone)
        var image = R.drawable.ic_verification_email
        var imageWidth: Int? = null
        var imageHeight: Int? = null
        verifyType = type
        binding.apply {
            when (type) {
                0 -> {
                    title = ResourcesUtils.getLocalizedString(R.string.verification_email)
                    image = R.drawable.ic_verification_email
                    // The email account shown is the first email record with status 2, or with
                    // status 1 when registerType is 4; this matches the rule getBindingRecord uses
                    // to prefer email.
                    account = bindingList
                        ?.firstOrNull {
                            it.type == 2 && (it.status == 2 || (it.status == 1 && registerType == 4))
                        }?.username
                    tvName?.show()
                    llEdit?.show()
                    llPsd?.setGone()
                    imageWidth = 20.dpToPx()
                    imageHeight = 20.dpToPx()
                    edit?.hint = ResourcesUtils.getLocalizedString(R.string.please_sms_code)
                }

                1 -> {
                    title = ResourcesUtils.getLocalizedString(R.string.verification_phone)
                    image = R.drawable.ic_verification_phone
                    // areaCode and mobile keep the values of the last entry looked at
                    account = bindingList
                        ?.firstOrNull {
                            areaCode = it.areaCode
                            mobile = it.mobile
                            it.type == 1 && it.status == 1
                        }
                        ?.username
                    tvName?.show()
                    llEdit?.show()
                    llPsd?.setGone()
                    imageWidth = 20.dpToPx()
                    imageHeight = 20.dpToPx()
                    edit?.hint = ResourcesUtils.getLocalizedString(R.string.please_sms_code)
                }

                // Password methods hide the account name and code field and show the password
                // field; only the hint and title differ between 2 and 3.
                2, 3 -> {
                    if (type == 3) {
                        title = R.string.verification_security_psd.getResString()
                        binding.etPsd?.hint =
                            ResourcesUtils.getLocalizedString(R.string.please_safe_psd)
                    } else {
                        title = R.string.verification_psd.getResString()
                        binding.etPsd?.hint = ResourcesUtils.getLocalizedString(R.string.please_psd)
                    }
                    tvName?.setGone()
                    llEdit?.setGone()
                    llPsd?.show()
                    image = R.drawable.ic_verification_psd
                    imageWidth = 20.dpToPx()
                    imageHeight = 20.dpToPx()
                }
            }
            tvTitle?.text = title
            // When no matching record is found, tvName keeps whatever text it already had.
            account?.let { tvName?.text = it }
            ivTitle?.setImageDrawable(ResourcesUtils.getContextDrawable(this@ChangeBindingVerifyActivity, image))
            ivTitle?.setOptionalSize(imageWidth, imageHeight)
        }
    }

    /**
     * The list is stored even when null, and a null list leaves both the title and the
     * verification method unset.
     */
    override fun getBindingRecord(accountId: BindingRecordBean?) {
        val list = accountId?.list
        bindingList = list
        if (list == null) return
        // The title depends on registerType and, for 0 and 1, on the first record of the matching
        // type; for example, registerType 1 with an email record of status 2 gives change_email,
        // and no matching record gives a null title.
        val title = when (registerType) {
            0 -> list
                .firstOrNull { it.type == 1 }
                ?.let {
                    if (it.status == 1) {
                        ResourcesUtils.getLocalizedString(R.string.change_phone)
                    } else {
                        ResourcesUtils.getLocalizedString(R.string.bind_phone)
                    }
                }

            1 -> list
                .firstOrNull { it.type == 2 }
                ?.let {
                    if (it.status == 1) {
                        ResourcesUtils.getLocalizedString(R.string.activation_email)
                    } else if (it.status == 2) {
                        ResourcesUtils.getLocalizedString(R.string.change_email)
                    } else {
                        ResourcesUtils.getLocalizedString(R.string.bind_email)
                    }
                }

            2 -> ResourcesUtils.getLocalizedString(R.string.binding_google)
            3 -> ResourcesUtils.getLocalizedString(R.string.binding_facebook)
            4 -> ResourcesUtils.getLocalizedString(R.string.account_setting_set_security_password)
            else -> ""
        }

        setTitle(title)
        // Methods are tried in a fixed order: email, then phone, then security password if one is
        // set, then login password when registerType is not 4. With registerType 4 and none of
        // these available, no method is shown.
        when {
            list.any { it.type == 2 && (it.status == 2 || (it.status == 1 && registerType == 4)) } -> {
                showVerifyType(0)
            }

            list.any { it.type == 1 && it.status == 1 } -> {
                showVerifyType(1)
            }

            registerType == 4 && UserHelper.isSetPayPwd -> {
                showVerifyType(3)
            }

            registerType != 4 -> {
                showVerifyType(2)
            }

            else -> {
                // no action needed
            }
        }
    }

    /**
     * Called after the presenter accepts the code or password; registerType decides whether to
     * open a binding screen or hand a result back to the caller.
     */
    override fun getDelAccountValid() {
        when (registerType) {
            0 -> {
                val accountData = bindingList?.firstOrNull { it.type == 1 }
                accountData?.let {
                    val data = Bundle()
                    data.putInt("register_type", registerType.intOrZero())
                    if (it.status == 1) {
                        startActivity(ChangeBindingActivity::class.java, data)
                    } else {
                        startActivity(AccountBindingActivity::class.java, data)
                    }
                }
                // For registerType 0 the screen finishes even when no phone record exists, so
                // nothing new is opened.
                finish()
            }

            1 -> {
                val accountData = bindingList?.firstOrNull { it.type == 2 }
                accountData?.let {
                    val data = Bundle()
                    data.putString("source", source)
                    when (it.status) {
                        1 -> {
                            // An email record with status 1 opens ChangeBindingActivity with
                            // register_type 2 instead of the incoming value.
                            data.putInt("register_type", 2)
                            startActivity(ChangeBindingActivity::class.java, data)
                        }
                        2 -> {
                            data.putInt("register_type", registerType.intOrZero())
                            startActivity(ChangeBindingActivity::class.java, data)
                        }
                        else -> {
                            data.putInt("register_type", registerType.intOrZero())
                            startActivity(AccountBindingActivity::class.java, data)
                        }
                    }
                    // For registerType 1, finish is reached only when an email record exists;
                    // without one the screen stays open.
                    finish()
                }
            }
            2, 3 -> {
                // Returns RESULT_OK with an empty intent to whoever started this screen for a
                // result.
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun getEmailActivatingCode(bean: EmailVerficatyBean?) {
        // The popup cannot be closed by back or by an outside touch, so it ends only through its
        // listener, which reports success and closes the screen.
        val popup = ActivationSuccessPopup(this)
        popup.setmActivationSuccessListener {
            onBindingSuccess()
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Disables the send button and shows a countdown from "120S" to "1S", one step per second,
     * then re-enables it as resend.
     */
    private fun startCountDown() {
        binding.tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorGray))
        binding.tvSend?.isEnabled = false
        // Cancels a running countdown first, so a second successful send restarts from 120 rather
        // than running two loops on the same button.
        countDownJob?.cancel()
        // GlobalScope is not tied to this activity, so the job is kept in countDownJob and
        // cancelled in onDestroy.
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            for (i in 120 downTo 1) {
                binding.tvSend?.text = "${i}S"
                binding.tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorGray))
                delay(1000)
            }
            binding.tvSend?.isEnabled = true
            binding.tvSend?.text = ResourcesUtils.getLocalizedString(R.string.resend_code)
            binding.tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorPrimaryBlue))
        }
    }

    /**
     * Resets the button labels and the send button colour, but leaves any running countdown and
     * the enabled state as they are.
     */
    fun refreshButtonText() {
        binding.stvConfirm?.text = ResourcesUtils.getLocalizedString(R.string.confirm)
        binding.tvSend?.text = ResourcesUtils.getLocalizedString(R.string.send)
        binding.tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorPrimaryBlue))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)

        val menuItem = menu.findItem(R.id.item_network_detection)
        val actionView = menuItem.actionView
        // The menu item uses an action view, so its click is wired on that view rather than
        // through onOptionsItemSelected.
        actionView?.setOnClickListener(::onNetworkDetectionClick)

        return super.onCreateOptionsMenu(menu)
    }

    private fun onNetworkDetectionClick(view: View) {
        // Logs the entry point under this screen's tag, then opens the support chat.
        AnalyticsHelper.logCustomerService("change_binding_verify")
        ChatHelper.startChat(this)
    }

    private fun onBindingSuccess() {
        // Other screens that subscribe to this event learn that the binding finished before this
        // one closes.
        EventBusUtils.post(EventBusBean<Any>("EVENT_BINDING_SUCCESS"))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer writes to this activity's views after it is
        // destroyed.
        countDownJob?.cancel()
    }

    override fun responseCheckSecurityCodeSuccess(bean: EmailCodeCheckEntity?) {
        // The source is recomputed from the current verifyType, and a null value ends the callback
        // without navigating.
        val checkSource = getSecurityCheckSource() ?: return
        val data = Bundle()
        data.putString("source", source)
        data.putInt("type", 1)
        data.putInt("security_check_source", checkSource)
        // The forwarded code is whatever the entity returns for this check source, or null when no
        // entity came back.
        data.putString("code", bean?.updateCode(checkSource))
        startActivity(SecurityPasswordActivity::class.java, data)
        finish()
    }
}

/*
 * Runs the identity check in the account-deletion flow. It picks phone, email or password
 * verification from the binding records, lets the user request a code, and passes the entered
 * value on over the event bus. initViews chooses a mode and calls setContent, which fills the
 * account, area code and mobile fields that the send handler reads. A successful code request
 * starts a 120-second countdown on the send button. The confirm, close, title and back views only
 * post events, and the surrounding screen can switch the mode by posting event_verification_left.
 */
package com.dratevik.online.ui.logout.fragment

import android.os.Bundle
import com.dratevik.online.utils.showNonEmptyToast
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.DelAccountEnabledBean
import com.dratevik.online.entity.DelAccountReasonBean
import com.dratevik.online.ui.logout.mvp.contract.LogoutContract
import com.dratevik.online.ui.logout.mvp.presenter.LogoutPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.CodeGetListener
import com.dratevik.online.utils.helper.CodeType
import com.dratevik.online.utils.helper.GetCodeHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.matchesRegex
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import kotlinx.android.synthetic.main.fragment_verification_left.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 验证 左侧
 */

class VerificationLeftFragment(var bindingRecords: List<BindingRecordBean.ListBean>? = null) :
    BaseMvpFragment<LogoutContract.Presenter>(), LogoutContract.View {


    /**
     * Verification mode: 2 is phone, 1 is email, 3 is password. The send and confirm handlers both
     * read it, and any other value, null included, makes the send button do nothing.
     */
    private var type: Int? = null

    /**
     * setContent fills these from the chosen binding record, and the send handler may fill a
     * missing area code or mobile later.
     */
    private var areaCode: String? = null
    private var mobile: String? = null
    /**
     * The username shown on screen; it is null in password mode.
     */
    private var account: String? = null

    init {
        // The presenter is created at construction, so it exists before any view callback runs.
        initPresenter(LogoutPresenter(this, coroutineContext))
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_verification_left
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        //注销流程
        stvConfirm?.setText(R.string.confirm.getResString())
        tvSend?.setText(R.string.send.getResString())
        tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange))
        initClick()

        // Without binding records the mode stays null and setContent is not called, so the title
        // and hint keep whatever the layout sets.
        val records = bindingRecords ?: return
        // A phone record (record type 1, status 1) wins over email. Record type 1 maps to mode 2,
        // so the two numbering schemes differ.
        if (records.firstOrNull { it.type == 1 && it.status == 1 } != null) {//手机
            type = 2
            setContent(2)
            return
        }
        // Email is used only when no phone record matched, and it needs record type 2 with status
        // 2.
        if (records.firstOrNull { it.type == 2 && it.status == 2 } != null) {//邮箱
            type = 1
            setContent(1)
            return
        }

        // Falls back to password verification when neither record matches, an empty list included.
        type = 3
        setContent(3)

    }


    private fun initClick() {
        ivClose?.setOnSafeClick {//关闭
            EventBusUtils.post(
                EventBusBean<Any>(
                    "event_verification_dismiss"
                )
            )
        }
        // Title and back both post the same event, which asks to switch to the other verification
        // page.
        arrayOf<View?>(tvTitle, ivBack).forEachElement {//切换菜单
            it?.setOnSafeClick {
                EventBusUtils.post(
                    EventBusBean<Any>(
                        "event_verification_right"
                    )
                )
            }
        }

        tvSend?.setOnSafeClick {//发送验证码
            val etContent =
                edit?.text?.toString()?.trim()

            // Mode 3 has no branch here, so a tap in password mode sends nothing; setContent hides
            // the button in that mode.
            when (type) {
                2 -> {
                    // An account starting with 0 loses one leading zero, so 0612 becomes 612. The
                    // text is redrawn and an error toast appears, and this tap stops there, so the
                    // next tap goes on with the shortened value.
                    if(account?.startsWith("0") == true){
                        account=account?.substring(1)
                        tvContent?.setClickableSpans("${R.string.verification_content_phone.getResString()} $account", arrayOf((account ?: "") to {}), false, color = getFragmentColor(R.color.colorPrimaryOrange))
                        showNonEmptyToast(R.string.phone_error.getResString())
                        return@setOnSafeClick
                    }
                    // A missing area code falls back to UserHelper.areaCode.
                    if (areaCode.isNullOrEmpty()) {
                        areaCode = UserHelper.areaCode
                    }
                    // A missing mobile is derived by stripping the area code from the account:
                    // area code 86 and account 86123 give 123. An account without that prefix is
                    // used unchanged, and with no area code mobile stays null.
                    if (mobile.isNullOrEmpty()) {
                        mobile = areaCode?.let { code -> account?.removePrefix(code) }
                    }

                    // On success the listener clears the inline error, shows a toast and starts
                    // the countdown.
                    GetCodeHelper(_mActivity as BaseActivity, 4).run {
                        showVerificationPopup(areaCode, mobile)
                        setListener(object : CodeGetListener {
                            override fun onSuccess(type: CodeType) {
                                tvError?.text = ""
                                showNonEmptyToast(R.string.send_code_success.getResString())//发送验证码成功
                                startCountDown()//开始倒计时
                            }
                        })
                    }
                }

                1 -> { //邮箱
                    if (!account.matchesRegex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        showNonEmptyToast(R.string.please_email.getResString())//请输入有效的邮箱
                        return@setOnSafeClick
                    }


                    GetCodeHelper(_mActivity as BaseActivity, 4).run {
                        sendEmailCode(account)
                        setListener(object : CodeGetListener {
                            override fun onSuccess(codeType: CodeType) {
                                tvError?.text = ""
                                showNonEmptyToast(R.string.send_code_success.getResString())//发送验证码成功

                                startCountDown()//开始倒计时
                            }
                        })
                    }

                }

            }


        }


        stvConfirm?.setOnSafeClick {//确定
            // the page's field (the click's receiver is the button)
            val code = this@VerificationLeftFragment.edit?.text?.toString()?.trim()
            // In password mode the same field holds the password, so this empty check covers it
            // too.
            if (code.isNullOrEmpty()) {
                showNonEmptyToast(R.string.code_not_empty.getResString())//验证码不能为空
                return@setOnSafeClick
            }
            // The code is sent together with the current mode so the receiver can tell a phone or
            // email code from a password. The mode is null if an event delivered a non-integer.
            val map = HashMap<String, Any?>()
            map.put("type", type)
            map.put("code", code)
            EventBusUtils.post(
                EventBusBean(
                    "event_verification_finish", map
                )
            )
        }
    }

    /**
     * Sets the title, description, send button and hint for one mode. Values other than 1, 2 and 3
     * change nothing and leave the previous account, area code and mobile in place.
     */
    fun setContent(type: Int?) {
        if (type == 2) {
            tvTitle?.text = ResourcesUtils.getString(R.string.verification_phone)
            val bean = bindingRecords?.firstOrNull { it.type == 1 && it.status == 1 }
            account = bean?.username
            // The account is appended to the description as a coloured clickable span whose click
            // does nothing.
            tvContent?.setClickableSpans("${R.string.verification_content_phone.getResString()} $account", arrayOf((account ?: "") to {}), false, color = getFragmentColor(R.color.colorPrimaryOrange))
            areaCode = bean?.areaCode
            mobile = bean?.mobile
            tvSend?.show()
            edit?.hint = ResourcesUtils.getString(R.string.please_sms_code)
        } else if (type == 1) {
            tvTitle?.text = ResourcesUtils.getString(R.string.verification_email)
            // Email mode replaces only the account, so areaCode and mobile keep any values from an
            // earlier phone mode.
            account = bindingRecords?.firstOrNull { it.type == 2 && it.status == 2 }?.username
            tvContent?.setClickableSpans("${R.string.verification_content_email.getResString()} $account", arrayOf((account ?: "") to {}), false, color = getFragmentColor(R.color.colorPrimaryOrange))
            tvSend?.show()
            edit?.hint = ResourcesUtils.getString(R.string.please_sms_code)
        } else if (type == 3) {
            tvTitle?.text = ResourcesUtils.getString(R.string.verification_psd)
            account = null
            tvContent?.text = ResourcesUtils.getString(R.string.verification_content_psd)
            tvSend?.setGone()
            edit?.hint = ResourcesUtils.getString(R.string.please_psd)
        }
    }


    /**
     * Holds the running countdown so that a new one can replace it and onDestroy can cancel it.
     */
    private var countDownJob: Job? = null

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorGray))
        tvSend?.setEnabled(false)

        // Cancelling first stops an older countdown from writing to the button alongside the new
        // one.
        countDownJob?.cancel()
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            // The button shows 120S, 119S and so on down to 1S, one step per second, so it stays
            // disabled for about two minutes. The stroke is set back to gray on every tick.
            for (i in 120 downTo 1) {
                tvSend?.text = "${i}S"
                tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorGray))
                delay(1000)
            }
            // Reached only when the loop finishes; a cancelled job leaves the button disabled.
            tvSend?.setEnabled(true)
            tvSend?.text = R.string.resend_code.getResString()
            tvSend?.setStrokeColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange))
        }
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "event_verification_left" -> {
                // A non-Int payload yields null, which setContent ignores and which also leaves
                // the send button doing nothing.
                type = event.data as? Int
                setContent(type)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // GlobalScope is not tied to the fragment, so the countdown has to be cancelled here.
        countDownJob?.cancel()
    }


    override fun onError(code: Int?, message: String?) {
        // Presenter errors are shown inline, and a successful code send clears this text.
        tvError?.text = message
    }

    /**
     * This page leaves the remaining contract callbacks empty.
     */
    override fun getDelAccountValid() {
    }

    override fun getDelAccountApply() {
    }

    override fun getDelAccountReason(bean: DelAccountReasonBean) {
        //获取账号注销问卷
    }

    override fun getBindingRecord(bean: BindingRecordBean) {
    }

    override fun getDelAccountEnabled(bean: DelAccountEnabledBean) {
    }
}

/*
 * Lets a user who arrived through a third-party login enter an email, checks it locally, then
 * sends it to the presenter for a server-side check. Each text change refreshes a suggestion popup
 * and restyles the submit button. On submit, the email must pass three checks in order: it is not
 * empty, it matches a format regex, and it is not rejected against the list the presenter
 * delivered through getContainsEmail. The presenter answers through getEmailCheck, which picks the
 * next screen using the login info read in handleIntentExtras and the email stored at submit time.
 */
package com.dratevik.online.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityEmailEmptyCheckBinding
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.ui.login.activity.EmailBindActivity
import com.dratevik.online.ui.login.activity.EmailIsBindActivity
import com.dratevik.online.ui.mine.mvp.contract.EmailChangeContract
import com.dratevik.online.ui.mine.mvp.presenter.EmailChangePresenter
import com.dratevik.online.utils.EmailVerificationUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.widget.CustomizeEditText
import com.dratevik.online.widget.popup.SuggestEmailPopup
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick

class EmailEmptyCheckActivity : BaseMvpActivity<EmailChangeContract.Presenter>(),
    EmailChangeContract.View {

    /**
     * Set only when the "login_tripartite_info" extra is a ReqAuthLoginBean; getEmailCheck
     * dereferences it with !!, so the screen must be opened with that extra.
     */
    private var loginTripartiteInfo: ReqAuthLoginBean? = null
    /**
     * Bundle.getInt returns 0 when the extra is absent; the value is passed unchanged to the next
     * screen.
     */
    private var loginTripartiteType: Int = 0
    /**
     * Trimmed text captured at submit; getEmailCheck reuses this value, not the field's current
     * text.
     */
    private var email: String? = null
    /**
     * Stays null until the presenter calls getContainsEmail, so a submit before that passes null
     * to the check.
     */
    private var containsEmailList: List<String>? = null
    private var suggestEmailPopup: SuggestEmailPopup? = null

    /**
     * Binds lazily to contentView2 on first access, which throws if the base class has not yet set
     * the content view.
     */
    private val binding by lazy { ActivityEmailEmptyCheckBinding.bind(contentView2!!) }

    init {
        // Attached at construction, so the presenter already exists when initData calls it.
        attachPresenter(EmailChangePresenter(this, coroutineContext))
    }

    override fun getLayoutId() = R.layout.activity_email_empty_check

    override fun isEventBusEnabled() = true

    override fun initData() {
        // The result arrives asynchronously through getContainsEmail.
        presenter?.getContainsEmail()
    }

    override fun initView() {
        hideToolbar2()
        hideBaseView()
        setNextStepText()

        binding.ivTopBack.setOnClickListener { finish() }

        binding.ivTopCustomerService.setOnClickListener {
            AnalyticsHelper.logCustomerService("EmailEmptyCheckActivity")
            ChatHelper.startChat(this)
        }

        binding.stvEmailChange.setOnSafeClick { submitEmail() }

        // Each edit refreshes the suggestions first and then restyles the button.
        binding.etEmailChangeEmail.setTextChangedCallBack { s, start, before, count ->
            val tvEmailChangeEmail = binding.etEmailChangeEmail
            showSuggestEmailPopup(s, tvEmailChangeEmail)
            onEmailTextChanged(s)
        }

        // Applies the initial state: an empty field gives the disabled look and a button that
        // cannot be clicked.
        setSubmitColor()
    }

    private fun onEmailTextChanged(s: CharSequence?) {
        if (s == null) return
        setSubmitColor()
    }

    private fun setSubmitColor() {
        // Tests the untrimmed text, so "   " enables the button; submitEmail then trims it to ""
        // and shows the empty-email dialog.
        if (!TextUtils.isEmpty(binding.etEmailChangeEmail.text)) {
            binding.stvEmailChange.run {
                setSolid(getViewColor(R.color.colorPrimaryOrange))
                setPressBgColor(getViewColor(R.color.colorPrimaryOrange_press))
                setTextColor(getViewColor(R.color.colorTextWhite))
                isClickable = true
            }
        } else {
            binding.stvEmailChange.run {
                setSolid(getViewColor(R.color.colorPrimaryOrangeDisable))
                setPressBgColor(0)
                setTextColor(getViewColor(R.color.white_60_alpha))
                isClickable = false
            }
        }
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        bundle?.let {
            val data = it.getSerializable("login_tripartite_info")
            loginTripartiteType = it.getInt("login_tripartite_type")
            // A value of any other type is ignored, leaving loginTripartiteInfo null.
            if (data is ReqAuthLoginBean) {
                loginTripartiteInfo = data
            }
        }
    }

    private fun showSuggestEmailPopup(s: CharSequence?, viewEt: CustomizeEditText) {
        // Created on the first text change and reused after that.
        if (suggestEmailPopup == null) {
            suggestEmailPopup = SuggestEmailPopup(this)
        }
        // Picking a suggestion replaces the whole field with that entry's text.
        suggestEmailPopup?.showSuggestInfoList(s.toString(), viewEt) { adapter, view, position ->
            viewEt.setText(adapter.data[position].toString())
        }
    }

    fun setNextStepText() {
        binding.stvEmailChange.text = getResString(R.string.next_step)
    }

    private fun submitEmail() {
        val tvEmailChangeEmail = binding.etEmailChangeEmail
        email = tvEmailChangeEmail.text.toString().trim()
        if (TextUtils.isEmpty(email)) {
            showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty),false)
            return
        }
        if (!Regex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matches(email!!)) {
            showDialog(ResourcesUtils.getLocalizedString(R.string.please_email),false)
            return
        }
        // When the util reports a hit against the fetched list, the user sees the same message as
        // a format error.
        if (EmailVerificationUtil.containsEmail(email, containsEmailList)) {
            showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false)
            return
        }
        val emailRequestBean = LoginTripartiteRequestBean()
        emailRequestBean.email = email
        // The server's verdict comes back through getEmailCheck.
        presenter!!.getEmailCheck(emailRequestBean)
    }

    override fun getContainsEmail(list: List<String>) {
        this.containsEmailList = list
    }

    override fun handleEventBus(event: EventBusBean<*>) {
        // Other actions are ignored.
        if (TextUtils.equals("event_is_bind_email_not", event.action)) {
            finish()
        }
    }

    override fun getEmailCheck(bean: EmailCheckBean) {
        val bundle = Bundle()
        // Google info is forwarded as is. Facebook info gets the typed email only when its own
        // email is blank. For any other provider, no info object goes into the bundle.
        if (loginTripartiteInfo!!.isGoogle) {
            bundle.putSerializable("login_tripartite_info", loginTripartiteInfo)
        } else if (loginTripartiteInfo!!.isFacebook) {
            //先设置email,再存值
            if (TextUtils.isEmpty(loginTripartiteInfo!!.email)) {
                loginTripartiteInfo!!.email = email
            }
            bundle.putSerializable("login_tripartite_info", loginTripartiteInfo)
        }
        // These three extras are added in every case, and the nickname is null when no login info
        // is present.
        bundle.putInt("login_tripartite_type", loginTripartiteType)
        bundle.putString("login_tripartite_name", loginTripartiteInfo?.nickname)//昵称
        bundle.putString("login_tripartite_email", email)//邮箱
        // Statuses other than 0, 1 and 2 do nothing, so the screen stays open.
        when (bean.status) {
            0 -> {
                //邮箱未被注册
                startActivity(EmailBindActivity::class.java, bundle)
            }
            1 -> {
                //邮箱已被注册
                startActivity(EmailIsBindActivity::class.java, bundle)
            }
            // This is the only status that keeps the user on this screen, with a dialog.
            2 -> {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_binding),false)
            }
        }
    }
}

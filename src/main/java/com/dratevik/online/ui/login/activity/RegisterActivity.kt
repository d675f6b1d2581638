/*
 * Runs the account registration screen, which offers an email-and-password path and Google or
 * Facebook sign-in. Text-change callbacks on the two input fields keep the register button, the
 * password-rule indicators, the email-format hint and the email-suffix popup in step with the
 * current input. Submitting validates the input in a fixed order and passes the email and password
 * to EmailBindActivity. A third-party sign-in either saves the user and asks the presenter for
 * user data, or stores a ReqAuthLoginBean. With that bean the screen goes to
 * EmailEmptyCheckActivity, or runs an email check whose status chooses the next screen.
 */
package com.dratevik.online.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityRegisterBinding
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.ui.login.helper.ThirdAuthHelper
import com.dratevik.online.ui.login.mvp.contract.RegisterContract
import com.dratevik.online.ui.login.mvp.presenter.RegisterPresenter
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.mine.activity.EmailEmptyCheckActivity
import com.dratevik.online.utils.EmailVerificationUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.DoublePopup
import com.dratevik.online.widget.popup.SuggestEmailPopup
import com.dratevik.online.widget.status.StatusBarUtil
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setTextColorRes
import com.lib.framework.extra.view.show
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.SizeSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.XPopup

/**
 * The checkbox callback in this class only re-evaluates the register button.
 */
class RegisterActivity : BaseMvpActivity<RegisterContract.Presenter>(), RegisterContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Bound on first access from contentView2, so it must not be read before the layout view
     * exists, or the !! throws.
     */
    private val binding by lazy { ActivityRegisterBinding.bind(contentView2!!) }

    /**
     * Stays null until getContainsEmail delivers the list. While it is null or empty,
     * checkAndSubmitRegister skips the existing-email check.
     */
    private var emailList: List<String>? = null

    //google 与 facebook登陆所需的字段
    private var authLoginBean: ReqAuthLoginBean? = null
    /**
     * Created on first use by getThirdAuthHelper and then reused.
     */
    private var thirdAuthHelper: ThirdAuthHelper? = null

    //email 邮箱后缀提示
    private var suggestEmailPopup: SuggestEmailPopup? = null

    init {
        // The presenter is attached in the constructor, so it exists before initView and initData
        // run.
        attachPresenter(RegisterPresenter(this@RegisterActivity, coroutineContext))
    }


    /**
     * 发布滚动事件
     */
    private val moveActionRunable = Runnable {
        // Wrapped in runSafely because the runnable fires a second later, when the view state may
        // have changed.
        runSafely {
            // Scrolling to the height of the first child brings the bottom of the content into
            // view.
            binding.apply { registerNestedScrollView.smoothScrollTo(0, registerNestedScrollView.getChildAt(0).getHeight()) }
        }
    }
    private fun postMoveAction() {
        // Each focus gain posts the same runnable again, one second later. onDestroy removes any
        // run that is still pending.
        binding.registerNestedScrollView.postDelayed(moveActionRunable, 1000)
    }

    /**
     * 如果有需要在event改变的时候接收
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        // Any "event_to_login" action on the event bus closes this screen.
        if (TextUtils.equals("event_to_login", event.action)) {
            finish()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun getEmailCheck(bean: EmailCheckBean?) {

        bean?.run {
            // Status 0 opens EmailBindActivity, 1 opens EmailIsBindActivity and 2 shows the
            // email_binding message. Any other status, or a null bean, does nothing.
            when (status) {
                0 -> {
                    this@RegisterActivity.startActivity(EmailBindActivity::class.java, buildTripartiteBundle())
                }

                1 -> {
                    this@RegisterActivity.startActivity(EmailIsBindActivity::class.java, buildTripartiteBundle())
                }

                2 -> {
                    showDialog(ResourcesUtils.getLocalizedString(R.string.email_binding), false)
                }
            }
        }

    }

    override fun getPrivacyPolicy(bean: WebContentBean) {

        val mBundle = Bundle()
        mBundle.putString("web_url", bean.content)
        mBundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.privacy_policy))
        this@RegisterActivity.startActivity(WebActivity::class.java, mBundle)
    }

    override fun getUser(bean: UserParentBean) {
        // The user is saved before the main home is opened. The registration event is still posted
        // after finish, because finish does not end this method.
        UserHelper.saveUser(bean.user)
        JumpHelper.openMainHome(this@RegisterActivity)
        finish()
        EventBusUtils.post(EventBusBean("EVENT_REGISTER_NEW_USER"))
    }

    override fun getWebLocation(bean: WebContentBean) {
        val mBundle = Bundle()
        mBundle.putString("web_url", bean.content)
        mBundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.service_agreement_title))
        this@RegisterActivity.startActivity(WebActivity::class.java, mBundle)
    }

    fun initTextViews() {
        binding.run {
            stvRegister.text = ResourcesUtils.getLocalizedString(R.string.immediately_open_account)
            quickRegister.text = ResourcesUtils.getLocalizedString(R.string.quick_register)
            etRegisterPsd.setHintText(ResourcesUtils.getLocalizedString(R.string.please_psd))
            etRegisterEmail.setHintText(ResourcesUtils.getLocalizedString(R.string.please_input_email))
            tvRegisterPsd1.text = ResourcesUtils.getLocalizedString(R.string.psd_rule1)
            tvRegisterPsd2.text = ResourcesUtils.getLocalizedString(R.string.psd_rule2)
        }
    }

    /**
     * 构建传递给下一个界面的登录信息
     */
    private fun buildTripartiteBundle(): Bundle {
        // If authLoginBean is null, an empty Bundle is returned. The type is 0 only for Google, so
        // a bean that is neither Google nor Facebook still gets type 1, but with no serialized
        // info.
        return Bundle().apply {
            authLoginBean?.let { bean ->
                when {
                    bean.isGoogle -> putSerializable("login_tripartite_info", bean)
                    bean.isFacebook -> putSerializable("login_tripartite_info", bean)
                }
                putInt("login_tripartite_type", if (bean.isGoogle) 0 else 1)
                putString("login_tripartite_name", bean.nickname)
                putString("login_tripartite_email", bean.email)
            }
        }
    }

    override fun initView() {
        hideToolbar2()
        initTextViews()
        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
        binding.run {
            // The button starts unclickable; updateRegisterButton enables it once both fields have
            // text.
            stvRegister.isClickable = false
            // Only the "login" word inside the formatted sentence is clickable. Tapping it logs
            // the event and opens the login home screen.
            tvLogin.setClickableSpans(
                getFormattedString(R.string.string_login_tag_account, getResString(R.string.login)),
                arrayOf(getResString(R.string.login) to {
                    AnalyticsHelper.logNewStartFlowRegisterToLogin()
                    InternalJumpHelper.openLoginHome(this@RegisterActivity)
                }),
                true,
                getActivityColor(R.color.color_blue_new)
            )
            ivRegisterBack.setOnSafeClick {
                // Posts the same finish event that the hardware back key posts in onKeyDown.
                EventBusUtils.post(EventBusBean("EVENT_FINISH_LOGIN"))
                finish()
            }
            ivFacebook.setOnSafeClick {
                showLoading()
                AnalyticsHelper.logNewStartFlowFacebookRegister()
                getThirdAuthHelper().signInWithFacebook()
            }
            ivCustomerService.setOnSafeClick {
                AnalyticsHelper.logNewStartFlowRegisterToHelp()
                ChatHelper.startChat(this@RegisterActivity)
            }
            ivGoogle.setOnSafeClick {
                showLoading()
                AnalyticsHelper.logNewStartFlowGoogleRegister()
                getThirdAuthHelper().signInWithGoogle()
            }

            stvRegister.setOnSafeClick {
                checkAndSubmitRegister()
            }

            //设置文案
            val titleNumStr = TextSpan.builder()
                .add(getResString(R.string.string_registering_ad_1), SizeSpan(spToPx(14).toFloat()))
                .add(getResString(R.string.string_registering_ad_num), ColorSpan(getActivityColor(R.color.marquee_green_color)))
                .add(getResString(R.string.string_registering_ad_2), ColorSpan(getActivityColor(R.color.marquee_green_color)))
                .build()

            topTitleContentImageStateView1.updateContent(getResString(R.string.register), titleNumStr, R.drawable.ic_register_img_bg1)

            initEdiText()
        }
        // Applies the rule states for the current password text, so an empty field shows both
        // rules as unmet.
        updatePasswordRules()
    }

    private fun initEdiText() {
        binding.run {
            // On every email edit, the button state, the suffix suggestions and the format hint
            // are recomputed in that order.
            etRegisterEmail.setTextChangedCallBack { s, start, before, count ->
                updateRegisterButton()
                showSuggestEmail(s)
                updateEmailState(s)
            }
            etRegisterPsd.setTextChangedCallBack { s, start, before, count ->
                refreshRegisterState()
                updatePasswordRules()
            }
            etRegisterEmail.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    postMoveAction()
                }
            }
        }
    }

    override fun initData() {
        // The response arrives through getContainsEmail, which fills emailList.
        presenter?.getContainsEmail()
    }

    override fun getBannerList(bannerList: BannerBean) {

    }

    override fun getContainsEmail(list: MutableList<String>) {
        emailList = list
    }

    override fun getLogin(bean: UserParentBean) {
    }

    override fun getMailboxRegister(bannerList: UserParentBean) {
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateRegisterButton()
    }

    /**
     * The base handler runs first. Code 1003 offers a popup whose confirm button opens
     * LoginHomeActivity and closes this screen, while cancel does nothing. Every other code is
     * shown as a plain dialog.
     */
    override fun onError(integer: Int?, mesg: String?) {
        super.onError(integer, mesg)
        when (integer) {
            1003 -> {
                XPopup.Builder(this)
                    .asCustom(
                        DoublePopup(this, mesg,
                            ResourcesUtils.getLocalizedString(R.string.login),
                            ResourcesUtils.getLocalizedString(R.string.cancel),
                            object : DoublePopup.CallBack {
                                override fun confirm() {
                                    openActivity(LoginHomeActivity::class.java)
                                    finish()
                                }

                                override fun cancel() {

                                }
                            })
                    )
                    .show()
            }

            else -> {
                showDialog(mesg, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a scroll that is still pending so it cannot run after destruction.
        binding.registerNestedScrollView.removeCallbacks(moveActionRunable)
    }

    private fun checkAndSubmitRegister() {
        // Neither value is trimmed here, so each regex below must match the raw text in full.
        val email = binding.etRegisterEmail.text
        val etRegisterPsd = binding.etRegisterPsd.text

        // The checks run in order, and the first one that fails shows a dialog, marks its field as
        // an error and returns. Only the final branch clears both error states.
        when {
            email == null || email.isEmpty() -> {
                showDialog(ResourcesUtils.getLocalizedString(R.string.email_not_empty), false)
                binding.etRegisterEmail.updateErrorState(true)
                return
            }

            !Regex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matches(email) -> {
                showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false)
                binding.etRegisterEmail.updateErrorState(true)
                return
            }

            // Applied only when the list has loaded and is non-empty. A match reuses the
            // please_email message.
            emailList != null && emailList!!.size != 0 && EmailVerificationUtil.isExisting(email, emailList) -> {
                showDialog(ResourcesUtils.getLocalizedString(R.string.please_email), false)
                binding.etRegisterEmail.updateErrorState(true)
                return
            }

            etRegisterPsd == null || etRegisterPsd.isEmpty() -> {
                showDialog(ResourcesUtils.getLocalizedString(R.string.psd_not_empty), false)
                binding.etRegisterPsd.updateErrorState(true)
                return
            }

            // Requires 6 to 15 ASCII letters or digits that are not all digits and not all
            // letters. For example, "abc123" passes, while "123456" and "abc12!" fail.
            !Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$").matches(etRegisterPsd) -> {
                showDialog(ResourcesUtils.getLocalizedString(R.string.psd_format_fail), false)
                binding.etRegisterPsd.updateErrorState(true)
                return
            }

            else -> {
                binding.etRegisterEmail.updateErrorState(false)
                binding.etRegisterPsd.updateErrorState(false)
                val bundle = Bundle().apply {
                    // Type 2 marks the email path, alongside 0 for Google and 1 for Facebook as
                    // set in buildTripartiteBundle.
                    putInt("login_tripartite_type", 2)
                    putString("login_tripartite_email", email)
                    putString("login_tripartite_psd", etRegisterPsd)
                }
                // No registration request is made on this screen; the credentials travel to
                // EmailBindActivity in the bundle.
                this@RegisterActivity.startActivity(EmailBindActivity::class.java, bundle)
                AnalyticsHelper.logNewStartFlowSettingRegisterFirst()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is posted, but the key still goes to super, so normal back handling
            // continues.
            EventBusUtils.post(EventBusBean("EVENT_FINISH_LOGIN"))
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 获取或创建 ThirdAuthHelper 实例
     */
    private fun getThirdAuthHelper(): ThirdAuthHelper {
        // Built once and cached through also. Success goes to handleLoginResult, and a bind
        // requirement goes to handleThirdAuth.
        return thirdAuthHelper ?: ThirdAuthHelper(this, true).apply {
            setOnLoginSuccess { bean ->
                handleLoginResult(bean)
            }
            setOnBindRequired { bean ->
                handleThirdAuth(bean)
            }
        }.also { thirdAuthHelper = it }
    }

    /**
     * 处理三方登录结果
     */
    private fun handleLoginResult(bean: UserParentBean?) {
        // A null result is ignored.
        if (bean != null) {
            UserHelper.saveUser(bean.user)
            EventBusUtils.post(EventBusBean("EVENT_LOGIN_SUCCESS", true))
            // The user is fetched only if a token is present after saving. The result comes back
            // through getUser, which opens the main home.
            if (UserHelper.hasToken()) {
                presenter?.getUser()
            }
        }
    }

    private fun handleThirdAuth(bean: ReqAuthLoginBean?) {
        // Stored before the null check, so a null bean clears any earlier one.
        authLoginBean = bean
        if (bean != null) {
            // With no email, the bean goes to EmailEmptyCheckActivity. The type is added only when
            // the bean is Google or Facebook.
            if (bean.email.isNullOrEmpty()) {
                val mBundle = Bundle().apply {
                    putSerializable("login_tripartite_info", bean)
                    when {
                        bean.isGoogle || bean.isFacebook -> {
                            putInt("login_tripartite_type", if (bean.isGoogle) 0 else 1)
                        }
                    }
                }
                this@RegisterActivity.startActivity(EmailEmptyCheckActivity::class.java, mBundle)
            } else {
                checkEmailRegistered(bean)
            }

        }
    }

    private fun checkEmailRegistered(bean: ReqAuthLoginBean?) {
        val requestBean = LoginTripartiteRequestBean().apply {
            // A null bean leaves the request email null.
            this.email = bean?.email
        }
        presenter.getEmailCheck(requestBean)
    }

    /**
     * 检查密码规则的完整实现
     */
    private fun updatePasswordRules() {
        binding.run {
            // Trimmed, unlike the submit check. Leading or trailing spaces can therefore show the
            // rules as met while submission still fails.
            val password = etRegisterPsd.text.toString().trim()

            if (password.isEmpty()) {
                setRuleState(false, tvRegisterPsd1)
                setRuleState(false, tvRegisterPsd2)
            } else {
                // 规则1：密码长度 6-15 位
                val isValidLength = password.matches("^.{6,15}$".toRegex())
                setRuleState(isValidLength, tvRegisterPsd1)

                // 规则2：密码同时包含数字和字母
                val hasLettersAndDigits = password.matches("^(?=.*[a-zA-Z])(?=.*\\d).*".toRegex())
                setRuleState(hasLettersAndDigits, tvRegisterPsd2)

            }
        }
    }

    /**
     * 设置规则状态
     */
    private fun setRuleState(isValid: Boolean, textView: TextView) {
        // A met rule turns black with the ok icon, and an unmet one turns gray with the normal
        // icon.
        textView.setTextColorRes(if (isValid) R.color.colorBlack else R.color.colorGray)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            getContextDrawable(if (isValid) R.drawable.pwd_ic_state_ok else R.drawable.pwd_ic_state_normal), null, null, null
        )
    }

    private fun refreshRegisterState() {
        updateRegisterButton()
    }

    /**
     * 更新注册按钮的 UI 状态
     */
    private fun updateRegisterButton() {
        val email = binding.etRegisterEmail.text
        val password = binding.etRegisterPsd.text

        // Whitespace-only text counts as non-empty and enables the button. Format is checked only
        // on submit.
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            binding.stvRegister.apply {
                setSolid(ResourcesUtils.getContextColor(this@RegisterActivity, R.color.colorPrimaryOrangeDisable))
                // In the disabled state the pressed colour is 0, and the button is made
                // unclickable.
                setPressBgColor(0)
                setTextColor(ResourcesUtils.getContextColor(this@RegisterActivity, R.color.white_60_alpha))
                isClickable = false
            }
            return
        }

        binding.stvRegister.apply {
            setSolid(ResourcesUtils.getContextColor(this@RegisterActivity, R.color.colorPrimaryOrange))
            setPressBgColor(ResourcesUtils.getContextColor(this@RegisterActivity, R.color.colorPrimaryOrange_press))
            setTextColor(ResourcesUtils.getContextColor(this@RegisterActivity, R.color.colorTextWhite))
            isClickable = true
        }
    }

    /**
     * 显示邮箱后缀弹窗
     */
    private fun showSuggestEmail(s: CharSequence?) {
        // The popup is created on the first keystroke and reused afterwards.
        if (suggestEmailPopup == null) {
            suggestEmailPopup = SuggestEmailPopup(this)
        }
        suggestEmailPopup?.apply {
            // Choosing a suggestion replaces the whole email text with that entry.
            showSuggestInfoList(s.toString(), binding.etRegisterEmail) { adapter, _, position ->
                binding.etRegisterEmail.setText(adapter.data[position].toString())
            }
        }
    }

    private fun updateEmailState(s: CharSequence?) {
        // An empty field hides the hint instead of flagging an error.
        if (s.isNullOrEmpty()) {
            // 空邮箱：隐藏状态文本
            binding.inputEmailStateTv.setGone()
            return
        }
        // Uses the same pattern as the submit check, so the hint and submission agree on the
        // format.
        if (!Regex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matches(s)) {
            // 格式错误状态
            binding.inputEmailStateTv.apply {
                show()
                text = getResString(R.string.please_email)
            }
        } else {
            // 格式正确状态
            binding.inputEmailStateTv.setGone()
        }
    }

}

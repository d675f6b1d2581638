/*
 * Runs a registration start screen that offers Google, Facebook and email sign-up, a language
 * picker, links to the agreement, privacy policy and support chat, and a promotional banner.
 * initView wires the views and observes the RegisterHomeViewModel results. A lazily built
 * ThirdAuthHelper reports either a completed login or a bean that still needs binding. A completed
 * login saves the user and then loads the user profile. A bean that needs binding either asks for
 * an email or starts an email check, whose status picks the next screen using the bean kept in
 * tripartiteLoginInfo.
 */
package com.dratevik.online.ui.login.newflow.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseCommonActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityRegisterHomeBinding
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.ui.login.activity.EmailBindActivity
import com.dratevik.online.ui.login.activity.EmailIsBindActivity
import com.dratevik.online.ui.login.helper.ThirdAuthHelper
import com.dratevik.online.ui.login.newflow.vm.RegisterHomeViewModel
import com.dratevik.online.ui.mine.activity.EmailEmptyCheckActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.RegisterLinkHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.widget.IButtonAction
import com.dratevik.online.widget.popup.LanguageSelectionPopup
import com.dratevik.online.widget.popup.RegisterClosePopup
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.XPopup

class RegisterHomeActivity : BaseCommonActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so its LiveData keeps values
     * across configuration changes.
     */
    private val viewModel by viewModels<RegisterHomeViewModel>()
    /**
     * Binds lazily to contentView2, which must already be set by the base class on first access,
     * or the !! throws.
     */
    private val binding by lazy { ActivityRegisterHomeBinding.bind(contentView2!!) }
    /**
     * Kept so the languageChanged observer can close the picker once the new language has been
     * applied.
     */
    private var languagePopup: LanguageSelectionPopup? = null

    /**
     * 0 means Google and 1 means Facebook; it is written only when a third-party bean arrives
     * without an email.
     */
    private var tripartiteType = 0
    /**
     * Overwritten on every bind-required callback, even with null, and read later by
     * buildTripartiteBundle when the email check result arrives.
     */
    private var tripartiteLoginInfo: ReqAuthLoginBean? = null

    override fun getLayoutId(): Int = R.layout.activity_register_home

    override fun initData() {
        super.initData()
        // Requests the language list early so the language button usually has data by the first
        // tap.
        viewModel.loadLanguageData()
    }

    override fun initView() {
        hideBaseView()
        hideToolbar2()

        binding.ivRegisterBack.setOnSafeClick { showRegisterClosePopup() }

        binding.tvRegister.setOnSafeClick {
            // Language list not loaded yet: request it instead of opening the popup
            viewModel.languageSelect?.value ?: let {
                viewModel.loadLanguageData()
                return@setOnSafeClick
            }

            AnalyticsHelper.logNewStartFlowRegisterChangeLag()
            viewModel.languageSelect?.value?.let {
                // The popup ignores outside touches and back presses, so after a choice it is
                // closed by the languageChanged observer.
                languagePopup = LanguageSelectionPopup(
                    this@RegisterHomeActivity, it.language,
                    object : LanguageSelectionPopup.LCallBack {
                        override fun choose(item: LanguageSelectBean.LanguageBean) {
                            // This loading indicator is dismissed in the languageChanged observer
                            // once selectLanguage reports back.
                            showLoading()
                            changeLanguage(item)
                        }
                    }
                )
                XPopup.Builder(this@RegisterHomeActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(languagePopup).show()

            }
        }

        // Fires after a language switch completes: all visible text is re-applied, then the picker
        // and loading indicator are cleared.
        viewModel.languageChanged.observe(this) {
            initLanguageText()
            languagePopup?.dismiss()
            dismissLoading()
        }

        binding.lLTotalLogin.setOnSafeClick {
            AnalyticsHelper.logNewStartFlowRegisterToLogin()
            openActivity(LoginHomeActivity::class.java)
            // Finishing here keeps the register and login screens from stacking on the back stack.
            finish()
        }

        binding.googleItbv.setButtonInfo(
            R.drawable.icon_google_new, getResString(R.string.string_continue_google),
            object : IButtonAction {
                override fun doAction() {
                    // Loading is shown before sign-in starts; both ThirdAuthHelper callbacks
                    // dismiss it when a result arrives.
                    showLoading()
                    AnalyticsHelper.logNewStartFlowGoogleRegister()
                    getThirdAuthHelper().signInWithGoogle()
                }
            }, true
        )

        binding.facebookItbv.setButtonInfo(
            R.drawable.icon_facebook_new, getResString(R.string.string_continue_facebook),
            object : IButtonAction {
                override fun doAction() {
                    showLoading()
                    AnalyticsHelper.logNewStartFlowFacebookRegister()
                    getThirdAuthHelper().signInWithFacebook()
                }
            }, true
        )

        binding.emailItbv.setButtonInfo(
            R.drawable.icon_email_new, getResString(R.string.string_continue_email),
            object : IButtonAction {
                override fun doAction() {
                    AnalyticsHelper.logNewStartFlowEmailRegister()
                    // The email path hands off to the registration screen directly, with no
                    // loading state, and closes this screen.
                    InternalJumpHelper.openRegister(this@RegisterHomeActivity)
                    finish()
                }
            }
        )

        // Both web observers open WebActivity with the returned content as URL and a localized
        // title; null content is ignored.
        viewModel.webLocation.observe(this, Observer { content ->
            content?.let {
                Log.d("water", "======== set webContentBean")
                val bundle = Bundle().apply {
                    putString("web_url", content.getContent())
                    putString("web_title", ResourcesUtils.getLocalizedString(R.string.service_agreement_title))
                }
                startActivity(WebActivity::class.java, bundle)
            }
        })
        viewModel.privacyPolicy.observe(this, Observer { content ->
            content?.let {
                Log.d("water", "======== set privacyPolicyContentBean")
                val bundle = Bundle().apply {
                    putString("web_url", content.getContent())
                    putString("web_title", ResourcesUtils.getLocalizedString(R.string.privacy_policy))
                }
                startActivity(WebActivity::class.java, bundle)
            }
        })

        // The banner is built once here and rebuilt in initLanguageText after every language
        // change.
        setHomeTopData(binding)

        // A non-null user ends the flow: the user is stored, the main home opens, this screen
        // finishes, and a new-user event is posted.
        viewModel.userInfo.observe(this) { bean ->
            bean?.let {
                UserHelper.saveUser(bean.user)
                JumpHelper.openMainHome(this)
                finish()
                EventBusUtils.post(EventBusBean("EVENT_REGISTER_NEW_USER"))
            }
        }

        viewModel.emailCheck.observe(this) { item ->
            item?.let {
                // Status 0 opens EmailBindActivity, 1 opens EmailIsBindActivity, and 2 shows a
                // dialog; any other value does nothing.
                when (item.status) {
                    0 -> {
                        startActivity(
                            EmailBindActivity::class.java, buildTripartiteBundle()
                        )
                    }

                    1 -> {
                        startActivity(
                            EmailIsBindActivity::class.java, buildTripartiteBundle()
                        )
                    }

                    2 -> {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.email_binding), false)
                    }
                }
            }
        }
    }

    /**
     * Back presses never close the screen directly; they show the same confirmation popup as the
     * back icon.
     */
    override fun onBackPressedSupport() {
        showRegisterClosePopup()
    }

    private fun showRegisterClosePopup() {
        AnalyticsHelper.logNewStartFlowRegisterHomeBack()
        XPopup.Builder(this@RegisterHomeActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(RegisterClosePopup(this))
            .show()
    }

    /**
     * Created on first use so its two callbacks are registered exactly once per activity.
     */
    private var thirdAuthHelper: ThirdAuthHelper? = null
    private fun getThirdAuthHelper(): ThirdAuthHelper {
        if (thirdAuthHelper == null) {
            thirdAuthHelper = ThirdAuthHelper(this, true)
            // Direct success path: the returned user parent is stored and the login follow-up
            // runs.
            thirdAuthHelper?.setOnLoginSuccess { userData ->
                dismissLoading()
                getLogin(userData)
            }
            // Bind-required path: the account bean goes through the email decision in
            // handleTripartiteLogin.
            thirdAuthHelper?.setOnBindRequired { bean ->
                dismissLoading()
                handleTripartiteLogin(bean)
            }
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return thirdAuthHelper!!
    }

    private fun setHomeTopData(binding: ActivityRegisterHomeBinding) {
        // The banner text is three colored parts concatenated; the middle number part is also made
        // bold below.
        val timeMarqueeTV = TextSpan.builder()
            .add(
                getResString(R.string.string_registering_ad_1),
                ColorSpan(getActivityColor(R.color.chat_textPrimary))
            )
            .add(
                getResString(R.string.string_registering_ad_num),
                ColorSpan(getActivityColor(R.color.marquee_green_color))
            )
            .add(
                getResString(R.string.string_registering_ad_2),
                ColorSpan(getActivityColor(R.color.chat_textPrimary))
            )
        // Building the spannable and setting the span run inside runSafely.
        runSafely {
            val spannableString = timeMarqueeTV.build()
            // Bold the highlighted number inside the banner text
            val colorSpan = StyleSpan(Typeface.BOLD)
            // Finds the first occurrence of the number text in the full banner. For example, "Join
            // 500 users" with number "500" gives start 5 and end 8. The same text appearing
            // earlier in the first part would be bolded instead.
            val start = spannableString.indexOf(getResString(R.string.string_registering_ad_num))
            val end = start + getResString(R.string.string_registering_ad_num).length
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.registerHomeTopView.setActionItem(
                R.drawable.icon_register_ad_img,
                spannableString
            )
        }
    }

    /**
     * Called again through the languageChanged observer, so every text this screen sets must be
     * refreshed here.
     */
    override fun initLanguageText() {
        super.initLanguageText()
        initLanguage()
        binding.createNewAccount.text = getResString(R.string.string_create_new_account)
        binding.title1Tv.text = getResString(R.string.string_have_an_account)
        binding.title2Tv.text = getResString(R.string.login)
        // The three link callbacks map to the agreement, the privacy policy and support chat; the
        // first two only request data, and their observers open the page.
        RegisterLinkHelper.setLink(
            binding.tvAgree,
            object : RegisterLinkHelper.Callback {
                override fun click1() {
                    val bean = WebContentRequestBean()
                    // The request bean is typed "7" and sent as given; the result arrives through
                    // the webLocation observer.
                    bean.type = "7"
                    viewModel.loadWebLocation(bean)
                }

                override fun click2() {
                    viewModel.loadPrivacyPolicy()
                }

                override fun click3() {
                    AnalyticsHelper.logCustomerService("register")
                    AnalyticsHelper.logNewStartFlowRegisterToHelp()
                    ChatHelper.startChat(this@RegisterHomeActivity)
                }
            }
        )
        binding.googleItbv.setTextChangeOnly(getResString(R.string.string_continue_google))
        binding.facebookItbv.setTextChangeOnly(getResString(R.string.string_continue_facebook))
        binding.emailItbv.setTextChangeOnly(getResString(R.string.string_continue_email))
        setHomeTopData(binding)
    }

    /**
     * Stores the user parent first, so that UserHelper.hasToken can see the token when
     * onLoginSuccess runs.
     */
    fun getLogin(bean: UserParentBean?) {
        UserHelper.saveUserParent(bean)
        onLoginSuccess()
    }

    private fun onLoginSuccess() {
        EventBusUtils.post(EventBusBean("EVENT_LOGIN_SUCCESS"))
        ToastUtil.showResToastWith(R.string.login_success)
        // Without a token, the screen stays open after the toast; with one, the userInfo observer
        // finishes the flow.
        if (UserHelper.hasToken()) {
            viewModel.loadUser()
        }
    }

    private fun handleTripartiteLogin(bean: ReqAuthLoginBean?) {
        // Stored before the null check, so a null bean also clears the earlier third-party info.
        tripartiteLoginInfo = bean
        if (bean != null) {
            // A third-party account without an email has to provide one first
            if (bean.email.isNullOrEmpty()) {
                val bundle = Bundle().apply {
                    putSerializable("login_tripartite_info", bean)
                }

                // Google gives type 0 and Facebook gives 1; if neither flag is set, no type extra
                // is added to the bundle.
                if (bean.isGoogle || bean.isFacebook) {
                    tripartiteType = if (bean.isGoogle) 0 else 1
                    bundle.putInt("login_tripartite_type", tripartiteType)
                }
                startActivity(EmailEmptyCheckActivity::class.java, bundle)
            } else {
                requestTripartiteLogin(bean)
            }
        }
    }

    private fun requestTripartiteLogin(loginInfo: ReqAuthLoginBean?) {
        // Only the email is sent; the emailCheck observer handles the result and reads
        // tripartiteLoginInfo.
        val requestBean = LoginTripartiteRequestBean().apply {
            email = loginInfo?.email
        }
        viewModel.loadEmailCheck(requestBean)
    }

    private fun buildTripartiteBundle(): Bundle {
        return Bundle().apply {
            // The info bean is put only for Google or Facebook, but type, name and email are put
            // for any non-null bean. Any bean that is not Google gets type 1.
            tripartiteLoginInfo?.let { bean ->
                when {
                    bean.isGoogle -> {
                        putSerializable("login_tripartite_info", bean)
                    }
                    bean.isFacebook -> {
                        putSerializable("login_tripartite_info", bean)
                    }
                }
                // This local value shadows the tripartiteType field, so the field stays unchanged.
                val tripartiteType = if (bean.isGoogle) 0 else 1
                putInt("login_tripartite_type", tripartiteType)
                putString("login_tripartite_name", bean.nickname)
                putString("login_tripartite_email", bean.email)
            }
        }
    }

    fun initLanguage() {
        // Both the stored name and the stored code fall back to the default language when nothing
        // has been saved.
        val language = SpUtils.getSp("language_name", LocalManageUtil.getDefaultLanguage()) as String
        val languageCode = SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage()) as String
        updateRegisterText(languageCode, language)
    }

    private fun changeLanguage(languageBean: LanguageSelectBean.LanguageBean) {
        // The language code and name are saved before selectLanguage, so initLanguage reads the
        // new values when languageChanged fires.
        CacheData.instance.symbolRequestTimestamp.remove()
        SpUtils.putSp("language", languageBean.language)
        SpUtils.putSp("language_name", languageBean.name)
        viewModel.selectLanguage(languageBean.path, languageBean.language.orEmpty(), languageBean.name.orEmpty())
        // Empty strings replace null names and codes, so the view model and tracking never receive
        // null.
        track("Language Change Action", 1, languageBean.name.orEmpty())
    }

    /**
     * Known codes show a localized label, and any other code shows the stored name. For example,
     * "zh_hk" gives the traditional Chinese label and "fr" gives languageName. An empty code
     * leaves the text unchanged.
     */
    private fun updateRegisterText(language: String, languageName: String) {
        with(binding) {
            if (!TextUtils.isEmpty(language)) {
                when (language) {
                    "zh" -> tvRegister.text =
                        ResourcesUtils.getLocalizedString(R.string.setting_simplified_chinese)

                    "zh_hk" -> tvRegister.text =
                        ResourcesUtils.getLocalizedString(R.string.setting_traditional_chinese)

                    "indonesia" -> tvRegister.text =
                        ResourcesUtils.getLocalizedString(R.string.setting_language_in)

                    "en" -> tvRegister.text =
                        ResourcesUtils.getLocalizedString(R.string.setting_language_english)

                    else -> tvRegister.text = languageName
                }
            }
        }
    }
}

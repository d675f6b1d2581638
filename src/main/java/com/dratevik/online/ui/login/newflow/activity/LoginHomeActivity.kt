/*
 * This is the login landing screen. It offers Google, Facebook, email and phone entry, a link to
 * registration, and web pages for the agreements. Google and Facebook sign-in go through one
 * cached ThirdAuthHelper. On success it calls getLogin, which saves the user parent and asks the
 * view model for the user. When binding is required it calls handleTripartiteAuth, which either
 * opens the email-completion screen or requests the email status. The LiveData observers
 * registered in initView finish each flow. The pending auth bean stays stored so the bundle
 * property can pass it to the bind screens once the email status arrives.
 */
package com.dratevik.online.ui.login.newflow.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import androidx.activity.viewModels
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseCommonActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityLoginHomeNewBinding
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.ui.login.activity.EmailBindActivity
import com.dratevik.online.ui.login.activity.EmailIsBindActivity
import com.dratevik.online.ui.login.helper.ThirdAuthHelper
import com.dratevik.online.ui.login.newflow.vm.LoginHomeViewModel
import com.dratevik.online.ui.mine.activity.EmailEmptyCheckActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.IButtonAction
import com.dratevik.online.widget.ITagLastState
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

class LoginHomeActivity : BaseCommonActivity() {

    // ===== Fields =====
    private val viewModel: LoginHomeViewModel by viewModels()
    /**
     * The `!!` throws if contentView2 is still null at first access, so the binding must not be
     * read before the content view exists. After that first read the bound value is cached for the
     * activity's life.
     */
    private val binding by lazy { ActivityLoginHomeNewBinding.bind(this.contentView2!!) }

    // 第三方登录助手
    private var thirdAuthHelper: ThirdAuthHelper? = null

    // 第三方登录类型缓存：0=Google, 1=Facebook
    private var tripartiteType: Int = 0

    // 第三方授权结果缓存
    private var pendingAuthBean: ReqAuthLoginBean? = null

    // 落地页开始时间（用于统计耗时）
    private var startTime = 0L

    // ===== Lifecycle =====

    override fun getLayoutId(): Int = R.layout.activity_login_home_new

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        // The timer is set before any setup, so the logged time covers everything from view
        // creation to login.
        startTime = System.currentTimeMillis()

        hideBaseView()
        hideToolbar2()

        binding.apply {
            // 1) 返回按钮
            ivRegisterBack.setOnSafeClick {
                finish()
            }

            // 2) 没有账号，点击跳注册
            tvToRegister.setClickableSpans(
                result = getFormattedString(
                    R.string.string_login_no_account,
                    getResString(R.string.register)
                ),
                spanArray = arrayOf(
                    getResString(R.string.register) to {
                        openActivity(RegisterHomeActivity::class.java)
                        // Finishing here keeps this screen out of the back stack behind
                        // registration.
                        finish()
                    }
                ),
                clickable = true,
                color = getActivityColor(R.color.color_blue_new)
            )

            // 3) Google 注册/登录
            googleItbv.setButtonInfo(
                R.drawable.icon_google_new,
                getResString(R.string.string_continue_google),
                action = object : IButtonAction {
                    override fun doAction() {
                        // The loading state is dismissed in both callbacks registered in
                        // getThirdAuthHelper.
                        showLoading()
                        getThirdAuthHelper().signInWithGoogle()
                    }
                },
                bold = true
            )

            // 4) Facebook 注册/登录
            facebookItbv.setButtonInfo(
                R.drawable.icon_facebook_new,
                getResString(R.string.string_continue_facebook),
                action = object : IButtonAction {
                    override fun doAction() {
                        showLoading()
                        getThirdAuthHelper().signInWithFacebook()
                    }
                },
                bold = true
            )

            // 5) 邮箱登录
            emailItbv.setButtonInfo(
                R.drawable.icon_email_new,
                getResString(R.string.string_email),
                action = object : IButtonAction {
                    override fun doAction() {
                        InternalJumpHelper.openLogin(this@LoginHomeActivity)
                    }
                }
            )

            // 6) 电话登录
            phoneItbv.setButtonInfo(
                R.drawable.icon_phone_new1,
                getResString(R.string.string_phone),
                action = object : IButtonAction {
                    override fun doAction() {
                        InternalJumpHelper.openLoginTab(this@LoginHomeActivity)
                    }
                }
            )

            // 7) 网页内容回调：服务协议
            viewModel.webLocationData.observe(this@LoginHomeActivity) { bean: WebContentBean? ->
                if (bean != null) {
                    Log.d("water", "======== set webContentBean")
                    val bundle = Bundle()
                    bundle.putString("web_url", bean.content)
                    bundle.putString("web_title", ResourcesUtils.getString(R.string.service_agreement_title))
                    startActivity(WebActivity::class.java, bundle)
                }
            }

            // 8) 网页内容回调：隐私协议
            viewModel.privacyPolicyData.observe(this@LoginHomeActivity) { bean: WebContentBean? ->
                if (bean != null) {
                    val bundle = Bundle()
                    bundle.putString("web_url", bean.content)
                    bundle.putString("web_title", ResourcesUtils.getString(R.string.privacy_policy))
                    startActivity(WebActivity::class.java, bundle)
                }
            }

            // 9) 顶部宣传文案
            setLoginTopdata(this)

            // 10) 用户信息回调：保存并跳首页
            viewModel.userData.observe(this@LoginHomeActivity) { bean: UserParentBean? ->
                if (bean != null) {
                    // The user is saved before the main screen opens. This screen finishes before
                    // the new-user event is posted.
                    UserHelper.saveUser(bean.user)
                    JumpHelper.openMainHome(this@LoginHomeActivity)
                    finish()
                    EventBusUtils.post(EventBusBean("EVENT_REGISTER_NEW_USER"))
                }
            }

            // 11) Email 状态回调：跳绑定/状态页
            viewModel.emailCheckData.observe(this@LoginHomeActivity) { bean: EmailCheckBean? ->
                if (bean != null) {
                    // Status 0 opens the bind screen and 1 opens the already-bound screen, both
                    // with a bundle built from pendingAuthBean at this moment. Status 2 shows a
                    // dialog, and any other value does nothing.
                    when (bean.status) {
                        0 -> startActivity(
                            EmailBindActivity::class.java,
                            bundle
                        )
                        1 -> startActivity(
                            EmailIsBindActivity::class.java,
                            bundle
                        )
                        2 -> showDialog(ResourcesUtils.getString(R.string.email_binding), false)
                    }
                }
            }

            // 12) 上次登录方式补标签
            val type = SpProUtils.getValue("last_login", 0) as Int
            val thisBtnTL: ITagLastState? = when (type) {
                0 -> null
                1 -> googleItbv
                2 -> facebookItbv
                3 -> phoneItbv
                4 -> emailItbv
                else -> null
            }
            thisBtnTL?.setTagLastState(true)
        }
    }

    // ===== 第三方登录：授权完成入口（缺 email 与有 email 分流）=====
    private fun handleTripartiteAuth(bean: ReqAuthLoginBean?) {
        // The bean is stored before the null check, so a null bean clears any earlier pending bean
        // and then does nothing else.
        pendingAuthBean = bean

        bean?.let { info ->
            val email = info.email
            // A null or empty email both take the completion path.
            if (email.isNullOrEmpty()) {
                // 缺 email：跳 EmailEmptyCheckActivity 补全邮箱
                val bundle = Bundle().apply {
                    putSerializable("login_tripartite_info", info)
                    // For a bean that is neither Google nor Facebook, the type key is left out of
                    // the bundle.
                    if (info.isGoogle || info.isFacebook) {
                        tripartiteType = if (info.isGoogle) 0 else 1
                        putInt("login_tripartite_type", tripartiteType)
                    }
                }
                startActivity(EmailEmptyCheckActivity::class.java, bundle)
            } else {
                // 有 email：直接走 Email 状态接口
                requestTripartiteLogin(info)
            }
        }
    }

    // ===== 第三方登录请求（统一走 Email 状态接口）=====
    private fun requestTripartiteLogin(bean: ReqAuthLoginBean?) {
        // Only the email is copied into the request. A null bean therefore sends a null email.
        val loginTripartiteRequestBean = LoginTripartiteRequestBean().apply {
            email = bean?.email
        }
        viewModel.getEmailCheck(loginTripartiteRequestBean)
    }

    // ===== 登录成功统一处理 =====
    private fun onLoginSuccess() {
        EventBusUtils.post(EventBusBean("EVENT_LOGIN_SUCCESS"))
        ToastUtil.showResToastWith(R.string.login_success)
        // Without a token no user request is made. The userData observer is then never triggered
        // from here, so this screen stays open.
        if (UserHelper.hasToken()) {
            viewModel.getUser()
        }
    }

    /**
     * Each read builds a new Bundle. With no pending bean the bundle is empty. The info is stored
     * only for Google or Facebook, but the type is always written, so any bean that is not Google
     * gets type 1.
     */
    private val bundle: Bundle
        get() {
            val bundle = Bundle()
            pendingAuthBean?.let { bean ->
                if (bean.isGoogle) {
                    bundle.putSerializable("login_tripartite_info", bean)
                } else if (bean.isFacebook) {
                    bundle.putSerializable("login_tripartite_info", bean)
                }
                bundle.putInt("login_tripartite_type", if (bean.isGoogle) 0 else 1)
                bundle.putString("login_tripartite_name", bean.nickname)
                bundle.putString("login_tripartite_email", bean.email)
            }
            return bundle
        }

    // ===== UI 辅助：顶部文案 =====
    private fun setLoginTopdata(binding: ActivityLoginHomeNewBinding) {
        // The text is built in three segments, and only the middle registration-number segment is
        // green.
        val fullTx = TextSpan.builder()
            .add(
                getResString(R.string.string_login_ad_1),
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
        runSafely {
            val spannableString = fullTx.build()
            val boldStyle = StyleSpan(Typeface.BOLD)
            // indexOf returns the first match in the built text, so the bold range starts wherever
            // the number text first appears. For example, "Join " + "10,000" + " users" gives
            // boldStart 5 and boldEnd 11.
            val boldStart = spannableString.indexOf(getResString(R.string.string_registering_ad_num))
            val boldEnd = boldStart + getResString(R.string.string_registering_ad_num).length
            spannableString.setSpan(boldStyle, boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.registerHomeTopView.setActionItem(
                res = R.drawable.icon_register_ad_img,
                spannable = spannableString
            )
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Texts are reapplied on every resume, so a language change made on another screen shows
        // when the user returns. On the first resume the header is therefore built twice, once in
        // initView and once here.
        initLanguageText()
    }

    override fun initLanguageText() {
        super.initLanguageText()
        val binding = this.binding
        binding.apply {
            createNewAccount.text = getResString(R.string.string_or)
            tvRegister.text = getResString(R.string.register)
            googleItbv.setTextChangeOnly(getResString(R.string.string_continue_google))
            facebookItbv.setTextChangeOnly(getResString(R.string.string_continue_facebook))
            emailItbv.setTextChangeOnly(getResString(R.string.string_email))
            phoneItbv.setTextChangeOnly(getResString(R.string.string_phone))
            // The header is rebuilt here because its three segments come from language resources.
            setLoginTopdata(binding)
        }
    }

    fun getLogin(bean: UserParentBean?) {
        // The elapsed time uses integer division, so it is truncated to whole seconds before being
        // logged as a string.
        AnalyticsHelper.logNewStartFlowLoginTimeBetween("${(System.currentTimeMillis() - startTime) / 1000L}")
        UserHelper.saveUserParent(bean)
        // onLoginSuccess relies on the parent data having just been saved, because it checks for a
        // token immediately afterwards.
        onLoginSuccess()
    }

    /**
     * The helper is created on first use and then reused. Both callbacks are registered before the
     * caller can start a sign-in, so neither result can arrive without a handler.
     */
    private fun getThirdAuthHelper(): ThirdAuthHelper =
        thirdAuthHelper ?: ThirdAuthHelper(this, true).also {
            thirdAuthHelper = it
            it.setOnLoginSuccess { bean ->
                dismissLoading()
                getLogin(bean)
            }
            it.setOnBindRequired { bean ->
                dismissLoading()
                handleTripartiteAuth(bean)
            }
        }
}

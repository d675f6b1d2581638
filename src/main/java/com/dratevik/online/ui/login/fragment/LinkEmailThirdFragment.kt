/*
 * Runs the email-verification step of a third-party login. The host passes the login type, the
 * third-party auth bean, a nickname and an email through arguments, and handleArguments copies
 * them into fields. The user asks for a code, which starts a 120-second resend countdown, then
 * submits it to the presenter for activation. A successful activation opens a popup whose confirm
 * button sends the third-party login request. The login response is saved, the user profile is
 * fetched, and the screen moves on to MainActivity. A background thread fills lastLoginIp, which
 * the login request later reads.
 */
package com.dratevik.online.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpBindingFragment
import com.dratevik.online.databinding.FragmentLinkEmailBinding
import com.dratevik.online.entity.ActivatingBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.mine.mvp.contract.EmailCheckContract
import com.dratevik.online.ui.mine.mvp.presenter.EmailCheckPresenter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.IPUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpProUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.CodeGetListener
import com.dratevik.online.utils.helper.CodeType
import com.dratevik.online.utils.helper.GetCodeHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.ActivationSuccessNewPopup
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.StyleSpan
import com.lib.turms.ui.util.TextSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

/**
 * Acts as the View of EmailCheckContract: the presenter calls getTripartiteLogin, getUser,
 * getEmailActivating and setStateText back on this fragment.
 */
class LinkEmailThirdFragment: BaseMvpBindingFragment<EmailCheckContract.Presenter,
    FragmentLinkEmailBinding>(), EmailCheckContract.View {

    /**
     * Chooses which submit variant confirm runs: 0 calls submitTripartiteLogin and 1 calls
     * submitTripartiteLoginWithEmail. It also chooses the stored "last_login" value, 1 for type 0
     * and 2 for any other type.
     */
    private var tripartiteType: Int = 0
    private var nickname: String? = null
    private var email: String? = null
    /**
     * Stays null unless the argument is a ReqAuthLoginBean, and newInstance stores one only for
     * types 0 and 1. While it is null, both submit functions return without sending a request.
     */
    private var authLoginBean: ReqAuthLoginBean? = null

    private var countDownJob: Job? = null
    /**
     * Empty until fetchExternalIp's thread writes a non-empty address, so a login sent before that
     * carries an empty IP.
     */
    private var lastLoginIp = ""

    init {
        // The presenter is created at construction, before any arguments are read.
        initPresenter(EmailCheckPresenter(this, coroutineContext))
    }
    override fun getLayoutId(): Int = R.layout.fragment_link_email

    private var cachedCodeHelper: GetCodeHelper? = null

    override fun handleArguments(arguments: Bundle?) {
        super.handleArguments(arguments)
        arguments?.let {
            tripartiteType = it.getInt("login_tripartite_type")
            nickname = it.getString("login_tripartite_name")
            // Falls back to an empty string if the key is missing, although newInstance always
            // stores a value.
            email = it.getString("login_tripartite_email","")
            val bean = it.getSerializable("login_tripartite_info")
            if (bean is ReqAuthLoginBean) {
                authLoginBean = bean
            }
        }
    }

    /**
     * Builds the helper once on first access and caches it, with a listener that starts the
     * countdown only when a code is sent successfully. It casts the host activity, so it must be
     * read while attached to a BaseActivity.
     */
    private val codeHelper:GetCodeHelper
        get() {
            if (cachedCodeHelper == null) {
                cachedCodeHelper = GetCodeHelper(
                    activity as BaseActivity,
                    4
                )
                cachedCodeHelper!!.setListener(object : CodeGetListener {
                    override fun onSuccess(codeType: CodeType) {
                        startCountDown()
                    }
                })
            }
            return cachedCodeHelper!!
        }

    // 提交三方登录信息，附带邮箱状态
    private fun submitTripartiteLoginWithEmail() {
        val bean = LoginTripartiteRequestBean()

        // If authLoginBean is null, or its type is null, the function returns before reaching the
        // presenter. The return inside let exits the whole function, not just the lambda.
        authLoginBean?.let { tripartiteBean ->
            bean.type = tripartiteBean.type ?: return
            bean.openID = tripartiteBean.openID
            // This is the only difference from submitTripartiteLogin. emailStatus is 1 when the
            // third-party bean already carried an email and 0 otherwise, while the request email
            // always comes from the arguments.
            bean.emailStatus = if (!tripartiteBean.email.isNullOrEmpty()) 1 else 0
            bean.idToken = tripartiteBean.idToken
            bean.email = email
            bean.nickname = nickname

            // Both preferences default to an empty string and are copied only when non-empty,
            // otherwise the bean keeps its own defaults.
            val deviceId = SpUtils.getSp("device_id","") as String
            val deviceToken = SpUtils.getSp("device_token","") as String

            if (!TextUtils.isEmpty(deviceId)){
                bean.uniqueId = deviceId
            }

            if (!TextUtils.isEmpty(deviceToken)){
                bean.deviceToken = deviceToken
            }

            // Each submit generates a new password value.
            bean.password = CommonUtil.generatePassword()
            bean.lastLoginIp = lastLoginIp


        } ?: run { return }

        presenter.getTripartiteLogin(bean)
    }

    // 提交三方登录信息
    private fun submitTripartiteLogin() {
        // Builds the same request as submitTripartiteLoginWithEmail but leaves emailStatus unset.
        val bean = LoginTripartiteRequestBean()

        authLoginBean?.let { tripartiteBean ->
            bean.type = tripartiteBean.type ?: return
            bean.openID = tripartiteBean.openID
            bean.idToken = tripartiteBean.idToken
            bean.email = email
            bean.nickname = nickname

            val deviceId = SpUtils.getSp("device_id","") as String
            val deviceToken = SpUtils.getSp("device_token","") as String

            if (!TextUtils.isEmpty(deviceId)){
                bean.uniqueId = deviceId
            }

            if (!TextUtils.isEmpty(deviceToken)){
                bean.deviceToken = deviceToken
            }
            bean.password = CommonUtil.generatePassword()
            bean.lastLoginIp = lastLoginIp


        } ?: run { return }

        presenter.getTripartiteLogin(bean)
    }

    /**
     * Resolves the address on a plain thread so the lookup stays off the main thread. The field is
     * replaced only when the result is non-empty.
     */
    private fun fetchExternalIp() {
        Thread {
            val networkIp = IPUtils.getIpAddress(context, 0)
            if (!TextUtils.isEmpty(networkIp)) {
                Log.d("上传IP为：", "外网IP$networkIp")
                lastLoginIp = networkIp
            }
        }.start()
    }

    override fun initListeners() {
        super.initListeners()
        // Sets all visible texts in code. contentTv shows the "sent to" text followed by the email
        // with StyleSpan(true), or with an empty string if the email is null.
        binding.messageTv.text = getResString(R.string.string_link_email)
        val span = TextSpan.builder().add(getResString(R.string.string_code_send_to)).add(
            email ?: "", StyleSpan(true))
        binding.contentTv.text = span.build()
        binding.tvEmailContent.hint = getResString(R.string.string_code_hint)
        binding.tvEmailLimit.text = getResString(R.string.email_limit)
        binding.stvGoActivation.text = getResString(R.string.string_link_email)
        binding.tvSend.text = getResString(R.string.send)
    }
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Starts the IP lookup when the views are built, well before any login can be submitted.
        fetchExternalIp()
        binding.stvGoActivation.setOnSafeClick {
            // Uses the trimmed input: blank input shows a prompt and sends nothing.
            val content = binding.tvEmailContent.text.toString().trim()
            if (!TextUtils.isEmpty(content)) {
                // The activation request carries only the email and the code.
                val bean:LoginTripartiteRequestBean = LoginTripartiteRequestBean()
                bean.email = email
                bean.code = content
                presenter.getEmailActivating(bean)
            } else {
                setStateText(ResourcesUtils.getLocalizedString(R.string.please_email_activation_code))
            }
        }

        binding.tvSend.setOnSafeClick {
            // The countdown does not start here but in the helper's onSuccess callback, so a
            // failed send leaves the button enabled.
            codeHelper.sendEmailCode(email)
        }

        binding.tvEmailContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit clears the error line through setStateText("").
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setStateText("")
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    companion object {
        /**
         * Types other than 0 and 1 store no auth bean, and confirm has no branch for them, so such
         * a fragment cannot finish a login.
         */
        fun newInstance(type: Int,
                        bean: ReqAuthLoginBean?,
                        name:String?,
                        email: String): LinkEmailThirdFragment {
            // 这里的参数是传递给该Fragment的
            val fragment = LinkEmailThirdFragment()
            val bundle = Bundle()
            if (type == 0 || type == 1) {
                bundle.putSerializable("login_tripartite_info", bean)
            }
            bundle.putInt("login_tripartite_type", type)
            bundle.putString("login_tripartite_name",name)
            bundle.putString("login_tripartite_email",email)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A null response is ignored. Otherwise "last_login" is stored as 1 for type 0, e.g. type 1
     * stores 2.
     */
    override fun getTripartiteLogin(response: UserParentBean?) {
        response?.let {
            SpProUtils.putValue("last_login", if (tripartiteType == 0) 1 else 2)
            handleLoginSuccess(it)
        }
    }

    /**
     * Saves the login response and posts EVENT_LOGIN_SUCCESS. It requests the full user only when
     * UserHelper reports a token, and without one the screen stays put.
     */
    private fun handleLoginSuccess(parent: UserParentBean) {
        // 保存用户信息
        UserHelper.saveUserParent(parent)
        EventBusUtils.post(EventBusBean<Any>("EVENT_LOGIN_SUCCESS"))
        // 判断用户登录：
        if (UserHelper.hasToken()) {
            presenter.getUser()
        }
    }

    /**
     * Saves the second response as well, then opens MainActivity with a zoom transition and
     * finishes the current activity.
     */
    override fun getUser(response: UserParentBean?) {
        UserHelper.saveUserParent(response)
        startActivityClass(MainActivity::class.java)
        activity?.overridePendingTransition(
            R.anim.screen_zoom_in,
            R.anim.screen_zoom_out
        )
        activity?.finish()
    }

    /**
     * A null response is ignored, and a false status shows the failure text instead of the popup.
     */
    override fun getEmailActivating(response: ActivatingBean?) {
        response?.let {
            if (it.isStatus) {
                showActivationSuccessDialog()
            } else {
                setStateText(ResourcesUtils.getLocalizedString(R.string.email_check_fail))
            }
        }
    }

    /**
     * Runs only while attached to an activity. The popup cannot be dismissed by back or an outside
     * tap, so leaving it goes through confirm.
     */
    private fun showActivationSuccessDialog() {
        activity?.let { act ->
            val spanBuilder = TextSpan.Companion.builder()
                .add(getResString(R.string.string_login_ad_1), ColorSpan(act.getActivityColor(R.color.colorGray)))
                .add(getResString(R.string.mine_wallet_trading_content_link), ColorSpan(act.getActivityColor(R.color.colorBlack)))

            XPopup.Builder(act)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ActivationSuccessNewPopup(act, R.drawable.ic_deal_success_1,
                        ResourcesUtils.getLocalizedString(R.string.active_success),
                        spanBuilder.build(),
                        ResourcesUtils.getLocalizedString(R.string.string_go_to_home),
                        null,
                        object : ActivationSuccessNewPopup.CallBack{
                            override fun confirm() {
                                // tripartiteType picks the submit variant, and any value other
                                // than 0 or 1 does nothing.
                                when (tripartiteType) {
                                    0 -> {
                                        submitTripartiteLogin()
                                    }
                                    1 -> {
                                        submitTripartiteLoginWithEmail()
                                    }
                                }
                            }

                            override fun cancel() {

                            }
                        }
                    )
                )
                .show()
        }
    }

    private fun startCountDown() {
        // Captures the binding once so every tick of the coroutine updates the same views.
        val binding = this.binding
        binding.tvSend?.setTextColor(ResourcesUtils.getAppColor(R.color.colorGray))
        binding.tvSend?.isEnabled = false
        // Cancels any earlier timer, so a second successful send restarts the count instead of
        // running two loops.
        countDownJob?.cancel()
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            // Counts 120 steps one second apart, showing "120S" down to "1S", about two minutes.
            // After that the button is re-enabled with the resend text and a green colour.
            for (i in 120 downTo 1) {
                binding.tvSend.text = "${i}S"
                binding.tvSend.setTextColor(ResourcesUtils.getAppColor(R.color.colorGray))
                delay(1000)
            }
            binding.tvSend.isEnabled = true
            binding.tvSend.text = getResString(R.string.resend_code)
            binding.tvSend.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryGreen))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating views after the fragment is destroyed.
        countDownJob?.cancel()
    }
    override fun setStateText(errInfo: String?) {
        // Null or empty text hides the state line, and any other text shows it.
        if (errInfo.isNullOrEmpty()) {
            binding.stateTv.setGone()
        } else {
            val textView: TextView = binding.stateTv
            textView.show()
            textView.text = errInfo
        }
    }
}

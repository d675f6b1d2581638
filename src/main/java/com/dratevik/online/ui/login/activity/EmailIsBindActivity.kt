/*
 * Shows a notice that a third-party sign-in email is already registered, and offers two ways on:
 * back to login, or on to linking the account. handleIntentExtras copies the type, name, email and
 * request bean from the launching bundle into fields. initView reads those fields to fill the
 * bold, masked email line and to set up both buttons, so the extras must be stored before initView
 * runs for that line to appear. The bind button passes the fields on under the same keys they were
 * read from.
 */
package com.dratevik.online.ui.login.activity

import android.os.Bundle
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.databinding.ActivityEmailIsBindBinding
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.StyleSpan
import com.lib.turms.ui.util.TextSpan

class EmailIsBindActivity : BaseActivity() {
    //注册信息
    private var register_https: ReqAuthLoginBean? = null

    //第三方 登陆类型
    private var register_type = 0

    //第三方 登陆昵称
    private var register_data_name: String? = null

    //第三方 登陆邮箱
    private var register_data_email: String? = null

    override fun getLayoutId(): Int = R.layout.activity_email_is_bind

    /**
     * Bound on first access, so contentView2 must already be set at that point or the !! throws.
     */
    private val binding by lazy { ActivityEmailIsBindBinding.bind(contentView2!!) }

    override fun initView() {
        setImmersionBar(true, false, null)
        hideToolbar2()
        updateTexts()

        //返回
        binding.ivTopBack!!.setOnClickListener { onBackClick(it) }

        //客服
        binding.ivTopCustomerService!!.setOnClickListener { onCustomerServiceClick(it) }

        // Only types 0 and 1 carry a request bean. A missing type key reads as 0 from getInt, so
        // it also passes this check. The email is masked by CommonUtil.getHideEmail, with an empty
        // string used when the bean has no email.
        if (register_https != null && (register_type == 0 || register_type == 1)) {
            val text = TextSpan.builder()
                .add(CommonUtil.getHideEmail(register_https?.email ?: ""), StyleSpan(true, false, false))
                .add(" " + getResString(R.string.string_email_have_register), ColorSpan(getActivityColor(R.color.colorBlack)))
                .build()
            binding.tvIsBindEmail.text = text
        }

        //返回去登录
        binding.stvToLogin.setOnSafeClick {
            // For any other type, or with no bean, the click does nothing. Otherwise it posts the
            // event, closes this screen and then opens login, in that order.
            if ((register_type == 0 || register_type == 1) && register_https != null) {
                EventBusUtils.post(EventBusBean("event_is_bind_email_not"))
                finish()
                InternalJumpHelper.openLogin(this@EmailIsBindActivity)
            }
        }

        //去绑定
        binding.stvToBind.setOnSafeClick {
            val bundle = Bundle()
            // The bean is passed on only for types 0 and 1. Type, name and email are always put,
            // as null strings when they were absent.
            if (register_type == 0 || register_type == 1) {
                bundle.putSerializable("login_tripartite_info", register_https)
            }
            bundle.putInt("login_tripartite_type", register_type)
            bundle.putString("login_tripartite_name", register_data_name)
            bundle.putString("login_tripartite_email", register_data_email)
            InternalJumpHelper.openRegisterLinkOnly(this@EmailIsBindActivity, bundle)
        }
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        bundle?.let {
            // getInt gives 0 when the key is missing.
            register_type = bundle.getInt("login_tripartite_type")
            register_data_name = bundle.getString("login_tripartite_name")
            register_data_email = bundle.getString("login_tripartite_email")
            val thirdInfo = bundle.getSerializable("login_tripartite_info")
            // A value of any other class is ignored, which leaves register_https null and the
            // email line blank.
            if (thirdInfo is ReqAuthLoginBean) {
                register_https = thirdInfo
            }
        }
    }

    fun updateTexts() {
        binding.stvToBind.text = getResString(R.string.string_bind_other_three_new)
        binding.stvToLogin.text = getResString(R.string.string_email_to_login_new)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCustomerServiceClick(view: View) {
        AnalyticsHelper.logCustomerService("EmailChangeActivity")
        ChatHelper.startChat(this)
    }
}

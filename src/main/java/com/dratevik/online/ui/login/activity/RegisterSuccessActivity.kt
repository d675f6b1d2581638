/*
 * Shows the post-registration screen, swapping a registration-success fragment and an
 * email-linking fragment in one container. onCreate hides the base toolbar and view, then shows
 * state 0 only on a fresh start. Both the back icon and the system back press open the main home
 * page and finish this activity.
 */
package com.dratevik.online.ui.login.activity

import android.os.Bundle
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.databinding.ActivityRegisterSuccessBinding
import com.dratevik.online.ui.login.fragment.LinkEmailFragment
import com.dratevik.online.ui.login.fragment.RegisterSuccessFragment
import com.dratevik.online.ui.login.helper.IRegisterAction
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 注册成功的 Activity
 */

class RegisterSuccessActivity : BaseActivity(), IRegisterAction {

    /**
     * The binding is created on first access from contentView2, so contentView2 must already be
     * set by then or the !! throws.
     */
    private val bindingLazy = lazy { ActivityRegisterSuccessBinding.bind(contentView2!!) }

    val binding: ActivityRegisterSuccessBinding
        get() {
            return bindingLazy.value
        }

    /**
     * 获取布局文件ID
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_register_success
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        binding.ivRegisterBack.setOnSafeClick { JumpHelper.openMainHome(this@RegisterSuccessActivity);finish() }
        // 打开在线客服
        binding.ivCustomerService.setOnSafeClick {
            AnalyticsHelper.logCustomerService("RegisterSuccessActivity")
            AnalyticsHelper.logNewStartFlowRegisterToHelp()
            ChatHelper.startChat(this@RegisterSuccessActivity)
        }
    }

    /**
     * 返回时跳转首页并关闭当前页面
     */
    override fun onBackPressedSupport() {
        JumpHelper.openMainHome(this)
        finish()
    }

    /**
     * 初始化页面，首次创建时显示注册成功页
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar2()
        hideBaseView()
        // After recreation the fragment manager restores whichever fragment was showing, so
        // replacing it here would reset an email-link step back to the success page.
        if (savedInstanceState == null) {
            switchState(0)
        }
    }

    /**
     * 切换显示的 Fragment：0 注册成功，1 绑定邮箱
     */
    override fun switchState(currentState: Int) {
        // The container's fragment is replaced only for 0 or 1; any other value returns before the
        // commit and leaves it unchanged. The commit runs at once and does not throw if state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.containerInfoFragment,
                when (currentState) {
                    0 -> RegisterSuccessFragment.newInstance()
                    1 -> LinkEmailFragment.newInstance()
                    else -> return
                }
            )
            .commitNowAllowingStateLoss()

    }
}

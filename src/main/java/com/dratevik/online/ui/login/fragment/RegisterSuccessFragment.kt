/*
 * Screen after registration that offers two ways on, each of which logs its analytics event first.
 * Skipping opens the main home and finishes the host activity. Activation asks the host activity,
 * through IRegisterAction, to switch to state 1. The message and button labels are set in code in
 * initListeners.
 */
package com.dratevik.online.ui.login.fragment

import android.os.Bundle
import com.dratevik.online.base.fragment.BaseBindingFragment
import com.dratevik.online.databinding.FragmentRegisterSuccessBinding
import com.dratevik.online.R
import com.dratevik.online.ui.login.helper.IRegisterAction
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 注册成功通知
 */
class RegisterSuccessFragment : BaseBindingFragment<FragmentRegisterSuccessBinding>() {

    companion object {
        fun newInstance() = RegisterSuccessFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_success

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.apply {
            stvGoSkip.setOnSafeClick {
                activity?.let {
                    AnalyticsHelper.logNewStartFlowSuccessJumpRegister()
                    // 打开首页
                    JumpHelper.openMainHome(context())
                    // Finishing takes the registration activity off the back stack, so it sits no
                    // longer behind the home screen.
                    it.finish()
                }
            }
            stvGoActivation.setOnSafeClick {
                // A null activity casts to null and the let block is skipped. A host that is not
                // an IRegisterAction fails the check, so the tap does nothing.
                if (activity == null || activity is IRegisterAction) {
                    val action = activity as IRegisterAction?
                    action?.let {
                        AnalyticsHelper.logNewStartFlowSuccessBindEmailRegister()
                        // 去邮箱激活
                        it.switchState(1)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.apply {
            // The labels come from string resources at runtime, not from the layout.
            messageTv.text = getResString(R.string.string_registration_successful)
            stvGoActivation.text = getResString(R.string.verification_email)
            stvGoSkip.text = getResString(R.string.jump)
        }
    }
}

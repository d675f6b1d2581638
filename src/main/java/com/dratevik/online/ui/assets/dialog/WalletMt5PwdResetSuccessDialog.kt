/*
 * A full-height bottom sheet with two steps. It opens on a spinning loading step that cannot be
 * cancelled, and switches to a result step once the caller passes an account to showAccount. init
 * runs startLoading, initTexts and setListeners, in that order, on the sheet's view. The result
 * step shows the account type, server, login and password, and tapping the server, login or
 * password row copies that value. Confirm dismisses the sheet and then launches the MT5 app. Close
 * only dismisses it.
 */
package com.dratevik.online.ui.assets.dialog

import android.view.View
import android.view.animation.LinearInterpolator
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogWalletMt5PwdResetSuccessBinding
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.extra.copy
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

/**
 * 生成账号密码的对话框
 */
class WalletMt5PwdResetSuccessDialog : BaseFullBottomSheetFragment() {

    /**
     * Bound to dialogView on first access, so no member may touch binding before the base class
     * has set dialogView, or the !! throws.
     */
    private val binding: DialogWalletMt5PwdResetSuccessBinding by lazy {
        DialogWalletMt5PwdResetSuccessBinding.bind(dialogView!!)
    }

    override val dialogLayoutRes: Int = R.layout.dialog_wallet_mt5_pwd_reset_success

    override fun View.init() {
        startLoading(this)
        initTexts(this)
        setListeners(this)
    }

    private fun initTexts(view: View) {
        binding.run {
            tvLoading?.text = getResString(R.string.wallet_mt5_pwd_reset_loading)
            tvTitleStep3?.text = getResString(R.string.wallet_mt5_pwd_reset_success_title)
            tvAttention?.text = getResString(R.string.wallet_mt5_pwd_reset_success_attention)
            tvAccountTypeKey?.text = getResString(R.string.wallet_mt5_pwd_reset_success_type_key)
            tvServerKey?.text = getResString(R.string.wallet_mt5_server_key)
            tvAccountKey?.text = getResString(R.string.wallet_mt5_account_key)
            tvPwdKey?.text = getResString(R.string.wallet_mt5_pwd_generate_key)
            stvConfirmStep3?.text = getResString(R.string.wallet_mt5_bottom_confirm)

        }
    }

    private fun setListeners(view: View) {
        binding.run {

            // Dismiss runs first, and the launch then uses the context captured from the view
            // passed to setListeners.
            stvConfirmStep3.setOnSafeClick {
                dismiss()
                JumpHelper.launchMt5App(view.context)
            }

            ivCloseStep3.setOnSafeClick {
                dismiss()
            }

            // Each copy reads the value TextView's current text, so before showAccount has run it
            // copies whatever the layout holds.
            llAccount.setOnSafeClick {
                tvAccountValue.copy()
            }

            llPwd.setOnSafeClick {
                tvPwdValue.copy()
            }

            llServer.setOnSafeClick {
                tvServerValue.copy()
            }
        }
    }

    /**
     * If the fragment has no view (not yet created, or already destroyed), the call is silently
     * dropped and the loading step stays visible.
     */
    fun showAccount(item: WalletMt5AccountBean) {
        view ?: return
        binding.run {
            // Hiding the loading container and showing the result container is what moves the
            // sheet from step 2 to step 3.
            llStep2.setGone()
            llStep3.show()
            tvAccountTypeValue?.text = item.accountTypeText
            tvServerValue?.text = item.server
            tvAccountValue?.text = item.login
            tvPwdValue?.text =  item.showPwd
        }
    }

    private fun startLoading(view: View) {
        binding.run {
            llStep2.show()
            // Back press and outside taps cannot close the sheet, so only the close and confirm
            // buttons dismiss it.
            setCancelable(false)
            // Turns the loading icon from 0 to 360 degrees over 500 ms, and the linear
            // interpolator keeps the speed even through the turn.
            AnimUtil.rotate(ivLoading, 0f, 360f, 500L, LinearInterpolator(), true)
        }
    }

}

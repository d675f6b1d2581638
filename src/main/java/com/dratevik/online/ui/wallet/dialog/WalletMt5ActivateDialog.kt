/*
 * Bottom-sheet dialog that walks the user through activating an MT5 account in three steps. Step 1
 * asks for confirmation; confirming shows step 2's spinning loader, blocks cancelling and fires
 * onConfirmListener so the host can start the activation. The host then calls showSuccess with the
 * new account, which switches to step 3 showing account type, server, login and password. Tapping
 * a credential row copies its value. The step 3 button closes the dialog and opens recharge for
 * the wallet type derived from the account.
 */
package com.dratevik.online.ui.wallet.dialog

import android.view.View
import android.view.animation.LinearInterpolator
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogWalletMt5ActivateBinding
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromAccountTypeId
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.extra.copy
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

/**
 *
 * 激活MT5账户弹框
 *
 */
class WalletMt5ActivateDialog : BaseFullBottomSheetFragment() {

    /**
     * Fired when step 1 is confirmed; the host is expected to run the activation and answer with
     * showSuccess.
     */
    var onConfirmListener: (() -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null

    override val dialogLayoutRes: Int
        get() = layoutRes
    private val layoutRes = R.layout.dialog_wallet_mt5_activate
    /**
     * Binds lazily to dialogView, which must already be non-null on first access; init is the
     * first user.
     */
    private val binding: DialogWalletMt5ActivateBinding by lazy { DialogWalletMt5ActivateBinding.bind(dialogView!!) }

    /**
     * Starts as the MT5 wallet type and is replaced in showSuccess by the type mapped from the
     * account's accountSign; it is read when recharge opens.
     */
    private var walletType = WalletTypeSelection.WALLET_MT5.value

    override fun View.init() {
        setTexts(this)
        initListeners(this)
    }

    private fun initListeners(view: View) {
        binding.apply {
            stvConfirmStep1.setOnSafeClick {
                llStep2.show()
                llStep1.setGone()
                // From here on, back presses and outside taps no longer close the sheet, so the
                // loading step can only end through showSuccess.
                isCancelable = false
                // Spins the loader through one full turn every 500 ms at constant speed.
                AnimUtil.rotate(ivLoading, 0f, 360f, 500, LinearInterpolator(), true)
                onConfirmListener?.invoke()
            }

            // Both close buttons share one handler: notify the host, then dismiss.
            setOnMultiClicks(ivCloseStep1, ivCloseStep3) {
                onCloseListener?.invoke()
                dismiss()
            }

            stvConfirmStep3.setOnSafeClick {
                onCloseListener?.invoke()
                dismiss()
                // Recharge is opened after dismissing, using the context of the view passed to
                // init.
                InternalJumpHelper.openRecharge(
                    view.context,
                    walletSelectionType = walletType,
                )
            }

            // Each row copies the value shown in it, so the copied text is whatever showSuccess
            // last set.
            llServer.setOnSafeClick {
                tvServerValue.copy()
            }
            llAccount.setOnSafeClick {
                tvAccountValue.copy()
            }
            llPwd.setOnSafeClick {
                tvPwdValue.copy()
            }
        }
    }

    private fun setTexts(view: View) {
        binding.apply {
            tvTitleStep1?.text = getResString(R.string.mine_mt5_activate_dialog_title)
            tvContent?.text = getResString(R.string.mine_mt5_activate_dialog_content)
            stvConfirmStep1?.text = getResString(R.string.mine_active)
            tvLoading?.text = getResString(R.string.mine_mt5_activate_dialog_loading)
            tvTitleStep3?.text = getResString(R.string.mine_mt5_activate_success_dialog_title)
            // Built as the formatted hint with the user's email, or an empty string when no user
            // is stored, then ".", then the attention text.
            tvAttention?.text = getFormattedString(R.string.mine_mt5_activate_success_dialog_hint,
                    UserHelper.getUser()?.email ?: "") +
                    "." + getResString(R.string.wallet_mt5_pwd_reset_success_attention)
            tvAccountTypeKey?.text = getResString(R.string.wallet_mt5_pwd_reset_success_type_key)
            tvServerKey?.text = getResString(R.string.wallet_mt5_server_key)
            tvAccountKey?.text = getResString(R.string.wallet_mt5_account_key)
            tvPwdKey?.text = getResString(R.string.wallet_mt5_pwd_reset_success_pwd_key)
            stvConfirmStep3?.text = getResString(R.string.mine_mt5_activate_success_dialog_button)
        }
    }

    fun showSuccess(item: WalletMt5AccountBean) {
        // Returns without effect if the fragment's view is gone, for example when the dialog was
        // dismissed before the activation result arrived.
        val view = view ?: return
        binding.apply {
            llStep2.setGone()
            llStep3.show()

            tvAccountTypeValue?.text = item.accountTypeText
            tvServerValue?.text = item.server
            tvAccountValue?.text = item.login
            tvPwdValue?.text = item.showPwd
            walletType = item.accountSign.fromAccountTypeId().value

            // Replaces the close and confirm handlers set in initListeners with equivalent ones
            // that use this call's view context.
            ivCloseStep3.setOnSafeClick {
                onCloseListener?.invoke()
                dismiss()
            }

            stvConfirmStep3.setOnSafeClick {
                onCloseListener?.invoke()
                dismiss()
                InternalJumpHelper.openRecharge(
                    view.context,
                    walletSelectionType = walletType,
                )
            }
        }
    }
}

/*
 * Bottom sheet that asks for confirmation of an MT5 password reset. init fills the texts first and
 * then wires two buttons: confirm dismisses and then invokes confirmCallback, while close only
 * dismisses. If confirmCallback is still null at tap time, the confirm button just closes the
 * sheet.
 */
package com.dratevik.online.ui.assets.dialog

import android.view.View
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogWalletMt5PwdResetConfirmBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setOnSafeClick

class WalletMt5PwdResetConfirmDialog : BaseFullBottomSheetFragment() {
    override val dialogLayoutRes: Int = R.layout.dialog_wallet_mt5_pwd_reset_confirm

    private val binding: Lazy<DialogWalletMt5PwdResetConfirmBinding> = lazy {
        // dialogView!! throws if the binding is first read before dialogView is set.
        DialogWalletMt5PwdResetConfirmBinding.bind(dialogView!!)
    }
    /**
     * The callback is read when the tap happens, so the caller can assign it any time before then.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun View.init() {
        bindTexts(this)
        setListeners(this)
    }

    private fun bindTexts(view: View) {
        binding.value.apply {
            tvTitleStep1?.text = getResString(R.string.wallet_mt5_pwd_rest_confirm_title)
            tvContent?.text = getResString(R.string.wallet_mt5_pwd_reset_confirm_content)
            stvConfirmStep1?.text = getResString(R.string.wallet_mt5_pwd_reset_confirm_button)
        }
    }

    private fun setListeners(view: View) {
        binding.value.apply {
            stvConfirmStep1.setOnSafeClick {
                // dismiss() runs before the callback, so the callback executes with the sheet
                // already closing.
                dismiss()
                confirmCallback?.invoke()
            }
            ivCloseStep1.setOnSafeClick {
                dismiss()
            }
        }
    }

}

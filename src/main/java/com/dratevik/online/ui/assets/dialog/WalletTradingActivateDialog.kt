/*
 * A bottom sheet asking the user to activate trading by recharging. It fills the title, content
 * and button text from string resources. The close icon only dismisses the sheet, while confirm
 * dismisses it and then opens the recharge screen.
 */
package com.dratevik.online.ui.assets.dialog

import android.view.View
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogWalletTradingActivateBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setOnSafeClick

class WalletTradingActivateDialog: BaseFullBottomSheetFragment() {

    private val binding: DialogWalletTradingActivateBinding by lazy {
        DialogWalletTradingActivateBinding.bind(dialogView!!)
    }

    override val dialogLayoutRes: Int = R.layout.dialog_wallet_trading_activate

    override fun View.init() {
        binding?.run {
            ivClose?.setOnSafeClick {
                dismiss()
            }
            tvTitle?.text = getResString(R.string.mine_trading_activate_dialog_title)
            tvContent?.text = getResString(R.string.mine_trading_activate_dialog_content)
            stvConfirm?.text = getResString(R.string.recharge_now)

            // Inside binding.run, this is the binding, so the labelled this@init is needed to
            // reach the View receiver of init and its context.
            stvConfirm.setOnSafeClick {
                dismiss()
                InternalJumpHelper.openRecharge(this@init.context)

            }
        }
    }
}

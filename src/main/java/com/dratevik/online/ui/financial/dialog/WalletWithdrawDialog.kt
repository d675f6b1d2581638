/*
 * Shows a bottom sheet that offers two ways to move funds out of a wallet: opening the trading
 * wallet screen, or starting a transfer into the other wallet type. The constructor's type decides
 * which wallet value is passed on and which wallet becomes the transfer target. The source value
 * is passed only to the tracking call. Each option dismisses the sheet before it navigates.
 */
package com.dratevik.online.ui.financial.dialog

import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.databinding.DialogWalletWithdrawBinding
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setOnSafeClick

class WalletWithdrawDialog(
    val type: WalletTypeSelection = WalletTypeSelection.WALLET_TRADING,
    val source: String = "",
) : BaseFullBottomSheetFragment() {
    /**
     * The getter reads layoutRes only when called, after construction, so it sees the initialized
     * value even though the field is declared below it.
     */
    override val dialogLayoutRes get() = layoutRes

    private val layoutRes: Int = R.layout.dialog_wallet_withdraw
    /**
     * Throws if dialogView is null, so binding must not be read before the dialog view
     * exists.
     */
    private val binding: DialogWalletWithdrawBinding by lazy {
        DialogWalletWithdrawBinding.bind(
            dialogView!!
        )
    }

    override fun View.init() {
        // The safe calls skip setting text when the bound layout has no such view.
        binding.tvTitle?.text = getResString(R.string.wallet_trading_button_transfer_out)
        binding.tvWithdraw?.text = getResString(R.string.wallet_withdraw_dialog_withdraw)
        binding.tvTransfer?.text = getResString(R.string.wallet_withdraw_dialog_transfer_out)

        // Dismisses first, then opens the trading wallet screen with type.value, then logs the
        // click tagged with source.
        binding.llWithdraw.setOnSafeClick {
            dismiss()
            InternalJumpHelper.openTradWallet(this@init.context, type.value)
            track("Recharge Coin Click", 0, source)
        }
        binding.llTransfer.setOnSafeClick {
            dismiss()
            // The transfer target is always the other wallet: WALLET_TRADING transfers to
            // WALLET_HEDGING, and any other type transfers to WALLET_TRADING.
            if (type == WalletTypeSelection.WALLET_TRADING) {
                ((this@init.context as? BaseActivity)?.let {
                    // If the host context is not a BaseActivity, no transfer starts, but the sheet
                    // has already been dismissed.
                    it.toTransfer(
                        withdrawType = type.value,
                        rechargeType = WalletTypeSelection.WALLET_HEDGING.value
                    )
                })
            } else {
                ((this@init.context as? BaseActivity)?.let {
                    it.toTransfer(
                        withdrawType = type.value,
                        rechargeType = WalletTypeSelection.WALLET_TRADING.value
                    )
                })
            }
        }
        binding.ivClose.setOnSafeClick {
            dismiss()
        }
    }

}

/*
 * Offers a bottom sheet with three ways to add funds: fiat recharge for the given wallet type,
 * coin recharge, and a transfer between wallets. Each entry dismisses the sheet before it starts
 * its flow. source defaults to empty and is forwarded to tracking and to the wallet-opening
 * helper. Binding is lazily bound to dialogView with !!, so it must first be used once the view
 * exists, as init does.
 */
package com.dratevik.online.ui.financial.dialog

import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.databinding.DialogWalletDepositBinding
import com.dratevik.online.ui.coin.helper.OpenWalletPopupHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.track
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setOnSafeClick

class WalletDepositDialog(val type: WalletTypeSelection = WalletTypeSelection.WALLET_TRADING, val source: String = "") : BaseFullBottomSheetFragment() {

    override val dialogLayoutRes = R.layout.dialog_wallet_deposit

    private val binding by lazy { DialogWalletDepositBinding.bind(dialogView!!) }

    override fun View.init() {
        binding.run {
            tvTitle?.text = getResString(R.string.wallet_trading_button_deposit)
            tvDeposit?.text = getResString(R.string.wallet_deposit_dialog_deposit)
            tvDepositCoin?.text = getResString(R.string.wallet_deposit_dialog_deposit_coin)
            tvTransfer?.text = getResString(R.string.wallet_deposit_dialog_transfer_in)

            llDeposit.setOnSafeClick {
                dismiss()
                // Uses the context captured in init and passes this sheet's wallet type as the
                // selection.
                InternalJumpHelper.openRecharge(this@init.context, walletSelectionType = type.value)
                track("Recharge Click", 0, source)
            }
            llDepositCoin.setOnSafeClick {
                // If the host is not a BaseActivity, the click returns without dismissing or
                // opening anything.
                val activity = this@init.context as? BaseActivity ?: return@setOnSafeClick

                dismiss()
                // Without a ElleNor token, the wallet-opening flow runs first, and recharge
                // opens only if it reports true.
                if (!ElleNorUtil.hasToken()) {
                    OpenWalletPopupHelper(activity, source).toWallet(activity) {
                        if (it) {
                            // Opens coin recharge on the captured activity, because the sheet is
                            // already dismissed by then.
                            InternalJumpHelper.showCoinsRecharge(activity, 0)
                            track("Recharge Coin Click", 0, source)
                        }
                    }
                } else {
                    // With a token present, coin recharge opens directly through openRecharge.
                    openRecharge()
                }

            }
            llTransfer.setOnSafeClick {
                dismiss()
                // The first argument is trading for any non-trading type and hedging when type is
                // trading, while the second is always type.value, so the two never match. For
                // example, type HEDGING gives (trading, hedging).
                if (type != WalletTypeSelection.WALLET_TRADING) {
                    (this@init.context as? BaseActivity)?.toTransfer(WalletTypeSelection.WALLET_TRADING.value, type.value)
                } else {
                    (this@init.context as? BaseActivity)?.toTransfer(WalletTypeSelection.WALLET_HEDGING.value, type.value)
                }
            }
            ivClose.setOnSafeClick {
                dismiss()
            }
        }
    }

    private fun openRecharge() {
        // A fragment with no context returns without opening recharge or tracking.
        val context = context ?: return

        InternalJumpHelper.showCoinsRecharge(context, 0)
        track("Recharge Coin Click", 0, source)
    }

}

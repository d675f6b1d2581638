/*
 * Bottom sheet that lists the trading terms of one WalletMt5AccountBean as localized key and value
 * rows. Spread, leverage, commission and swap go through format strings, with null replaced by an
 * empty string. Max position size is shown as it is, with the same empty fallback. Min trading
 * unit and step size are assigned without any fallback. All rows are filled in View.init from a
 * binding that is bound lazily to dialogView.
 */
package com.dratevik.online.ui.assets.dialog

import android.view.View
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogWalletMt5AccountInfoBinding
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setOnSafeClick

/**
 * Defaults to a fresh WalletMt5AccountBean, so the no-argument constructor still builds. In that
 * case the rows show whatever that default bean holds.
 */
class WalletMt5AccountInfoDialog(
        private val item: WalletMt5AccountBean = WalletMt5AccountBean()
) : BaseFullBottomSheetFragment() {
    override val dialogLayoutRes: Int = R.layout.dialog_wallet_mt5_account_info

    private val binding: Lazy<DialogWalletMt5AccountInfoBinding> = lazy {
        // dialogView!! throws if the binding is first read while dialogView is null. View.init is
        // the only reader here.
        DialogWalletMt5AccountInfoBinding.bind(dialogView!!)
    }

    override fun View.init() {
        binding.value.apply {
            tvTitle?.text = getResString(R.string.wallet_mt5_account_info_key)
            tvSpreadKey?.text = getResString(R.string.wallet_mt5_dialog_spread_key)
            // The ?: "" fallback keeps the format argument non-null. For example, a spread of
            // "1.2" is substituted into wallet_mt5_dialog_spread_value, and null becomes an empty
            // substitution.
            tvSpreadValue?.text = getFormattedString(R.string.wallet_mt5_dialog_spread_value,
                    item.spread ?: "")
            tvLeverageKey?.text = getResString(R.string.wallet_mt5_dialog_leverage_key)
            tvLeverageValue?.text = getFormattedString(R.string.wallet_mt5_dialog_leverage_value,
                    item.leverage ?: "")
            tvChargesKey?.text = getResString(R.string.wallet_mt5_dialog_charges_key)
            tvChargesValue?.text = getFormattedString(R.string.wallet_mt5_dialog_charges_value,
                    item.commission ?: "")
            tvSwapKey?.text = getResString(R.string.wallet_mt5_dialog_swap_key)
            tvSwapValue?.text = getFormattedString(R.string.wallet_mt5_dialog_swap_value,
                    item.swap ?: "")
            tvMaxPositionKey?.text = getResString(R.string.wallet_mt5_dialog_max_position_key)
            tvMaxPositionValue?.text = item.maxPositionSize ?: ""
            tvMinTradingUnitKey?.text = getResString(R.string.wallet_mt5_dialog_min_trading_unit_key)
            // Unlike the max position row, there is no empty-string fallback here, so a null value
            // is assigned directly.
            tvMinTradingUnitValue?.text = item.minTradingUnit
            tvStepSizeKey?.text = getResString(R.string.wallet_mt5_dialog_step_size_key)
            tvStepSizeValue?.text = item.stepSize
            ivClose?.setOnSafeClick {
                dismiss()
            }

        }
    }

}

/*
 * Shows a full bottom sheet with two recharge choices and a close icon. Tapping a choice runs the
 * matching constructor callback and then dismisses the sheet, while the close icon only dismisses.
 * Both callbacks default to empty lambdas, so the sheet still works when none is passed.
 */
package com.dratevik.online.ui.recharge.dialog

import android.view.View
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogAssetsOverviewRechargeBinding
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setOnSafeClick

class AssetsOverviewRechargeDialog(
    private var rechargeListener: () -> Unit = {},
    private var rechargeCoinListener: () -> Unit = {},
) : BaseFullBottomSheetFragment() {

    override val dialogLayoutRes: Int = R.layout.dialog_assets_overview_recharge
    // Bound lazily on first use inside init, so dialogView must already be non-null by then or the
    // !! throws.
    private val binding: DialogAssetsOverviewRechargeBinding by lazy { DialogAssetsOverviewRechargeBinding.bind(dialogView!!) }
    override fun View.init() {
        binding?.run {
            tvTitle.text = getResString(R.string.recharge)
            tvRecharge.text = getResString(R.string.recharge)
            tvRechargeCoin.text = getResString(R.string.mine_button_recharge_coin)
            // The listener is invoked before dismiss(), and the coin option below keeps the same
            // order.
            llRecharge.setOnSafeClick {
                rechargeListener.invoke()
                dismiss()
            }
            llRechargeCoin.setOnSafeClick {
                rechargeCoinListener.invoke()
                dismiss()
            }
            ivClose.setOnSafeClick { dismiss() }
        }
    }
}

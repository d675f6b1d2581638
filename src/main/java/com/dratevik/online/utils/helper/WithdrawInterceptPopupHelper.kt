/*
 * Shows a popup that the user cannot dismiss at most once per day, recording the time before it is
 * shown. Otherwise, the listener runs at once.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.assets.dialog.WithdrawInterceptPopup
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.extra.toTransfer
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.daysToMillis
import com.lxj.xpopup.XPopup

class WithdrawInterceptPopupHelper(@JvmField var activity: BaseActivity?) {

	fun showPopup(withdrawMoney: String, selectionType: WalletTypeSelection, listener: () -> Unit) {
		activity?.let { mContext ->
			val currentTime = currentTime()
			// If it was last shown 25 hours ago, the popup shows; if 23 hours ago, the listener
			// runs. With a null activity, nothing runs.
			if (currentTime - CacheData.instance.lastShowWithdrawIntercept.getValue() > 1.daysToMillis()) {
				CacheData.instance.lastShowWithdrawIntercept.setValue(currentTime())
				XPopup.Builder(mContext)
					.dismissOnTouchOutside(false)
					.dismissOnBackPressed(false)
					.asCustom(WithdrawInterceptPopup(
					mContext, {
				// The target is always the hedging wallet. A hedging selection uses trading as the
				// source.
				mContext.toTransfer(
					if (selectionType.value == WalletTypeSelection.WALLET_HEDGING.value) WalletTypeSelection.WALLET_TRADING.value else selectionType.value,
					WalletTypeSelection.WALLET_HEDGING.value,
					withdrawMoney
				)
			}, {
				listener()
			}))
					.show()
			} else {
				listener()
			}
		}
	}
}

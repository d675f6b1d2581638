/*
 * Posts event_assets_switch with a payload taken from the account type: 1 posts 1, 2 posts 2 or 3,
 * and null or any other type posts nothing.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.EventBusUtils

internal class ToMt5WalletAction(private val accountType: Int?) : Function0<Unit> {

    override fun invoke() {
        when (accountType) {
            1 -> {
                EventBusUtils.post(
                    EventBusBean(
                        "event_assets_switch",
                        2,
                    )
                )
            }

            // For type 2 the payload is 3 only when the MT5 account state is exactly 3, and 2
            // otherwise.
            2 -> {
                EventBusUtils.post(
                    EventBusBean(
                        "event_assets_switch",
                        if (AssetAmountHelper.getMt5AccountState() == 3) 3 else 2
                    )
                )
            }
        }
    }

}

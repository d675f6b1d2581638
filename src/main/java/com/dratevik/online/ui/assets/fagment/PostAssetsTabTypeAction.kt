/*
 * Stateless callback that posts event_assets_tab_type carrying the MT5 account state, read fresh
 * from AssetAmountHelper on each call.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.EventBusUtils

internal object PostAssetsTabTypeAction : Function0<Unit> {
    override fun invoke() {
        EventBusUtils.post(EventBusBean("event_assets_tab_type", AssetAmountHelper.getMt5AccountState()))
    }
}

/*
 * A user with a real account gets an event_assets_switch event with payload 1; anyone else is sent
 * to a page chosen by the remote bonus test group.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.firebase.RemoteConfigObject
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.socket.base.SocketType

internal class SwitchAssetsAction(
    private val fragment: AssetsOverviewFragment
) : Function0<Unit> {
    override fun invoke() {
        if (UserHelper.hasAccount(SocketType.REAL)) {
            EventBusUtils.post(EventBusBean("event_assets_switch", 1))
        } else {
            // Group B goes to the financial home event page; any other group goes to the bonus
            // event page.
            if (RemoteConfigObject.bonusEventTest.isGroupB()) {
                InternalJumpHelper.openFinancialHomeEvent(fragment.requireActivity())
            } else {
                InternalJumpHelper.openBonusEvent(fragment.requireActivity())
            }
        }
    }
}

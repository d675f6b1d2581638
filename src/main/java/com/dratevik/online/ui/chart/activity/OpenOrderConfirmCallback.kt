/*
 * Handles confirmation from the open-order timeout popup by branching on the current socket type.
 * REAL and DEMO each log their own analytics event with the activity's order type, post a matching
 * success event that carries the business type, and then move the activity to its pending
 * position.
 */
package com.dratevik.online.ui.chart.activity

import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.widget.popup.OpenOrderTimeoutPopup
import com.lib.socket.base.SocketType

internal class OpenOrderConfirmCallback(
    private val activity: PendingOrderActivity,
) : OpenOrderTimeoutPopup.CallBack {
    override fun confirm() {
        // Socket types other than REAL and DEMO fall through with no action.
        when (GlobalDataHelper.readCurrentSocketType()) {
            SocketType.REAL -> {
                AnalyticsHelper.logLiveOpen(activity.orderType)
                EventBusUtils.post(
                    EventBusBean("event_socket_open_success_real", activity.mBusinessType)
                )
                // Runs after the event is posted, and the DEMO branch keeps the same order.
                activity.jumpToPendingPosition()
            }
            SocketType.DEMO -> {
                AnalyticsHelper.logDemoOpen(activity.orderType)
                EventBusUtils.post(
                    EventBusBean("event_socket_open_success_demo", activity.mBusinessType)
                )
                activity.jumpToPendingPosition()
            }
            else -> {

            }
        }
    }
}

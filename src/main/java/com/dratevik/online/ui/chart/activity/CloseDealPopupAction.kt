/*
 * Posts an event bus message tagged event_close_deal_popup each time it is invoked.
 */
package com.dratevik.online.ui.chart.activity

import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.EventBusUtils

internal object CloseDealPopupAction : () -> Unit {
    override fun invoke() {
        EventBusUtils.post(EventBusBean("event_close_deal_popup"))
    }
}

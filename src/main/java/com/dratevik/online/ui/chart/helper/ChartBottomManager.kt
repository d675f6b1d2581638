/*
 * Chart manager bound to the activity's lifecycle with no root view, so findView searches the
 * activity. refresh updates the current symbolBean's quote, and the manager receives event-bus
 * messages but does nothing for tick events.
 */
package com.dratevik.online.ui.chart.helper

import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.VarietiesBean.SymbolListBean
import com.dratevik.online.utils.extra.updateQuote

class ChartBottomManager(act: BaseActivity) : BaseViewManager(act.lifecycle, null, act) {
    var symbolBean: SymbolListBean? = null

    override fun refresh() {
        symbolBean?.updateQuote()
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun onEventBusMessage(bean: EventBusBean<Any>?) {
        super.onEventBusMessage(bean)

        if (bean?.action == "event_socket_tick") {
            // Tick events need no handling here.
        }
    }
}

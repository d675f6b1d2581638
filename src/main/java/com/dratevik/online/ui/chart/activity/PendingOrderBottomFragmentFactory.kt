package com.dratevik.online.ui.chart.activity

import com.dratevik.online.ui.chart.fragment.PendingOrderBottomFragment

/**
 * Each invocation creates a new fragment, so no instance is ever reused.
 */
internal object PendingOrderBottomFragmentFactory : () -> PendingOrderBottomFragment {
    override fun invoke() = PendingOrderBottomFragment()
}

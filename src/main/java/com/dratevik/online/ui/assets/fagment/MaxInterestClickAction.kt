/*
 * Click handler that ignores the clicked view and passes its fixed type and coupon to the
 * fragment's hedging action.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import com.dratevik.online.entity.FinancialCoupon

class MaxInterestClickAction(
    private val fragment: AssetsOverviewFragment,
    private val type: Int,
    private val coupon: FinancialCoupon
) : (View) -> Unit {
    override fun invoke(view: View) {
        AssetsOverviewFragment.callHedgingAction(fragment, type, coupon)
    }
}

/*
 * Callback that starts the red envelope screen from the fragment and then logs the my coupon
 * analytics event on every invocation.
 */
package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.ui.coupon.activity.RedEnvelopeActivity
import com.dratevik.online.utils.helper.AnalyticsHelper

private class OpenRedEnvelopeAction(fragment: MineFragment) : () -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke() {
        this.fragment.startActivityClass(RedEnvelopeActivity::class.java)
        AnalyticsHelper.logProfileMyCoupon()
    }
}

/*
 * Click handler that opens the bonus event page when the fragment's mineBonus gear reads 0.0
 * through doubleOrZero, and the bonus account page for any other value, negatives included.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.doubleOrZero

internal class BonusClickAction(
    private val fragment: AssetsOverviewFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (fragment.mineBonus?.gear.doubleOrZero == 0.0) {
            InternalJumpHelper.openBonusEvent(AssetsOverviewFragment.getSupportActivity(fragment))
        } else {
            InternalJumpHelper.openBonusAccount(AssetsOverviewFragment.getSupportActivity(fragment))
        }
    }

}

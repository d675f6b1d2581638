/*
 * Sets the yesterday-earnings text colour from the sign of its value, with the fragment resolving
 * the colour that getTrendColor picks.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.databinding.FragmentAssetsOverviewBinding
import com.dratevik.online.utils.extra.getTrendColor
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.parseDoubleOrDefault

class BalanceColorSetter(
    private val binding: FragmentAssetsOverviewBinding,
    private val fragment: AssetsOverviewFragment,
    private val yestEarningValue: String
) : () -> Unit {
    override fun invoke() {
        binding.tvYestEarningValue.setTextColor(
            fragment.getFragmentColor(
                (yestEarningValue.replace("$", "")
                    .parseDoubleOrDefault() >= 0.0)
                    .getTrendColor()
            )
        )
    }
}

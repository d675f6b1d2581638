/*
 * Click handler that reloads the MT5 wallet list through the fragment's presenter, ignoring clicks
 * while the sub-balance refresh icon is hidden.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import androidx.core.view.isVisible
import com.dratevik.online.databinding.FragmentAssetsOverviewBinding

internal class RefreshMt5BalanceSubClick(
    val binding: FragmentAssetsOverviewBinding,
    private val fragment: AssetsOverviewFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!binding.ivRefreshMt5BalanceSub.isVisible) {
            return
        }
        fragment.presenter?.loadMt5WalletList()
    }

}

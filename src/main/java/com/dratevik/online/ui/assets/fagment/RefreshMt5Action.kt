/*
 * On click, reloads the MT5 wallet list through the fragment's presenter, but only while the
 * refresh icon is visible.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import com.dratevik.online.databinding.FragmentAssetsOverviewBinding

class RefreshMt5Action(
    private val binding: FragmentAssetsOverviewBinding,
    private val fragment: AssetsOverviewFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Taps are ignored while the icon is INVISIBLE or GONE, and a null presenter also makes
        // the click do nothing.
        if (binding.ivRefreshMt5Balance.visibility != View.VISIBLE) return
        fragment.presenter?.loadMt5WalletList()
    }
}

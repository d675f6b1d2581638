/*
 * Supplies the fragment for a tab index to the factory base class, and reuses one that
 * findFragment already locates instead of adding a new one.
 */
package com.dratevik.online.ui.withdraw.helper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.ui.coin.fragment.CoinsWithdrawFragment
import com.dratevik.online.ui.withdraw.fragment.WithdrawFragment
import com.dratevik.online.utils.helper.SimpleFragmentFactory

class TradFragmentManager(
    tagMaps: Map<Int, String>, containerViewId: Int
) : SimpleFragmentFactory(tagMaps, containerViewId) {

    override fun createFragment(fbt: FragmentTransaction, index: Int, fm: FragmentManager, bundle: Bundle?): Fragment {
        val fragmentParent = findFragment(index, fm)

        return if (fragmentParent != null) fragmentParent else {
            // Index 1 gets a CoinsWithdrawFragment, and every other index, including 0 or unknown
            // values, gets a WithdrawFragment. Arguments are set only on newly added fragments, so
            // a reused fragment keeps its earlier bundle.
            val fragment = if (index == 1) addFragment(CoinsWithdrawFragment(), fbt, index) else addFragment(WithdrawFragment(), fbt, index)
            if (bundle != null) {
                fragment.arguments = bundle
            }
            fragment
        }
    }

}

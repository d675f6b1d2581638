/*
 * Builds the fragment for each bonus tab index for SimpleFragmentFactory, reusing any fragment
 * that findFragment already locates in the FragmentManager. Indices 0, 1 and 2 map to unfreeze
 * records, pick-up records and bonus source, and the caller's tag map must use the same indices.
 */
package com.dratevik.online.ui.bonus.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.ui.bonus.fragment.BonusSourceFragment
import com.dratevik.online.ui.bonus.fragment.PickUpRecordsFragment
import com.dratevik.online.ui.bonus.fragment.UnfreezeRecordsFragment
import com.dratevik.online.utils.helper.SimpleFragmentFactory

class TradFragmentManager(
    tagMaps: Map<Int, String>,
    containerViewId: Int
) : SimpleFragmentFactory(tagMaps, containerViewId) {

    override fun createFragment(
        fbt: FragmentTransaction,
        index: Int,
        fm: FragmentManager,
        bundle: Bundle?
    ): Fragment {
        var fragment = findFragment(index, fm)
        // Only a missing fragment is created and added through the passed transaction; any
        // unlisted index falls back to an unfreeze records fragment.
        if (fragment == null) {
            fragment = when (index) {
                0 -> {
                    addFragment(UnfreezeRecordsFragment(), fbt, index)
                }
                1 -> {
                    addFragment(PickUpRecordsFragment(), fbt, index)
                }
                2 -> {
                    addFragment(BonusSourceFragment(), fbt, index)
                }
                else -> {
                    addFragment(UnfreezeRecordsFragment(), fbt, index)
                }
            }
        }

        return fragment
    }

}

/*
 * Picks the fragment for each position of the profit calculator, returning one that findFragment
 * already has and otherwise adding a new one through the given transaction.
 */
package com.dratevik.online.ui.calculator.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.utils.helper.SimpleFragmentFactory

internal class CalculatorProfitFragmentManager(
    tagMaps: Map<Int, String>,
    containerId: Int
) :
    SimpleFragmentFactory(tagMaps, containerId) {
    override fun createFragment(
        fbt: FragmentTransaction,
        position: Int,
        fm: FragmentManager,
        bundle: Bundle?
    ): Fragment {

        val result = findFragment(position, fm)
        if (result != null) return result

        // Position 0 gets the point-input fragment; every other position, such as 1, gets
        // CalculatorOpenCloseFragment.
        return if (position == 0) addFragment(CalculatorProfitPointFragment(), fbt, position)
        else addFragment(CalculatorOpenCloseFragment(), fbt, position)
    }
}

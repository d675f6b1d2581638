/*
 * Supplies the fragment for a calculator tab. It reuses a fragment the manager already holds for
 * that index, or otherwise adds a new one through the given transaction.
 */
package com.dratevik.online.ui.calculator.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.ui.calculator.fragment.CalculatorMarginFragment
import com.dratevik.online.ui.calculator.fragment.CalculatorProfitFragment
import com.dratevik.online.utils.helper.SimpleFragmentFactory

internal class TradingCalculatorFragmentManager(
    tagMaps: Map<Int, String>,
    flContainer: Int
) : SimpleFragmentFactory(tagMaps, flContainer) {

    override fun createFragment(fbt: FragmentTransaction, index: Int, fm: FragmentManager, b: Bundle?): Fragment {
        // Index 0 gives the margin fragment, and any other index gives the profit fragment.
        return findFragment(index, fm) ?: if (index == 0) {
            addFragment(CalculatorMarginFragment(), fbt, index)
        } else {
            addFragment(CalculatorProfitFragment(), fbt, index)
        }
    }

}

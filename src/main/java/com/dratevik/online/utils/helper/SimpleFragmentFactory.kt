/*
 * Keeps one fragment per index in a single container and switches between them. showFragment opens
 * one transaction, hides every fragment found under the tags in tagMap, shows the fragment that
 * the subclass's createFragment returns, then commits. Subclasses build or reuse fragments in
 * createFragment and can call addFragment to register a new one under its index's tag.
 */
package com.dratevik.online.utils.helper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lib.framework.extra.value.runSafely

abstract class SimpleFragmentFactory(
    val tagMap: Map<Int, String>,
    var containerId: Int
) {

    fun addFragment(fragment: Fragment, fbt: FragmentTransaction, i: Int): Fragment {
        // Re-adding an already added fragment is refused by FragmentTransaction, so existing
        // instances are only returned.
        if (!fragment.isAdded) {
            // An index missing from tagMap adds the fragment without a tag, so hideFragments never
            // hides it.
            fbt.add(containerId, fragment, tagMap[i])
        }
        return fragment
    }

    fun hideFragments(manager: FragmentManager, transaction: FragmentTransaction) {
        for ((key, _) in tagMap.entries) {
            val fragment = findFragment(key, manager)
            if (fragment != null) {
                transaction.hide(fragment)
            }
        }
    }

    fun showFragment(index: Int, fm: FragmentManager, bundle: Bundle? = null) {
        val transaction = fm.beginTransaction()
        // Hiding all and then showing the target in the same transaction leaves only it visible:
        // with tags for 0 and 1, showFragment(1) hides both, then shows 1.
        hideFragments(fm, transaction)
        transaction.show(createFragment(transaction, index, fm, bundle))
        runSafely {
            // commitAllowingStateLoss still commits after the state is saved, but the switch can
            // be lost when the state is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    abstract fun createFragment(
        transaction: FragmentTransaction,
        index: Int,
        fm: FragmentManager,
        bundle: Bundle?
    ):Fragment

    fun findFragment(position: Int, fm: FragmentManager): Fragment? {
        return fm.findFragmentByTag(tagMap[position])
    }
}

/*
 * Manages the four main-tab fragments that share the container R.id.fl_container, keeping one
 * instance per tab under a fixed tag. showFragment opens a transaction and hides every tab already
 * in the FragmentManager. It then finds the requested tab by tag or adds a new fragment, shows it,
 * and commits at once. Because lookup goes by tag, fragments restored by the FragmentManager are
 * reused instead of duplicated.
 */
package com.dratevik.online.ui.main.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dratevik.online.R
import com.dratevik.online.ui.assets.AssetsFragment
import com.dratevik.online.ui.home.fragment.HomeNewFragment
import com.dratevik.online.ui.message.fragment.MessageCenterFragment
import com.dratevik.online.ui.position.fragment.PositionFragment
import com.lib.framework.extra.value.runSafely

class MainFactory {

    /**
     * hideAll walks these indexes, so each one must be a valid position in fragmentTags.
     */
    var tabIndexes = intArrayOf(0, 1, 2, 3)

    /**
     * A tab's tag sits at that tab's index. Renaming one would stop findFragment from seeing
     * fragments already added under the old tag.
     */
    val fragmentTags = arrayListOf<String>(
        "NorHomeFragment",
        "NorPositionFragment", "NorFindFragment",
        "NorAssetsFragment"
    )

    fun getOrCreateFragment(
        transaction: FragmentTransaction,
        tabIndex: Int,
        fm: FragmentManager
    ): Fragment {
        // Reusing the tagged fragment keeps a second copy from being added to the container.
        var fragment = findFragment(tabIndex, fm)
        if (fragment != null) {
            return fragment
        }
        // Example: tab 2 on first use adds a MessageCenterFragment tagged "NorFindFragment".
        when (tabIndex) {
            1 -> fragment = addFragment(PositionFragment(), transaction, tabIndex)
            2 -> fragment = addFragment(MessageCenterFragment(), transaction, tabIndex)

            3 -> fragment = addFragment(AssetsFragment(), transaction, tabIndex)
            0 -> fragment = addFragment(HomeNewFragment(), transaction, tabIndex)
            else -> fragment = addFragment(HomeNewFragment(), transaction, tabIndex)
        }
        return fragment
    }


    /**
     * Only fragments already committed can be found, so one added earlier in this same open
     * transaction is not hidden.
     */
    fun hideAll(fm: FragmentManager, transaction: FragmentTransaction) {
        for (tabIndex in tabIndexes) {
            val fragment = findFragment(tabIndex, fm)
            if (fragment != null) {
                transaction.hide(fragment)
            }
        }
    }

    fun showFragment(tabIndex: Int, fm: FragmentManager) {
        val transaction = fm.beginTransaction()
        // Hiding comes first so the fragment shown next is the only visible one, even when it was
        // just created.
        hideAll(fm, transaction)
        val fragment = getOrCreateFragment(transaction, tabIndex, fm)
        transaction.show(fragment)
        // commitNow runs the transaction synchronously, so a later findFragment sees the added tab
        // at once. The state-loss variant lets the commit run after the state has been saved.
        runSafely { transaction.commitNowAllowingStateLoss() }
    }


    fun addFragment(
        fragment: Fragment,
        transaction: FragmentTransaction,
        tabIndex: Int
    ): Fragment {
        // The tag from fragmentTags is what findFragment later uses to look the fragment up.
        transaction.add(R.id.fl_container, fragment, fragmentTags[tabIndex])
        return fragment
    }

    fun findFragment(tabIndex: Int, fm: FragmentManager): Fragment? {
        return fm.findFragmentByTag(fragmentTags[tabIndex])
    }
}

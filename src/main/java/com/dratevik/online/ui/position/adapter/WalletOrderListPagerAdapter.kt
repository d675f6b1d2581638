/*
 * Supplies four order-list pages, each a WalletOrderListFragment built from a page code and the
 * shared orderType. Fragments are cached by position, so later getItem calls for a position return
 * the same instance, and titles come from titleList at that position.
 */
package com.dratevik.online.ui.position.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratevik.online.ui.position.fragment.WalletOrderListFragment

class WalletOrderListPagerAdapter(fm: FragmentManager, var titleList: ArrayList<String>, private var orderType: Int) : FragmentStatePagerAdapter(fm) {

    /**
     * fragment缓存池
     */
    private val fragmentCache = HashMap<Int, Fragment>()

    fun getOrCreateFragment(pos: Int): Fragment {
        val cachedFragment = fragmentCache[pos]
        if (cachedFragment != null) return cachedFragment
        // Positions map to page codes 0 to 1, 1 to 2, 2 to 4 and 3 to 3, and any other position
        // also gets 1.
        val fragment = when (pos) {
            1 -> WalletOrderListFragment.newInstance(2, orderType)
            2 -> WalletOrderListFragment.newInstance(4, orderType)
            3 -> WalletOrderListFragment.newInstance(3, orderType)
            else -> WalletOrderListFragment.newInstance(1, orderType)
        }
        //缓存当前fragment
        fragmentCache[pos] = fragment
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        return getOrCreateFragment(position)
    }

    override fun getCount(): Int {
        // The count is fixed at four whatever titleList holds, so titleList needs at least four
        // entries or getPageTitle throws IndexOutOfBoundsException.
        return 4
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}

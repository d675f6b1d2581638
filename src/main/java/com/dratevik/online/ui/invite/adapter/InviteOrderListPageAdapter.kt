/*
 * Supplies the three invite detail tabs to a ViewPager. The lazily built title list fixes both the
 * page count and the tab labels. Each position maps to an InviteOrderListFragment created with
 * that tab's index, and that fragment is kept in a per-adapter map.
 */
package com.dratevik.online.ui.invite.adapter

import com.lib.framework.extra.value.getAtIndexSafe
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratevik.online.R
import com.dratevik.online.ui.invite.fragment.InviteOrderListFragment
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.safeGet

class InviteOrderListPageAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {

    private val titleList by lazy {
        arrayListOf(
            getResString(R.string.invite_detail_my_invite_people_tab),
            getResString(R.string.invite_detail_invite_detail_tab),
            getResString(R.string.invite_detail_rebate_detail_tab),
        )
    }

    private val fragmentCache = hashMapOf<Int, Fragment>()
    /**
     * Looks in fragmentCache first, so repeated getItem calls for the same position return the
     * same instance for this adapter's life. Positions other than 1 and 2 are built with index 0.
     */
    fun getFragment(position: Int): Fragment {
        fragmentCache[position]?.let {
            return it
        }
        val f = when (position) {
            1 -> InviteOrderListFragment.newInstance(1)
            2 -> InviteOrderListFragment.newInstance(2)
            else -> InviteOrderListFragment.newInstance(0)
        }
        fragmentCache[position] = f
        return f
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position past the end, for example 5 with three titles, falls back to the first title
        // instead of returning nothing.
        return if (position < titleList.size && titleList.isNotEmpty()) {
            titleList.safeGet(position) ?: ""
        } else {
            titleList.safeGet(0) ?: ""
        }
    }

    override fun getItem(position: Int) = getFragment(position)
    override fun getCount() = titleList.size
}

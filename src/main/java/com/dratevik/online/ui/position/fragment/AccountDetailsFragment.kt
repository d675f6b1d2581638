/*
 * Hosts six account statement tabs in a ViewPager linked to a TabLayout. The start page comes from
 * the "page" argument, is capped at the last tab, and is applied 300 ms after the pager is set up.
 * Event bus messages either rebuild the tabs after a language change or switch to a tab whose
 * index arrives as a string.
 */
package com.dratevik.online.ui.position.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.ui.position.adapter.AccountPageAdapter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.coerceAtMostInt
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseIntOrDefault

class AccountDetailsFragment : BaseFragment() {

    private var currentPage = 0

    /**
     * A getter, so each access re-reads the strings in the current language; addTabs relies on
     * this after a language change.
     */
    private val tabTitles get() = arrayListOf(
        getResString(R.string.all),
        getResString(R.string.deal_details),
        getResString(R.string.withdraw_list),
        getResString(R.string.recharge_list),
        getResString(R.string.other),
        getResString(R.string.account_details_tab_bdc)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_details
    }

    /**
     *  添加页卡
     */
    private fun addTabs() {
        // The current page is saved before the adapter is replaced and restored afterwards, so
        // rebuilding the tabs keeps the user on the same tab.
        val page = requireView().findViewById<ViewPager>(R.id.vp).currentItem
        requireView().findViewById<ViewPager>(R.id.vp).adapter = AccountPageAdapter(childFragmentManager, tabTitles.size, tabTitles)
        tabTitles.forEach { title ->
            requireView().findViewById<TabLayout?>(R.id.tl)?.run {
                addTab(newTab().setText(title))
            }
        }
        requireView().findViewById<TabLayout>(R.id.tl).setupWithViewPager(requireView().findViewById<ViewPager?>(R.id.vp))
        requireView().findViewById<ViewPager>(R.id.vp).currentItem = page
    }

    private fun initViewPager() {
        requireView().findViewById<ViewPager>(R.id.vp).adapter = AccountPageAdapter(childFragmentManager, tabTitles.size, tabTitles)
        // The limit equals the tab count, so every page is kept alive once created.
        requireView().findViewById<ViewPager>(R.id.vp).offscreenPageLimit = tabTitles.size
        requireView().findViewById<TabLayout>(R.id.tl).setupWithViewPager(requireView().findViewById<ViewPager?>(R.id.vp))
        // currentPage is capped at tabTitles.size - 1; a "page" argument of 9 lands on index 5,
        // the last tab.
        requireView().findViewById<ViewPager>(R.id.vp).postDelayed({
            //确保滑动到当前位置
            view?.findViewById<ViewPager>(R.id.vp)?.setCurrentItem(currentPage.coerceAtMostInt(tabTitles.size - 1))
        }, 300)
    }


    private fun selectTab(position: Int) {
        currentPage = position
        requireView().findViewById<ViewPager>(R.id.vp).setCurrentItem(position)
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)

        currentPage = arguments?.getInt("page", 0).intOrZero()
        initViewPager()

        AnalyticsHelper.logAccountDetails(0)
        AnalyticsHelper.logProfileStatement()
    }

    override fun needEventBus(): Boolean {
        return true
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        when {
            TextUtils.equals(
                "event_save_language",
                event.action
            ) -> {
                addTabs()
            }
            TextUtils.equals(
                "event_change_tab_account_details",
                event.action
            ) -> {
                // The event data is expected as a String holding the tab index, parsed before the
                // tab is selected.
                val tab = event.data as String
                selectTab(tab.parseIntOrDefault())
            }
        }
    }

    /**
     * Lets code holding this fragment change tabs directly, with the same effect as the tab-change
     * event.
     */
    fun switchTab(position: Int) {
        selectTab(position)
    }

}

/*
 * Hosts a tabbed pager of wallet order lists, with a TabLayout bound to a ViewPager. The starting
 * tab comes from the "page" argument, and the tab labels come from the titles getter. Two
 * event-bus actions act on it. A language change rebuilds the adapter, and the tab-change event
 * moves the pager to the index carried in the event.
 */
package com.dratevik.online.ui.position.fragment

import android.os.Bundle
import android.text.TextUtils
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseFragment
import com.dratevik.online.ui.position.adapter.WalletOrderListPagerAdapter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseIntOrDefault
import kotlinx.android.synthetic.main.fragment_account_details.*

class WalletOrderFragment : BaseFragment() {
    private var currentTab = 0

    // Four tab titles, resolved in the current language each time they are read.
    private val titles get() = arrayListOf<String>(
        getResString(R.string.wallet_order_tab_income),
        getResString(R.string.wallet_order_tab_outLay),
        getResString(R.string.wallet_order_tab_exchange),
        getResString(R.string.wallet_order_tab_other)
    )

    override fun getLayoutId(): Int = R.layout.fragment_account_details

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Read before loadTabs, because the pager adapter is built with this value as the initial
        // tab.
        currentTab = arguments?.getInt("page", 0).intOrZero
        loadTabs()
        //数据分析
        AnalyticsHelper.logAccountDetails(0)
        AnalyticsHelper.logProfileStatement()
    }

    private fun loadTabs() {
        vp.adapter = WalletOrderListPagerAdapter(
            childFragmentManager,
            titles,
            currentTab
        )
        // A limit of 4 covers all four tabs, so each page stays alive after it is first created.
        vp.offscreenPageLimit = 4
        tl.setupWithViewPager(vp)
    }

    fun setCurrentTab(index: Int) {
        currentTab = index
        vp.currentItem = currentTab
    }

    override fun needEventBus(): Boolean = true

    override fun onBusEvent(event: EventBusBean<*>) {
        if (TextUtils.equals("event_save_language", event.action)) {
            // Rebuilding the adapter makes the titles getter run again, so the tab labels switch
            // to the newly saved language.
            loadTabs()
        } else if (TextUtils.equals("event_change_tab_account_details", event.action)) {
            // The index arrives as a string in the event payload and is turned into an int before
            // the pager moves.
            val indexStr = event.data as String
            val index = indexStr.parseIntOrDefault()
            setCurrentTab(index)
        }
    }
}

/*
 * Hosts three bonus record tabs (unfreeze records, pick-up records and bonus source) over one
 * container. Tabs are built from titles in order, so a tab's position is also its key in the
 * fragment manager's tag map and in its index switch. Selecting a tab sends its position through
 * showFragment to TradFragmentManager, which swaps the visible fragment. The starting tab comes
 * from saved state.
 */
package com.dratevik.online.ui.bonus.activity

import android.os.Bundle
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import com.lib.framework.extra.view.setOnSafeClick

class BonusOrderActivity : BaseActivity() {

    private var tabIndex = 0
    override fun getLayoutId(): Int = R.layout.activity_bonus_order
    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // With no saved bundle, tabIndex falls back to 0, the unfreeze records tab.
        tabIndex = savedInstanceState?.getInt("event_tab_index").orElse(0)

    }

    override fun initView() {
        hideToolbar2()
        initTabLayout()
        findViewById<ImageView>(R.id.ivBack)?.setOnSafeClick {
            finish()
        }
    }

    private val titles = arrayListOf(
        R.string.unfreeze_records.getResString(),
        R.string.pick_up_record.getResString(),
        R.string.bonus_source.getResString()
    )

    private fun initTabLayout() {
        titles.forEach {
            findViewById<TabLayout>(R.id.tabLayout).newTab().apply {
                findViewById<TabLayout>(R.id.tabLayout).addTab(this.setText(it))
            }
        }
        findViewById<TabLayout>(R.id.tabLayout).setOnTabSelectedCallbacks { tab ->
            tab?.let { showFragment(it.position) }
        }
        // Selecting a later tab fires the callback registered just above, which then shows that
        // tab's fragment, so the listener must be set before this call.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabIndex)?.apply {
            findViewById<TabLayout>(R.id.tabLayout).selectTab(this)
        }
        // Selecting tab 0 fires no selection callback, so show its fragment directly
        if (tabIndex == 0) showFragment(tabIndex)
    }

    /**
     * Keys 0 to 2 must stay in the same order as titles, because tab positions are passed straight
     * through as indices.
     */
    private var fragmentManager = TradFragmentManager(
        mapOf(
            0 to "unfreezeRecords",
            1 to "pickUpRecords",
            2 to "bonusSource",
        ),
        R.id.flContainer
    )

    private fun showFragment(index: Int) {
        tabIndex = index
        fragmentManager.showFragment(index, supportFragmentManager)

    }

}

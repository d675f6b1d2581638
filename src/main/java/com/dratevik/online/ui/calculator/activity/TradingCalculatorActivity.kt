/*
 * Hosts a two-tab screen that switches between a margin calculator (index 0) and a profit
 * calculator (index 1). The fragment manager shows fragments by tab index. The starting index
 * comes from the "event_tab_index" extra and falls back to 0. Tab selection drives every fragment
 * switch, except that the first page is shown directly.
 */
package com.dratevik.online.ui.calculator.activity

import android.os.Bundle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.interf.SocketRequest
import kotlinx.android.synthetic.main.activity_trading_calculator.ivBack
import kotlinx.android.synthetic.main.activity_trading_calculator.tabLayout

/**
 * 交易计算器
 */
@SocketRequest
class TradingCalculatorActivity : BaseActivity() {
    private var selectedTabIndex = 0
    
    private var fragmentManager = TradingCalculatorFragmentManager(
        tagMaps = mapOf(
            0 to "margin",
            1 to "profit"
        ),
        flContainer = R.id.flContainer
    )
    
    private val tabTitles = arrayListOf(
        getResString(R.string.calculator_margin),
        getResString(R.string.calculator_profit)
    )

    override fun handleIntentExtras(bundle: Bundle?) {
        // A missing bundle or key leaves index 0, the margin tab.
        selectedTabIndex = bundle?.getInt("event_tab_index").orElse(0)
    }

    override fun getLayoutId(): Int = R.layout.activity_trading_calculator

    override fun initView() {
        hideToolbar2()
        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.colorCalculatorBg), 0)
        StatusBarTextUtil.setDarkText(this, true)
        initTabs()
        ivBack?.setOnSafeClick { finish() }
    }

    private fun initTabs() {
        // 手动addTab方式
        tabTitles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
        tabLayout.setOnTabSelectedCallbacks { tab -> tab?.let { showFragment(it.position) } }
        // An index with no tab, such as 5, selects nothing, and no fragment is shown.
        tabLayout.getTabAt(selectedTabIndex)?.let { tabLayout.selectTab(it) }
        // Tab 0 is already selected once tabs are added, so selecting it reports no new selection
        // and its fragment must be shown here.
        if (selectedTabIndex == 0) showFragment(selectedTabIndex)
    }

    private fun showFragment(index: Int) {
        // Kept in step with the shown fragment.
        selectedTabIndex = index
        fragmentManager.showFragment(index, supportFragmentManager)
    }
}

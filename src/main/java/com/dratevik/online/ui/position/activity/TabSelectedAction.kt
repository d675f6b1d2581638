/*
 * Listens for tab selection on the account details tabs. A non-null tab's position goes to the
 * activity's selectTab, and a null tab is ignored.
 */
package com.dratevik.online.ui.position.activity

import com.google.android.material.tabs.TabLayout
import com.dratevik.online.ui.position.activity.AccountDetailsActivity.Companion.selectTabOf

/**
 * 账户明细的标签选择
 */
internal class TabSelectedAction(private val activity: AccountDetailsActivity) : (TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        tab?.apply {
            activity.selectTabOf(position)
        }
    }

}

/*
 * Callback that opens the account details screen from the fragment it was given and then logs a
 * profile statement analytics event, in that order, on every call.
 */
package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.ui.position.activity.AccountDetailsActivity
import com.dratevik.online.utils.helper.AnalyticsHelper

private class OpenAccountDetailsAction(fragment: MineFragment) : () -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke() {
        this.fragment.startActivityClass(AccountDetailsActivity::class.java)
        AnalyticsHelper.logProfileStatement()
    }
}

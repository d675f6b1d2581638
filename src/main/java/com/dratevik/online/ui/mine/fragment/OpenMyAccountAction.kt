/*
 * Callback that starts the my account screen and then logs two analytics events, a portrait one
 * and then a fast one, each time it runs.
 */
package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.ui.mine.activity.MyAccountActivity
import com.dratevik.online.utils.helper.AnalyticsHelper

private class OpenMyAccountAction(fragment: MineFragment) : () -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke() {
        this.fragment.startActivityClass(MyAccountActivity::class.java)
        AnalyticsHelper.logProfilePortrait()
        AnalyticsHelper.logProfileFast()
    }
}

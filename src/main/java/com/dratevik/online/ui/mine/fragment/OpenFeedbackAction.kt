/*
 * Callback that starts the feedback screen from the fragment, with no extras and no analytics
 * event.
 */
package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.ui.setting.activity.FeedbackActivity

private class OpenFeedbackAction(fragment: MineFragment) : () -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke() {
        this.fragment.startActivityClass(FeedbackActivity::class.java)
    }
}

/*
 * Click handler that requests live data from LiveDataHelper, passing a LiveStatusCallback tied to
 * the owning LiveBottomView.
 */
package com.dratevik.online.widget

import android.view.View
import com.dratevik.online.ui.live.helper.LiveDataHelper

private class LiveEntryClick(private val owner: LiveBottomView) : (View) -> Unit {
    override fun invoke(view: View) {
        LiveDataHelper.loadLiveData(LiveStatusCallback(owner))
    }
}

/*
 * Click handler that calls LiveDataHelper.release() and then applies setGone to clLive in the
 * supplied binding, not to the tapped view.
 */
package com.dratevik.online.widget

import android.view.View
import com.dratevik.online.databinding.BottomLiveViewLayoutBinding
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.lib.framework.extra.view.setGone

private class CloseLiveClick(private val binding:BottomLiveViewLayoutBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        LiveDataHelper.release()
        binding.clLive.setGone()
    }

}

/*
 * Chooses which one of four home-page live cards to show from the status of
 * LiveDataHelper.liveItem. setCouponsState maps that status to a state, hides all four cards, then
 * shows and fills only the one matching it.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.databinding.HomeLiveFacadeViewLayoutBinding
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class HomeLivesFacadeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: HomeLiveFacadeViewLayoutBinding = HomeLiveFacadeViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var state = 0


    /**
     * Maps liveStatus.enabled: 0 gives 1, 1 gives 2, any other value gives 3, and a missing
     * liveItem or liveStatus gives 0; e.g. enabled 1 selects the going card.
     */
    private fun getStateFromLive(): Int {
        return LiveDataHelper.liveItem?.liveStatus?.let {
            when(it.enabled){
                0 -> state = 1
                1 -> state = 2
                else -> state = 3
            }
            state
        }?:run {
            state = 0
            state
        }
    }

    fun setCouponsState(){
        state = getStateFromLive()
        // Hiding all four first keeps a card shown by an earlier call from staying visible next to
        // the new one.
        arrayOf(binding.homeLiveActionViewBDC, binding.homeLiveBookingActionView,
            binding.homeLiveGoingActionView, binding.homeLiveReplayActionView).forEachElement {
            it.setGone()
        }
        // Every value getStateFromLive returns has a branch, so exactly one card ends up visible.
        when(state){
            0 -> {
                binding.homeLiveActionViewBDC.show()
                binding.homeLiveActionViewBDC.bindContent()
            }
            1 -> {
                binding.homeLiveBookingActionView.show()
                binding.homeLiveBookingActionView.freshInfo()
            }
            2 -> {
                binding.homeLiveGoingActionView.show()
                binding.homeLiveGoingActionView.freshInfo()
            }
            3 -> {
                binding.homeLiveReplayActionView.show()
                binding.homeLiveReplayActionView.freshInfo()
            }
        }
    }

    companion object

}

/*
 * ConstraintLayout that inflates the bottom live-bar layout into itself. It reports, from shared
 * LiveDataHelper state, whether that bar should be shown.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dratevik.online.databinding.BottomLiveViewLayoutBinding
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.lib.framework.extra.value.currentTime

class LiveBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BottomLiveViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setCountdown(millis: Long) {
        if (LiveDataHelper.liveEnabled) return
        binding.countdown.isVisible = millis >= 0
        binding.countdown.setDoubleOnly(true)
        binding.countdown.setTimeWhen(millis + currentTime())
    }

    /**
     * A missing liveItem, liveStatus or enabled maps to -1, so the result is true only when
     * enabled is 0 or 1. For example, 2 or a null liveItem gives false.
     */
    fun getShowState(): Boolean {
        val bean = LiveDataHelper.liveItem
        val enabled = bean?.liveStatus?.enabled ?: -1
        return enabled == 0 || enabled == 1
    }
}

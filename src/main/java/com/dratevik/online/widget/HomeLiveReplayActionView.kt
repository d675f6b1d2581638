/*
 * Shows the home-page live replay card: a tap loads the live data and opens the live according to
 * its state, and freshInfo fills the title, theme and tag from that data.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.HomeActionLiveReplayViewLayoutBinding
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 主页-顶部视图  直播回放
 */
class HomeLiveReplayActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: HomeActionLiveReplayViewLayoutBinding = HomeActionLiveReplayViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            clTotalHomeCoupon.setOnSafeClick {
                // Data is loaded on every tap, so the jump uses whatever LiveDataHelper returns
                // then; a null result makes the tap do nothing.
                LiveDataHelper.loadLiveData { it?.let { bean ->
                    InternalJumpHelper.openLiveByState(context, bean.activityId, bean.liveId, bean.enabled.intOrZero())
                } }
            }
        }
    }

    fun freshInfo(){
        LiveDataHelper.loadLiveData {
            // A null result leaves all three texts at their previous values.
            it?.let { liveData ->
                binding.tvNameCo.text = getResString(R.string.live_stream_title)
                // A null theme shows as empty text.
                binding.tvContentCo.text = liveData.theme.orEmpty()

                binding.tvTagCo.text = getResString(R.string.home_live_replay)
            }
        }

    }

}

/*
 * Shows a home entry for a live stream that is already broadcasting. A click loads the live data
 * and opens the live room by its state, the same way as the booking view. freshInfo fills the
 * title, the theme and a broadcast tag, and it starts no countdown.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.HomeActionLiveGoingViewLayoutBinding
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick

class HomeLiveGoingActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        HomeActionLiveGoingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 点击进入直播间
        binding.clTotalHomeCoupon.setOnSafeClick {
            // Data is loaded again on each click. A null enabled is passed as 0.
            LiveDataHelper.loadLiveData {
                InternalJumpHelper.openLiveByState(
                    context,
                    it.activityId,
                    it.liveId,
                    it.enabled.intOrZero()
                )
            }
        }
    }

    fun freshInfo() {
        LiveDataHelper.loadLiveData {
            binding.run {
                tvNameCo.text = getResString(R.string.live_stream_title)
                // A null theme shows empty text instead of failing.
                tvContentCo.text = it.theme.orEmpty()
                tvTagCo.text = getResString(R.string.broadcast)
            }
        }
    }
}

/*
 * Shows a home entry for an upcoming, booked live stream. A click loads the live data and opens
 * the live room according to its state. freshInfo loads the same data, starts a countdown to the
 * stream's start, and fills the title, theme and booking tag. When the countdown ends, the view
 * posts an event bus message with the key event_home_facade_update.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.HomeActionLiveBookingViewLayoutBinding
import com.dratevik.online.entity.HomeLiveStatusBean
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick

class HomeLiveBookingActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        HomeActionLiveBookingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 点击进入直播间
        binding.clTotalHomeCoupon.setOnSafeClick {
            // Live data is loaded again on each click, so the jump uses whatever activityId and
            // liveId the loader returns at that moment. A null enabled becomes 0 through
            // intOrZero.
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
            // The countdown is set up before the texts are filled, inside the same callback from
            // the loader.
            initCountdown(it)

            binding.run {
                tvNameCo.text = getResString(R.string.live_stream_title)
                tvContentCo.text = it.theme.orEmpty()
                tvTagCo.text = getResString(R.string.live_stream_booking_state)
            }
        }
    }

    /**
     * 初始化倒计时布局设置，并且开启倒计时
     * @param bean 直播状态
     */
    private fun initCountdown(bean: HomeLiveStatusBean) {
        bean.run {
            // The countdown binding is nullable, so when it is absent no countdown is shown or
            // started.
            binding.countdown?.let {
                startTime
                // A null startSecond becomes 0. Otherwise seconds become milliseconds, so 90 gives
                // 90000.
                val itStartTime = startSecond.longOrZero().secondsToMillis()

                // A value of zero or less hides the countdown. The return exits initCountdown
                // itself, because run and let are inline, so no timer or listener is set.
                if (itStartTime <= 0) {
                    it.setGone()
                    return
                }

                it.visibility = View.VISIBLE
                // The millisecond value is handed to the countdown before startTimer is called.
                it.setTimeDiff(itStartTime)
                it.startTimer()
                // When the timer runs out, the event is posted for any subscriber of that key.
                it.setTimeOverListener {
                    EventBusUtils.post(EventBusBean("event_home_facade_update"))
                }
            }
        }
    }
}

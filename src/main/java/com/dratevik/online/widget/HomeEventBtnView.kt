/*
 * Floating home-page button for a live event that shows an icon, a pre-live countdown or an
 * animated live border, and opens the live room on click. refreshLiveState chooses the state from
 * the bean's enabled flag. While the view is attached, it listens on the event bus so that
 * countdown ticks update the text. updateScrollState slides the button mostly off to the side
 * during scrolling and back afterwards, with canToggle gating clicks. Closing stores the time in a
 * shared cache and hides the view, and the border's frame animation is started and stopped along
 * with visibility.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.HomeLiveStatusBean
import com.dratevik.online.ui.live.helper.LiveDataHelper
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.mmkv.DataNumberCacheUtil
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.hoursToMillis
import com.lib.framework.extra.value.inflateChildLayout
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.minutesToMillis
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.playAnimation
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeEventBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val closeImage: ImageView
    val iconImage: ImageView
    /**
     * Set to false when the user closes the button, after which applyVisibleState keeps it hidden.
     */
    var shown = true
    val borderBeforeImage: ImageView
    val borderLivingImage: ImageView
    val countdownText: SuperTextView
    /**
     * True while the button is slid fully in. It is cleared when scrolling starts, so close and
     * icon clicks are ignored until resetToggle runs.
     */
    var canToggle = true
    /**
     * Null until the first live state builds it, which makes start and stop calls no-ops before
     * then.
     */
    private var liveAnimation: AnimationDrawable? = null
    /**
     * A single instance is kept so that removeCallbacks can cancel a pending reset.
     */
    private val resetToggleRunnable = Runnable { resetToggle() }

    companion object {
        /**
         * Last close time, persisted under a fixed key, shared by all instances and defaulting to
         * 0.
         */
        private val closeTimeCache = DataNumberCacheUtil("home_event_btn_close_time", 0L)
    }

    init {
        inflateChildLayout(R.layout.view_home_event_btn, true)
        closeImage = findViewById(R.id.imgEventClose)
        iconImage = findViewById(R.id.imgEventIcon)
        borderBeforeImage = findViewById(R.id.ivBorderLiveBefore)
        borderLivingImage = findViewById(R.id.ivBorderLiving)
        countdownText = findViewById(R.id.stvCountdown)
        closeImage.setOnSafeClick {
            if (canToggle) {
                dismiss()
            }
        }
        iconImage.setOnSafeClick {
            if (canToggle) {
                // Live data loads through a callback, and the jump happens only when the view's
                // context is a BaseActivity.
                LiveDataHelper.loadLiveData {
                    val activity = context
                    if (activity !is BaseActivity) return@loadLiveData
                    InternalJumpHelper.openLiveByState(
                        activity, it.activityId, it.liveId, it.enabled.intOrZero()
                    )
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventBus: EventBusBean<*>?) {
        eventBus ?: return
        // Only countdown ticks are handled. The payload must be a Long of remaining milliseconds,
        // and any other type is ignored.
        if (eventBus.action == "event_live_countdown_tick") {
            val time = eventBus.data as? Long
            if (time != null) {
                setLiveCountdown(time)
            }
        }
    }

    private fun setLiveCountdown(time: Long) {
        countdownText.setVisibility(if (time > 0L) View.VISIBLE else View.GONE)
        // At one hour or more the text shows hours:minutes, otherwise minutes:seconds. For
        // example, 3,725,000 ms gives 01:02 and 125,000 ms gives 02:05.
        if (time >= hoursToMillis(1)) {
            val hours = time / hoursToMillis(1)
            val minutes = time % hoursToMillis(1) / 1.minutesToMillis()
            countdownText.text = "${hours.padTime()}:${minutes.padTime()}"
        } else {
            val minutes = time / 1.minutesToMillis()
            val seconds = time % 1.minutesToMillis() / 1.secondsToMillis()
            countdownText.text = "${minutes.padTime()}:${seconds.padTime()}"
        }
    }

    /**
     * Values of 100 or more keep all their digits, so 120 hours stays 120.
     */
    private fun Long.padTime(): String {
        return if (this < 10) {
            "0$this"
        } else {
            "$this"
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusUtils.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusUtils.unregister(this)
        // Hiding on detach also stops the border animation while the view is off-screen.
        hideView()
    }

    fun dismiss() {
        // Clearing this before the slide-out keeps later applyVisibleState calls from showing the
        // button again.
        shown = false
        closeTimeCache.setValue(currentTime())
        stopDrawableAnimation()
        playAnimation(this, R.anim.slide_right_out) {
            hideView()
        }
    }

    fun refreshLiveState(bean: HomeLiveStatusBean) {
        val maxWidth = 36.dpToPx()
        val maxHeight = 36.dpToPx()
        iconImage.loadImageDirect(context, bean.imgUrl, maxWidth, maxHeight)
        // Stops the border animation left over from the previous state before the new state is
        // applied.
        liveAnimation?.stop()
        applyVisibleState()
        arrayOf(countdownText, borderLivingImage, borderBeforeImage).forEachElement {
            it.setGone()
        }
        val startSecond = bean.startSecond.longOrZero()
        // 0 means upcoming, with a countdown from startSecond and the pre-live border. 1 means
        // live, with the animated border. Any other value hides the whole view but leaves shown
        // unchanged.
        when (bean.enabled) {
            0 -> {
                setLiveCountdown(startSecond.secondsToMillis())
                borderBeforeImage.show()
            }
            1 -> {
                val animation = getViewDrawable(R.drawable.anim_living) as? AnimationDrawable
                liveAnimation = animation
                findViewById<ImageView>(R.id.ivBorderLiving).show()
                findViewById<ImageView>(R.id.ivBorderLiving).setImageDrawable(liveAnimation)
                // The animation starts only if applyVisibleState above left the view visible.
                if (visibility == View.VISIBLE) {
                    liveAnimation?.start()
                }
            }
            else -> hideView()
        }
    }

    fun applyVisibleState() {
        // In the layout editor the view is always shown, and the animation is left untouched.
        if (isInEditMode) {
            show()
        } else if (!shown) {
            hideView()
        } else {
            show()
            startDrawableAnimation()
        }
    }

    fun hideView() {
        if (isInEditMode) {
            setGone()
        } else {
            setGone()
            stopDrawableAnimation()
        }
    }

    fun updateScrollState(isCollapsed: Boolean) {
        // The first call of a scroll hides and locks the button. Later calls restart a 500 ms
        // timer, which is not restarted while the bar is collapsed, so the button comes back only
        // after scrolling settles in the expanded range.
        if (canToggle) { //滚动中, 隐藏
            canToggle = false
            animateShowOrHide(false)
        } else {//滚动恢复, 显示
            removeCallbacks(resetToggleRunnable)
            if (!isCollapsed) {
                postDelayed(resetToggleRunnable, 500)
            }
        }
    }

    /**
     * The guard stops a late callback from replaying the show animation once the button is already
     * unlocked.
     */
    private fun resetToggle() {
        if (!canToggle) {
            canToggle = true
            animateShowOrHide(true)
        }
    }

    /**
     * Slides the view by 70% of its measured width over 300 ms. Hiding turns off clicks and stops
     * the border animation, and showing turns clicks back on and restarts it.
     */
    fun animateShowOrHide(show: Boolean) {
        if (show) {
            AnimUtil(this, 300)
                .animateTranslation(measuredWidth * 0.7f, 0f, 0f, 0f)
                .start {
                    isClickable = true
                    startDrawableAnimation()
                }
        } else {
            AnimUtil(this, 300)
                .animateTranslation(0f, 0f, measuredWidth * 0.7f, 0f)
                .start({
                    isClickable = false
                }, {
                    stopDrawableAnimation()
                })
        }
    }

    fun startDrawableAnimation() {
        liveAnimation?.start()
    }

    fun stopDrawableAnimation() {
        liveAnimation?.stop()
    }
}

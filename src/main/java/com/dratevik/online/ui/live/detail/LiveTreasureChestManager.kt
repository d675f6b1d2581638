/*
 * Runs the treasure-chest widget on a live page. A circular bar ticks once a second from
 * rewardInfo.duration up to the last reward item's condition. When the count equals an item's
 * condition, the chest plays a frame animation and that item's title rises and fades. refresh()
 * binds the views and the click target, startLiveReward() runs the counter in a main-thread
 * coroutine, and showRewardItem() plays the animations. These steps share rewardInfo, singleList
 * and the counter job. onDestroy() cancels the scope, the counter and the latest text animation.
 */
package com.dratevik.online.ui.live.detail

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dinuscxj.progressbar.CircleProgressBar
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.SingleList
import com.dratevik.online.ui.chart.helper.BaseViewManager
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.getAppDrawable
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class LiveTreasureChestManager(
    activity: BaseActivity?, lifecycle: Lifecycle, rewardInfo: LiveRewardInfoBean?,
    rewardId: Int, source: String?
) : BaseViewManager(lifecycle, null, activity), CoroutineScope {

    /**
     * This is the parent of every coroutine launched here, so cancelling it in onDestroy also
     * stops the counter.
     */
    private val coroutineJob: CompletableJob = Job()
    private var chestImage: ImageView? = null
    private var progressBar: CircleProgressBar? = null
    private var chestLayout: FrameLayout? = null
    private var chestTextLayout: FrameLayout? = null
    private var chestText: TextView? = null
    private var animatorSet: AnimatorSet? = null
    private var rewardInfo: LiveRewardInfoBean? = null
    private var singleList: List<SingleList>? = null
    private var liveRewardJob: Job? = null

    /**
     * The coroutines run on the main dispatcher, so the counter can update views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    /**
     * Kotlin runs initializers in textual order. While start() runs, rewardInfo, singleList,
     * rewardId and source still hold their defaults, because they are assigned only afterwards.
     */
    init {
        start()
        this.rewardInfo = rewardInfo
        singleList = rewardInfo?.singleList
    }

    private val rewardId: Int? = rewardId
    private val source: String? = source

    @LayoutRes
    val layoutRes: Int = R.layout.layout_treasure_chest


    /**
     * If show is true, the chest is hidden; if false, it is visible. With no reward items or no
     * user token, the bar is drawn full at 1/1 and no counter starts.
     */
    fun startLiveReward(show: Boolean) {
        chestLayout?.visibility = if (!show) View.VISIBLE else View.GONE
        val singleList = singleList
        if (singleList.isNullOrEmpty() || !UserHelper.hasToken()) {
            progressBar?.setMax(1)
            progressBar?.setProgress(1)
            return
        }
        // The bar's maximum is the condition of the last item in the list, or 0 when that
        // condition is missing.
        val singleSize = singleList.getOrLastIfOverflow(singleList.lastIndex)?.condition.intOrZero()
        progressBar?.setMax(singleSize)
        var progressValue = rewardInfo?.duration.intOrZero()
        progressBar?.setProgress(progressValue)
        // Cancelling any earlier counter first means repeated calls leave only one counter
        // running.
        liveRewardJob?.cancel()
        liveRewardJob = launch {
            // Example: with conditions 60 and 180 and a duration of 50, the bar starts at 50/180,
            // reaches 60 after ten ticks and shows the first item, then stops at 180 after 130
            // ticks. If the duration already equals the maximum, nothing runs.
            if (progressValue < singleSize) {
                delay(1.secondsToMillis())
                do {
                    // The counter only advances while the progress bar exists
                    progressBar?.setProgress(++progressValue)
                    // A match needs exact equality after an increment, so any threshold at or
                    // below the starting duration never fires. When two items share a condition,
                    // only the first one is shown.
                    singleList.firstOrNull { it.condition.intOrZero() == progressValue }?.let {
                        showRewardItem(it)
                        EventBusUtils.post(EventBusBean("event_live_reward_info"))
                    }
                    if (progressValue >= singleSize) break
                    delay(1.secondsToMillis())
                } while (true)
            }
            liveRewardJob?.cancel()
        }
    }

    override fun refresh() {
        // The views are looked up again on every refresh. A reward type of 0 shows the bundled
        // chest image, and any other type loads rewardInfo.imgUrl.
        chestImage = findView(R.id.ivTreasureChest)
        progressBar = findView(R.id.progressBarImage)
        chestLayout = findView(R.id.flTreasureChest)
        chestTextLayout = findView(R.id.flTreasureChestText)
        chestText = findView(R.id.tvTreasureChest)
        if (rewardInfo?.type == 0) {
            chestImage?.setImageResource(R.drawable.ic_treasure_chest_01)
        } else {
            GlideUtils.loadImage(activity, rewardInfo?.imgUrl, chestImage)
        }
        // A click does nothing without an activity. With no androidUrl, it opens the in-app reward
        // page using rewardId, or 0 if that is null; otherwise it opens the URL as a web page.
        chestLayout?.setOnSafeClick {
            val androidUrl = rewardInfo?.androidUrl
            val activity = activity ?: return@setOnSafeClick
            if (androidUrl.isNullOrEmpty()) InternalJumpHelper.openLiveReward(activity, rewardId.intOrZero(), source)
            else InternalJumpHelper.jumpToWebUrl(activity, androidUrl, "")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling the parent job also cancels liveRewardJob, since that job was launched in
        // this scope.
        coroutineJob.cancel()
        liveRewardJob?.cancel()
        animatorSet?.cancel()
    }

    /**
     * Puts the item's title in the text view, replaces the chest image with the frame animation,
     * and floats the text layout.
     */
    private fun showRewardItem(singleList: SingleList?) {
        chestText?.text = singleList?.title
        val animationDrawable = getAppDrawable(R.drawable.anim_treasure_chest) as? AnimationDrawable
        chestImage?.setImageDrawable(animationDrawable)
        // Starting the animation is posted, so it begins after the new drawable has been set on
        // the view.
        chestImage?.post {
            animationDrawable?.start()

            val frames = animationDrawable?.numberOfFrames.intOrZero()
            val duration = animationDrawable?.getDuration(0).intOrZero()

            // The stop delay is the frame count times the first frame's length; for example, 10
            // frames of 100 ms stop after 1000 ms. Frames of other lengths are not counted.
            val totalAnimationDuration: Int = frames * duration

            // Stop the chest animation after one full cycle
            chestImage?.postDelayed(
                { animationDrawable?.stop() }, totalAnimationDuration.longOrDefault()
            )
        }
        chestTextLayout?.apply {
            show()
            animateLayout(this)
        }
    }

    private fun animateLayout(layout: FrameLayout) {
        // The layout is reset because an earlier run leaves it 50 px up and fully transparent.
        layout.translationY = 0f
        layout.alpha = 1f
        val translationAnim = ObjectAnimator.ofFloat(layout, "translationY", 0f, -50f).apply {
            duration = 2000
        }
        // The fade begins 1 s into the 2 s rise and ends at 2.5 s. After that the layout stays
        // shown but with alpha 0.
        val fadeOutAnim = ObjectAnimator.ofFloat(layout, "alpha", 1f, 0f).apply {
            duration = 1500
            startDelay = 1000
        }
        // Only the newest set is kept, and it is the one onDestroy cancels.
        animatorSet = AnimatorSet().apply {
            playTogether(translationAnim, fadeOutAnim)
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

}

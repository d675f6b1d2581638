/*
 * Builds view animations in a chain. Create it with a view and a duration, call animateHeight,
 * animateWidth or animateTranslation to queue ValueAnimators in list, then call start. start plays
 * them together in one AnimatorSet, which it stores in the view's tag so the next start can cancel
 * it. A null view makes the builder calls do nothing. A zero duration makes the size calls apply
 * at once and makes start run only the end callback. The companion adds a standalone rotation
 * helper.
 */
package com.dratevik.online.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.RotateAnimation
import com.lib.framework.extra.view.setGone
import com.lib.framework.utils.ScreenUtils

class AnimUtil(val view: View?, val duration: Long) {

    /**
     * Read when each animator is built, so set it before calling the animate methods. Later
     * changes leave already queued animators untouched.
     */
    var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    /**
     * Animators accumulate here and nothing in this class removes them after start.
     */
    val list by lazy {
        arrayListOf<Animator>()
    }

    val screenW by lazy {
        ScreenUtils.screenWidth

    }

    fun animateHeight(from: Int, value: Int): AnimUtil {
        view ?: return this
        // With zero duration the final height is applied at once and nothing is queued. For
        // example, animateHeight(0, 300) sets a height of 300 immediately.
        if (duration == 0L) {
            view.layoutParams = view.layoutParams.apply { height = value }
            return this
        }
        ValueAnimator.ofFloat(from.toFloat(), value.toFloat()).apply {
            setTarget(view)
            interpolator = this@AnimUtil.interpolator
            duration = this@AnimUtil.duration
            addUpdateListener {
                // The float is truncated with toInt, so a frame value of 150.7 sets a height of
                // 150.
                val animValue = it.animatedValue as Float
                view.layoutParams = view.layoutParams.apply {
                    height = animValue.toInt()
                }
            }
        }.also {
            list.add(it)
        }
        return this
    }

    fun animateWidth(from: Int, value: Int): AnimUtil {
        view ?: return this
        if (duration == 0L) {
            view.layoutParams = view.layoutParams.apply { width = value }
            return this
        }
        ValueAnimator.ofFloat(from.toFloat(), value.toFloat()).apply {
            setTarget(view)
            interpolator = this@AnimUtil.interpolator
            duration = this@AnimUtil.duration
            addUpdateListener {
                val animValue = it.animatedValue as Float
                view.layoutParams = view.layoutParams.apply {
                    width = animValue.toInt()
                }
            }
        }.also {
            list.add(it)
        }
        return this
    }

    fun animateTranslation(
        fromX: Float = 0f, fromY: Float = 0f,
        toX: Float = 0f, toY: Float = 0f
    ): AnimUtil {
        view ?: return this

        // Animates a fraction from 0 to 1 and interpolates both axes from it. With fromX=0 and
        // toX=100, a fraction of 0.25 gives translationX 25.
        ValueAnimator.ofFloat(0f, 1f).apply {
            setTarget(view)
            interpolator = this@AnimUtil.interpolator
            duration = this@AnimUtil.duration
            addUpdateListener {
                val animValue = it.animatedValue as Float
                view.translationX = fromX + (toX - fromX) * animValue
                view.translationY = fromY + (toY - fromY) * animValue
            }
        }.also {
            list.add(it)
        }

        return this
    }

    @JvmOverloads
    fun start(
        startCallback: (() -> Unit)? = null,
        endCallback: (() -> Unit)? = null
    ) {

        // With zero duration, startCallback is not called and no queued animator is started.
        if (duration == 0L) {
            endCallback?.invoke()
            return
        }

        // cancel the animator set still running on this view
        view?.tag
            ?.takeIf { it is AnimatorSet }
            ?.run {
                // Listeners are removed before cancel because cancel notifies them of the end,
                // which would otherwise fire the previous call's endCallback. The takeIf check
                // leaves tags that are not an AnimatorSet alone.
                this as AnimatorSet
                removeAllListeners()
                cancel()
            }
        AnimatorSet().apply {
            setTarget(view)
            playTogether(list)
            // The set's duration overrides the duration of each child animator.
            setDuration(this@AnimUtil.duration)
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    startCallback?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    endCallback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }.also {
            // Overwrites any existing tag on the view, so the tag cannot hold other data while
            // this is in use.
            view?.tag = it
            it.start()
        }
    }

    companion object {

        /**
         * Cancels any running view animation, then rotates around the view's centre. fillAfter
         * keeps the view at endAngle afterwards. For example, 0 to 180 with repeat false turns the
         * view half a turn once and leaves it there, and repeat true loops forever.
         */
        fun rotate(
            view: View, startAngle: Float, endAngle: Float,
            duration: Long, interpolator: Interpolator,
            repeat: Boolean
        ) {
            val anim = view.animation
            anim?.cancel()
            RotateAnimation(
                startAngle, endAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                fillAfter = true
                this.duration = duration

                if (repeat) {
                    repeatCount = Animation.INFINITE
                }

                this.interpolator = interpolator
            }.let {
                view.startAnimation(it)
            }

        }

        private class AlphaListener : Animation.AnimationListener {

            var endCallback: (() -> Unit)? = null
            var targetAlpha = 0f
            var view: View? = null

            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // An endCallback takes priority, so the view is hidden only when no callback is
                // set and targetAlpha is 0.
                if (endCallback != null) {
                    endCallback?.invoke()
                } else {
                    if (targetAlpha == 0f) {
                        view?.setGone()
                    }
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        }

        private class MoveListener : Animation.AnimationListener {

            var endCallback: (() -> Unit)? = null
            var startCallback: (() -> Unit)? = null

            override fun onAnimationStart(p0: Animation?) {
                startCallback?.invoke()
            }

            override fun onAnimationEnd(p0: Animation?) {
                endCallback?.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        }
    }
}

/*
 * Builds a group of property animations on one view through a chained builder, plus three
 * standalone helpers that use the older view-animation framework. Each builder call either applies
 * the final value at once, when the duration is zero, or queues a ValueAnimator that uses the
 * current interpolator and the shared duration. start() plays every queued animator together in
 * one AnimatorSet and keeps that set in the view's tag, so a later start() on the same view can
 * find it and cancel it first. The companion helpers work on the view's current Animation: each
 * cancels it and then starts a fresh alpha, translate or rotate animation.
 */
package com.lib.turms.ui.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.updateLayoutParams
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.setPxTextSize
import com.lib.turms.ktUtil.visible
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.JvmOverloads

/**
 * A null view, or a non-TextView for the text methods, makes every builder call return this
 * without queuing anything. animTimeMs of 0 means "apply the end value immediately", and start()
 * then only runs onEnd.
 */
class AnimUtil(
    private val view: View?, private val animTimeMs: Long
) {

    /**
     * Animators queued by the builder calls, in call order. Nothing in the class clears the list,
     * so calling start() twice on one instance plays the same animators again.
     */
    private val list by lazy { ArrayList<Animator>() }
    /**
     * Each builder call copies this value into its animator when the call runs, so setInterpolator
     * only affects calls made after it.
     */
    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    private val screenW by lazy { ScreenUtils.screenWidth }

    fun bgColor(@ColorInt startColor: Int, @ColorInt endColor: Int): AnimUtil {
        if (view == null) return this
        // ArgbEvaluator blends each colour channel by the animated fraction, so fraction 0 gives
        // startColor and 1 gives endColor.
        val evaluator = ArgbEvaluator()
        // With zero duration the end colour is set now and nothing is queued.
        if (animTimeMs == 0L) {
            view.setBackgroundColor(endColor)
            return this
        }
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.setTarget(view)
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = animTimeMs
        valueAnimator.addUpdateListener {
            val fraction = it.animatedValue as Float
            view.setBackgroundColor(
                evaluator.evaluate(fraction, startColor, endColor) as Int
            )
        }
        list.add(valueAnimator)
        return this
    }

    /**
     * from and height are pixel values. Each frame truncates the float to an Int, so 120.9 becomes
     * 120. updateLayoutParams sets the params back on the view, which requests a new layout on
     * every frame. The view must already have layout params.
     */
    fun height(from: Int, height: Int): AnimUtil {
        if (view == null) return this
        if (animTimeMs == 0L) {
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = height
            }
            return this
        }
        val valueAnimator = ValueAnimator.ofFloat(from.toFloat(), height.toFloat())
        valueAnimator.setTarget(view)
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = animTimeMs
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            val h = animatedValue.toInt()
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = h
            }
        }
        list.add(valueAnimator)
        return this
    }

    // 注意：布局参数须为MarginLayoutParams
    fun marginLeft(from: Int, left: Int): AnimUtil {
        if (view == null) return this
        if (animTimeMs == 0L) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.leftMargin = left
            }
            return this
        }
        val valueAnimator = ValueAnimator.ofFloat(from.toFloat(), left.toFloat())
        valueAnimator.setTarget(view)
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = animTimeMs
        valueAnimator.addUpdateListener {
            val m = (it as ValueAnimator).animatedValue as Float
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.leftMargin = m.toInt()
            }
        }
        list.add(valueAnimator)
        return this
    }

    // 注意：布局参数须为MarginLayoutParams
    fun marginRight(from: Int, left: Int): AnimUtil {
        if (view == null) return this
        if (animTimeMs == 0L) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.rightMargin = left
            }
            return this
        }
        val valueAnimator = ValueAnimator.ofFloat(from.toFloat(), left.toFloat())
        valueAnimator.setTarget(view)
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = animTimeMs
        valueAnimator.addUpdateListener {
            val m = (it as ValueAnimator).animatedValue as Float
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.rightMargin = m.toInt()
            }
        }
        list.add(valueAnimator)
        return this
    }

    /**
     * Scales both axes by the same value. Equal from and to values skip the animator and just set
     * the scale.
     */
    fun scale(from: Float, to: Float): AnimUtil {
        if (view == null) return this
        if (animTimeMs == 0L || from == to) {
            view.scaleX = to
            view.scaleY = to
            return this
        }
        val valueAnimator = ValueAnimator.ofFloat(from, to)
        valueAnimator.setTarget(view)
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = animTimeMs
        valueAnimator.addUpdateListener {
            val s = (it as ValueAnimator).animatedValue as Float
            view.scaleX = s
            view.scaleY = s
        }
        list.add(valueAnimator)
        return this
    }

    @JvmOverloads
    fun start(onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        // With zero duration every builder call has already applied its end value, so only onEnd
        // runs and onStart is skipped.
        if (animTimeMs == 0L) {
            onEnd?.invoke()
            return
        }
        // The set from an earlier start() on this view lives in its tag. Listeners are removed
        // before cancel() because cancelling an AnimatorSet also reports an end, which would
        // otherwise run the earlier caller's onEnd.
        val animatorSet = view?.tag as? AnimatorSet
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        val animSet = AnimatorSet()
        animSet.setTarget(view)
        animSet.playTogether(list)
        // An AnimatorSet duration overrides the duration of each child.
        animSet.duration = animTimeMs
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Runs only for the set started here, because a later start() strips this listener
            // before cancelling.
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }
        })
        // Overwrites whatever else the view's tag held.
        view?.tag = animSet
        animSet.start()
    }

    /**
     * Shows the value with exactly two decimals followed by endSuffix. For example, 12.5 with
     * suffix "%" shows "12.50%".
     */
    fun textNum(from: Double, to: Double, endSuffix: String): AnimUtil {
        if (view == null) return this
        if (view !is TextView) return this

        val format = DecimalFormat("0.00")
        // US symbols force '.' as the decimal separator whatever the device locale is.
        format.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        format.roundingMode = RoundingMode.HALF_UP
        if (animTimeMs == 0L) {
            view.text = format.format(to) + endSuffix
            return this
        }

        // Both ends are converted to Float, so values beyond about seven significant digits lose
        // precision while animating.
        val valueAnimator = ValueAnimator.ofFloat(from.toFloat(), to.toFloat())
        valueAnimator.setTarget(view)
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = animTimeMs
        valueAnimator.addUpdateListener {
            val animatedValue = (it as ValueAnimator).animatedValue as Float
            view.text = format.format(animatedValue) + endSuffix
        }
        list.add(valueAnimator)
        return this
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on an unknown string. Parsing only happens when the view is a
     * TextView.
     */
    fun txtColor(start: String, end: String): AnimUtil {
        if (view is TextView) {
            val startColor = Color.parseColor(start)
            val endColor = Color.parseColor(end)
            return txtColor(startColor, endColor)
        }
        return this
    }

    fun txtColorRes(@ColorRes start: Int, @ColorRes end: Int): AnimUtil {
        if (view is TextView) {
            // Both resource ids are resolved to colour ints before the zero-duration check, so a
            // bad id fails even when nothing is animated.
            val startColor = view.color(start)
            val endColor = view.color(end)
            if (animTimeMs == 0L) {
                view.setTextColor(endColor)
                return this
            }

            val evaluator = ArgbEvaluator()
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.setTarget(view)
            valueAnimator.interpolator = interpolator
            valueAnimator.duration = animTimeMs
            valueAnimator.addUpdateListener {
                val fraction = it.animatedValue as Float
                view.setTextColor(
                    evaluator.evaluate(fraction, startColor, endColor) as Int
                )
            }
            list.add(valueAnimator)
        }
        return this
    }

    /**
     * start and end are pixel sizes.
     */
    fun txtSize(start: Float, end: Float): AnimUtil {
        if (view is TextView) {
            if (animTimeMs == 0L) {
                view.setPxTextSize(end)
                return this
            }

            val valueAnimator = ValueAnimator.ofFloat(start, end)
            valueAnimator.setTarget(view)
            valueAnimator.interpolator = interpolator
            valueAnimator.duration = animTimeMs
            valueAnimator.addUpdateListener {
                // Despite the name, this holds the interpolated text size itself, not a 0..1
                // fraction.
                val fraction = it.animatedValue as Float
                view.setPxTextSize(fraction)
            }
            list.add(valueAnimator)
        }
        return this
    }

    /**
     * Same flow as height(), but for layout width. The view needs existing layout params, and each
     * frame truncates the width to an Int.
     */
    fun width(from: Int, width: Int): AnimUtil {
        if (view == null) return this
        if (animTimeMs == 0L) {
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = width
            }
            return this
        }
        val valueAnimator = ValueAnimator.ofFloat(from.toFloat(), width.toFloat())
        valueAnimator.setTarget(view)
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = animTimeMs
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            val h = animatedValue.toInt()
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = h
            }
        }
        list.add(valueAnimator)
        return this
    }

    /**
     * Colour-int form that the string overload delegates to. The start colour is only used while
     * animating.
     */
    fun txtColor(@ColorInt startColor: Int, @ColorInt endColor: Int): AnimUtil {
        if (view is TextView) {
            val evaluator = ArgbEvaluator()
            if (animTimeMs == 0L) {
                view.setTextColor(endColor)
                return this
            }

            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.setTarget(view)
            valueAnimator.interpolator = interpolator
            valueAnimator.duration = animTimeMs
            valueAnimator.addUpdateListener {
                val fraction = it.animatedValue as Float
                view.setTextColor(
                    evaluator.evaluate(fraction, startColor, endColor) as Int
                )
            }
            list.add(valueAnimator)
        }
        return this
    }

    fun setInterpolator(interpolator: Interpolator): AnimUtil {
        this.interpolator = interpolator
        return this
    }

    companion object {

        /**
         * The previous animation's listener is detached before cancelling, because
         * Animation.cancel() reports an end that could otherwise hide the view or run an old
         * callback. AlphaAnimation changes only what is drawn, not the view's alpha property.
         */
        fun alpha(
            view: View,
            from: Float,
            to: Float,
            duration: Long,
            endListener: (() -> Unit)? = null
        ) {
            // 先取消已有动画
            view.animation?.setAnimationListener(null)
            view.animation?.cancel()

            val alpha = AlphaAnimation(from, to)
            // Only a fade to exactly 1f makes the view visible first. A fade-in to any other
            // target leaves visibility as it is.
            if (to == 1f) view.visible()
            // view渐变结束后恢复原状
            alpha.fillAfter = false
            alpha.duration = duration  // 渐变时间，单位是毫秒
            alpha.interpolator = AccelerateInterpolator()  // 加速
            // 没有结束回调时，渐隐到0后将view设为gone
            alpha.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    if (endListener != null) {
                        endListener()
                    } else {
                        if (to == 0f) view.gone()
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationStart(p0: Animation?) {
                }
            })
            view.startAnimation(alpha)
        }

        /**
         * All four coordinates use the same type. With the default RELATIVE_TO_SELF they are
         * fractions of the view's own size, so toX 1f shifts the view right by one view width.
         * fillAfter keeps it drawn at the end point, but its layout position and touch area stay
         * where they were.
         */
        fun move(
            view: View,
            fromX: Float,
            toX: Float,
            fromY: Float,
            toY: Float,
            duration: Long,
            fillAfter: Boolean = true,
            onStart: (() -> Unit)? = null,
            onEnd: (() -> Unit)? = null,
            type: Int = Animation.RELATIVE_TO_SELF,
            interpolator: Interpolator = LinearInterpolator()
        ) {
            // 先取消已有动画
            view.animation?.setAnimationListener(null)
            view.animation?.cancel()
            val transAnimation = TranslateAnimation(
                type, fromX,
                type, toX,
                type, fromY,
                type, toY
            )
            if (fillAfter) transAnimation.fillAfter = true
            transAnimation.duration = duration  // 动画时间，单位是毫秒
            transAnimation.interpolator = interpolator
            // A listener is only attached when at least one callback is given.
            if (onEnd != null || onStart != null) {
                transAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(p0: Animation?) {
                        onEnd?.invoke()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                    override fun onAnimationStart(p0: Animation?) {
                        onStart?.invoke()
                    }
                })
            }
            view.startAnimation(transAnimation)
        }

        /**
         * Rotates about the view's centre, since both pivots are half of the view's own size.
         * Unlike alpha() and move(), it does not detach the earlier listener before cancelling, so
         * that listener's end callback can still run.
         */
        fun rotate(
            view: View, fromDeg: Float, toDeg: Float, duration: Long,
            interpolator: Interpolator = AccelerateDecelerateInterpolator(),
            repeat: Boolean = false
        ) {
            view.animation?.cancel()
            val animation = RotateAnimation(
                fromDeg,
                toDeg,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // fillAfter keeps the view drawn at toDeg once the animation finishes.
            animation.fillAfter = true
            animation.duration = duration
            if (repeat) {
                // An infinite repeat never ends by itself. It stops only when the view's animation
                // is cancelled or replaced, for example by another call to one of these helpers.
                animation.repeatCount = Animation.INFINITE
            }
            animation.interpolator = interpolator
            view.startAnimation(animation)
        }
    }
}

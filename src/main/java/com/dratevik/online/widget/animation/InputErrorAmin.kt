/*
 * Shakes a view sideways to signal bad input: a lazily built ValueAnimator drives translationX.
 * The object observes the lifecycle it is given, so a pause cancels the shake and destroy also
 * unregisters it. Callers use restartAnimation to play the shake again from the start.
 */
package com.dratevik.online.widget.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.framework.extra.value.floatOrZero
import com.lib.framework.extra.value.negateFloatIf
import com.lib.framework.extra.value.negateIntIf

/**
 * 错误动画
 */
class InputErrorAmin(
    private val targetView: View?,
    lifecycle: Lifecycle,
    private val shakeCount: Int = 2,
    private val amplitude: Float = 2f,
    private val damping: Float = 0.3f,
    private val duration: Long = 500L
) : LifecycleEventObserver {

    val anim: ValueAnimator? by lazy {
        // Runs from 0 to shakeCount * amplitude, which is 4 with the defaults, over duration
        // milliseconds.
        ValueAnimator.ofFloat(0f, shakeCount * amplitude)
            .setDuration(duration)
            .also { animator ->
                animator.addUpdateListener { animation ->
                    val value = (animation.animatedValue as? Float).floatOrZero()
                    // The integer part of value mod 2 picks the direction, and the fraction sets
                    // the depth: value 2.7 gives isOddCycle true and percent 0.7, while value 1.3
                    // gives isOddCycle false and percent 0.3.
                    val isOddCycle = (value % 2).toInt() == 0
                    val percent = value % 1

                    // 按周期交替左右偏移
                    targetView?.let { view ->
                        view.translationX = view.width.negateIntIf(isOddCycle) *
                                damping *
                                percent.negateFloatIf(percent >= 0.5f)
                    }
                }
            }
    }

    init {
        lifecycle.addObserver(this)
    }

    fun restartAnimation() {
        // Cancelling first makes a running shake start over instead of being left as it is.
        anim?.cancel()
        anim?.start()
    }

    fun cancelAnimation() {
        anim?.cancel()
    }

    fun onDestroy(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
        anim?.cancel()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            Lifecycle.Event.ON_PAUSE -> anim?.cancel()
            else -> {}
        }
    }
}

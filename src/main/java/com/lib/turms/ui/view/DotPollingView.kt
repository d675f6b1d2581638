/*
 * Draws three filled green circles in a row that pulse one after another. Each dot has its own
 * infinitely reversing animator that scales it between 1 and 0.6 over 600 ms, with start delays of
 * 120, 240 and 360 ms that stagger the pulses. Each animation frame stores the dot's scale and
 * triggers a redraw. show and hide record whether the dots should be visible and start or end the
 * animators. Attaching restarts them only when shown, and detaching always ends them.
 */
package com.lib.turms.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.lib.turms.R

class DotPollingView : View, DefaultLifecycleObserver {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        createAnimator()
    }

    /**
     * delays[i] is dot i's start delay; scales[i] is written by that dot's animator and read in
     * onDraw.
     */
    private val delays = arrayOf(120L, 240L, 360L)
    private val scales = arrayOf(1f, 1f, 1f)
    private val mPaint: Paint = Paint().also {
        it.color = ContextCompat.getColor(context, R.color.chat_btnGreen)
        it.style = Paint.Style.FILL
    }
    private var cx = 0f
    private var cy = 0f
    private var radius = 0f
    private var mAnimators = mutableListOf<ValueAnimator>()
    private var mShown = false

    /**
     * Called from each constructor, so every view has exactly three animators, in dot order.
     */
    private fun createAnimator() {
        repeat(3) { i ->
            mAnimators += ValueAnimator.ofFloat(1f, 0.6f).also {
                it.duration = 600
                it.startDelay = delays[i]
                it.repeatCount = ValueAnimator.INFINITE
                it.repeatMode = ValueAnimator.REVERSE
                it.addUpdateListener { a ->
                    scales[i] = a.animatedValue as Float
                    invalidate()
                }
            }
        }
    }

    private fun start() {
        mAnimators.forEach {
            if (!it.isRunning) {
                it.start()
            }
        }
    }

    private fun stop() {
        mAnimators.forEach {
            if (it.isRunning) {
                it.end()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts if show() was called and hide() was not called afterwards.
        if (mShown) {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        repeat(3) { i ->
            canvas?.save()
            // Dot centres sit at cx, cx + 2.5r and cx + 5r; translating before scaling makes each
            // dot shrink around its own centre.
            canvas?.translate(cx + 2.5f * i * radius, cy)
            canvas?.scale(scales[i], scales[i])
            canvas?.drawCircle(0f, 0f, radius, mPaint)
            canvas?.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius is chosen so that the row, 7r wide (5r between the outer centres plus r on
        // each side), fits the view. For example, a 140 x 20 view gives r = 10 and cx = 70 - 25 =
        // 45, so the centres are at 45, 70 and 95.
        if (measuredWidth >= measuredHeight) {
            radius = (measuredHeight / 2f)
            if (7 * radius > measuredWidth) {
                radius = measuredWidth / 7f
            }
        } else {
            // In tall views the width sets the radius, capped at half the height.
            radius = (measuredWidth / 7f)
            if (2 * radius > measuredHeight) {
                radius = measuredHeight / 2f
            }
        }
        cx = (measuredWidth / 2f - radius * 2.5).toFloat()
        cy = measuredHeight / 2f
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        createAnimator()
    }

    /**
     * Starts the animators even before the view is attached.
     */
    fun show() {
        mShown = true
        start()
    }

    fun hide() {
        mShown = false
        stop()
    }

}

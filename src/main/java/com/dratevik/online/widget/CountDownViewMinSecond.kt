/*
 * Shows a minutes-and-seconds countdown to an absolute target time in epoch milliseconds.
 * setTimeDiff or setTimeWhen stores the target and renders once, and start() then runs a
 * java.util.Timer every 100 ms. Each timer task posts a runnable to the UI thread, which
 * recomputes the remaining time and updates the digit views. When no time is left, setText cancels
 * the timer, clears isRunning and calls the listener. Detaching stops the timer and sets
 * needStart, so reattaching restarts it if the countdown was still running.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dratevik.online.R
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getViewDimension
import com.lib.framework.extra.view.setBackgroundRes
import com.lib.framework.extra.view.setOptionalSize
import com.lib.framework.extra.view.setTextColorRes
import com.lib.framework.extra.view.setTextSizeRes
import java.util.Timer
import java.util.TimerTask

internal class CountDownViewMinSecond @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Absolute end time in epoch milliseconds. The runnable reads it again on every tick.
     */
    private var targetTime: Long = 0
    /**
     * Set by start() and cleared only when setText finds no time left. onAttachedToWindow checks
     * it to decide whether to restart.
     */
    private var isRunning = false
    /**
     * Set on every detach, so the next attach knows the timer was torn down.
     */
    private var needStart = false
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private val hourView = TextView(context)
    private val minView = TextView(context)
    private val secView = TextView(context)
    private val mSecView = TextView(context)
    private val flagView = TextView(context)
    private var listener: (() -> Unit)? = null

    /**
     * Posted from the timer thread, because views may only be updated on the UI thread.
     */
    private val runnable: Runnable = Runnable { setText(targetTime) }

    /**
     * Fallback pixel size for digit width and height when XML gives none. The layout preview reads
     * a dimension resource instead of calling dpToPx.
     */
    private val defaultTVSize = if (isInEditMode) getViewDimension(R.dimen.textSize16).toInt() else dpToPx(16)
    private val flagDefaultSize = if (isInEditMode) getViewDimension(R.dimen.textSize10).toInt() else dpToPx(10)

    private var hourColor = R.color.colorPrimaryBlue
    private var minColor = R.color.colorPrimaryBlue
    private var secColor = R.color.colorPrimaryBlue
    private var hourTxtSize = R.dimen.textSize12
    private var minTxtSize = R.dimen.textSize12
    private var secTxtSize = R.dimen.textSize12
    private var flagColor = R.color.color_gray
    private var flagTxtSize = R.dimen.textSize12
    private var hourBackground = R.drawable.bg_countdown
    private var minBackground = R.drawable.bg_countdown
    private var secBackground = R.drawable.bg_countdown
    private var tvMinWidth = defaultTVSize
    private var flagMinWitdh = flagDefaultSize
    private var tvHeight = defaultTVSize

    /**
     * Values from XML replace the defaults above only when attrs is present. The typed array is
     * recycled once it has been read.
     */
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            hourColor = a.getResourceId(5, R.color.colorPrimaryBlue)
            minColor = a.getResourceId(6, R.color.colorPrimaryBlue)
            secColor = a.getResourceId(7, R.color.colorPrimaryBlue)
            hourTxtSize = a.getResourceId(12, R.dimen.textSize12)
            minTxtSize = a.getResourceId(13, R.dimen.textSize12)
            secTxtSize = a.getResourceId(14, R.dimen.textSize12)
            flagColor = a.getResourceId(8, R.color.color_gray)
            flagTxtSize = a.getResourceId(15, R.dimen.textSize12)
            hourBackground = a.getResourceId(1, R.drawable.bg_countdown)
            minBackground = a.getResourceId(2, R.drawable.bg_countdown)
            secBackground = a.getResourceId(3, R.drawable.bg_countdown)
            tvMinWidth = a.getDimensionPixelSize(22, defaultTVSize)
            flagMinWitdh = a.getDimensionPixelSize(18, flagDefaultSize)
            tvHeight = a.getDimensionPixelSize(10, defaultTVSize)
            a.recycle()
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        initView()
    }

    /**
     * Works in whole seconds. For 125 400 ms left, time is 125: hours is 0, minutes is 125 % 3600
     * / 60 = 2 and seconds is 125 % 60 = 5, shown as "02" and "05".
     */
    private fun setText(expire: Long) {
        val nowTime: Long = System.currentTimeMillis()
        val expireTime: Long = expire

        var time: Long = expireTime - nowTime

        // Integer division drops the fraction, so 999 ms left becomes 0 and counts as finished.
        time /= 1000

        if (time < 0) {
            time = 0
        }

        val hours = time / 3600
        // From 100 hours up, for example 360 000 s, every field shows 99 instead of wrapping.
        if (hours > 99) {
            setTV(hourView, 99)
            setTV(minView, 99)
            setTV(secView, 99)
        } else {
            setTV(hourView, hours)
            setTV(minView, time % 3600 / 60)
            setTV(secView, time % 60)
        }

        // Runs on any call that finds no time left. This includes setTimeWhen with a past time, so
        // the listener may fire even if start() was never called.
        if (time <= 0) {
            timer?.cancel()
            isRunning = false
            listener?.invoke()
        }
    }

    /**
     * In the layout preview nothing is added, so the widget looks empty there. The children are
     * added as minutes, separator, seconds, which fixes their left-to-right order.
     */
    private fun initView() {
        if (isInEditMode)
            return

        //min
        addView(minView)
        minView.setOptionalSize(LinearLayout.LayoutParams.WRAP_CONTENT, tvHeight)
        minView.minWidth = tvMinWidth
        minView.setTextColorRes(minColor)
        minView.setTextSizeRes(minTxtSize)
        minView.setBackgroundRes(minBackground)
        minView.gravity = Gravity.CENTER
        minView.text = "00"

        //flag
        addView(flagView)
        flagView.styleFlag()

        //sec
        addView(secView)
        secView.setOptionalSize(LinearLayout.LayoutParams.WRAP_CONTENT, tvHeight)
        secView.minWidth = tvMinWidth
        secView.setTextColorRes(secColor)
        secView.setTextSizeRes(secTxtSize)
        secView.setBackgroundRes(secBackground)
        secView.gravity = Gravity.CENTER
        secView.text = "00"

    }

    /**
     * The tag holds the last number written, so ticks with an unchanged value skip the text
     * update. The first call finds a null tag and writes. Values are shown as two digits: 0 or
     * less as "00", 7 as "07", above 99 as "99".
     */
    private fun setTV(textView: TextView, num: Long) {
        val temp: Long? = textView.tag as? Long

        if (temp == null || temp != num) {

            textView.tag = num

            val numStr: String

            when {
                num <= 0 -> numStr = "00"
                num < 10 -> numStr = "0$num"
                num > 99 -> numStr = "99"
                else -> numStr = num.toString()
            }
            textView.text = numStr

        }

    }

    /**
     * Styles the separator with its own minimum width, color and text size, and no background.
     */
    private fun TextView.styleFlag(): TextView {
        setOptionalSize(LinearLayout.LayoutParams.WRAP_CONTENT, tvHeight)
        minWidth = flagMinWitdh
        setTextColorRes(flagColor)
        setTextSizeRes(flagTxtSize)
        gravity = Gravity.CENTER
        text = ":"
        return this
    }

    /**
     * 启动
     */
    fun start() {
        // Any earlier timer and task are cancelled first, so calling start() again replaces the
        // schedule instead of adding a second one. A cancelled Timer cannot schedule again, hence
        // the new instance.
        isRunning = true
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                post(runnable)
            }
        }
        timerTask = task
        // The first tick has no delay, then one follows every 100 ms, so the seconds digit changes
        // within about 100 ms of the real boundary.
        timer?.schedule(task, 0, 100)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only a countdown that was running when the view was last detached.
        if (isRunning && needStart) {
            needStart = false
            start()
        }
    }

    override fun onDetachedFromWindow() {
        needStart = true
        super.onDetachedFromWindow()
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        // Discards ticks already posted but not yet run, so no update arrives after detach.
        removeCallbacks(runnable)
    }

    fun setFont(typeface: Typeface) {
        hourView.typeface = typeface
        minView.typeface = typeface
        secView.typeface = typeface
        mSecView.typeface = typeface
        flagView.typeface = typeface
    }

    /**
     * timeDiff is milliseconds from now. For example, 90 000 sets the target 90 s ahead and shows
     * "01" and "30" at once.
     */
    fun setTimeDiff(timeDiff: Long) {
        targetTime = System.currentTimeMillis() + timeDiff
        setText(targetTime)
    }

    /**
     * timeWhen is an absolute epoch time in milliseconds, compared against
     * System.currentTimeMillis on each update.
     */
    fun setTimeWhen(timeWhen: Long) {
        targetTime = timeWhen
        setText(targetTime)
    }

    /**
     * 倒计时完毕
     */
    fun setTimeOverListener(l: (() -> Unit)?) {
        // setText invokes it once the remaining time reaches zero. Passing null removes it.
        this.listener = l
    }
}

/*
 * Shows a countdown to an absolute end time as three two-digit fields for hours, minutes and
 * seconds, each in a single TextView. A java.util.Timer fires every 100 ms and posts tickRunnable
 * to the view, so the private setText recomputes the remaining time from the stored end time on
 * the UI thread. When no time remains, setText cancels the timer, clears running and calls the
 * time-over listener. Detaching cancels the timer, and reattaching restarts it if running is still
 * set.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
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

/**
 * 自定义倒计时控件
 */
class CountDownView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    /* 时间tick */
    private val tickRunnable = Runnable { setText(timeWhen) }

    /**
     * Each field holds a full two-digit value, and setupViews places the two separators between
     * the fields.
     */
    private val hourTens = TextView(context)
    private val minuteTens = TextView(context)
    private val secondTens = TextView(context)
    private val firstSeparator = TextView(context)
    private val secondSeparator = TextView(context)
    /**
     * End time counted toward. It is set by setTimeDiff, setTimeWhen and startAt, and reused as is
     * by start() and by the restart on reattach.
     */
    private var timeWhen: Long = 0L
    private val defaultDigitSize = if (isInEditMode) getViewDimension(R.dimen.textSize16).toInt() else 16.dpToPx()
    private val defaultSeparatorSize = if (isInEditMode) getViewDimension(R.dimen.textSize10).toInt() else 10.dpToPx()
    private var timer: Timer? = null    /* Time对象 */
    private var timerTask: TimerTask? = null /* TimerTask对象 */
    private var running: Boolean = false    /* 时间处于运行中 */
    /**
     * Resource ids that are resolved only while setupViews runs in init.
     */
    private var digitColor = R.color.colorPrimaryTextColor
    private var minuteDigitColor = R.color.colorPrimaryTextColor
    private var secondDigitColor = R.color.colorPrimaryTextColor
    private var hourTextSize = R.dimen.textSize12
    private var minuteTextSize = R.dimen.textSize12
    private var secondTextSize = R.dimen.textSize12
    private var separatorColor = R.color.gray_88
    private var separatorTextSize = R.dimen.textSize12
    private var hourBackground = R.drawable.bg_countdown
    private var minuteBackground = R.drawable.bg_countdown
    private var secondBackground = R.drawable.bg_countdown
    private var digitMinWidth = defaultDigitSize
    private var separatorMinWidth = defaultSeparatorSize
    private var digitHeight = defaultDigitSize
    private var detached = false            /* 自身是否处于not attached状态 */
    private var timeOverListener: (() -> Unit)? = null

    init {
        if (attrs != null) {
            // Reads the CountDownView styleable by the same fixed positions as CountDownView, so
            // both views share one attribute declaration.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            digitColor = typedArray.getResourceId(5, R.color.colorPrimaryTextColor)
            minuteDigitColor = typedArray.getResourceId(6, R.color.colorPrimaryTextColor)
            secondDigitColor = typedArray.getResourceId(7, R.color.colorPrimaryTextColor)
            hourTextSize = typedArray.getResourceId(12, R.dimen.textSize12)
            minuteTextSize = typedArray.getResourceId(13, R.dimen.textSize12)
            secondTextSize = typedArray.getResourceId(14, R.dimen.textSize12)
            separatorColor = typedArray.getResourceId(8, R.color.gray_88)
            separatorTextSize = typedArray.getResourceId(15, R.dimen.textSize12)
            hourBackground = typedArray.getResourceId(1, R.drawable.bg_countdown)
            minuteBackground = typedArray.getResourceId(2, R.drawable.bg_countdown)
            secondBackground = typedArray.getResourceId(3, R.drawable.bg_countdown)
            digitMinWidth = typedArray.getDimensionPixelSize(22, defaultDigitSize)
            separatorMinWidth = typedArray.getDimensionPixelSize(18, defaultSeparatorSize)
            digitHeight = typedArray.getDimensionPixelSize(10, defaultDigitSize)
            typedArray.recycle()
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setupViews()
    }

    /**
     * Works from the current time, not from tick counts. For example, 3725 s left gives hour 1,
     * minute (3725 % 3600) / 60 = 2 and second 5, drawn as 01, 02 and 05.
     */
    private fun setText(changeTime: Long) {
        /* 计算时间差 */
        var deltaSec = (changeTime - System.currentTimeMillis()) / 1000
        if (deltaSec < 0) {
            deltaSec = 0
        }

        val hour = deltaSec / 3600
        // At 100 hours or more, all three fields show 99. Below that, hours from 0 to 99 fit in
        // two digits.
        if (hour > 99) {
            setDigit(hourTens, 99)
            setDigit(minuteTens, 99)
            setDigit(secondTens, 99)
        } else {
            setDigit(hourTens, hour)
            val minute = (deltaSec % 3600) / 60
            setDigit(minuteTens, minute)
            val second = deltaSec % 60
            setDigit(secondTens, second)
        }
        /* 检查结束 */
        if (deltaSec <= 0) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    /**
     * This also runs in edit mode, so the preview shows the three fields with their initial 00. It
     * adds fixed TextView instances and so must run only once.
     */
    fun setupViews() {
        addView(hourTens)
        hourTens.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColorRes(digitColor)
            setTextSizeRes(hourTextSize)
            setBackgroundRes(hourBackground)
            gravity = Gravity.CENTER
            text = "00"
        }

        addView(firstSeparator)
        styleSeparator(firstSeparator)

        addView(minuteTens)
        minuteTens.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColorRes(minuteDigitColor)
            setTextSizeRes(minuteTextSize)
            setBackgroundRes(minuteBackground)
            gravity = Gravity.CENTER
            text = "00"
        }

        addView(secondSeparator)
        styleSeparator(secondSeparator)

        addView(secondTens)
        secondTens.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColorRes(secondDigitColor)
            setTextSizeRes(secondTextSize)
            setBackgroundRes(secondBackground)
            gravity = Gravity.CENTER
            text = "00"
        }
    }

    /**
     * The tag caches the last value, so an unchanged value skips the text update. Values are
     * zero-padded to two digits: -5 and 0 give 00, 7 gives 07, 42 gives 42, and 150 gives 99.
     */
    fun setDigit(digitView: TextView, digit: Long) {
        val old = digitView.tag as? Long
        if (old == null || old != digit) {
            digitView.tag = digit
            digitView.text = when {
                digit <= 0 -> "00"
                digit < 10 -> "0$digit"
                digit > 99 -> "99"
                else -> digit.toString()
            }
        }
    }

    fun styleSeparator(separatorView: TextView): TextView {
        separatorView.setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
        separatorView.minWidth = separatorMinWidth
        separatorView.setTextColorRes(separatorColor)
        separatorView.setTextSizeRes(separatorTextSize)
        separatorView.gravity = Gravity.CENTER
        separatorView.text = ":"
        return separatorView
    }

    /**
     * Replaces any earlier timer and task, then ticks at once and every 100 ms. The TimerTask runs
     * on the Timer's thread, so it only posts tickRunnable.
     */
    fun start() {
        running = true
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                post(tickRunnable)
            }
        }
        timer?.schedule(timerTask, 0, 100)
    }

    /**
     * Draws the end time first. When that time has already passed, setText has cleared running, so
     * no timer is scheduled.
     */
    fun startAt(endTime: Long) {
        running = true
        setTimeWhen(endTime)
        if (!running) return
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                post(tickRunnable)
            }
        }
        timer?.schedule(timerTask, 0, 100)
    }

    /**
     * Drops pending ticks, so none redraws after the fields are reset to 00.
     */
    fun stop() {
        running = false
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(tickRunnable)
        setDigit(hourTens, 0)
        setDigit(minuteTens, 0)
        setDigit(secondTens, 0)
    }

    /**
     * Resumes only a countdown that was running when detached, counting toward the same end time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running && detached) {
            detached = false
            start()
        }
    }

    /**
     * Pauses ticking but keeps running set, so onAttachedToWindow can resume.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(tickRunnable)
    }

    fun setFont(typeface: Typeface) {
        hourTens.setTypeface(typeface)
        minuteTens.setTypeface(typeface)
        secondTens.setTypeface(typeface)
        firstSeparator.setTypeface(typeface)
        secondSeparator.setTypeface(typeface)
    }

    /**
     * Sets a relative end time and redraws once without starting the timer.
     */
    fun setTimeDiff(timeDiff: Long) {
        timeWhen = System.currentTimeMillis() + timeDiff
        setText(timeWhen)
    }

    fun setTimeWhen(timeWhen: Long) {
        this.timeWhen = timeWhen
        setText(timeWhen)
    }

    fun setTimeOverListener(timeOverListener: (() -> Unit)?) {
        this.timeOverListener = timeOverListener
    }
}

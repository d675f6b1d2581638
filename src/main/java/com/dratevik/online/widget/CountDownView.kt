/*
 * Shows a countdown to an absolute end time as hours, minutes and seconds, each split into a tens
 * view and a ones view, with separators between the pairs. A java.util.Timer fires every 100 ms on
 * its own thread and posts tickRunnable to the view. setText then recomputes the remaining time
 * from the stored end time on the UI thread, and it also decides which pairs are visible. When no
 * time remains, setText cancels the timer, clears running and calls the time-over listener.
 * Detaching cancels the timer, and reattaching restarts it if the countdown was still running.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.CommonUtil
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDimension
import com.lib.framework.extra.view.setBackgroundRes
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setMargins
import com.lib.framework.extra.view.setOptionalSize
import com.lib.framework.extra.view.show
import java.util.Timer
import java.util.TimerTask

/**
 * 自定义倒计时控件
 */
class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    /* 时间tick */
    private val tickRunnable = Runnable { setText(timeWhen) }

    private val hourTens = TextView(context)
    private val hourOnes = TextView(context)
    private val minuteTens = TextView(context)
    private val minuteOnes = TextView(context)
    private val secondTens = TextView(context)
    private val secondOnes = TextView(context)
    private val hourSeparator = TextView(context)
    private val minuteSeparator = TextView(context)
    /**
     * End time that every tick counts toward. It is written by setTimeDiff, setTimeWhen and
     * startAt, and start() reuses it unchanged, so calling start() first counts toward 0 and ends
     * on the first tick.
     */
    private var timeWhen: Long = 0L
    /**
     * Fallback pixel sizes for digit and separator width and for digit height. Outside edit mode
     * they come from converting 16 and 10 dp.
     */
    private val defaultDigitSize = if (isInEditMode) getViewDimension(R.dimen.textSize16).toInt() else 16.dpToPx()
    private val defaultSeparatorSize = if (isInEditMode) getViewDimension(R.dimen.textSize10).toInt() else 10.dpToPx()
    private var timer: Timer? = null    /* Time对象 */
    private var timerTask: TimerTask? = null /* TimerTask对象 */
    /**
     * Set by start and startAt, and cleared by stop and by setText once no time remains.
     * onAttachedToWindow reads it to decide whether to resume.
     */
    private var running: Boolean = false    /* 时间处于运行中 */
    /**
     * These fields hold resource ids, which are resolved only when setupViews and styleSeparator
     * run during init.
     */
    private var digitColor = R.color.colorPrimaryBlue
    private var minuteDigitColor = R.color.colorPrimaryBlue
    private var secondDigitColor = R.color.colorPrimaryBlue
    private var hourTextSize = R.dimen.textSize12
    private var minuteTextSize = R.dimen.textSize12
    private var secondTextSize = R.dimen.textSize12
    private var separatorColor = R.color.color_gray
    private var separatorTextSize = R.dimen.textSize12
    private var hourBackground = R.drawable.bg_countdown
    private var minuteBackground = R.drawable.bg_countdown
    private var secondBackground = R.drawable.bg_countdown
    private var digitMinWidth = defaultDigitSize
    private var separatorMinWidth = defaultSeparatorSize
    private var digitHeight = defaultDigitSize
    private var detached = false            /* 自身是否处于not attached状态 */
    private var timeOverListener: (() -> Unit)? = null

    private var doubleOnly = false

    /**
     * Hides the hour pair and its separator at once. Later calls to setText show the hours again
     * whenever at least one hour remains and hide the minute separator and seconds instead, so
     * only two pairs are visible.
     */
    fun setDoubleOnly(doubleOnly: Boolean) {
        this.doubleOnly = doubleOnly
        hourTens.visibility = if (doubleOnly) View.GONE else View.VISIBLE
        hourOnes.visibility = if (doubleOnly) View.GONE else View.VISIBLE
        hourSeparator.visibility = if (doubleOnly) View.GONE else View.VISIBLE
        invalidate()
    }

    init {
        if (attrs != null) {
            // Attributes are read by fixed positions in the CountDownView styleable array, so each
            // index must match that declaration's attribute order. Absent attributes take the
            // given defaults.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            digitColor = typedArray.getResourceId(5, R.color.colorPrimaryBlue)
            minuteDigitColor = typedArray.getResourceId(6, R.color.colorPrimaryBlue)
            secondDigitColor = typedArray.getResourceId(7, R.color.colorPrimaryBlue)
            hourTextSize = typedArray.getResourceId(12, R.dimen.textSize12)
            minuteTextSize = typedArray.getResourceId(13, R.dimen.textSize12)
            secondTextSize = typedArray.getResourceId(14, R.dimen.textSize12)
            separatorColor = typedArray.getResourceId(8, R.color.color_gray)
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
     * In edit mode nothing is added, so the preview is an empty row. This adds the same TextView
     * instances each time, so it must run only once, as init does, because addView rejects a child
     * that already has a parent.
     */
    fun setupViews() {
        if (isInEditMode) return
        addView(hourTens)
        addView(hourOnes)
        hourTens.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColor(getViewColor(digitColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(hourTextSize))
            setBackgroundRes(hourBackground)
            gravity = Gravity.CENTER
            text = "0"
        }
        hourOnes.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColor(getViewColor(digitColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(hourTextSize))
            setBackgroundRes(hourBackground)
            gravity = Gravity.CENTER
            setMargins(CommonUtil.dpToPx(2f))
            text = "0"
        }
        addView(hourSeparator)
        styleSeparator(hourSeparator)

        addView(minuteTens)
        addView(minuteOnes)
        minuteTens.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColor(getViewColor(minuteDigitColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(minuteTextSize))
            setBackgroundRes(minuteBackground)
            gravity = Gravity.CENTER
            text = "0"
        }
        minuteOnes.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColor(getViewColor(minuteDigitColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(minuteTextSize))
            setBackgroundRes(minuteBackground)
            gravity = Gravity.CENTER
            setMargins(CommonUtil.dpToPx(2f))
            text = "0"
        }
        addView(minuteSeparator)
        styleSeparator(minuteSeparator)

        addView(secondTens)
        addView(secondOnes)
        secondTens.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColor(getViewColor(secondDigitColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(secondTextSize))
            setBackgroundRes(secondBackground)
            gravity = Gravity.CENTER
            text = "0"
        }
        secondOnes.apply {
            setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
            minWidth = digitMinWidth
            setTextColor(getViewColor(secondDigitColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(secondTextSize))
            setBackgroundRes(secondBackground)
            gravity = Gravity.CENTER
            setMargins(CommonUtil.dpToPx(2f))
            text = "0"
        }
    }

    /* place: 1取十位, 2取个位, 其他显示整数 */
    fun setDigit(digitView: TextView, digit: Long, place: Int? = 0) {
        // The last value passed is cached in the view's tag, so an unchanged value skips the text
        // update. The tag holds the whole value, not the shown digit, and a non-Long tag counts as
        // nothing cached.
        val old = digitView.tag as? Long
        if (old == null || old != digit) {
            digitView.tag = digit
            // At or below 0 the view shows 0, and above 99 it shows 9. Otherwise place 1 gives the
            // tens digit and place 2 the ones digit, so 37 shows 3 and 7. Any other place,
            // including null and the default 0, shows the whole number.
            digitView.text = when {
                digit <= 0 -> "0"
                digit > 99 -> "9"
                place == 1 -> ((digit / 10) % 10).toString()
                place == 2 -> (digit % 10).toString()
                else -> digit.toString()
            }
        }
    }

    /**
     * Styles a separator to the digits' height with its own minimum width, color and size, and
     * returns the same view it was given.
     */
    fun styleSeparator(separatorView: TextView): TextView {
        separatorView.setOptionalSize(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight)
        separatorView.minWidth = separatorMinWidth
        separatorView.setTextColor(separatorView.getViewColor(separatorColor))
        separatorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorView.context.resources.getDimension(separatorTextSize))
        separatorView.gravity = Gravity.CENTER
        separatorView.text = " : "
        return separatorView
    }

    /**
     * Cancels any earlier timer and task first, so this instance runs one schedule, which ticks at
     * once and then every 100 ms. TimerTask.run executes on the Timer's thread, so it only posts
     * tickRunnable.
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
     * Stores the end time and draws it immediately. If that time has passed, setText clears
     * running and this returns without scheduling; for example, an end two seconds ago clamps to
     * 0, the listener fires, and no ticks follow.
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
     * Removing tickRunnable drops ticks already posted, so none redraws after the reset. The
     * digits return to 0, but visibility stays as the last tick left it.
     */
    fun stop() {
        running = false
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(tickRunnable)
        setDigit(hourTens, 0)
        setDigit(hourOnes, 0)
        setDigit(minuteTens, 0)
        setDigit(minuteOnes, 0)
        setDigit(secondTens, 0)
        setDigit(secondOnes, 0)
    }

    /**
     * Resumes only a countdown that was running when detached. start() keeps the stored end time,
     * so the display catches up with the time spent detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running && detached) {
            detached = false
            start()
        }
    }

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
        hourOnes.setTypeface(typeface)
        minuteTens.setTypeface(typeface)
        minuteOnes.setTypeface(typeface)
        secondTens.setTypeface(typeface)
        secondOnes.setTypeface(typeface)
        hourSeparator.setTypeface(typeface)
        minuteSeparator.setTypeface(typeface)
    }

    /**
     * Redraws from the current time rather than counting ticks, so late ticks cause no drift.
     */
    fun setText(changeTime: Long) {
        /* 计算时间差 */
        var deltaSec = (changeTime - currentTime()) / 1000
        if (deltaSec < 0) {
            deltaSec = 0
        }

        // For example, 45296 s left gives hour 45296 / 3600 = 12, minute (45296 % 3600) / 60 =
        // 2096 / 60 = 34, and second 45296 % 60 = 56.
        val hour = deltaSec / 3600
        // At 100 hours or more, each digit view is given 99 with the default place, so each shows
        // 99, and visibility is left unchanged.
        if (hour > 99) {
            setDigit(hourTens, 99)
            setDigit(hourOnes, 99)
            setDigit(minuteTens, 99)
            setDigit(minuteOnes, 99)
            setDigit(secondTens, 99)
            setDigit(secondOnes, 99)
        } else {
            // With hours left, the hour pair is shown, and doubleOnly hides the seconds and minute
            // separator so that hours and minutes remain. Under an hour, the hour pair is hidden
            // and minutes and seconds are shown.
            if (hour > 0) {
                show(hourSeparator)
                minuteSeparator.visibility = if (doubleOnly) View.GONE else View.VISIBLE
                secondTens.visibility = if (doubleOnly) View.GONE else View.VISIBLE
                secondOnes.visibility = if (doubleOnly) View.GONE else View.VISIBLE
                show(hourTens)
                show(hourOnes)
                setDigit(hourTens, hour, 1)
                setDigit(hourOnes, hour, 2)
            } else {
                setGone(hourSeparator)
                setGone(hourTens)
                setGone(hourOnes)
                show(minuteSeparator)
                show(secondTens)
                show(secondOnes)
            }
            val minute = (deltaSec % 3600) / 60
            setDigit(minuteTens, minute, 1)
            setDigit(minuteOnes, minute, 2)
            val second = deltaSec % 60
            setDigit(secondTens, second, 1)
            setDigit(secondOnes, second, 2)
        }
        /* 检查结束 */
        if (deltaSec <= 0) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    /**
     * Sets the end time as an offset from now and redraws once. It does not start the timer, so
     * call start() afterwards for a live countdown.
     */
    fun setTimeDiff(timeDiff: Long) {
        timeWhen = currentTime() + timeDiff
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

/*
 * Displays a countdown as hours, minutes and seconds in three boxed TextViews separated by two
 * colon TextViews, with every field capped at 99. The init block reads the XML attributes and then
 * calls buildViews to add and style the five children. A caller sets the end instant with
 * setTimeDiff or setTimeWhen and then calls startTimer. From then on a Timer posts updateTask to
 * the UI thread every 100 ms, and updateTask recomputes the remaining time from endTime through
 * setText and setDigit. When the remaining time reaches zero, setText stops the timer and invokes
 * the listener. Detaching pauses the ticking, and reattaching resumes it while the countdown is
 * still running.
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

/**
 * The layout always holds exactly five children, in the order hour, colon, minute, colon, second.
 */
class CountDownView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hourView = TextView(getContext())
    private val minuteView = TextView(getContext())
    private val secondView = TextView(getContext())
    private val firstColonView = TextView(getContext())
    private val secondColonView = TextView(getContext())
    /**
     * Absolute wall-clock milliseconds on the System.currentTimeMillis scale; the initial 0 lies
     * in the past, so a first tick before an end time is set shows 00:00:00 and fires the
     * listener.
     */
    private var endTime = 0L
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Becomes true in startTimer and false only when setText reaches zero; onAttachedToWindow
     * relies on it to decide whether to restart.
     */
    private var running = false
    private var resumeOnAttach = false
    /**
     * Reads endTime when it runs, not when it is created, so a new end time takes effect at the
     * next tick without restarting; the same instance is passed to removeCallbacks.
     */
    private val updateTask = Runnable { setText(endTime) }

    private var timeOverListener: (() -> Unit)? = null

    /**
     * Declared above the fields that copy it because Kotlin runs property initializers in
     * declaration order; in the layout editor the size comes from a dimension resource instead of
     * dpToPx.
     */
    private val defaultDigitSize = if (isInEditMode) {
        getViewDimension(this, R.dimen.textSize16).toInt()
    } else {
        dpToPx(16)
    }
    private val defaultColonSize = if (isInEditMode) {
        getViewDimension(this, R.dimen.textSize10).toInt()
    } else {
        dpToPx(10)
    }
    private var hourColor = R.color.colorPrimaryTextColor
    private var minuteColor = R.color.colorPrimaryTextColor
    private var secondColor = R.color.colorPrimaryTextColor
    private var hourTextSize = R.dimen.textSize12
    private var minuteTextSize = R.dimen.textSize12
    private var secondTextSize = R.dimen.textSize12
    private var colonColor = R.color.gray_88
    private var colonTextSize = R.dimen.textSize12
    private var hourBackground = R.drawable.bg_countdown
    private var minuteBackground = R.drawable.bg_countdown
    private var secondBackground = R.drawable.bg_countdown
    private var digitMinWidth = defaultDigitSize
    private var colonMinWidth = defaultColonSize
    private var digitHeight = defaultDigitSize
    private var digitWidth = defaultDigitSize

    /**
     * Placed after every property initializer so that attribute values overwrite the defaults
     * rather than being overwritten by them, and so that buildViews sees the final values.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        if (attrs != null) {
            // Indices into R.styleable.CountDownView
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            // Each getter returns the current field value when the attribute is absent, so XML
            // overrides only what it sets.
            hourColor = typedArray.getResourceId(5, hourColor)
            minuteColor = typedArray.getResourceId(6, minuteColor)
            secondColor = typedArray.getResourceId(7, secondColor)
            hourTextSize = typedArray.getResourceId(12, hourTextSize)
            minuteTextSize = typedArray.getResourceId(13, minuteTextSize)
            secondTextSize = typedArray.getResourceId(14, secondTextSize)
            colonColor = typedArray.getResourceId(8, colonColor)
            colonTextSize = typedArray.getResourceId(15, colonTextSize)
            hourBackground = typedArray.getResourceId(1, hourBackground)
            minuteBackground = typedArray.getResourceId(2, minuteBackground)
            secondBackground = typedArray.getResourceId(3, secondBackground)
            digitMinWidth = typedArray.getDimensionPixelSize(22, digitMinWidth)
            colonMinWidth = typedArray.getDimensionPixelSize(18, colonMinWidth)
            digitHeight = typedArray.getDimensionPixelSize(10, digitHeight)
            digitWidth = typedArray.getDimensionPixelSize(17, digitWidth)
            typedArray.recycle()
        }
        buildViews()
    }

    private fun setText(endMillis: Long) {
        // Integer division truncates toward zero: 1999 ms left gives 1 s, and anything under 1000
        // ms gives 0, which ends the countdown at once.
        var diffSeconds = (endMillis - System.currentTimeMillis()) / 1000L
        if (diffSeconds < 0) {
            diffSeconds = 0L
        }

        val hours = diffSeconds / 3600L
        // Example: 3725 s gives 1 h, then 125 / 60 = 2 min and 125 % 60 = 5 s, shown as 01:02:05;
        // from 100 hours on (360000 s), all three boxes show 99.
        if (hours > 99L) {
            setDigit(hourView, 99L)
            setDigit(minuteView, 99L)
            setDigit(secondView, 99L)
        } else {
            setDigit(hourView, hours)
            setDigit(minuteView, (diffSeconds % 3600L) / 60L)
            setDigit(secondView, diffSeconds % 60L)
        }

        // Runs on any call that yields zero, so setTimeWhen with a time already past fires the
        // listener immediately, even with no timer.
        if (diffSeconds <= 0L) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    /**
     * Called once from init; a second call would add TextViews that already have this parent,
     * which ViewGroup rejects with an exception.
     */
    fun buildViews() {
        addView(hourView)
        setOptionalSize(hourView, digitWidth, digitHeight)
        hourView.minWidth = digitMinWidth
        setTextColorRes(hourView, hourColor)
        setTextSizeRes(hourView, hourTextSize)
        setBackgroundRes(hourView, hourBackground)
        hourView.gravity = Gravity.CENTER
        hourView.text = "00"

        addView(firstColonView)
        styleColon(firstColonView)

        addView(minuteView)
        setOptionalSize(minuteView, digitWidth, digitHeight)
        minuteView.minWidth = digitMinWidth
        setTextColorRes(minuteView, minuteColor)
        setTextSizeRes(minuteView, minuteTextSize)
        setBackgroundRes(minuteView, minuteBackground)
        minuteView.gravity = Gravity.CENTER
        minuteView.text = "00"

        addView(secondColonView)
        styleColon(secondColonView)

        addView(secondView)
        setOptionalSize(secondView, digitWidth, digitHeight)
        secondView.minWidth = digitMinWidth
        setTextColorRes(secondView, secondColor)
        setTextSizeRes(secondView, secondTextSize)
        setBackgroundRes(secondView, secondBackground)
        secondView.gravity = Gravity.CENTER
        secondView.text = "00"
    }

    fun setDigit(textView: TextView, value: Long) {
        // The tag caches the last value, so the ten ticks within one second rewrite the text only
        // once; the initial null tag never matches, so the first call always writes.
        if (textView.tag as? Long != value) {
            textView.tag = value
            // Examples: -3 or 0 gives "00", 7 gives "07", 150 gives "99".
            textView.text = when {
                value <= 0L -> "00"
                value < 10L -> "0$value"
                value > 99L -> "99"
                else -> value.toString()
            }
        }
    }

    fun styleColon(textView: TextView): TextView {
        // Uses the digit height so the colons line up with the boxes, while the width wraps the
        // text.
        setOptionalSize(textView, LayoutParams.WRAP_CONTENT, digitHeight)
        textView.minWidth = colonMinWidth
        setTextColorRes(textView, colonColor)
        setTextSizeRes(textView, colonTextSize)
        textView.gravity = Gravity.CENTER
        textView.text = ":"
        return textView
    }

    /**
     * Cancels any earlier timer so only one schedule drives the view; the first run is immediate
     * and the period is 100 ms. The Timer thread only posts, so setText always runs on the UI
     * thread. Set the end time before calling this.
     */
    fun startTimer() {
        running = true
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                post(updateTask)
            }
        }
        timerTask = task
        timer?.schedule(task, 0L, 100L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach does nothing because resumeOnAttach starts false; a countdown that
        // already ended has running false and is not restarted.
        if (running && resumeOnAttach) {
            resumeOnAttach = false
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Set even when not running, which is harmless because onAttachedToWindow also checks
        // running; removeCallbacks drops a tick already posted.
        resumeOnAttach = true
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(updateTask)
    }

    /**
     * The typeface is not stored; it is applied only to the five existing children.
     */
    fun setFont(typeface: Typeface) {
        hourView.typeface = typeface
        minuteView.typeface = typeface
        secondView.typeface = typeface
        firstColonView.typeface = typeface
        secondColonView.typeface = typeface
    }

    /**
     * The delay is relative to now: 90000 gives 00:01:30.
     */
    fun setTimeDiff(diffMillis: Long) {
        endTime = System.currentTimeMillis() + diffMillis
        setText(endTime)
    }

    fun setTimeWhen(endMillis: Long) {
        endTime = endMillis
        setText(endTime)
    }

    fun setTimeOverListener(listener: (() -> Unit)?) {
        timeOverListener = listener
    }
}

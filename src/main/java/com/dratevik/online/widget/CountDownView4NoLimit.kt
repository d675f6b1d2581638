/*
 * Displays a countdown as hours, minutes and seconds in three TextViews separated by colon
 * TextViews, and the hour field is allowed to grow past two digits. The init block reads the XML
 * attributes, and buildViews adds and styles the five children. The caller sets the end instant
 * with setTimeDiff or setTimeWhen and calls startTimer. A Timer then posts updateTask to the UI
 * thread every 100 ms, and each run recomputes the display from endTime through setText and
 * setDigit. At zero, setText halts the timer and calls the listener. stopAndReset halts it early
 * and blanks the fields, and the attach and detach callbacks pause and resume a running countdown.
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

class CountDownView4NoLimit @JvmOverloads constructor(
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
     * Wall-clock milliseconds on the System.currentTimeMillis scale; the initial 0 is in the past,
     * so ticking before an end time is set ends the countdown on the first run.
     */
    private var endTime = 0L
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * True from startTimer until setText reaches zero or stopAndReset runs; attach uses it to
     * decide whether to resume.
     */
    private var running = false
    private var resumeOnAttach = false
    /**
     * Reads endTime when it runs, so a later setTimeWhen applies on the next tick; the same
     * instance is passed to removeCallbacks.
     */
    private val updateTask = Runnable { setText(endTime) }

    private var timeOverListener: (() -> Unit)? = null

    /**
     * Declared before the fields that copy it, because property initializers run in declaration
     * order.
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
     * Placed after all property initializers, so XML values replace the defaults and buildViews
     * uses them.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        if (attrs != null) {
            // Indices into R.styleable.CountDownView
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            // When an attribute is missing, the getter returns the field's current value, which
            // keeps the default.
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
        // Truncating division: 1999 ms left gives 1 s, and under 1000 ms gives 0, which triggers
        // completion.
        var diffSeconds = (endMillis - System.currentTimeMillis()) / 1000L
        if (diffSeconds < 0) {
            diffSeconds = 0L
        }

        // The hour field has no upper clamp. Example: 400000 s gives 111 h, and 400000 % 3600 =
        // 400 gives 6 min and 40 s, shown as 111:06:40.
        setDigit(hourView, diffSeconds / 3600L)
        setDigit(minuteView, (diffSeconds % 3600L) / 60L)
        setDigit(secondView, diffSeconds % 60L)

        // Fires on every call that computes zero, including a setTimeWhen or setTimeDiff whose end
        // has already passed.
        if (diffSeconds <= 0L) {
            timer?.cancel()
            running = false
            timeOverListener?.invoke()
        }
    }

    /**
     * Called once from init; calling it again would re-add children that already have a parent,
     * which ViewGroup rejects.
     */
    fun buildViews() {
        addView(hourView)
        // The width wraps the text, with digitWidth as a minimum and 2 dp of side padding, so a
        // three-digit hour widens its box instead of being cut.
        setOptionalSize(hourView, LayoutParams.WRAP_CONTENT, digitHeight)
        hourView.minWidth = digitWidth
        setTextColorRes(hourView, hourColor)
        setTextSizeRes(hourView, hourTextSize)
        setBackgroundRes(hourView, hourBackground)
        hourView.setPadding(dpToPx(2), 0, dpToPx(2), 0)
        hourView.gravity = Gravity.CENTER
        hourView.text = "00"

        addView(firstColonView)
        styleColon(firstColonView)

        addView(minuteView)
        setOptionalSize(minuteView, LayoutParams.WRAP_CONTENT, digitHeight)
        minuteView.minWidth = digitWidth
        setTextColorRes(minuteView, minuteColor)
        setTextSizeRes(minuteView, minuteTextSize)
        minuteView.setPadding(dpToPx(2), 0, dpToPx(2), 0)
        setBackgroundRes(minuteView, minuteBackground)
        minuteView.gravity = Gravity.CENTER
        minuteView.text = "00"

        addView(secondColonView)
        styleColon(secondColonView)

        addView(secondView)
        setOptionalSize(secondView, LayoutParams.WRAP_CONTENT, digitHeight)
        secondView.minWidth = digitWidth
        setTextColorRes(secondView, secondColor)
        secondView.setPadding(dpToPx(2), 0, dpToPx(2), 0)
        setTextSizeRes(secondView, secondTextSize)
        setBackgroundRes(secondView, secondBackground)
        secondView.gravity = Gravity.CENTER
        secondView.text = "00"
    }

    fun setDigit(textView: TextView, value: Long) {
        // The tag holds the last value shown, so ticks within the same second skip setText; the
        // null tag at start forces the first write.
        if (textView.tag as? Long != value) {
            textView.tag = value
            // Examples: 0 or a negative value gives "00", 4 gives "04", and 123 gives "123".
            textView.text = when {
                value <= 0L -> "00"
                value < 10L -> "0$value"
                else -> value.toString()
            }
        }
    }

    fun styleColon(textView: TextView): TextView {
        // The colon gets the digit height so it centers against the boxes, and colonMinWidth sets
        // its minimum width.
        setOptionalSize(textView, LayoutParams.WRAP_CONTENT, digitHeight)
        textView.minWidth = colonMinWidth
        setTextColorRes(textView, colonColor)
        setTextSizeRes(textView, colonTextSize)
        textView.gravity = Gravity.CENTER
        textView.text = ":"
        return textView
    }

    /**
     * Replaces any earlier timer so only one schedule posts updates; the first run is immediate,
     * then every 100 ms, with the work posted to the UI thread.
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

    /**
     * running becomes false, so a later attach does not resume. Callbacks are removed before the
     * zeros are written so a queued tick cannot repaint the old time. endTime is kept, so
     * startTimer alone would resume toward it.
     */
    fun stopAndReset() {
        running = false
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(updateTask)
        setDigit(hourView, 0L)
        setDigit(minuteView, 0L)
        setDigit(secondView, 0L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only after a detach and only while a countdown is still in progress.
        if (running && resumeOnAttach) {
            resumeOnAttach = false
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Set unconditionally, which is harmless because attach also requires running;
        // removeCallbacks discards a tick already queued.
        resumeOnAttach = true
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(updateTask)
    }

    /**
     * Applied to the existing children only, and not remembered.
     */
    fun setFont(typeface: Typeface) {
        hourView.typeface = typeface
        minuteView.typeface = typeface
        secondView.typeface = typeface
        firstColonView.typeface = typeface
        secondColonView.typeface = typeface
    }

    /**
     * The duration is relative to the current time: 3600000 shows 01:00:00.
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

/*
 * Shows a live countdown as a horizontal row of minutes, colon and seconds text cells, counting
 * toward a stored absolute target time. start() schedules a java.util.Timer every 100 ms. Each
 * timer tick posts one shared Runnable to the UI thread, and that Runnable recomputes the
 * remaining seconds from the wall clock. Cells are only rewritten when their value changes. When
 * the remaining time reaches zero, the timer is cancelled and the listener fires. Detaching stops
 * the ticking, and reattaching resumes it only if a countdown was running when the view was
 * detached.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.dimen
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.textSize
import java.util.Timer
import java.util.TimerTask

class CountDownView2
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    // Replaced on every start, and cancelled and nulled by pause, stop and detach, so at most one
    // timer posts ticks at a time.
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    // Absolute epoch milliseconds of the end, read on every tick, so calling setTimeWhen or
    // setTimeDiff while running retargets the countdown.
    private var timeStampTarget = 0L
    // True from start until pause, stop or expiry; onAttachedToWindow reads it together with
    // hasDetachedFromWindow to decide whether to restart.
    private var countDownStarted = false
    private var hasDetachedFromWindow = false
    private var onTimeOverListener: (() -> Unit)? = null

    private val txtHour = TextView(context)
    private val txtMin = TextView(context)
    private val txtSec = TextView(context)
    private val txtSplit = TextView(context)
    private val txtSplit2 = TextView(context)
    // Kept as one instance so that removeCallbacks can drop ticks that are already posted but have
    // not run yet.
    private val runnable = Runnable { setText(timeStampTarget) }

    // Default cell sizes in pixels; in edit mode they are read from dimen resources instead of
    // 16.dp and 10.dp.
    private val pt16 = if (isInEditMode) dimen(R.dimen.chat_textSize15).toInt() else 16.dp
    private val pt10 = if (isInEditMode) dimen(R.dimen.chat_textSize9).toInt() else 10.dp

    // These colour, size and background fields hold resource ids, not resolved values; they are
    // passed to the textColor, textSize and background helpers in initText.
    private var colorHour = R.color.chat_textBlue
    private var colorMin = R.color.chat_textBlue
    private var colorSec = R.color.chat_textBlue
    private var sizeHour = R.dimen.chat_textSize11
    private var sizeMin = R.dimen.chat_textSize11
    private var sizeSec = R.dimen.chat_textSize11
    private var colorSplit = R.color.chat_textGray2
    private var sizeSplit = R.dimen.chat_textSize11
    private var bgHour = R.color.transparent
    private var bgMin = R.color.transparent
    private var bgSec = R.color.transparent
    // Pixel sizes, unlike the resource-id fields above.
    private var widthTime = pt16
    private var widthSplit = pt10
    private var mHeight = pt16

    init {
        attrs?.let {
            // Each attribute that is absent keeps the field's default; the three dimensions fall
            // back to pt16 and pt10.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            colorHour = array.getResourceId(R.styleable.CountDownView_colorHour, colorHour)
            colorMin = array.getResourceId(R.styleable.CountDownView_colorMinute, colorMin)
            colorSec = array.getResourceId(R.styleable.CountDownView_colorSecond, colorSec)
            sizeHour = array.getResourceId(R.styleable.CountDownView_sizeHour, sizeHour)
            sizeMin = array.getResourceId(R.styleable.CountDownView_sizeMinute, sizeMin)
            sizeSec = array.getResourceId(R.styleable.CountDownView_sizeSecond, sizeSec)
            colorSplit = array.getResourceId(R.styleable.CountDownView_colorSplit, colorSplit)
            sizeSplit = array.getResourceId(R.styleable.CountDownView_sizeSplit, sizeSplit)
            bgHour = array.getResourceId(R.styleable.CountDownView_bgHour, bgHour)
            bgMin = array.getResourceId(R.styleable.CountDownView_bgMinute, bgMin)
            bgSec = array.getResourceId(R.styleable.CountDownView_bgSecond, bgSec)
            widthTime = array.getDimensionPixelSize(R.styleable.CountDownView_widthTime, pt16)
            widthSplit = array.getDimensionPixelSize(R.styleable.CountDownView_widthSplit, pt10)
            mHeight = array.getDimensionPixelSize(R.styleable.CountDownView_heightAll, pt16)
            array.recycle()
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Runs after the attributes are read, so the cells are built with the styled values.
        initText()
    }

    private fun initText() {
        // In edit mode no child cells are added, so the preview stays empty.
        if (isInEditMode) {
            return
        }
        // Children are added in the order minutes, colon, seconds; both number cells start at
        // "00".
        addView(txtMin)
        txtMin.also {
            it.size(
                WRAP_CONTENT,
                mHeight
            )
            it.minWidth = widthTime
            it.textColor(colorMin)
            it.textSize(sizeMin)
            it.background(bgMin)
            it.gravity = Gravity.CENTER
            it.text = "00"
        }
        addView(txtSplit2)
        split(txtSplit2)
        addView(txtSec)
        txtSec.also {
            it.size(
                WRAP_CONTENT,
                mHeight
            )
            it.minWidth = widthTime
            it.textColor(colorSec)
            it.textSize(sizeSec)
            it.background(bgSec)
            it.gravity = Gravity.CENTER
            it.text = "00"
        }
    }

    // The last value shown is cached in the tag as a Long, so repeated ticks with the same number
    // skip the text update. Values 0 or below show "00", 7 shows "07", and 150 is clamped to "99".
    private fun setNumber(tv: TextView, number: Long) {
        val last = tv.tag as? Long
        if (last == null || last != number) {
            tv.tag = number
            tv.text = if (number <= 0) "00" else if (number < 10) "0$number" else if (number > 99) 99L.toString() else number.toString()
        }
    }

    private fun setText(timeStamp: Long) {
        // Whole seconds left, truncated and never negative. For example, a target 125,400 ms ahead
        // gives 125, so minutes are 125 % 3600 / 60 = 2 and seconds are 125 % 60 = 5.
        val time = ((timeStamp - System.currentTimeMillis()) / 1000).coerceAtLeast(0L)
        val hour = time / 3600
        // At 100 hours or more (360,000 s), every cell is pinned to 99.
        if (hour > 99) {
            setNumber(txtHour, 99L)
            setNumber(txtMin, 99L)
            setNumber(txtSec, 99L)
        } else {
            setNumber(txtHour, hour)
            setNumber(txtMin, time % 3600 / 60)
            setNumber(txtSec, time % 60)
        }
        // Also reached from setTimeWhen or setTimeDiff with a past time, so the listener can fire
        // without start ever being called; clearing countDownStarted keeps reattachment from
        // restarting.
        if (time <= 0) {
            timer?.cancel()
            countDownStarted = false
            onTimeOverListener?.invoke()
        }
    }

    // Styles a colon cell with the split width, colour and size; unlike the number cells, it gets
    // no background.
    private fun split(view: TextView): TextView {
        view.also {
            it.size(
                WRAP_CONTENT,
                mHeight
            )
            it.minWidth = widthSplit
            it.textColor(colorSplit)
            it.textSize(sizeSplit)
            it.gravity = Gravity.CENTER
            it.text = ":"
        }
        return view
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detached flag keeps the first attach from starting anything; start() resumes toward
        // the existing target without re-rendering first.
        if (countDownStarted && hasDetachedFromWindow) {
            hasDetachedFromWindow = false
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // countDownStarted is left as it was, so a running countdown is resumed on the next
        // attach.
        hasDetachedFromWindow = true
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(runnable)
    }

    // Stops ticking but keeps the target and the digits on screen. Because the target is absolute,
    // time that passes while paused still counts when start() resumes.
    fun pause() {
        countDownStarted = false
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(runnable)
    }

    // Applies to all five cells, including the ones that are never added to the layout.
    fun setFont(typeface: Typeface) {
        txtHour.typeface = typeface
        txtMin.typeface = typeface
        txtSec.typeface = typeface
        txtSplit.typeface = typeface
        txtSplit2.typeface = typeface
    }

    // diff is in milliseconds from now; this only renders the value once and does not start
    // ticking.
    fun setTimeDiff(diff: Long) {
        timeStampTarget = diff + System.currentTimeMillis()
        setText(timeStampTarget)
    }

    fun setTimeWhen(timeStamp: Long) {
        timeStampTarget = timeStamp
        setText(timeStampTarget)
    }

    // Sets the target and renders immediately, then replaces any earlier timer. TimerTask runs on
    // the Timer's own thread, so each tick posts to the UI thread; the first tick runs right away
    // and then every 100 ms.
    fun start(timeStamp: Long) {
        setTimeWhen(timeStamp)
        countDownStarted = true

        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                post(runnable)
            }
        }
        timerTask = task
        timer?.schedule(task, 0, 100)
    }

    // Also writes 0 into each cell's tag cache, so the next non-zero value is drawn.
    fun stop() {
        countDownStarted = false
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
        removeCallbacks(runnable)

        setNumber(txtHour, 0L)
        setNumber(txtMin, 0L)
        setNumber(txtSec, 0L)
    }

    // Resumes toward the current target; the first tick, with zero delay, does the rendering.
    fun start() {
        countDownStarted = true
        timer?.cancel()
        timerTask?.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                post(runnable)
            }
        }
        timerTask = task
        timer?.schedule(task, 0, 100)
    }

    // Called on the UI thread from setText every time the remaining time is found to be zero.
    fun setTimeOverListener(onTimeOverListener: (() -> Unit)?) {
        this.onTimeOverListener = onTimeOverListener
    }
}

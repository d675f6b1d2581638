/*
 * Makes a view fire a callback repeatedly while it is held, passing a step value that grows the
 * longer the press lasts. Each function builds a self-reposting Runnable that counts ticks and
 * raises speedCount. It keeps reposting only while the view is enabled, pressed and attached, and
 * resets its counters otherwise. The first function starts on the system long click; the second
 * drives the pressed state itself from raw touch events and also handles quick taps and release.
 */
package com.dratevik.online.utils.extra

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.orhanobut.logger.Logger

fun View.setOnLongTouchEvent(listener: (index: Int) -> Unit) {
    val view = this

    open class LongClickRunnable : Runnable {
        var count = 0
        var speedCount = 1
        override fun run() {
            // Once any condition fails, the chain stops reposting and the counters reset, so the
            // next long press starts again at step 1.
            if ((view.isEnabled) && (view.isPressed) && (view.isAttachedToWindow)){
                count += 1
                // With 500 ms ticks, the step rises at ticks 10 and 20: ticks 1-9 pass 1, ticks
                // 10-19 pass 2, and tick 20 onward passes 3.
                if (count == 10 || count == 20){
                    speedCount += 1
                }
                listener.invoke(speedCount)
                view.handler?.postDelayed(this,500L)
            }else{
                count = 0
                speedCount = 1
            }
        }
    }

    val longClickRunnable = LongClickRunnable()

    view.setOnLongClickListener {

        // Returns true, consuming the long click, only when the view has a handler to post to.
        view.handler?.post(longClickRunnable) ?: false
    }

    // The detach listener is registered only when the view is already attached; otherwise the
    // runnable is just reset and removed.
    if (ViewCompat.isAttachedToWindow(view)) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                longClickRunnable.count = 0
                longClickRunnable.speedCount = 1
                Logger.d("detach")
                view.handler?.removeCallbacks(longClickRunnable)
            }

        })
    } else {
        longClickRunnable.count = 0
        longClickRunnable.speedCount = 1
        Logger.d("detach")
        view.handler?.removeCallbacks(longClickRunnable)
    }
}



/**
 *   listener 防手抖
 *   onRelease 抬起或取消触摸之后的操作
 * */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnLongTouchListener(
    onRelease: (() -> Unit)?,
    listener: (index: Int) -> Unit,
) {

    val view = this

    open class ClickRunnable : Runnable {

        var count = 0
        var speedCount = 1
        override fun run() {
            if (view.isEnabled && view.isPressed && view.isAttachedToWindow) {

                count += 1
                // With a 100 ms period, the step reaches 2 at tick 20, about two seconds in, and 3
                // at tick 40.
                if (count == 20 || count == 40) {
                    speedCount += 1
                }

                listener.invoke(speedCount)

                view.handler?.postDelayed(this, 100L)
            } else {
                count = 0
                speedCount = 1
            }
        }
    }

    var lastClickTime : Long = 0

    val delay = 100L

    val clickRunnable = ClickRunnable()

    // Returning true consumes every event, so the view's own pressed handling does not run;
    // isPressed is set here and read by the runnable.
    view.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    if (!view.isPressed) {
                        lastClickTime = System.currentTimeMillis()
                        view.postDelayed(clickRunnable, delay)
                        view.isPressed = true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    clickRunnable.count = 0
                    clickRunnable.speedCount = 1
                    view.isPressed = false
                    Logger.d("detach")
                    view.handler?.removeCallbacks(clickRunnable)
                    val clickDuration = System.currentTimeMillis() - lastClickTime
                    // A release under 100 ms removes the runnable before its first tick, so the
                    // listener is called once here with step 1 after the reset.
                    if (clickDuration < delay) {
                        listener(clickRunnable.speedCount)
                    }
                    onRelease?.invoke()
                }
                else -> {}
            }
            return true
        }
    })


    if (ViewCompat.isAttachedToWindow(view)) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                clickRunnable.count = 0
                clickRunnable.speedCount = 1
                Logger.d("detach")
                view.removeCallbacks(clickRunnable)
            }

        })
    } else {
        clickRunnable.count = 0
        clickRunnable.speedCount = 1
        Logger.d("detach")
        view.removeCallbacks(clickRunnable)
    }
}

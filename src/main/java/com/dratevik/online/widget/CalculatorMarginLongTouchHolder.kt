/*
 * Turns press-and-hold on two views into repeated add and subtract callbacks. A touch down on
 * either view calls Add or Less once and starts a worker thread. While the shared looping flag is
 * set, that thread posts a message every 100 ms to a Handler, which calls VolumesAdd or
 * VolumesLess. Lifting or cancelling the touch clears the flag and calls Cancel. When the activity
 * is destroyed, the flag is cleared, both threads are interrupted, the job is cancelled and
 * pending messages are dropped.
 */
package com.dratevik.online.widget

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View

import com.dratevik.online.base.activity.BaseActivity
import com.lib.framework.extra.value.addDestroyCallback
import com.orhanobut.logger.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

@SuppressLint("ClickableViewAccessibility")
class CalculatorMarginLongTouchHolder(activity: BaseActivity?, addView: View?, lessView: View?, private val mCallBack: CallBack) : CoroutineScope {


    private val job: CompletableJob = SupervisorJob()

    private var looping = false
    private var volumesAddThread: VolumesAddThread? = null
    private var volumesLessThread: VolumesLessThread? = null

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    mCallBack.VolumesAdd()
                }
                2 -> {
                    mCallBack.VolumesLess()
                }
            }
        }
    }


    init {
        // Interrupting wakes a thread from sleep; the exception is logged, and the loop then exits
        // because looping is already false.
        activity?.lifecycle.addDestroyCallback {
            looping = false
            volumesAddThread?.interrupt()
            volumesLessThread?.interrupt()
            job.cancel()
            handler.removeCallbacksAndMessages(null)
        }
        // Returning true consumes every event, so this listener receives the full down, move and
        // up sequence and the view's own click handling does not run.
        addView?.setOnTouchListener { _, motionEvent ->
            handleFeeAction("VolumesAdd", motionEvent.action)
            true
        }
        lessView?.setOnTouchListener { _, motionEvent ->
            handleFeeAction("VolumesLess", motionEvent.action)
            true
        }
    }


    /**
     * For each view, a down starts a new thread, an up or cancel stops it, and a move only re-arms
     * the flag if a thread exists. Both views share looping, so releasing one also stops the
     * other's thread.
     */
    private fun handleFeeAction(fromThread: String, state: Int) {
        if (fromThread == "VolumesAdd") {
            when (state) {
                MotionEvent.ACTION_DOWN -> {
                    volumesAddThread = VolumesAddThread()
                    looping = true
                    volumesAddThread?.start()
                    mCallBack.Add()
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (volumesAddThread != null) {
                        looping = false
                        mCallBack.Cancel()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (volumesAddThread != null) {
                        looping = true
                    }
                }
            }
        } else if (fromThread == "VolumesLess") {
            when (state) {
                MotionEvent.ACTION_DOWN -> {
                    volumesLessThread = VolumesLessThread()
                    looping = true
                    volumesLessThread?.start()
                    mCallBack.Less()
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (volumesLessThread != null) {
                        looping = false
                        mCallBack.Cancel()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (volumesLessThread != null) {
                        looping = true
                    }
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    interface CallBack {
        fun VolumesAdd()
        fun VolumesLess()
        fun Add()
        fun Less()
        fun Cancel()
    }


    inner class VolumesAddThread : Thread() {
        override fun run() {
            // A new touch down replaces the field, so the older thread no longer matches and ends.
            // Holding for about one second yields one Add and roughly ten VolumesAdd calls.
            while (looping && volumesAddThread === this) {
                try {
                    sleep(100)
                    handler.sendEmptyMessage(1)
                } catch (e: Exception) {
                    Logger.e("Exception:$e")
                }
                super.run()
            }
        }
    }

    inner class VolumesLessThread : Thread() {
        override fun run() {
            while (looping && volumesLessThread === this) {
                try {
                    sleep(100)
                    handler.sendEmptyMessage(2)
                } catch (e: Exception) {
                    Logger.e("Exception:$e")
                }
                super.run()
            }
        }
    }
}

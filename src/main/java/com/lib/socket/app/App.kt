/*
 * Tracks whether the app is in the foreground and drives socket reconnects and disconnects from
 * lifecycle events. init stores the Application and registers activity callbacks: when an activity
 * annotated with SocketRequest resumes, it marks the app foreground and asks SocketEventHelper to
 * reconnect. init then attaches a process-lifecycle observer. When the process stops and no
 * foreground process is found, the observer schedules a disconnect 30 seconds later and records
 * wall and monotonic timestamps. The next resume cancels that pending disconnect and compares the
 * two clocks to detect a change of system time. init must run before application or app is read,
 * since app is lateinit.
 */
package com.lib.socket.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.lib.socket.SocketEventHelper
import com.lib.socket.ext.FunctionsTime
import com.lib.socket.ext.hasAnnotation
import com.lib.socket.ext.minutesToMillis
import com.lib.socket.ext.secondsToMillis
import com.lib.socket.interf.SocketRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object App {
    /**
     * Returns the object itself so Java callers can reach it as a static.
     */
    @JvmStatic val instance get() = this
    /**
     * Set true only when a SocketRequest-annotated activity resumes, and false only when a process
     * stop finds no foreground process.
     */
    private var foreground = false

    fun isForeground() = foreground

    val application: Application get() = app
    lateinit var app: Application
        private set
    private lateinit var obs: LifecycleEventObserver
    fun init(app: Application) {
        this.app = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Only annotated activities mark the app foreground and trigger a reconnect;
                // resuming any other activity leaves the flag unchanged.
                if (activity.hasAnnotation(SocketRequest::class.java)) {
                    foreground = true
                    SocketEventHelper.checkAndReconnect(needReconnect = true)
                }
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        initAppLifecycle(app)
    }

    fun initAppLifecycle(application: Application) {
        // These locals are captured by the observer and persist across events, holding the clock
        // readings from the last counted stop or resume.
        var lastWallTime: Long = System.currentTimeMillis()
        var lastNanoTime: Long = System.nanoTime()
        // Skips the clock comparison on the first resume, whose baseline is only the moment
        // initAppLifecycle ran.
        var firstResume = true

        obs = object : LifecycleEventObserver {
            // Holds the scheduled disconnect so that a later stop or a resume can cancel it.
            var pendingJob: Job? = null

            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                        // If the process lookup throws, the flag stays false and the stop is
                        // treated as going to the background.
                        var hasForegroundProcess = false
                        try {
                            val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            for (appProcess in activityManager.runningAppProcesses) {
                                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    hasForegroundProcess = true
                                    break
                                }
                            }
                        } catch (e: Exception) { }

                        if (!hasForegroundProcess) {
                            // Cancelling the earlier timer keeps only one disconnect pending and
                            // restarts the 30-second window from this stop.
                            pendingJob?.cancel()
                            // Disconnect once the app has stayed in the background for a while
                            pendingJob = GlobalScope.launch {
                                delay(30.secondsToMillis)
                                SocketEventHelper.disconnect()
                            }

                            foreground = false
                            // The baseline is refreshed only when the stop counts as
                            // backgrounding.
                            lastWallTime = System.currentTimeMillis()
                            lastNanoTime = System.nanoTime()
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        pendingJob?.cancel()
                        pendingJob = null

                        if (firstResume) {
                            firstResume = false
                        } else {
                            val wallDelta: Long = System.currentTimeMillis() - lastWallTime
                            // Converts nanoseconds to milliseconds so both deltas compare in the
                            // same unit. For example, a background stay of 60 s on the monotonic
                            // clock with the wall clock moved 10 minutes ahead gives 660000 −
                            // 60000 = 600000, above the five-minute limit, so the clock is reset.
                            // A backward change gives a negative difference and never triggers.
                            val nanoDelta: Long = (System.nanoTime() - lastNanoTime) / 1_000_000L

                            // Wall clock moved further than the monotonic clock: system time was changed
                            if (wallDelta - nanoDelta > 5.minutesToMillis) {
                                FunctionsTime.resetClock()
                            }

                            // Rebasing after each later resume makes the next comparison measure
                            // only the next interval.
                            lastWallTime = System.currentTimeMillis()
                            lastNanoTime = System.nanoTime()
                        }
                    }
                    else -> { }
                }
            }
        }

        // Lifecycle needs addObserver on the main thread. A new observer is replayed the events up
        // to the current state, so an already resumed process delivers ON_RESUME at once, and
        // firstResume absorbs it.
        GlobalScope.launch(Dispatchers.Main){
            ProcessLifecycleOwner
                .get()
                .lifecycle
                .addObserver(obs)
        }
    }
}

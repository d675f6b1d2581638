/*
 * Tracks open activities through weak references, so a destroyed activity that never removed
 * itself isn't kept alive here.
 */
package com.lib.turms.ui.util

import android.app.Activity
import java.lang.ref.WeakReference

/** The library's open activities, the newest last (BaseActivity adds and removes itself). */
object AppManager {
    private val activities = ArrayList<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    fun removeActivity(activity: Activity) {
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
    }

    /**
     * Skips cleared entries from the end and returns the newest activity still alive.
     */
    fun currentActivity(): Activity? =
        synchronized(activities) { activities.lastOrNull { it.get() != null }?.get() }
}

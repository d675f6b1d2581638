package com.ellenor.ui.util

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The wallet screens that are open, oldest first (written from its callers): BaseActivity adds and removes
 * itself; the close buttons finish them all, leaving the host app's own screens.
 */
internal object AppManager {
    private val activities = ArrayList<WeakReference<Activity>>()

    @Synchronized
    fun addActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    @Synchronized
    fun currentActivity(): Activity? = activities.lastOrNull { it.get() != null }?.get()

    @Synchronized
    fun finishAll() {
        activities.mapNotNull { it.get() }.forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}

package com.dratevik.online.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions and hands the answer to the listener of that request code; BaseActivity passes
 * every permission result through handleResult. Written from its callers (the file was missing).
 */
object PermissionUtils {

    interface OnPermissionListener {
        fun onPermissionGranted()

        fun onPermissionDenied() {}
    }

    private val listeners = HashMap<Int, OnPermissionListener>()

    /** Already granted: the listener hears it at once; otherwise the system asks and handleResult answers. */
    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>, listener: OnPermissionListener) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted()
            return
        }
        listeners[requestCode] = listener
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val listener = listeners.remove(requestCode) ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted()
        } else {
            listener.onPermissionDenied()
        }
    }
}

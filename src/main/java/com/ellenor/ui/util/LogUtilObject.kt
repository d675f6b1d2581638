package com.ellenor.ui.util

import android.util.Log

/** The wallet UI's log (written from its callers: LogUtil.kt's properties, BaseDialog). */
internal object LogUtil {
    private const val TAG = "ElleNorUI"

    fun v(msg: String) { Log.v(TAG, msg) }

    fun w(msg: String) { Log.w(TAG, msg) }

    fun e(msg: String) { Log.e(TAG, msg) }

    fun e(e: Throwable) { Log.e(TAG, e.toString(), e) }

    fun wtf(msg: String) { Log.println(Log.ASSERT, TAG, msg) }

    fun wtf(e: Throwable) { Log.println(Log.ASSERT, TAG, Log.getStackTraceString(e)) }
}

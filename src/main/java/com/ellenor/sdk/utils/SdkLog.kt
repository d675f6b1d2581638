package com.ellenor.sdk.utils

import android.util.Log
import com.ellenor.sdk.ElleNor

/**
 * The SDK's log (written from its callers: LogUtil.kt, AESUtil, RetrofitManager, ElleNorRequest).
 * Lines are written only in the SDK's test build, as with the OkHttp logger in RetrofitManager.
 */
internal object LogUtil {
    private const val TAG = "ElleNor"

    fun v(msg: String) { if (ElleNor.isTest) Log.v(TAG, msg) }

    fun w(msg: String) { if (ElleNor.isTest) Log.w(TAG, msg) }

    fun d(tag: String, msg: String) { if (ElleNor.isTest) Log.d(tag, msg) }

    fun e(msg: String) { if (ElleNor.isTest) Log.e(TAG, msg) }

    fun e(e: Throwable) { if (ElleNor.isTest) Log.e(TAG, e.toString(), e) }

    fun wtf(msg: String) { if (ElleNor.isTest) Log.println(Log.ASSERT, TAG, msg) }

    fun wtf(e: Throwable) { if (ElleNor.isTest) Log.println(Log.ASSERT, TAG, Log.getStackTraceString(e)) }
}

internal fun getLogWTF(msg: Any?) {
    if (msg is Throwable) LogUtil.wtf(msg) else LogUtil.wtf(msg.toString())
}

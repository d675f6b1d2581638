/*
 * Vibrates the device through the application's Vibrator service, for 200 ms by default. It does
 * nothing when the service is unavailable, and it logs exceptions instead of throwing them.
 */
package com.dratevik.online.utils

import android.content.Context
import android.os.Vibrator
import android.util.Log

import com.dratevik.online.app.MyApplication

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object VibrateUtil {

    @JvmStatic
    @JvmOverloads
    fun vibrateFor(l: Long = 200) {
        val vibrator = MyApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator != null) {
            try {
                // The argument is the duration in milliseconds.
                vibrator.vibrate(l)
            } catch (e: Exception) {
                Log.e("VibrateUtil", "vibrate: $e")
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun vibrateDefault() {
        vibrateFor()
    }
}

/*
 * Wraps android.util.Log in one object whose methods all check isTest before logging.
 * Single-argument overloads turn the message into a string and pass it to the two-argument
 * overloads with the fixed tag, and those call Log. Most single-argument overloads drop a null
 * message. The Throwable overloads add the throwable's toString(), not its stack trace, after a
 * newline.
 */
package com.lib.turms.main.util

import android.util.Log

object LogUtil {
    /**
     * Tag for every overload that takes no tag argument.
     */
    private val TAG = "Turms"

    @JvmStatic
    fun v(msg: Any?) {
        if (msg == null) {
            return
        }
        if (isTest) {
            v(TAG, msg.toString())
        }
    }

    @JvmStatic
    fun e(msg: Any?) {
        if (msg == null) {
            return
        }
        if (isTest) {
            e(TAG, msg.toString())
        }
    }

    @JvmStatic
    fun d(msg: Any?) {
        if (msg == null) {
            return
        }
        if (isTest) {
            d(TAG, msg.toString())
        }
    }

    @JvmStatic
    fun w(msg: Any) {
        if (isTest) {
            w(TAG, msg.toString())
        }
    }

    /**
     * Writes the stack trace to standard error with printStackTrace, not through Log. A Throwable
     * that is not an Exception picks e(msg: Any?) instead and logs only its string form.
     */
    @JvmStatic
    fun e(e: Exception?) {
        if (e == null) {
            return
        }
        if (isTest) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun v(tag: String, msg: String) {
        if (isTest) {
            Log.v(tag, msg)
        }
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isTest) {
            Log.i(tag, msg)
        }
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (isTest) {
            Log.d(tag, msg)
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (isTest) {
            Log.e(tag, msg)
        }
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (isTest) {
            Log.w(tag, msg)
        }
    }

    /**
     * This overload has no null check, so a null msg becomes the string "null" and is still logged
     * at ASSERT priority.
     */
    @JvmStatic
    fun wtf(msg: Any?) {
        if (isTest) {
            wtf(TAG, msg.toString())
        }
    }

    @JvmStatic
    fun wtf(tag: String, msg: String) {
        if (isTest) {
            Log.println(Log.ASSERT, tag, msg)
        }
    }

    @JvmStatic
    fun d(tag: String, msg: String, e: Throwable) {
        if (isTest) {
            d(tag, msg + "\n" + e)
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String, e: Throwable) {
        if (isTest) {
            e(tag, msg + "\n" + e)
        }
    }

    @JvmStatic
    fun w(tag: String, msg: String, e: Throwable) {
        if (isTest) {
            w(tag, msg + "\n" + e)
        }
    }

    @JvmStatic
    fun i(tag: String, msg: String, e: Throwable) {
        if (isTest) {
            i(tag, msg + "\n" + e)
        }
    }

    /**
     * Builds one text block and logs it once. For mapOf("a" to "1", "b" to "2") it logs " \r\na :
     * 1\r\nb : 2\r\n". An empty map still logs the leading " \r\n".
     */
    @JvmStatic
    fun e(map: Map<String, String>) {
        if (!isTest) {
            return
        }
        var s = " \r\n"
        for ((key, value) in map) {
            s += key + " : " + value + "\r\n"
        }
        e(TAG, s)
    }

    /**
     * The getter returns true, so every call in this object reaches Log or printStackTrace.
     */
    val isTest: Boolean
        get() = true
}

/*
 * Shows toasts and tries to keep only one of this object's toasts on screen. Each show call first
 * cancels the toast it last showed, if that toast is still reachable. It then builds a new toast
 * through a replaceable builder function, keeps only a weak reference to it and shows it. Builders
 * can be swapped for every call through the two var properties, or for one call through the
 * optional parameter.
 */
package com.dratevik.online.utils

import android.annotation.SuppressLint
import android.widget.Toast
import com.dratevik.online.app.MyApplication
import java.lang.ref.WeakReference

/**
 *
 *  @description : 吐司工具
 */
object ToastUtil {
    /**
     * Default string builder: creates the toast with no text on the application context, then sets
     * the message through setText.
     */
    @SuppressLint("ShowToast")
    var toastBuilder: (message: String, duration: Int) -> Toast =
        { content, toastType ->
            Toast.makeText(MyApplication.getContext(), null, toastType).also {
                it?.setText(content)
            }
        }

    /**
     * Same as the string builder, but setText receives a string resource id instead of text.
     */
    @SuppressLint("ShowToast")
    var resToastBuilder: (resId: Int, duration: Int) -> Toast =
        { content, toastType ->
            Toast.makeText(MyApplication.getContext(), null, toastType).also {
                it?.setText(content)
            }
        }

    /**
     * Held weakly so a finished toast can be collected; once it has been, cancelToast does
     * nothing.
     */
    var lastToast: WeakReference<Toast>? = null

    @JvmStatic
    @JvmOverloads
    fun showToastWith(
        message: String,
        toastBuilder: (String, Int) -> Toast = ToastUtil.toastBuilder
    ) {
        // Cancelling before building stops toasts from earlier calls from queuing up behind this
        // one; plain messages then use the long duration.
        cancelToast()
        val toast = toastBuilder.invoke(message, Toast.LENGTH_LONG)
        lastToast = WeakReference(toast)
        toast.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showResToastWith(
        content: Int,
        toastBuilder: (resId: Int, duration: Int) -> Toast = ToastUtil.resToastBuilder
    ) {
        // -1 means "no resource": the method returns before cancelling, so any toast already
        // showing stays.
        if (content == -1) {
            return
        }
        cancelToast()
        val toast = toastBuilder.invoke(content, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showNonEmptyToastWith(
        message: String,
        toastBuilder: (String, Int) -> Toast = ToastUtil.toastBuilder
    ) {
        // An empty message returns before cancelling, so a toast already on screen is left alone;
        // otherwise a short toast is shown.
        if (message.isEmpty()) {
            return
        }
        cancelToast()
        val toast = toastBuilder.invoke(message, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
    }


    @JvmStatic
    fun cancelToast() {
        lastToast?.get()?.cancel()
    }

    // The names other files use for the three entry points above (a null message shows nothing).
    @JvmStatic
    fun showToast(message: String?) = message?.let { showToastWith(it) }

    @JvmStatic
    fun showNonEmptyToast(message: String?) = message?.let { showNonEmptyToastWith(it) }

    @JvmStatic
    fun showResToast(content: Int) = showResToastWith(content)
}

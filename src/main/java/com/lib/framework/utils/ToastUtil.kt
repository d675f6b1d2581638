/*
 * Shows one short toast at a time. Each show first cancels the toast before it, found through a
 * weak reference. The builders are replaceable vars that are used as default arguments.
 */
package com.lib.framework.utils

import android.annotation.SuppressLint
import android.widget.Toast
import com.lib.framework.Ext
import java.lang.ref.WeakReference

object ToastUtil {

    /**
     * Show a Toast of a given message
     */
    fun showToast(message: String, toastBuilder: (String, Int) -> Toast = this@ToastUtil.toastBuilder) {
        // Empty messages are ignored and leave any toast already on screen untouched.
        if (message.isEmpty()) return

        cancelPrevious()
        val toast = toastBuilder.invoke(message, Toast.LENGTH_SHORT)
        // Held weakly, so once the toast has been collected, cancelPrevious does nothing.
        lastToast = WeakReference(toast)
        toast.show()
    }

    /**
     * Show a Toast of a given message res
     */
    fun showResToast(messageRes: Int, toastBuilder: (Int, Int) -> Toast = this@ToastUtil.resToastBuilder) {
        // -1 is the sentinel for no resource and shows nothing.
        if (messageRes == -1) return

        cancelPrevious()
        val toast = toastBuilder.invoke(messageRes, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
    }

    fun cancelPrevious() {
        lastToast?.get()?.cancel()
    }

    /**
     * The toast is built with null text and then filled in with setText.
     */
    @SuppressLint("ShowToast")
    var toastBuilder = { message: String, duration: Int ->
        Toast.makeText(Ext.getContext(), null, duration).apply { setText(message) }
    }

    @SuppressLint("ShowToast")
    var resToastBuilder = { messageRes: Int, duration: Int ->
        Toast.makeText(Ext.getContext(), null, duration).apply { setText(messageRes) }
    }

    private var lastToast: WeakReference<Toast>? = null
}

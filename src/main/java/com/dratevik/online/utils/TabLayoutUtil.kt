/*
 * Groups the callback interfaces used by the text and custom tab listeners, the ViewHolder passed
 * to custom-tab callbacks, and a mutable timeoutSeconds that starts at 60.
 */
package com.dratevik.online.utils

import android.util.SparseArray
import android.view.View
import android.widget.TextView

object TabLayoutUtil {
    var timeoutSeconds = 60L

    interface TextTabChange {
        fun onSelect(view: TextView, index: Int, select: Int, last: Int)
        fun init(view: TextView, index: Int)
    }

    class ViewHolder(val root: View) {
        /**
         * Starts empty and holds views under integer keys.
         */
        val views = SparseArray<View?>()
    }

    interface CustomTabChange {
        fun init(holder: ViewHolder, index: Int)
        fun selected(holder: ViewHolder, index: Int)
        fun unselected(holder: ViewHolder, index: Int)
    }
}

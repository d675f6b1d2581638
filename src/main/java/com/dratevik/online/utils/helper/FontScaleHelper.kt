/*
 * Holds a shared font scale, and isDefaultScale is false while it is unset.
 */
package com.dratevik.online.utils.helper

object FontScaleHelper {
    var scale: Float? = null

    fun isDefaultScale(): Boolean {
        return scale == 1F
    }
}

package com.dratevik.online.utils

/** List helpers (written from their callers). */
object ListUtil {

    /** Drops the null entries of list in place; a null list is left alone. */
    @JvmStatic
    fun <T> removeNullElements(list: MutableList<T?>?) {
        list?.removeAll { it == null }
    }
}

/*
 * Provides a monotonic millisecond clock and a list lookup that does not throw.
 */
package com.dratevik.online.utils

inline fun uptimeMillis() = System.nanoTime() / 1000000L

fun <T> List<T>?.getOrNull(index: Int): T? {
    return try {
        // Yields null for a null list or an out-of-range index.
        this?.get(index)
    } catch (e: Exception) {
        null
    }
}

/*
 * Null-tolerant collection helpers that treat a null receiver as empty. They return null or a new
 * empty ArrayList, and the mapping helpers drop any element whose transform gives null.
 */
package com.lib.socket.ext

fun <T> List<T>?.lastOrNull(): T? {
    if (this == null) return null
    if (isEmpty()) return null
    // If reading the index throws, null is returned instead.
    return try {
        this[size - 1]
    } catch (e: Exception) {
        null
    }
}

fun <T, K, P> Map<P, T>?.mapEntriesNotNull(func: (entry: Map.Entry<P, T>) -> K?): ArrayList<K> {
    this ?: return ArrayList()
    val target = ArrayList<K>()
    for (entry in entries) {
        val mapEntry = func(entry)
        if (mapEntry != null) target.add(mapEntry)
    }
    return target
}

fun <T, K> List<T>?.mapNotNull(func: (T) -> K?): ArrayList<K> {
    this ?: return ArrayList()
    val target = ArrayList<K>()
    for (element in this) {
        val mapEntryValue = func(element)
        if (mapEntryValue != null) target.add(mapEntryValue)
    }
    return target
}

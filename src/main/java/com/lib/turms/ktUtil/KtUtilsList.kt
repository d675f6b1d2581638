package com.lib.turms.ktUtil

/**
 * A new list of the non-null results of [transform] on each element; an empty list when the receiver is null.
 */
fun <T, R> Iterable<T>?.toNewList(transform: (T) -> R?): MutableList<R> =
    this?.mapNotNullTo(ArrayList(), transform) ?: ArrayList()

/**
 * The first element, or null for a null or empty list.
 */
fun <T> safeFirst(list: List<T>?): T? = list?.firstOrNull()

package com.dratevik.online.ui.home.activity

/** Returns at most [count] leading elements; an empty list when the receiver is null. */
fun <T> ArrayList<T>?.takeFirstOrEmpty(count: Int): List<T> {
    return when {
        this == null -> emptyList()
        // subList returns a view backed by the receiver, not a copy.
        this.size > count -> this.subList(0, count)
        else -> this
    }
}

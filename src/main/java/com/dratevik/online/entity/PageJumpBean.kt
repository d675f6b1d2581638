/*
 * Wraps a nullable, mutable list of PageJumpItemBean entries, null by default.
 */
package com.dratevik.online.entity

data class PageJumpBean(
    var list: MutableList<PageJumpItemBean>? = null
)

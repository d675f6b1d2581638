/*
 * Holds one nullable success string, which defaults to null when unset.
 */
package com.dratevik.online.entity

data class EventUrlBean(
    var success: String? = null
)

/*
 * regTime has no default, so callers must pass it, even as null.
 */
package com.dratevik.online.entity

data class Time(
    var regTime : String ?
)

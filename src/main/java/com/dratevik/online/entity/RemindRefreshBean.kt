/*
 * A nullable holder for two Int counts and a String remindDays.
 */
package com.dratevik.online.entity

data class RemindRefreshBean(
    var remainingDays: Int? = null,
    var applyCount: Int? = null,
    var remindDays: String? = null
)

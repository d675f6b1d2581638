/*
 * Carries sign-in status with integral tiers; only the list and running_days are non-null.
 */
package com.dratevik.online.entity

data class Info(
    val integralConfig: MutableList<IntegralConfig>,
    val last_sign_date: String?,
    val today_sign: Boolean?,
    val today_sign_new: Boolean?,
    val running_days: Int,
)

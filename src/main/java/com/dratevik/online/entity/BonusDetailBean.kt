/*
 * Holds nullable bonus detail values, each defaulting to null, in a data class that extends
 * ErrorBean.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * Every property is a mutable var, so instances can be filled after construction.
 */
data class BonusDetailBean(
        var canRecieveAmount: Double? = null,
        var gear: Double? = null,
        var invalidBonus: Double? = null,
        var invalidDay: Int? = null,
        var invalidTime: String? = null,
        var lastRecieveTime: String? = null,
        var thawAmount: Double? = null
): ErrorBean()

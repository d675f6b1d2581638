/*
 * Holds seven nullable, mutable values that default to null; amounts are Double, while one time is
 * kept as a String.
 */
package com.dratevik.online.entity

data class MineBonusBean(
    var canRecieveAmount: Double? = null,
    var gear: Double? = null,
    var invalidBonus: Double? = null,
    var invalidDay: Int? = null,
    var lastRecieveTime: String? = null,
    var thawAmount: Double? = null,
    var url: String? = null
)

/*
 * Holds an area code with its currency and unit, each defaulting to null.
 */
package com.dratevik.online.entity

data class CurrencyBean(
    var area_code: String? = null,
    var currency: String? = null,
    var unit: String? = null
)

/*
 * Plain holder for one bonus event rule, with every value kept as nullable text.
 */
package com.dratevik.online.entity

data class BonusEventRuleBean(
    var num: String? = null,
    var cash: String? = null,
    var bonus: String? = null,
    var lot: String? = null,
    var day: String? = null,
)

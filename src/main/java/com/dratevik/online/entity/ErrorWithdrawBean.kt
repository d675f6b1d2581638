/*
 * Holds nullable error data with separate Android and iOS URL strings, all null by default.
 */
package com.dratevik.online.entity

data class ErrorWithdrawBean(
    var androidUrl: String? = null,
    var enabled: Boolean? = null,
    var errors: String? = null,
    var iosUrl: String? = null
)

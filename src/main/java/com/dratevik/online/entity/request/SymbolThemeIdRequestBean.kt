/*
 * Wraps a nullable symbol string; equal symbols make two instances equal.
 */
package com.dratevik.online.entity.request

data class SymbolThemeIdRequestBean(
    var symbol: String? = null
)

/*
 * Holds one mutable symbol string that defaults to null, compared by value.
 */
package com.dratevik.online.entity.request

data class SubscribeConfigRequestBean(
    var symbol: String? = null
)

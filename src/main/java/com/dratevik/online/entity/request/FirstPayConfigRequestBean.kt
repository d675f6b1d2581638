/*
 * Wraps one nullable payId; calling with no arguments leaves it null.
 */
package com.dratevik.online.entity.request

data class FirstPayConfigRequestBean(
    var payId: Int? = null
)

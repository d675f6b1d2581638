/*
 * Carries a single mutable ids string, which stays null when not supplied.
 */
package com.dratevik.online.entity.request

data class SubscribeCancelRequestBean(
    var ids: String? = null
)

/*
 * Wraps a mutable uniqueId string that starts as null unless given.
 */
package com.dratevik.online.entity.request

data class SystemMsgCountRequestBean(
    var uniqueId: String? = null
)

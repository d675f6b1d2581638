/*
 * The same five nullable fields as Record; equality covers all five.
 */
package com.dratevik.online.entity

data class Result(
    var amount: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var sid: Long? = null,
    var username: String? = null
)

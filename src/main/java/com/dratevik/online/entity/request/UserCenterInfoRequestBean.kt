/*
 * Holds a mutable sid string; omitting it at construction leaves it null.
 */
package com.dratevik.online.entity.request

data class UserCenterInfoRequestBean(
    var sid: String? = null
)

/*
 * Serializable record of avatar, name, a numeric sid and uid, all defaulting to null.
 */
package com.dratevik.online.entity

import java.io.Serializable

data class UserRewardDetail(
    var avatar: String? = null, var name: String? = null,
    var sid: Long? = null, var uid: Int? = null
) : Serializable

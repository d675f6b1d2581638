/*
 * Holds one reward entry: amount, currency and its picture, a name, an avatar, a creation time and
 * two ids.
 */
package com.dratevik.online.entity

import java.io.Serializable

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class Reward(var amount : String? = null,
                  var avatar : String? = null,
                  var createTime: String? = null,
                  var currency: String? = null,
                  var currency_pic: String? = null,
                  var name: String? = null,
                  var sid :Long? = null,
                  var uid: Int? = null) : Serializable

/*
 * Wraps an optional InviteInfoChildBean read from the JSON key invite, plus ErrorBean's inherited
 * members.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class InviteInfoBean(@SerializedName("invite")
                      val invite: InviteInfoChildBean? = null):ErrorBean()

/*
 * Immutable user record whose id, name and image URL are nullable.
 */
package com.dratevik.online.ui.live.helper

import com.dratevik.online.base.bean.ErrorBean

data class UserInfoBean(val id: String? = null, val name: String? = null, val imgUrl: String? = null) : ErrorBean()

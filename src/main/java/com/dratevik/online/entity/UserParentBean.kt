/*
 * Extends ErrorBean with a nullable user profile that defaults to null.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

class UserParentBean(var user: UserBean? = null) : ErrorBean()

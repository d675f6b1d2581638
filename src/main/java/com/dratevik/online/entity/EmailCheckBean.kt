package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * Answer of the e-mail check for a third-party sign-in: status 0 the e-mail is free (bind it),
 * 1 it is already registered, 2 it is bound elsewhere.
 */
class EmailCheckBean(var status: Int? = null) : ErrorBean()

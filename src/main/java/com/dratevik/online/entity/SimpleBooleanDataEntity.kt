/*
 * Wraps one nullable Boolean result as an ErrorBean; data defaults to false.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class SimpleBooleanDataEntity(var data: Boolean? = false) :
    ErrorBean()
